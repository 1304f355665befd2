/*
 * Lists the payment methods an order may use, each given as a short code in shortName together
 * with a paymentName.
 */
package com.galmedex.tr897.haimimall.model.entity.pay;

import java.util.List;

/**
 * The ways an order can be paid (appShopPayment/listView).
 */
public class PayType {
    private List<MapListBean> mapList;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        /** ZFB (Alipay), WX (WeChat Pay) or YL (UnionPay). */
        private String shortName;
        private String paymentName;

        public String getShortName() {
            return shortName;
        }

        public String getPaymentName() {
            return paymentName;
        }
    }
}
