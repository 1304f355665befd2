package com.galmedex.tr897.data.cate.bean;

/**
 * The answer of the Retrofit layer's food or travel note detail (CateService.getCateTourismDetail);
 * nothing reads its fields yet.
 */
public class FoodTravelInfoDetail {
}
