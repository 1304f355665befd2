/*
 * Implements the address operations of AddressModel by copying each call's arguments into a string
 * map, sending it through a separate NetUtilCommon request method per operation, and reporting
 * through the caller's OnLoadListener. Every success callback logs the raw response, parses it
 * with GsonUtils into the listener's type, and passes that object on. Every error callback gives
 * the listener the string forms of the call and the exception, then logs the exception. The class
 * keeps no state, so calls are independent and results reach the caller only through the listener,
 * never as return values.
 */
package com.galmedex.tr897.haimimall.model.impl;

import android.content.Context;
import android.util.Log;

import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.AddressModel;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDelete;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDetail;
import com.galmedex.tr897.haimimall.model.entity.address.AddressSaveOrUpdate;
import com.galmedex.tr897.haimimall.model.entity.address.SetDeafaultAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;
import com.galmedex.tr897.userinfo.OkStringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class AddressModelImpl implements AddressModel {
    @Override
    public void loadAppShopAddress(final OnLoadListener<DefaltAddress> listener, Context context, String userId) {
        // The map keys are the request parameter names; this request carries only userId.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // The listener is final because the anonymous callback captures it; the context is handed
        // to the OkStringCallback constructor.
        NetUtilCommon.APP_SHOP_ADDRESS(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                // The whole response body is parsed as one DefaltAddress, so the listener gets the
                // typed object rather than the raw string.
                DefaltAddress defaltAddress = GsonUtils.parseJson(str, DefaltAddress.class);
                listener.onSuccess(defaltAddress);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only strings reach the listener: the call's toString and the exception's
                // toString, in that order; the Response argument is not passed on.
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }

    @Override
    public void load(OnLoadListener listener) {

    }

    @Override
    public void loadAddressDetail(final OnLoadListener<AddressDetail> listener, Context context, String id) {
        Map<String, String> map = new HashMap<>();
        // Only the id is sent to the _Operation request, and its reply is parsed as AddressDetail.
        map.put("id", id);
        NetUtilCommon.APP_SHOP_ADDRESS_Operation(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                AddressDetail addressDetail = GsonUtils.parseJson(str, AddressDetail.class);
                listener.onSuccess(addressDetail);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }

    @Override
    public void loadAddressSaveOrUpdate(final OnLoadListener<AddressSaveOrUpdate> listener, Context context, String id, String userId,
                                        String name, String area, String addr, String zip, String mobile, String defAddr) {
        // All eight arguments go into the map as given; HashMap accepts null values, so a null
        // argument is stored as a null entry and handed to the request method unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", userId);
        map.put("name", name);
        map.put("area", area);
        map.put("addr", addr);
        map.put("zip", zip);
        map.put("mobile", mobile);
        map.put("defAddr", defAddr);
        // Save and update share one request; the same eight keys are sent in both cases.
        NetUtilCommon.APP_SHOP_ADDRESS_SaveOrUpdate(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                AddressSaveOrUpdate AddressSaveOrUpdate = GsonUtils.parseJson(str, AddressSaveOrUpdate.class);
                listener.onSuccess(AddressSaveOrUpdate);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }

    @Override
    public void loadSetDeafaultAddress(final OnLoadListener<SetDeafaultAddress> listener, Context context, String id, String defAddr, String userId) {
        // id, defAddr and userId are sent together to the SetDefAddr request; its parsed reply
        // arrives as SetDeafaultAddress.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("defAddr", defAddr);
        map.put("userId", userId);
        NetUtilCommon.APP_SHOP_ADDRESS_SetDefAddr(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                SetDeafaultAddress setDeafaultAddress = GsonUtils.parseJson(str, SetDeafaultAddress.class);
                listener.onSuccess(setDeafaultAddress);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }

    @Override
    public void loadAddressDelete(final OnLoadListener<AddressDelete> listener, Context context, String id, String flag) {
        Map<String, String> map = new HashMap<>();
        // No local address is removed here; the id and flag go to the SetFlag request, and its
        // reply is reported as AddressDelete.
        map.put("id", id);
        map.put("flag", flag);
        NetUtilCommon.APP_SHOP_ADDRESS_SetFlag(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                AddressDelete addressDelete = GsonUtils.parseJson(str, AddressDelete.class);
                listener.onSuccess(addressDelete);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }

}
