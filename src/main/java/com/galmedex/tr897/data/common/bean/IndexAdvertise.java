package com.galmedex.tr897.data.common.bean;

/**
 * The answer of the Retrofit layer's home page advertisement (CommonService.getIndexAdvertisement).
 */
public class IndexAdvertise {
}
