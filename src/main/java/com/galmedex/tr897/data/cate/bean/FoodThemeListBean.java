/*
 * Holds a theme's items; ListBean adds nothing to the food item it extends, so theme items read
 * exactly like list items.
 */
package com.galmedex.tr897.data.cate.bean;

import java.util.List;

/**
 * The answer of the Retrofit layer's food theme list (CateService.getCateThemeList): the theme's
 * food items.
 */
public class FoodThemeListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends FoodListBean.DeliciousFoodVOListBean {
    }
}
