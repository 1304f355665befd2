/*
 * Lists every SKU of one goods item with its own title, prices and stock, so choosing an SKU can
 * change the price shown and how many units can be bought.
 */
package com.galmedex.tr897.haimimall.model.entity.pay;

import java.util.List;

/**
 * The SKUs (sizes, flavours …) of one goods item (appShopItem/getAllSkuByItemId).
 */
public class AllSkuByItemId {
    private List<MapListBean> mapList;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        private long id;
        private String title;
        private String price;
        private String mktPrice;
        /** Stock, and how much of it open orders hold. */
        private int store;
        /**
         * Units still free to buy are store minus freez; e.g. store 10 with 3 held gives 7.
         */
        private int freez;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getMktPrice() {
            return mktPrice;
        }

        public int getStore() {
            return store;
        }

        public int getFreez() {
            return freez;
        }
    }
}
