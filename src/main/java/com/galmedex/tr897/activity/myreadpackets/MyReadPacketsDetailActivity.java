/*
 * Lists the wallet's detail entries page by page, using the same getWalletInfo call as the wallet
 * screen but with detailListFlag 1 and the page number from the page field. onRefresh resets to
 * page 1 and replaces the adapter's data, while onLoadMore advances the page and appends. Both
 * callbacks end the refresh and load-more indicators, and a failed load-more rolls the page back
 * so it can be retried.
 */
package com.galmedex.tr897.activity.myreadpackets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.myreadpackets.adapter.MyReadPacketsCountAdapter;
import com.galmedex.tr897.activity.myreadpackets.model.MyReadPacketsCountDetailBean;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.MyWalletModel;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class MyReadPacketsDetailActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_detail)
    RecyclerView recycleDetail;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    private RefreshAndLoadMoreUtils mRefreshAndLoadMoreUtils;

    /**
     * Holds the entries accumulated across pages: setData on page 1 and addData after that.
     */
    private MyReadPacketsCountAdapter myReadPacketsCountAdapter;

    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_read_packets_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("我的钱包");
        mRefreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        mRefreshAndLoadMoreUtils.setOnRefreshListener(this);
        recycleDetail.setLayoutManager(new LinearLayoutManager(this));
        page = 1;
        myReadPacketsCountAdapter = new MyReadPacketsCountAdapter(this);
        recycleDetail.setAdapter(myReadPacketsCountAdapter);
        // Loads page 1 directly instead of through onRefresh; page was just set to 1, so the
        // effect is the same.
        getWebData();
    }

    /**
     * 1-based; shared by getWebData, onRefresh and onLoadMore.
     */
    private int page = 1;
    MyReadPacketsCountDetailBean myReadPacketsCountBean = null;

    private void getWebData() {
        Map<String, String> map = new HashMap<>();
        map.put("detailListFlag", "1");
        map.put("page", String.valueOf(page));
        // rows stays 10 for every page; only the page number changes between requests.
        map.put("rows", "10");
        UserHelper.getWalletInfo(map, new DataSource.CallTypeBack<MyWalletModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // Rolls back the load-more increment: a failed request for page 4 leaves page at
                // 3, so the next pull asks for 4 again.
                if (page > 1) {
                    page--;
                }
                mRefreshAndLoadMoreUtils.setLoadMore(false);
                mRefreshAndLoadMoreUtils.setRefreshing(false);
            }

            @Override
            public void onSuccess(MyWalletModel result) {
                mRefreshAndLoadMoreUtils.setLoadMore(false);
                mRefreshAndLoadMoreUtils.setRefreshing(false);
                // A response without mapList leaves the list as it is but has still stopped the
                // indicators above.
                if (result != null && result.mapList != null) {
                    if (page == 1) {
                        myReadPacketsCountAdapter.setData(result.mapList);
                    } else {
                        myReadPacketsCountAdapter.addData(result.mapList);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getWebData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when both codes are 100.
        boolean suc = 100 == requestCode & 100 == resultCode;
        if (suc) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        page++;
        getWebData();
    }


    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        // Drops the click when AntiShake's check returns true for this id.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public View getRootView() {
        return null;
    }
}
