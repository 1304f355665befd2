/*
 * Holds one page of goods for a list or grid; each MapListBean has just what a tile needs, and the
 * item's id leads to the full detail. page against totalPage tells whether another page can be
 * loaded.
 */
package com.galmedex.tr897.haimimall.model.entity.good_info;

import java.util.List;

/**
 * A page of goods (appShopItem/getShopItemList).
 */
public class GoodsListInfo {
    private int page;
    private int totalPage;
    private List<MapListBean> mapList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        private String id;
        private String title;
        private String subTitle;
        /**
         * A double here, whereas GoodsInfoDetail keeps price as text; for goods whose itemType is
         * point, this number is an amount of points rather than money.
         */
        private double price;
        private String imageDefaultId;
        /** "normal" for goods paid in money, "point" for goods paid in points. */
        private String itemType;
        /** "onsale", or "instock" for goods taken off the shelf. */
        private String saleStatus;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public double getPrice() {
            return price;
        }

        public String getImageDefaultId() {
            return imageDefaultId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getSaleStatus() {
            return saleStatus;
        }
    }
}
