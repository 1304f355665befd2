/*
 * Holds four values, two long times plus the payMent and tid strings, behind plain getters and
 * setters; nothing here derives, validates or links them, so whatever a caller sets is returned
 * unchanged.
 */
package com.galmedex.tr897.haimimall.model.entity.order_info;

public class CheckTime {

    /**
     * Longs default to 0 until set, and the Strings default to null.
     */
    private long timeoutActionTime;
    private String payMent;
    private String tid;
    private long nowTime;

    public long getTimeoutActionTime() {
        return timeoutActionTime;
    }

    public void setTimeoutActionTime(long timeoutActionTime) {
        this.timeoutActionTime = timeoutActionTime;
    }

    public String getPayMent() {
        return payMent;
    }

    public void setPayMent(String payMent) {
        this.payMent = payMent;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }
}
