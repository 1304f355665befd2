/*
 * Drives order screens through OrderInfotModelImpl. It covers listing orders by status and page,
 * placing a trade from an AddTradeParams object, loading a shop address, and four calls keyed by
 * an order number: a time check, order detail, a trade check and cancellation. Each request wraps
 * an anonymous OnLoadListener that sends success to its own show method, server errors to
 * view.error with only the message, and connection failures to view.networkError. init must run
 * before any request. Only the first three requests put the view in its loading state; the four
 * order-number calls do not.
 */
package com.galmedex.tr897.haimimall.presenter;

import android.content.Context;

import com.galmedex.tr897.haimimall.contract.OrderInfoContract;
import com.galmedex.tr897.haimimall.model.OrderInfoModel;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.AddTradeParams;
import com.galmedex.tr897.haimimall.model.entity.order_info.CancelTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTime;
import com.galmedex.tr897.haimimall.model.entity.order_info.CheckTrade;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderDetail;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;
import com.galmedex.tr897.haimimall.model.impl.OrderInfotModelImpl;

public class OrderInfoPresenter implements OrderInfoContract.Presenter {
    private OrderInfoModel loadModel;
    /**
     * Held after init but shadowed by each request method's own context parameter.
     */
    private Context context;
    private OrderInfoContract.View view;

    @Override
    public void start() {

    }

    public void init(OrderInfoContract.View view, Context context) {
        this.loadModel = new OrderInfotModelImpl();
        this.view = view;
        this.context = context;
        this.view.initView();
    }

    @Override
    public void initAllOrderInfo(Context context, String token, String tokenPwd, String statsus, String page) {
        this.view.loading();
        loadModel.loadAllOrderList(new OnLoadListener<OrderList>() {
            @Override
            public void onSuccess(OrderList o) {
                view.showAllOrderInfoList(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, tokenPwd, statsus, page);
    }

    @Override
    public void initAddTrade(Context context, AddTradeParams params) {
        this.view.loading();
        loadModel.loadAddTrade(new OnLoadListener<AddTrade.ResultBean>() {
            @Override
            public void onSuccess(AddTrade.ResultBean o) {
                view.showAddTrade(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, params);
    }

    @Override
    public void initAppShopAddress(Context context, String token, String addressId,String tokenPwd) {
        this.view.loading();
        loadModel.loadAppShopAddress(new OnLoadListener<DefaltAddress>() {
            @Override
            public void onSuccess(DefaltAddress o) {
                view.showAppShopAddress(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, addressId,tokenPwd);
    }

    @Override
    public void initCheckTime(Context context, String orderNo) {
        loadModel.loadCheckTime(new OnLoadListener<CheckTime>() {
            @Override
            public void onSuccess(CheckTime o) {
                view.showCheckTime(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, orderNo);
    }

    @Override
    public void initOrderDtail(Context context, String orderNo) {
        loadModel.loadOrderDetail(new OnLoadListener<OrderDetail>() {
            @Override
            public void onSuccess(OrderDetail o) {
                view.showOrderDetail(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, orderNo);
    }

    @Override
    public void initCheckTrade(Context context, String orderNo, String id) {
        loadModel.loadCheckTrade(new OnLoadListener<CheckTrade>() {
            @Override
            public void onSuccess(CheckTrade o) {
                view.showCheckTrade(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, orderNo, id);
    }

    @Override
    public void initCancleTrade(Context context, String orderNo, String id, String content) {
        loadModel.loadCancleTrade(new OnLoadListener<CancelTrade>() {
            @Override
            public void onSuccess(CancelTrade o) {
                view.showCancleTrade(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, orderNo, id, content);
    }


}
