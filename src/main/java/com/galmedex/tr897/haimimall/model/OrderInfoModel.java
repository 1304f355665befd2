/*
 * Declares order operations: paged listing filtered by state, cancellation, detail, trade
 * creation, shop address lookup, and time and trade checks. Each call reports through a listener
 * typed to its entity. loadAddTrade hands back the nested AddTrade.ResultBean rather than the
 * outer wrapper, and its inputs come bundled in AddTradeParams.
 */
package com.galmedex.tr897.haimimall.model;

import android.content.Context;

import com.galmedex.tr897.haimimall.model.entity.order_info.AddTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTradeParams;
import com.galmedex.tr897.haimimall.model.entity.order_info.CancelTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTime;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;

public interface OrderInfoModel extends LoadModel {
    /**
     * The paging values page and page_num are Strings, so any numeric conversion falls to the
     * implementation.
     */
    void loadAllOrderList(OnLoadListener<OrderList> onLoadListener, Context context, String userId, String page, String page_num,String state);

    void loadCancleTrade(OnLoadListener<CancelTrade> onLoadListener, Context context, String id, String tradeId,String sourceType);

    void loadOrderDetail(OnLoadListener<OrderDetail> onLoadListener, Context context, String tradeId);

    void loadAddTrade(OnLoadListener<AddTrade.ResultBean> onLoadListener, Context context, AddTradeParams params);

    /**
     * Shares its name and its DefaltAddress result with AddressModel.loadAppShopAddress, but takes
     * type, id and pay_activities_status instead of a userId.
     */
    void loadAppShopAddress(OnLoadListener<DefaltAddress> onLoadListener, Context context, String type, String id,String pay_activities_status);

    void loadCheckTime(OnLoadListener<CheckTime> onLoadListener, Context context, String tradeId);

    void loadCheckTrade(OnLoadListener<CheckTrade> onLoadListener, Context context, String platform, String userId);
}
