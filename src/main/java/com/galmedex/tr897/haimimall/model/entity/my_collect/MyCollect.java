/*
 * Holds the user's collected goods in one list, with no page or totalPage fields, unlike the other
 * list types; each entry pairs the collection record with the goods item it points to.
 */
package com.galmedex.tr897.haimimall.model.entity.my_collect;

import java.util.List;

/**
 * The goods the user collected (appShopCollection/getAll).
 */
public class MyCollect {
    private List<MapListBean> mapList;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        /** The collection's own id. */
        private String id;
        /**
         * The goods item's id, which is what opens the goods; do not confuse it with id, which
         * belongs to the collection entry.
         */
        private String itemId;
        private String goodsName;
        private String goodsPrice;
        private String imageDefaultId;
        /** "normal" (money) or "point" (points). */
        private String itemType;

        public String getId() {
            return id;
        }

        public String getItemId() {
            return itemId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getImageDefaultId() {
            return imageDefaultId;
        }

        public String getItemType() {
            return itemType;
        }
    }
}
