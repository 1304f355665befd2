/*
 * Holds the top-level category list; each MapListBean is one category's id and name.
 */
package com.galmedex.tr897.haimimall.model.entity.category;

import java.util.List;

/**
 * The mall's top-level goods categories (appShopCat/getShopCatOne).
 */
public class CategoryParent {
    private List<MapListBean> mapList;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        /**
         * A text id, the same form that HaimiMallActivity.showStore takes as catId.
         */
        private String id;
        private String catName;

        public String getId() {
            return id;
        }

        public String getCatName() {
            return catName;
        }
    }
}
