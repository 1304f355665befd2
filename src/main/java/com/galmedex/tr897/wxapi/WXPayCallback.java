/*
 * Implemented by whatever starts a payment; the result arrives as an RxWxPayModel built from
 * WeChat's PayResp.
 */
package com.galmedex.tr897.wxapi;

/**
 * Receives a WeChat Pay result; set on TrafficRadioApplication by the uni-app bridge that started
 * the payment and called by WXPayEntryActivity.
 */
public interface WXPayCallback {
    void onPayResult(RxWxPayModel model);
}
