/*
 * Carries the Alipay order string for one trade, already signed by the server, ready for the
 * payment step.
 */
package com.galmedex.tr897.haimimall.model.entity.pay;

/**
 * The signed Alipay order string for one trade (appShopAlipay/getAlipaySign).
 */
public class AlipaySign {

    public static class ResultBean {
        private String signString;

        public String getSignString() {
            return signString;
        }
    }
}
