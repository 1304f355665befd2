/*
 * Shows a paged list of experts in a RecyclerView, loaded through CircleHelper.getExpertList. The
 * "type" intent extra picks the mode: type 1 makes one request with type "1" and disables the
 * refresh layout, and any other value requests type "2" with pull-to-refresh and load-more
 * enabled. The page field is shared between the request methods, the callbacks and the refresh
 * listener. onRefresh resets it, onLoadMore increments it, and each response reads it to decide
 * whether to replace or append. ButterKnife.bind must run before initView, because initView uses
 * the bound recycler and refresh views.
 */
package com.galmedex.tr897.activity.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.community.adapter.HotZhuanJiaAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class HelpYouAskListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private boolean isAdd = false;
    private int page = 1;
    private HotZhuanJiaAdapter mAdapter;

    /**
     * Builds the launch intent. Only "type" is read back here, in initView, to pick the list mode;
     * "from" is stored under the key "position".
     */
    public static Intent getCallingIntent(Context context, int from, int type) {
        Intent intent = new Intent(context, HelpYouAskListActivity.class);
        intent.putExtra("position", from);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_you_ask_list);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    private void initView() {
        View tranBar = findViewById(R.id.base_view);
        TextView tvTitle = tranBar.findViewById(R.id.tv_title);
        setTitle(tvTitle, "帮你问");
        View back = tranBar.findViewById(R.id.rl_back);
        back.setOnClickListener(v -> finish());
        // Wraps the bound refresh layout so this activity receives onRefresh and onLoadMore
        // callbacks.
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HotZhuanJiaAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // A missing extra defaults to 1, so a plain launch shows the hot-expert list.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            // With the layout disabled, only the first page of type 1 is ever requested from here.
            mRefreshLayout.setEnabled(false);
            getHotExpertList();
        } else {
            // Any value other than 1 (for example 2) takes this branch, loads page 1 and allows
            // pulling to refresh.
            getOneToOneList();
            mRefreshLayout.setEnabled(true);
        }
    }

    //type 1热门专家 2一对一问答
    private void getHotExpertList() {
        // Query parameters for a fixed page size of 10 rows; page is read from the field at call
        // time.
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(10));
        CircleHelper.getExpertList(map, new DataSource.CallTypeBack<ExpertList>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both indicators are cleared on failure and on success, so the spinner stops
                // whichever way the request ends.
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
            }

            @Override
            public void onSuccess(ExpertList data) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                // Page 1 replaces the adapter contents and later pages append. For example, after
                // one load-more, page is 2 and the next 10 experts are added below the first 10.
                if (page == 1) {
                    mAdapter.setData(data.list);
                } else {
                    mAdapter.addData(data.list);
                }
            }
        });
    }

    //type 1热门专家 2一对一问答
    private void getOneToOneList() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(10));
        CircleHelper.getExpertList(map, new DataSource.CallTypeBack<ExpertList>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                // Steps page back after a failed load-more so the next attempt asks for the same
                // page again. For example, if page 3 fails, page becomes 2 and the next load-more
                // requests 3 again; page 1 is never decremented, so page stays at least 1.
                if (page > 1) page--;
            }

            @Override
            public void onSuccess(ExpertList data) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                if (page == 1) {
                    mAdapter.setData(data.list);
                } else {
                    mAdapter.addData(data.list);
                }
            }
        });
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 before the request makes onSuccess replace the list instead of appending
        // to it.
        page = 1;
        getOneToOneList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the callbacks read the field when the response arrives.
        page = page + 1;
        getOneToOneList();
    }
}
