/*
 * Shows a paged news list for one classification id passed in the intent, with pull-to-refresh,
 * load-more and a retry button. The page counter is shared by the refresh listener, the retry
 * button and the network callback. Each request reads it, and the callback rolls it back when a
 * later page fails or comes back empty. A first-page response replaces the adapter list, toggles
 * the no-data view and stores the share configuration that the share icon later uses to open a
 * bottom share dialog and, from there, the poster screen.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.main.adapter.IndexNewsAdapter;
import com.galmedex.tr897.activity.myinfo.PosterShareActivity;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.NewsModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Map;

public class AllZiXunHomeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout refreshView;
    private IndexNewsAdapter mAdapter;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    /**
     * 点击防抖
     */
    private AntiShake util = new AntiShake();
    private boolean isUpdateLabel = false;


    /**
     * The page number is 1-based. Refresh and retry reset it to 1, and load-more increments it
     * before the request is sent.
     */
    private int page = 1;
    /**
     * Read from the "id" extra and sent as classifiedId on every request.
     */
    private String mCurrentId = "";
    /**
     * This comes from the latest successful first-page response. It stays null until one arrives,
     * and the share icon does nothing while it is null.
     */
    private ShareConfig shareConfig;
    @BindView(R.id.include_news_home_no_data)
    View viewNoData;
    @BindView(R.id.btn_try)
    Button btnTry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_zi_xun_home);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initRefreshLayout();
        isUpdateLabel = true;


        mCurrentId=getIntent().getStringExtra("id");
        String title=getIntent().getStringExtra("title");
        // A missing title extra is shown as empty text.
        if (TextUtils.isEmpty(title)){
            title="";
        }
        tvTitle.setText(title);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IndexNewsAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Loads page 1 right away, and later loads come only from the refresh layout or the retry
        // button.
        getNews();
    }

    private void initRefreshLayout() {
        refreshView.measure(0, 0);
        refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNews();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getNews();
            }


        });
    }

    private void getNews() {
        // Fixed parameters are moduleType 1, haveChild 0 and 20 rows per page; the current page is
        // sent as a string.
        Map<String, String> map = new ArrayMap<>();
        map.put("classifiedId", mCurrentId);
        map.put("moduleType", "1");
        map.put("haveChild", "0");
        map.put("page", page + "");
        map.put("rows", String.valueOf(20));
        HomeHelper.getRHNewsList(map, new DataSource.CallShareBack<NewsModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both finish calls run on every response, so whichever gesture started the
                // request stops its indicator.
                refreshView.finishRefresh();
                refreshView.finishLoadMore();
                // A failed later page undoes the increment so the next load-more asks for it again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(NewsModel data, ShareConfig shareConfig) {
                refreshView.finishRefresh();
                refreshView.finishLoadMore();
                // Page 1 replaces the whole list, so refresh and retry discard any later pages
                // already shown.
                if (page == 1) {
                    // A missing or empty first page shows the no-data view, and the adapter still
                    // receives the list as returned.
                    if (data.mapList == null || data.mapList.size() == 0) {
                        viewNoData.setVisibility(View.VISIBLE);
                    } else {
                        viewNoData.setVisibility(View.GONE);
                    }
                    mAdapter.setList(data.mapList);
                    // The share config is taken only from first-page responses.
                    AllZiXunHomeActivity.this.shareConfig = shareConfig;
                } else {
                    // An empty later page rolls the counter back: if page 3 is empty it returns to
                    // 2, and the next load-more asks for 3 again.
                    if (data.mapList == null || data.mapList.size() == 0) {
                        page--;
                    } else {
                        mAdapter.addList(data.mapList);
                    }
                }
            }
        });
    }

    @Override
    public View getRootView() {

        return findViewById(R.id.root_view);
    }

    @OnClick({R.id.rl_back, R.id.btn_try, R.id.iv_right})
    public void onClick(View view) {
        // Returns early, dropping the click, when util.check returns true for this view id.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.btn_try:
                // Retry always restarts from the first page.
                page = 1;
                getNews();
                break;
            case R.id.iv_right:
                ShareBean shareBean = new ShareBean();
                // Until a first page has delivered a share config, the share icon does nothing.
                if (shareConfig == null) return;
                shareBean.setShareTitle(shareConfig.getTitle());
                shareBean.setShareDes(shareConfig.getDescription());
                shareBean.setShareUrl(shareConfig.getShareUrl());
                shareBean.setShareThump(shareConfig.getImgUrl());
                // Type 4 lets the share sheet offer the poster this callback opens.
                shareBean.setShareType(4);
                // The dialog's callback receives a ShareBean and opens PosterShareActivity with it
                // under the "ShareBean" extra.
                showBottomShareDialog(shareBean, (shareBean1)  -> {
                    Intent intent = new Intent(this, PosterShareActivity.class);
                    intent.putExtra("ShareBean", shareBean1);
                    startActivity(intent);
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }
}
