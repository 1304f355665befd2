package com.galmedex.tr897.data.hmcircle.bean;

/**
 * The answer of the Retrofit layer's circle posts list (HmCircleService.getDynamicList); nothing
 * reads its fields yet.
 */
public class CircleDynamicListResult {
}
