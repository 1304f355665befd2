/*
 * Loads every SKU for one item through AllSkuByItemIdModelImpl and hands the result back to the
 * view together with the item id that was asked for. init must run first to create the model and
 * bind the view.
 */
package com.galmedex.tr897.haimimall.presenter;

import android.content.Context;

import com.galmedex.tr897.haimimall.contract.AllSkuByItemIdContract;
import com.galmedex.tr897.haimimall.model.AllSkuByItemIdModel;
import com.galmedex.tr897.haimimall.model.entity.pay.AllSkuByItemId;
import com.galmedex.tr897.haimimall.model.impl.AllSkuByItemIdModelImpl;

public class AllSkuByItemIdPresenter implements AllSkuByItemIdContract.Presenter {
    private AllSkuByItemIdModel loadModel;
    private Context context;
    private AllSkuByItemIdContract.View view;

    @Override
    public void start() {

    }

    public void init(AllSkuByItemIdContract.View view, Context context) {
        this.loadModel = new AllSkuByItemIdModelImpl();
        this.view = view;
        this.context = context;
        this.view.initView();
    }

    @Override
    public void initAllSkuByItemList(Context context, final String itemId) {
        this.view.loading();
        loadModel.loadAllSkuByItemIdList(new OnLoadListener<AllSkuByItemId>() {
            @Override
            public void onSuccess(AllSkuByItemId o) {
                view.showAllSkuByItemList(o, itemId);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, itemId);
    }
}
