/*
 * Shows the user's points history as a paged list that can be pulled to refresh and scrolled to
 * load more. onCreate binds the views, wires the refresh helper to this activity, attaches the
 * adapter and loads page 1. onRefresh and onLoadMore only change the shared page counter and then
 * call getIntegrationList, which requests that page. The callback then either replaces or appends
 * the adapter's data, or rolls the counter back on failure.
 */
package com.galmedex.tr897.activity.myintegral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.myintegral.adapter.IntefralListAdapter;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.JiFenDetailModel;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class IntegralListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {

    private RecyclerView jifenmingxi_list;
    private View goback;
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, IntegralListActivity.class);
    }

    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private IntefralListAdapter adapter;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    /**
     * One-based number of the page requested most recently. Refresh resets it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intefral_list);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,true);
        // These two views are looked up by hand rather than through the @BindView fields.
        jifenmingxi_list = (RecyclerView) findViewById(R.id.jifenmingxi_list);
        goback = findViewById(R.id.goback);
        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // ButterKnife.bind must run first, or mRefreshLayout is still null when the helper is
        // built here.
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        jifenmingxi_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntefralListAdapter(this);
        jifenmingxi_list.setAdapter(adapter);

        getIntegrationList();
    }

    /**
     * Requests the page held in page, 20 rows at a time, for the logged-in user's id.
     */
    private void getIntegrationList() {
        Map<String, String> paramValue = new HashMap<>();
        paramValue.put("page", String.valueOf(page));
        paramValue.put("rows", "20");
        paramValue.put("userId", String.valueOf(UserInfo.instance(this).getId()));
        UserHelper.getJiFenList(paramValue, new DataSource.CallTypeBack<JiFenDetailModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both indicators are cleared on failure as well, so the spinner never stays
                // stuck.
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Undoes the increment from onLoadMore so the same page is retried next time. For
                // example, page 3 fails and page returns to 2, so the next load-more asks for 3
                // again. A failed refresh stays at 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showShortToast(IntegralListActivity.this, msg);
            }

            @Override
            public void onSuccess(JiFenDetailModel model) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Page 1 replaces the list, so a refresh drops old rows. Later pages are appended.
                if(page== 1){
                    adapter.setData(model.mapList);
                }else {
                    adapter.addData(model.mapList);
                }
            }
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getIntegrationList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getIntegrationList();
    }
}
