/*
 * Holds a wallet summary in domain and a list of cash records in mapList. allAmount, nowAmount,
 * extractAmount and CashBean.amount are all Strings, so arithmetic needs parsing first.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class MyWalletModel {
    public WalletBean domain;
    public List<CashBean> mapList;

    public static class WalletBean {
        public String allAmount;
        public int boundAliPay;
        public String code;
        public long createTime;
        public String extractAmount;
        public int id;
        public String integralValue;
        public String msg;
        public String nowAmount;
        public int productId;
        public int qtvUserId;
        public String taskTitle;
        public int userId;
    }

    public static class CashBean {
        /**
         * alipayId and realName are plain fields with no decoding step, unlike the decoding
         * getters in LoginBean.
         */
        public String alipayId;
        public String amount;
        public long createTime;
        public int id;
        public int myRedPacketId;
        public String payOrderId;
        public int payType;
        public int productId;
        public int qtvUserId;
        public String realName;
        public String remark;
        public String taskTitle;
        public int type;
        public int userId;
    }
}
