/*
 * Shows a paged list, 20 rows at a time. onCreate connects the swipe layout's refresh and
 * load-more callbacks to this activity and then fetches page 1. A refresh resets page to 1 and
 * replaces the adapter's rows. A load-more increments page first and appends the new rows. The
 * single page field is shared by the request builder and the response handler, so the handler
 * chooses between replacing and appending from the page value at the moment the response arrives.
 */
package com.galmedex.tr897.activity.klive.activity;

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
import com.galmedex.tr897.activity.klive.adapter.RankingListadapter;
import com.galmedex.tr897.activity.klive.model.RankListBean;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.OkgoUtils.NetUtilVideo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The reward ranking of a live room (extra "id"): who gave the most, page by page.
 */
public class RankingListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private RankingListadapter mAdapter;
    private String id;
    /**
     * 1-based number of the latest requested page. It is written by both refresh callbacks and by
     * the error path, and read by getListData and its success handler.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_list);
        ButterKnife.bind(this);
        tvTitle.setText("打赏榜");
        id = getIntent().getStringExtra("id");
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RankingListadapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        getListData();
    }

    /**
     * Builds the request from id, page and a fixed page size of 20. Both spinners are stopped on
     * success and on error.
     */
    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", String.valueOf(page));
        map.put("rows", "20");
        NetUtilVideo.getRewardRankList(map, new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                // Both indicators are cleared whichever gesture started the request, because the
                // callback cannot tell the two apart.
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                RankListBean bean = new Gson().fromJson(result, RankListBean.class);
                if (page == 1) {
                    mAdapter.setDatas(bean.getMapList());
                } else {
                    mAdapter.addDatas(bean.getMapList());
                }
                // The empty text depends on the adapter's total count, so an empty later page does
                // not show it while earlier rows remain.
                tvEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Example: a load-more from page 2 sets page to 3; if that fails, page goes back
                // to 2, so the next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        getListData();
    }
}
