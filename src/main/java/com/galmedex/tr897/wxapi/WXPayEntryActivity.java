/*
 * WeChat payment responses go to the application's current callback, and then WXEntryActivity's
 * own handling runs for every response.
 */
package com.galmedex.tr897.wxapi;

import com.galmedex.tr897.TrafficRadioApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * WeChat opens this activity with the result of a payment; the result goes to the application's
 * WXPayCallback, then the activity closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        WXPayCallback callback = TrafficRadioApplication.getInstance().getCallback();
        // The type check keeps the PayResp cast valid; with no callback registered, the result is
        // dropped.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && callback != null) {
            callback.onPayResult(new RxWxPayModel((PayResp) resp));
        }
        super.onResp(resp);
    }
}
