/*
 * Shows the signed-in user's after-sale requests in a list that pages ten rows at a time. Every
 * resume restarts at page 1 through onRefresh. The pull and load-more gestures from
 * RefreshAndLoadMoreUtils call onRefresh and onLoadMore, which both set page and then call load.
 * The callback in load merges each reply into the requests list shared with MyAfterSaleAdapter and
 * then shows or hides the empty view.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.entity.after_sale.ReturnsInfo;
import com.galmedex.tr897.haimimall.ui.adapter.MyAfterSaleAdapter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * My after-sale requests, newest first; a row opens its detail.
 */
public class AfterSaleListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {

    // Bound by AfterSaleListActivity_ViewBinding.
    AutoRelativeLayout rlTopTitle;
    AutoRelativeLayout rlBack;
    ImageView ivBack;
    TextView tvTitle;
    SuperRefreshScroll superRefresh;
    ListView lvMyAftersale;
    AutoLinearLayout llNoData;

    /**
     * Backing list handed to MyAfterSaleAdapter; it is changed in place and never replaced, so the
     * adapter always sees the current rows.
     */
    private final List<ReturnsInfo.MapListBean> requests = new ArrayList<>();
    private MyAfterSaleAdapter adapter;
    private RefreshAndLoadMoreUtils refreshUtils;
    /**
     * One-based page of the latest request; load sends it unchanged.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_list);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        tvTitle.setText("售后服务");
        adapter = new MyAfterSaleAdapter(this, requests);
        lvMyAftersale.setAdapter(adapter);
        refreshUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshUtils.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also makes the first request, since onResume follows onCreate; each return reloads from
        // page 1 and drops any later pages already shown.
        onRefresh();
    }

    public void onViewClicked() {
        finish();
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserInfo.instance(this).load().getId()));
        params.put("page", String.valueOf(page));
        // Page size sent to the server.
        params.put("rows", "10");
        NetUtilCommon.App_Shop_After_Sales_List(params, new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                // Both indicators stop first, so a reply with no rows still ends the spinner.
                refreshUtils.setRefreshing(false);
                refreshUtils.setLoadMore(false);
                ReturnsInfo returnsInfo = GsonUtils.parseJson(result, ReturnsInfo.class);
                // Only a refresh replaces the list; later pages are appended.
                if (page == 1) {
                    requests.clear();
                }
                if (returnsInfo != null && ObjectUtils.notEmpty(returnsInfo.getMapList())) {
                    requests.addAll(returnsInfo.getMapList());
                } else if (page > 1) {
                    page--;
                }
                adapter.notifyDataSetChanged();
                // Shown only when nothing is left after merging, such as an empty first page.
                llNoData.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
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
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
