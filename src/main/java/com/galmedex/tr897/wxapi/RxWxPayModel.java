/*
 * Carries one PayResp as a public field, set by the constructor and read directly.
 */
package com.galmedex.tr897.wxapi;

import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * A WeChat Pay result as WXPayEntryActivity hands it on.
 */
public class RxWxPayModel {

    public PayResp payResp;

    public RxWxPayModel(PayResp payResp) {
        this.payResp = payResp;
    }
}
