/*
 * Drives a card screen through three requests on CardInfoModelImpl: submitting card details,
 * confirming a message code, and a check by id. Each request shows the view's loading state and
 * forwards its strings unchanged to the model with an OnLoadListener. Success is routed to its own
 * show method, server errors go to view.error with the message only, and connection failures go to
 * view.networkError. init must be called first because it creates the model and binds the view.
 */
package com.galmedex.tr897.haimimall.presenter;

import android.content.Context;

import com.galmedex.tr897.haimimall.contract.CardInfoContract;
import com.galmedex.tr897.haimimall.model.CardInfoModel;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardCheck;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardInfo;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardVeryfy;
import com.galmedex.tr897.haimimall.model.impl.CardInfoModelImpl;

public class CardInfoPresenter implements CardInfoContract.Presenter {
    private CardInfoModel loadModel;
    private Context context;
    private CardInfoContract.View view;

    @Override
    public void start() {

    }

    public void init(CardInfoContract.View view, Context context) {
        this.loadModel = new CardInfoModelImpl();
        this.view = view;
        this.context = context;
        this.view.initView();
    }

    @Override
    public void initMyCardInfo(Context context, String token, String name, String idNo, String no) {
        this.view.loading();
        loadModel.loadCardInfo(new OnLoadListener<CardInfo>() {
            @Override
            public void onSuccess(CardInfo o) {
                view.showMyCardInfo(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, name, idNo, no);
    }

    @Override
    public void initMyCardVerify(Context context, String token, String msg_code) {
        this.view.loading();
        loadModel.loadCardVeryfy(new OnLoadListener<CardVeryfy>() {
            @Override
            public void onSuccess(CardVeryfy o) {
                view.showMyCardVerify(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, msg_code);
    }

    @Override
    public void initMyCardCheck(Context context, String token, String id) {
        this.view.loading();
        loadModel.loadCardCheck(new OnLoadListener<CardCheck>() {
            @Override
            public void onSuccess(CardCheck o) {
                view.showMyCardCheck(o);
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
}
