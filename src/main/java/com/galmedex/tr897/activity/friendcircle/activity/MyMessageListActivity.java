/*
 * Shows a message list whose rows are sets of five empty strings, with pull-to-refresh and
 * load-more that each wait one second before changing the list. onCreate binds the views, sets up
 * the title bar, and then builds the adapter and the refresh helper. Refreshing replaces the list
 * with five new rows and loading more appends five. Each then redraws the list and stops its
 * spinner on the main thread.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.MyMessageListAdapter;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MyMessageListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;

    private MyMessageListAdapter mAdapter;


    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message2);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initTopTitle();
        initData();
    }

    private void initTopTitle() {
        // The title and back button are looked up inside base_view rather than from the root.
        TextView textView = (TextView) findViewById(R.id.base_view).findViewById(R.id.tv_title);
        setTitle(textView, "我的消息");

        findViewById(R.id.base_view).findViewById(R.id.rl_back).setOnClickListener(view -> finish());
    }

    private void initData() {
        mAdapter = new MyMessageListAdapter(this, getTestData());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Returns a new list of five empty strings on each call, so setData and addData never receive
     * the same list object.
     */
    private List<String> getTestData() {
        List<String> data = new ArrayList<>();
        for (int x = 0; x < 5; x++) {
            data.add(new String());
        }
        return data;
    }

    @Override
    public void onLoadMore() {
        // RxJava's delay emits on a background scheduler, so observeOn moves the adapter and
        // spinner updates back to the main thread.
        Observable.just(null).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                mAdapter.addData(getTestData());
                // Redraws every row after the append.
                mAdapter.notifyDataSetChanged();
                refreshAndLoadMoreUtils.setLoadMore(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        Observable.just(null).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Replacing resets the list to exactly five rows, however many loads came before.
                mAdapter.setData(getTestData());
                mAdapter.notifyDataSetChanged();
                refreshAndLoadMoreUtils.setRefreshing(false);
            }
        });
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

}
