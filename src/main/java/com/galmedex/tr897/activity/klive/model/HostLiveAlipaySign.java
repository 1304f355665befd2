/*
 * Holds three text values for one order (order number, signature string and time), each starting
 * as an empty string, so every getter returns "" until its setter runs.
 */
package com.galmedex.tr897.activity.klive.model;

public class HostLiveAlipaySign {

    String orderNo = "";
    String signString = "";
    String nowTime = "";

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSignString() {
        return signString;
    }

    public void setSignString(String signString) {
        this.signString = signString;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }
}
