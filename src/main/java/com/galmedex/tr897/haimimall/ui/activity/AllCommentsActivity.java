/*
 * Shows reviews in one of two modes, fixed in onCreate by whether the itemId extra is null: a
 * goods item's reviews with a filter row, or the user's own reviews without it. Each mode has its
 * own list and adapter. load picks the presenter call by the same test, and the presenter answers
 * through showShopEstimate or showMyShopEstimate, which both pass into the generic show. Choosing
 * a filter sets result and calls select, which marks the chosen tab and restarts from page 1,
 * while the refresh helper drives onRefresh and onLoadMore for pull and paging.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.contract.MyInfoContract;
import com.galmedex.tr897.haimimall.model.entity.comments.AddComments;
import com.galmedex.tr897.haimimall.model.entity.comments.DeleteMyCollect;
import com.galmedex.tr897.haimimall.model.entity.comments.GoodsCommets;
import com.galmedex.tr897.haimimall.model.entity.comments.MyComments;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.my_collect.MyCollect;
import com.galmedex.tr897.haimimall.presenter.MyInfoPresenter;
import com.galmedex.tr897.haimimall.ui.adapter.GoodsListCommentsAdapter;
import com.galmedex.tr897.haimimall.ui.adapter.MyListCommentsAdapter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.zhy.autolayout.AutoRelativeLayout;

import butterknife.ButterKnife;

/**
 * A goods item's reviews, all or good, neutral or bad only; without an item, the reviews the user
 * wrote (the mall's "my reviews").
 */
public class AllCommentsActivity extends BaseActivity implements MyInfoContract.View, RefreshAndLoadMoreUtils.OnRefreshListener {

    /** A goods item's reviews; a null item id lists the user's own. */
    public static Intent getCallingIntent(Context context, String itemId) {
        Intent intent = new Intent(context, AllCommentsActivity.class);
        // A null itemId still goes in as an extra; getStringExtra then reads back null, which
        // switches the screen to the user's own reviews.
        intent.putExtra("itemId", itemId);
        return intent;
    }

    // Bound by AllCommentsActivity_ViewBinding.
    ImageView ivBack;
    AutoRelativeLayout rlBack;
    TextView tvTitle;
    TextView tvCommentsAll;
    TextView tvCommentsGood;
    TextView tvCommentsAverage;
    TextView tvCommentsBad;
    ListView lvAllComments;
    SuperRefreshScroll superRefresh;
    AutoLinearLayout llNoData;

    private MyInfoPresenter presenter;
    private RefreshAndLoadMoreUtils refreshUtils;
    private String itemId;
    /**
     * Filter sent with an item's reviews: "good", "neutral", "bad", or "" for all. The own-reviews
     * request always sends "".
     */
    private String result = "";
    /**
     * One-based page of the current request; onRefresh resets it and onLoadMore advances it.
     */
    private int page = 1;
    /**
     * Rows for an item's reviews, while mine holds the user's own; only the list matching the mode
     * is ever filled.
     */
    private final List<GoodsCommets.MapListBean> comments = new ArrayList<>();
    private final List<MyComments.MapListBean> mine = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comments);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        itemId = getIntent().getStringExtra("itemId");
        tvTitle.setText(itemId == null ? "我的评价" : "商品评价");
        findViewById(R.id.ll_comments_filter).setVisibility(itemId == null ? View.GONE : View.VISIBLE);
        lvAllComments.setAdapter(itemId == null ? new MyListCommentsAdapter(this, mine) : new GoodsListCommentsAdapter(this, comments));
        refreshUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshUtils.setOnRefreshListener(this);
        presenter = new MyInfoPresenter();
        presenter.init(this, this);
        // Marks "all" as selected and, through onRefresh, makes the first request, so no separate
        // initial load is needed.
        select(tvCommentsAll);
    }

    public void onViewClicked() {
        finish();
    }

    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Any clicked id other than the three filters, including the "all" tab, maps to "", which
        // leaves the list unfiltered.
        result = v.getId() == R.id.tv_comments_good ? "good" : v.getId() == R.id.tv_comments_average ? "neutral"
                : v.getId() == R.id.tv_comments_bad ? "bad" : "";
        // The cast relies on every view routed here, other than the back icon, being one of the
        // filter TextViews.
        select((TextView) v);
    }

    private void select(TextView filter) {
        for (TextView tv : new TextView[]{tvCommentsAll, tvCommentsGood, tvCommentsAverage, tvCommentsBad}) {
            // Exactly one tab ends up selected, compared by reference with the clicked view.
            tv.setSelected(tv == filter);
        }
        onRefresh();
    }

    private void load() {
        if (itemId == null) {
            // The user's own reviews are paged by user id, ten rows a page, with an empty filter.
            presenter.initMyShopEstimate(this, String.valueOf(UserInfo.instance(this).load().getId()), "", String.valueOf(page), "10");
        } else {
            presenter.initShopEstimate(this, itemId, result, String.valueOf(page), "10");
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        page++;
        load();
    }

    @Override
    public void showShopEstimate(GoodsCommets goodsCommets) {
        show(comments, goodsCommets == null ? null : goodsCommets.getMapList());
    }

    @Override
    public void showMyShopEstimate(MyComments myComments) {
        show(mine, myComments == null ? null : myComments.getMapList());
    }

    /**
     * Merges a reply into the list it belongs to; T ties the received rows to the same bean type
     * as the shown list.
     */
    private <T> void show(List<T> shown, List<T> received) {
        refreshUtils.setRefreshing(false);
        refreshUtils.setLoadMore(false);
        // A first page replaces everything. A later page that brings nothing moves page back one,
        // so the next load-more asks for it again; for example, an empty page 3 sets page to 2.
        if (page == 1) {
            shown.clear();
        } else if (!ObjectUtils.notEmpty(received)) {
            page--;
        }
        // A null reply adds nothing, but the indicators have already stopped and the empty view is
        // still updated.
        if (received != null) {
            shown.addAll(received);
        }
        ((android.widget.BaseAdapter) lvAllComments.getAdapter()).notifyDataSetChanged();
        llNoData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        // An empty list swaps the refresh container for the no-data view; a list with rows does
        // the reverse.
        superRefresh.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void error(String failed) {
        // error and showFailed both just show the message as a short toast.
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
     * This screen asks the presenter only for reviews, so the remaining view callbacks below do
     * nothing.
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
    public void showCollectionGetAll(MyCollect myCollect) {
    }

    @Override
    public void showDeleteMyCollect(DeleteMyCollect deleteMyCollect) {
    }

    @Override
    public void showAddMyShopEstimate(AddComments addComments) {
    }

    @Override
    public void showSaveCollection(AddCollect addCollect) {
    }
}
