/*
 * Holds the user's after-sale requests; each MapListBean is one request with its goods, amounts
 * and state, read through getters only. Type and status come as text codes, so compare them as
 * strings.
 */
package com.galmedex.tr897.haimimall.model.entity.after_sale;

import java.util.List;

/**
 * The user's after-sale requests (appShopAftersales/listView).
 */
public class ReturnsInfo {
    private List<MapListBean> mapList;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    /**
     * One request; every field is set by parsing, since there are no setters.
     */
    public static class MapListBean {
        /**
         * Unlike the long ids of other holders, this id is text, so pass it on as a string.
         */
        private String id;
        private String aftersalesBn;
        /** "0" for goods that are shipped. */
        private String isVirtual;
        private String title;
        private String image;
        private String sku;
        /**
         * The count of items in the request; an unset value reads as 0.
         */
        private int num;
        /** ONLY_REFUND or REFUND_GOODS. */
        private String aftersalesType;
        /** 0 waiting, 1 in progress, 2 done, 3 refused, 4 withdrawn. */
        private String aftersalesStatus;
        private String description;
        /**
         * The refund amount is text; parse it before any sum and show it as is.
         */
        private String refundFee;
        /** Milliseconds. */
        private long createTime;
        /** The return parcel's tracking number, once the user gave it. */
        private String logiNo;

        public String getId() {
            return id;
        }

        public String getAftersalesBn() {
            return aftersalesBn;
        }

        public String getIsVirtual() {
            return isVirtual;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getSku() {
            return sku;
        }

        public int getNum() {
            return num;
        }

        public String getAftersalesType() {
            return aftersalesType;
        }

        /**
         * Returns the status code as text, for example "2"; compare it with equals, not ==.
         */
        public String getAftersalesStatus() {
            return aftersalesStatus;
        }

        public String getDescription() {
            return description;
        }

        public String getRefundFee() {
            return refundFee;
        }

        /**
         * Already in milliseconds, so it goes to a date formatter as is.
         */
        public long getCreateTime() {
            return createTime;
        }

        public String getLogiNo() {
            return logiNo;
        }
    }
}
