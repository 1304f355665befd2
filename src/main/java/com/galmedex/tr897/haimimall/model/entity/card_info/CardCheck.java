/*
 * Holds the vouchers of one order line; each ListBean pairs a voucher code with its state.
 */
package com.galmedex.tr897.haimimall.model.entity.card_info;

import java.util.List;

/**
 * The vouchers issued for one order line (appShopVoucher/operationQuan).
 */
public class CardCheck {
    /**
     * Left null unless the parsed answer sets it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /** WAIT_WRITE_OFF, WRITE_FINISHED, REFUNDING or REFUND_SUCCESS. */
        private String status;
        /**
         * Code text, shown as is.
         */
        private String voucherCode;

        public String getStatus() {
            return status;
        }

        public String getVoucherCode() {
            return voucherCode;
        }
    }
}
