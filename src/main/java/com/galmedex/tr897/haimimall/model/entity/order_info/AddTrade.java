/*
 * Wraps the reply to placing an order; the outer class has no fields of its own, and the useful
 * data sits in ResultBean.
 */
package com.galmedex.tr897.haimimall.model.entity.order_info;

/**
 * A newly placed order (appShopTrade/addTrade).
 */
public class AddTrade {

    /**
     * The order's id and amount, and how long it waits for payment: the server's clock and the
     * time the order is closed unpaid, both in milliseconds.
     */
    public static class ResultBean {
        private String tid;
        private String payMent;
        private long nowTime;
        private long timeoutActionTime;

        public String getTid() {
            return tid;
        }

        public String getPayMent() {
            return payMent;
        }

        public long getNowTime() {
            return nowTime;
        }

        /**
         * Subtracting nowTime gives the time left to pay without relying on the device clock; e.g.
         * 1,900,000 minus 1,000,000 is 900,000 ms, fifteen minutes.
         */
        public long getTimeoutActionTime() {
            return timeoutActionTime;
        }
    }
}
