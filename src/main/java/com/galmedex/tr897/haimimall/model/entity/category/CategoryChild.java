/*
 * Reuses CategoryParent.MapListBean, so a sub-category has the same id and name fields as a
 * top-level one.
 */
package com.galmedex.tr897.haimimall.model.entity.category;

import java.util.List;

/**
 * The sub-categories of one top-level category (appShopCat/getShopChild).
 */
public class CategoryChild {
    private List<CategoryParent.MapListBean> mapList;

    public List<CategoryParent.MapListBean> getMapList() {
        return mapList;
    }
}
