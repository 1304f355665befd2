/*
 * Contract for the order flow: listing orders, reading one order's detail, creating a trade,
 * checking it, reading its time, cancelling it, and loading addresses. Each of the seven Presenter
 * init methods has a matching show method on View, and failures go to error, networkError or
 * showFailed. Except for trade creation, which takes an AddTradeParams object, every request
 * argument after the Context is a String.
 */
package com.galmedex.tr897.haimimall.contract;

import android.content.Context;

import com.galmedex.tr897.haimimall.base.BasePresenter;
import com.galmedex.tr897.haimimall.base.BaseView;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTradeParams;
import com.galmedex.tr897.haimimall.model.entity.order_info.CancelTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTime;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;

public interface OrderInfoContract{
    interface View extends BaseView {
        void loading();//用来显示加载
        void error(String failed);//加载错误
        void networkError();//网络错误

        void showAllOrderInfoList(OrderList orderList);
        void showOrderDetail(OrderDetail orderDetail);
        /**
         * Receives only the nested AddTrade.ResultBean, not the whole AddTrade.
         */
        void showAddTrade(AddTrade.ResultBean addTrade);
        void showCheckTrade(CheckTrade checkTrade);
        void showCheckTime(CheckTime checkTime);
        void showCancleTrade(CancelTrade cancelTrade);
        void showAppShopAddress(DefaltAddress defaltAddress);
        void showFailed(String failed);
    }

    interface Presenter extends BasePresenter {
        /**
         * Paged by pageIndex and pageSize and filtered by mtype, all as strings.
         */
        void initAllOrderInfo(Context context, String uid, String pageIndex, String pageSize, String mtype);
        void initAddTrade(Context context, AddTradeParams addTradeParams);
        /**
         * Paged, unlike the uid-only initAppShopAddress in AddressInfoContract, though both answer
         * with DefaltAddress.
         */
        void initAppShopAddress(Context context, String uid, String pageIndex, String pageSize);
        void initOrderDtail(Context context,String tradeid);
        void initCheckTrade(Context context,String uid,String tradeid);
        /**
         * Needs only the tradeid, without a uid.
         */
        void initCheckTime(Context context,String tradeid);
        /**
         * The cancel reason travels in cancelmusage beside cancel_id; the answer comes through
         * showCancleTrade.
         */
        void initCancleTrade(Context context,String uid,String cancel_id,String cancelmusage);
    }
}
