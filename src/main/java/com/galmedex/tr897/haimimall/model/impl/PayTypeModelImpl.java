/*
 * Handles payment calls: fetching the available payment types, requesting an Alipay signature for
 * an order, and reporting the Alipay client's synchronous result back to the server. The first two
 * follow the listener pattern: they build a String map, send it through NetUtilCommon with an
 * OkStringCallback, and then either parse the body with GsonUtils and forward it, or forward the
 * error strings. The upload method takes no listener, so its outcome is only written to the log.
 */
package com.galmedex.tr897.haimimall.model.impl;

import android.content.Context;
import android.util.Log;

import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.PayTypeModel;
import com.galmedex.tr897.haimimall.model.entity.pay.AlipaySign;
import com.galmedex.tr897.haimimall.model.entity.pay.PayType;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;
import com.galmedex.tr897.userinfo.OkStringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class PayTypeModelImpl implements PayTypeModel {
    /**
     * No-op required by PayTypeModel; the listener is never called.
     */
    @Override
    public void load(OnLoadListener listener) {

    }

    @Override
    public void loadPayTypeList(final OnLoadListener<PayType> listener, Context context) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", "1");
        params.put("rows", "10");
        NetUtilCommon.APP_SHOP_PAYMENT(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                PayType payType = GsonUtils.parseJson(content,  PayType.class);
                listener.onSuccess(payType);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void loadAlipaySign(final OnLoadListener<AlipaySign.ResultBean> listener, Context context, String userId, String userName, String tid, String payShortName, String payMent) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("tid", tid);
        params.put("payShortName", payShortName);
        params.put("payMent", payMent);
        NetUtilCommon.getAlipaySign(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                AlipaySign.ResultBean alipaySign = GsonUtils.parseJson(content, AlipaySign.ResultBean.class);
                listener.onSuccess(alipaySign);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void uploadReciveSync(Context context, String userId, String tid, String outTradeNo, String aliPayRequest) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("tid", tid);
        params.put("outTradeNo", outTradeNo);
        params.put("aliPayRequest", aliPayRequest);
        NetUtilCommon.App_Shop_Alipay(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "支付宝同步返回结果："+content);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The error is logged and then dropped; no retry is attempted and nothing is
                // rethrown.
                Log.e("Zhang", e.toString());
            }
        });

    }
}
