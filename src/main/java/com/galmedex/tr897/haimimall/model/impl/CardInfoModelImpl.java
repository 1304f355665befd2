/*
 * Handles card requests for CardInfoModel, with three operations mapped to three NetUtilCommon
 * voucher requests. Each builds a string map from its arguments, sends it, and on success logs the
 * raw reply and parses it with GsonUtils into the type the listener expects: CardInfo, CardVeryfy
 * or CardCheck. On error the listener gets the string forms of the call and the exception, and the
 * exception is logged. No fields are shared, so the operations can be called in any order.
 */
package com.galmedex.tr897.haimimall.model.impl;

import android.content.Context;
import android.util.Log;

import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.CardInfoModel;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardCheck;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardInfo;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardVeryfy;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;
import com.galmedex.tr897.userinfo.OkStringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class CardInfoModelImpl implements CardInfoModel {
    @Override
    public void loadCardInfo(final OnLoadListener<CardInfo> listener, Context context, String userId, String status, String page, String rows) {
        // page and rows come from the caller as strings with no defaults or range checks, so
        // paging is entirely up to the caller; userId and status are sent alongside them.
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", rows);
        map.put("userId", userId);
        map.put("status", status);
        NetUtilCommon.app_Shop_Voucher(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                CardInfo cardInfo = GsonUtils.parseJson(str, CardInfo.class);
                listener.onSuccess(cardInfo);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }

    @Override
    public void loadCardVeryfy(final OnLoadListener<CardVeryfy> listener, Context context, String voucherCode, String userId) {
        // Verification sends voucherCode and userId to app_Shop_Voucher_Operation.
        Map<String, String> map = new HashMap<>();
        map.put("voucherCode", voucherCode);
        map.put("userId", userId);
        NetUtilCommon.app_Shop_Voucher_Operation(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                CardVeryfy cardVeryfy = GsonUtils.parseJson(str, CardVeryfy.class);
                listener.onSuccess(cardVeryfy);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }

    @Override
    public void loadCardCheck(final OnLoadListener<CardCheck> listener, Context context, String tid, String oid) {
        // The check request carries tid and oid to app_Shop_Voucher_OperationQuan, a separate
        // endpoint from verification.
        Map<String, String> map = new HashMap<>();
        map.put("tid", tid);
        map.put("oid", oid);
        NetUtilCommon.app_Shop_Voucher_OperationQuan(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                // The parsed CardCheck goes to the listener as is; this code neither inspects nor
                // changes it.
                CardCheck cardCheck = GsonUtils.parseJson(str, CardCheck.class);
                listener.onSuccess(cardCheck);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Error reporting matches the other operations: call string first, exception
                // string second.
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }

    @Override
    public void load(OnLoadListener listener) {

    }

}
