/*
 * Fetches goods lists and goods details through GoodsInfoModelImpl. initGoodsList and
 * initGoodsDetail report to the bound view. requestGoodsDetail instead reports success and server
 * errors to a callback supplied by the caller, while still using the view for the loading state
 * and network failures. init must be called before any request.
 */
package com.galmedex.tr897.haimimall.presenter;

import android.content.Context;

import com.galmedex.tr897.haimimall.contract.GoodsInfoContract;
import com.galmedex.tr897.haimimall.model.GoodsInfoModel;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;
import com.galmedex.tr897.haimimall.model.impl.GoodsInfoModelImpl;

public class GoodsInfoPresenter implements GoodsInfoContract.Presenter {
    private GoodsInfoModel loadModel;
    private Context context;
    private GoodsInfoContract.View view;

    @Override
    public void start() {

    }

    public void init(GoodsInfoContract.View view, Context context) {
        this.loadModel = new GoodsInfoModelImpl();
        this.view = view;
        this.context = context;
        this.view.initView();
    }

    @Override
    public void initGoodsList(final Context context, String categoryId, String brandId, String keyword, String sort, String price1, String price2, String page, String pageSize) {
        this.view.loading();
        loadModel.loadGoodsList(new OnLoadListener<GoodsListInfo>() {
            @Override
            public void onSuccess(GoodsListInfo o) {
                view.showGoodsList(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, categoryId, brandId, keyword, sort, price1, price2, page, pageSize);
    }

    @Override
    public void initGoodsDetail(Context context, String token, final String id) {
        this.view.loading();
        // The detail result is typed Object, so the view has to cast or inspect it; the requested
        // id is passed back alongside it.
        loadModel.loadGoodsDetail(new OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showGoodsDetail(o, id);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, id);
    }

    @Override
    public void requestGoodsDetail(Context context, String token, final String id, final GoodsInfoContract.Callback callback) {
        this.view.loading();
        loadModel.loadGoodsDetail(new OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess(o, id);
            }

            @Override
            public void onError(String code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void networkError() {
                // Network failures bypass the callback and still go to the view.
                view.networkError();
            }
        }, context, token, id);
    }


}
