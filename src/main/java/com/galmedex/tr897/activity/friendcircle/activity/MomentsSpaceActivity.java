/*
 * Shows a moments-space screen: header views for name, counts and signature, plus a
 * MomentsListAdapter list laid inside a NestedScrollView. No data is requested here. Refresh and
 * load-more wait one second, then on the main thread redraw the adapter and stop the matching
 * indicator. Clicks on back and the head image share one handler guarded by AntiShake; only back
 * has an action.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.MomentsListAdapter;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MomentsSpaceActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {

    @BindView(R.id.iv_friend_head)
    ImageView ivFriendHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;

    @BindView(R.id.tv_care_num)
    TextView tvCareNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.ll_add_care)
    AutoLinearLayout llAddCare;
    @BindView(R.id.tv_qianming)
    TextView tvQianming;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private MomentsListAdapter adapter;

    /**
     * Keyed by view id; when check returns true the click is dropped before the switch.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_circle_space);

        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,true);
        initView();
    }

    private void initView() {
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        adapter = new MomentsListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MomentsSpaceActivity.this));
        // With nested scrolling off, the RecyclerView lays out inside scroll_view and the outer
        // view does the scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);//滑动连贯
        mRecyclerView.setFocusableInTouchMode(false);//滑动连贯
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.iv_friend_head})
    public void onClick(View view) {
        // A rejected repeat click returns here, so back cannot call finish twice through this
        // path.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            // A tap on the head image passes the guard but matches no case, so it does nothing.
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Observable.just(null) is only a timer: after 1000 ms the value is moved to the main
        // thread, where the adapter redraws and the refresh spinner stops.
        Observable.just(null).delay(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        adapter.notifyDataSetChanged();
                        refreshAndLoadMoreUtils.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Same one-second delay as onRefresh, but it stops the load-more indicator and then
        // scrolls.
        Observable.just(null).delay(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // The count is read before the redraw. Example: with 10 items the list is
                        // asked to scroll to position 13.
                        int itemCount = adapter.getItemCount();
                        adapter.notifyDataSetChanged();
                        refreshAndLoadMoreUtils.setLoadMore(false);
                        mRecyclerView.scrollToPosition(itemCount + 3);
                    }
                });
    }
}
