/*
 * Loads the SKUs for one item by sending its itemId through NetUtilCommon.getAllSkuByItemId and
 * handing the reply to an OnLoadListener. On success the raw text is logged and parsed with
 * GsonUtils into AllSkuByItemId; on error the listener gets the string forms of the call and the
 * exception. No state is kept between calls.
 */
package com.galmedex.tr897.haimimall.model.impl;

import android.content.Context;
import android.util.Log;

import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.AllSkuByItemIdModel;
import com.galmedex.tr897.haimimall.model.entity.pay.AllSkuByItemId;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;
import com.galmedex.tr897.userinfo.OkStringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class AllSkuByItemIdModelImpl implements AllSkuByItemIdModel {
    @Override
    public void loadAllSkuByItemIdList(final OnLoadListener<AllSkuByItemId> listener, Context context, String itemId) {
        Map<String, String> map = new HashMap<>();
        // itemId is the only parameter and is put in the map as given, null included.
        map.put("itemId", itemId);
        NetUtilCommon.getAllSkuByItemId(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                // The listener receives the parsed object, not the response string.
                AllSkuByItemId AllSkuByItemId = GsonUtils.parseJson(str, AllSkuByItemId.class);
                listener.onSuccess(AllSkuByItemId);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }


    @Override
    public void load(OnLoadListener listener) {

    }

}
