package com.galmedex.tr897.data.cate.bean;

/**
 * The answer of the Retrofit layer's food list (CateService.getCateList).
 */
public class FoodListBean {

    public static class DeliciousFoodVOListBean {
    }
}
