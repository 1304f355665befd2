/*
 * Lists the goods the user has collected and lets them open or remove one. Each resume asks
 * MyInfoPresenter for the collection, and showCollectionGetAll swaps the adapter's data and the
 * empty view. MyCollectAdapter reports taps and delete requests through MyInterfaceListener. A
 * delete goes to the presenter, and its success callback shows a toast and reloads.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.GoodsDetailActivity;
import com.galmedex.tr897.haimimall.contract.MyInfoContract;
import com.galmedex.tr897.haimimall.model.entity.comments.AddComments;
import com.galmedex.tr897.haimimall.model.entity.comments.DeleteMyCollect;
import com.galmedex.tr897.haimimall.model.entity.comments.GoodsCommets;
import com.galmedex.tr897.haimimall.model.entity.comments.MyComments;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.my_collect.MyCollect;
import com.galmedex.tr897.haimimall.presenter.MyInfoPresenter;
import com.galmedex.tr897.haimimall.ui.adapter.MyCollectAdapter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.ArrayList;

/**
 * The goods I collected: a row opens the goods, swiping it offers to remove it.
 */
public class MyGoodsCollectActivity extends BaseActivity implements MyInfoContract.View, MyCollectAdapter.MyInterfaceListener {

    private MyInfoPresenter presenter;
    private MyCollectAdapter adapter;
    /**
     * Visible only when the latest reply had no rows.
     */
    private View llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_goods_collect);
        StatusBarUtil.StatusBarLightMode(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText("我的收藏");
        llNoData = findViewById(R.id.ll_no_data);
        RecyclerView rvCollect = findViewById(R.id.rv_collect);
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCollectAdapter(this);
        adapter.setMyInterfaceListener(this);
        rvCollect.setAdapter(adapter);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        presenter = new MyInfoPresenter();
        presenter.init(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also makes the first request, and it refreshes the list on return from a goods detail.
        load();
    }

    private void load() {
        // Asks for page "1" with "100" rows and never pages further, so at most the first hundred
        // collected goods are listed.
        presenter.initCollectionGetAll(this, String.valueOf(UserInfo.instance(this).load().getId()), "1", "100");
    }

    @Override
    public void showCollectionGetAll(MyCollect myCollect) {
        // A null reply or an empty list clears the adapter and shows the no-data view.
        boolean any = myCollect != null && ObjectUtils.notEmpty(myCollect.getMapList());
        adapter.setData(any ? myCollect.getMapList() : new ArrayList<>());
        llNoData.setVisibility(any ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the collection id is sent; position is ignored, and the row stays until the reload that
     * follows success.
     */
    @Override
    public void checkDeleteCallBack(int position, String collectId) {
        // Flag 0 removes the collection.
        presenter.initDeleteCollect(this, collectId, "0");
    }

    @Override
    public void jumpDetailCallBack(String itemId) {
        // Returning from the detail screen runs onResume, which reloads the list.
        startActivity(GoodsDetailActivity.getCallingIntent(this, itemId));
    }

    @Override
    public void showDeleteMyCollect(DeleteMyCollect deleteMyCollect) {
        ToastUtil.showShortToast(this, "已取消收藏");
        // Reloads from the server instead of dropping the row locally.
        load();
    }

    @Override
    public void error(String failed) {
        // Both failure callbacks only show the message as a short toast.
        ToastUtil.showShortToast(this, failed);
    }

    @Override
    public void showFailed(String failed) {
        ToastUtil.showShortToast(this, failed);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Only the collection calls are made here, so the review and add-collection callbacks stay
     * empty.
     */
    @Override
    public void loading() {
    }

    @Override
    public void networkError() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void showMyShopEstimate(MyComments myComments) {
    }

    @Override
    public void showShopEstimate(GoodsCommets goodsCommets) {
    }

    @Override
    public void showAddMyShopEstimate(AddComments addComments) {
    }

    @Override
    public void showSaveCollection(AddCollect addCollect) {
    }
}
