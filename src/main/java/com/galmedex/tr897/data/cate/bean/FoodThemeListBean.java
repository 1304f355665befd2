package com.galmedex.tr897.data.cate.bean;

/**
 * The answer of the Retrofit layer's food theme list (CateService.getCateThemeList).
 */
public class FoodThemeListBean {

    public static class ListBean {
    }
}
