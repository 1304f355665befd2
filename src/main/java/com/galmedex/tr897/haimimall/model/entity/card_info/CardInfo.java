/*
 * Holds one page of vouchers; each MapListBean carries the code, the state, the end date, the
 * server's current time and the item and supplier names, all through getters.
 */
package com.galmedex.tr897.haimimall.model.entity.card_info;

import java.util.List;

/**
 * A page of the user's mall vouchers in one state (appShopVoucher/listView).
 */
public class CardInfo {
    private List<MapListBean> mapList;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        /** WAIT_WRITE_OFF, WRITE_FINISHED, REFUNDING or REFUND_SUCCESS. */
        private String status;
        private String voucherCode;
        /** Last valid day, as the server's date text (yyyy-MM-dd HH:mm:ss). */
        private String endTime;
        /** The server's clock in milliseconds, as text. */
        private String nowTime;
        /**
         * The item's and the supplier's names, shown as is.
         */
        private String itemTitle;
        private String supplierName;

        public String getStatus() {
            return status;
        }

        public String getVoucherCode() {
            return voucherCode;
        }

        /**
         * Returns text rather than a number: comparing it with nowTime first means parsing endTime
         * as a date and nowTime with Long.parseLong, which throws on empty text.
         */
        public String getEndTime() {
            return endTime;
        }

        public String getNowTime() {
            return nowTime;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getSupplierName() {
            return supplierName;
        }
    }
}
