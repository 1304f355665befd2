/*
 * Fetches product data for GoodsInfoModel: a filtered, paged list through getShopItemList, and a
 * single item's detail through appGetShopItemDetail. Responses are logged, then parsed with
 * GsonUtils and passed to an OnLoadListener; errors reach the listener as the string forms of the
 * call and the exception. The detail request differs from the list request because its reply may
 * not parse as GoodsInfoDetail, so its listener takes Object and can receive either a parsed
 * object or the raw string.
 */
package com.galmedex.tr897.haimimall.model.impl;

import android.content.Context;
import android.util.Log;

import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.GoodsInfoModel;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsInfoDetail;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;
import com.galmedex.tr897.userinfo.OkStringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class GoodsInfoModelImpl implements GoodsInfoModel {
    @Override
    public void loadGoodsList(final OnLoadListener<GoodsListInfo> listener, Context context, String page, String rows, String searchKey, String catId,
                              String itemType, String orderByType, String startNum, String endNum) {
        // All eight filter and paging arguments are forwarded unchanged as strings; this method
        // applies no defaults, so any that the caller leaves null stay null in the map.
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", rows);
        map.put("searchKey", searchKey);
        map.put("catId", catId);
        map.put("itemType", itemType);
        map.put("orderByType", orderByType);
        map.put("startNum", startNum);
        map.put("endNum", endNum);
        // The list reply is always parsed as GoodsListInfo; this method does no parse check,
        // unlike loadGoodsDetail.
        NetUtilCommon.getShopItemList(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                GoodsListInfo goodsListInfo = GsonUtils.parseJson(str, GoodsListInfo.class);
                listener.onSuccess(goodsListInfo);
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

    /**
     * The listener is typed Object because it receives either a GoodsInfoDetail or a String, so
     * the caller has to test the type with instanceof before using it.
     */
    @Override
    public void loadGoodsDetail(final OnLoadListener<Object> listener, Context context, String userId, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("id", id);
        NetUtilCommon.appGetShopItemDetail(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                // The reply is first tested for parsing as GoodsInfoDetail, so the body is parsed
                // twice on success: once to check it, once to build the object.
                boolean isSccess = GsonUtils.ifParseJsonSuccess(str, GoodsInfoDetail.class);
                if (isSccess) {
                    GoodsInfoDetail goodsInfoDetail = GsonUtils.parseJson(str, GoodsInfoDetail.class);
                    listener.onSuccess(goodsInfoDetail);
                } else {
                    // Not a detail object: hand the raw response to the listener
                    listener.onSuccess(str);
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }
}
