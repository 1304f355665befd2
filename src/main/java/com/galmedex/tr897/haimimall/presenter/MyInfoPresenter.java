/*
 * Handles a user's collections and comments through MyInfoModelImpl: adding, listing and deleting
 * collection entries, listing comments for a goods item, listing the user's own comments, and
 * posting a comment. Every request method follows one pattern. It shows the view's loading state,
 * passes its arguments unchanged to the matching model call with an anonymous OnLoadListener, then
 * sends a successful result to its own show method, a server error's message to view.error, and a
 * connection failure to view.networkError. init must run first, since it creates the model and
 * binds the view.
 */
package com.galmedex.tr897.haimimall.presenter;

import android.content.Context;

import com.galmedex.tr897.haimimall.contract.MyInfoContract;
import com.galmedex.tr897.haimimall.model.MyInfoModel;
import com.galmedex.tr897.haimimall.model.entity.comments.AddComments;
import com.galmedex.tr897.haimimall.model.entity.comments.AddCommentsParameter;
import com.galmedex.tr897.haimimall.model.entity.comments.DeleteMyCollect;
import com.galmedex.tr897.haimimall.model.entity.comments.GoodsCommets;
import com.galmedex.tr897.haimimall.model.entity.comments.MyComments;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.my_collect.MyCollect;
import com.galmedex.tr897.haimimall.model.impl.MyInfoModelImpl;

public class MyInfoPresenter implements MyInfoContract.Presenter {
    /**
     * Assigned only in init; every request method calls it, so calling a request before init
     * throws NullPointerException.
     */
    private MyInfoModel loadModel;
    /**
     * Set by init but shadowed by the context parameter of every request method here.
     */
    private Context context;
    private MyInfoContract.View view;

    @Override
    public void start() {

    }

    public void init(MyInfoContract.View view, Context context) {
        this.loadModel = new MyInfoModelImpl();
        this.view = view;
        this.context = context;
        this.view.initView();
    }

    @Override
    public void initSaveCollection(Context context, String token, String pwd, String ordId) {
        this.view.loading();
        loadModel.addCollect(new OnLoadListener<AddCollect>() {
            @Override
            public void onSuccess(AddCollect o) {
                view.showSaveCollection(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, pwd, ordId);
    }

    @Override
    public void initCollectionGetAll(Context context, String token, String pwd, String page) {
        this.view.loading();
        loadModel.loadMyCollectList(new OnLoadListener<MyCollect>() {
            @Override
            public void onSuccess(MyCollect o) {
                view.showCollectionGetAll(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, pwd, page);
    }

    @Override
    public void initShopEstimate(Context context, String token, String pwd, String goodsId, String page) {
        this.view.loading();
        loadModel.goodsCommentsList(new OnLoadListener<GoodsCommets>() {
            @Override
            public void onSuccess(GoodsCommets o) {
                view.showShopEstimate(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, pwd, goodsId, page);
    }

    @Override
    public void initMyShopEstimate(Context context, String token, String pwd, String page, String pageSize) {
        this.view.loading();
        loadModel.myCommentsList(new OnLoadListener<MyComments>() {
            @Override
            public void onSuccess(MyComments o) {
                view.showMyShopEstimate(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, pwd, page, pageSize);
    }

    @Override
    public void initAddMyShopEstimate(Context context, AddCommentsParameter para) {
        this.view.loading();
        loadModel.addMyComments(new OnLoadListener<AddComments>() {
            @Override
            public void onSuccess(AddComments o) {
                view.showAddMyShopEstimate(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, para);
    }

    @Override
    public void initDeleteCollect(Context context, String token, String ordId) {
        this.view.loading();
        loadModel.deleteMyCollect(new OnLoadListener<DeleteMyCollect>() {
            @Override
            public void onSuccess(DeleteMyCollect o) {
                view.showDeleteMyCollect(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, ordId);
    }
}
