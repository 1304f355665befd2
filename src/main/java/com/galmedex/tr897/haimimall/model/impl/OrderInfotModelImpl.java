/*
 * Wraps order operations as HTTP calls through NetUtilCommon and delivers the results to an
 * OnLoadListener. The operations are listing orders by status, fetching one order's detail,
 * placing an order, loading addresses, checking an order's time and state, and cancelling. Each
 * request method except loadOrderDetail fills a new String-to-String HashMap and starts the
 * request with an OkStringCallback tied to the Context. On success it logs the body, parses it
 * with GsonUtils into the listener's type and forwards it; on failure it forwards the call and the
 * exception as strings. loadOrderDetail instead passes its order id as a separate argument. The
 * class has no fields, so methods share no state and need no call order.
 */
package com.galmedex.tr897.haimimall.model.impl;

import android.content.Context;
import android.util.Log;

import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.OrderInfoModel;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTradeParams;
import com.galmedex.tr897.haimimall.model.entity.order_info.CancelTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTime;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;
import com.galmedex.tr897.userinfo.OkStringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stateless: each request builds its own map and callback.
 */
public class OrderInfotModelImpl implements OrderInfoModel {
    /**
     * Empty implementation of the interface's load; nothing is requested and the listener is not
     * notified.
     */
    @Override
    public void load(OnLoadListener listener) {

    }

    @Override
    public void loadAllOrderList(final OnLoadListener<OrderList> listener,Context context,String status,String userId,String page,String rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("status",status);
        params.put("page",page);
        params.put("rows",rows);

        NetUtilCommon.getOrderList(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                OrderList allOrder = GsonUtils.parseJson(content,  OrderList.class);
                listener.onSuccess(allOrder);
            }

            // The Response argument is ignored: listener.onError receives call.toString() and then
            // the exception text, and the same exception text is logged under the tag "Zhang".
            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void loadOrderDetail(final OnLoadListener<OrderDetail> listener,Context context,String tid) {
        // No parameter map is built: null is passed in its place, and tid travels as the trailing
        // argument of the call.
        NetUtilCommon.app_Shop_Trade_Detail(null, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                OrderDetail orderDetail = GsonUtils.parseJson(content,  OrderDetail.class);
                listener.onSuccess(orderDetail);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        },tid);
    }

    @Override
    public void loadAddTrade(final OnLoadListener<AddTrade.ResultBean> listener, Context context, AddTradeParams params) {
        Map<String, String> parameter = new HashMap<String, String>();
        parameter.put("userId", params.getUserId());
        parameter.put("itemId", params.getItemId());
        parameter.put("skuId", params.getSkuId());
        parameter.put("addressId", params.getAddressId());
        parameter.put("price", params.getPrice());
        parameter.put("title", params.getTitle());
        parameter.put("tradeFrom", params.getTradeFrom());
        parameter.put("specNatureInfo", params.getSpecNatureInfo());
        parameter.put("payMent", params.getPayMent());
        parameter.put("itemNum", params.getItemNum());
        parameter.put("payType", "online");
        parameter.put("dlytmplId", params.getDlytmplId());
        parameter.put("shippingType", params.getShippingType());
        parameter.put("buyerMessage", params.getBuyerMessage());
        parameter.put("postFee", "0");
        parameter.put("itemType", params.getItemType());
        parameter.put("phoneModel", params.getPhoneModel());
        parameter.put("systemVersion", params.getSystemVersion());

        NetUtilCommon.addTrade(parameter, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                // The whole response body is parsed as AddTrade.ResultBean rather than AddTrade,
                // so the listener receives that nested type directly.
                AddTrade.ResultBean addTrade = GsonUtils.parseJson(content, AddTrade.ResultBean.class);
                listener.onSuccess(addTrade);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void loadAppShopAddress(final OnLoadListener<DefaltAddress> listener, Context context, String userId, String page, String rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("page",page);
        params.put("rows",rows);
        NetUtilCommon.APP_SHOP_ADDRESS(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                DefaltAddress defaltAddresses = GsonUtils.parseJson(content,  DefaltAddress.class);
                listener.onSuccess(defaltAddresses);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void loadCheckTime(final OnLoadListener<CheckTime> listener, Context context, String tid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("tid", tid);
        NetUtilCommon.App_Shop_Trade_CheckTime(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                CheckTime  checkTime= GsonUtils.parseJson(content,  CheckTime.class);
                listener.onSuccess(checkTime);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void loadCheckTrade(final OnLoadListener<CheckTrade> listener, Context context, String userId, String tid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("tid",tid);
        NetUtilCommon.app_Shop_Trade_Check_Trade(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                CheckTrade checkTrade = GsonUtils.parseJson(content,  CheckTrade.class);
                listener.onSuccess(checkTrade);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void loadCancleTrade(final OnLoadListener<CancelTrade> listener, Context context, String reason, String userId, String tid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("reason", reason);
        params.put("userId",userId);
        params.put("tid",tid);
        NetUtilCommon.app_Shop_Trade_Cancel_Trade(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                CancelTrade cancelTrade = GsonUtils.parseJson(content, CancelTrade.class);
               listener.onSuccess(cancelTrade);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }
}
