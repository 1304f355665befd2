/*
 * Sets up the title, the back and publish buttons and a two-column staggered grid, then loads the
 * first page of notes of classId. Pull-to-refresh and the event bus both reset to page one.
 * Load-more raises the page first, and a failed request lowers it again, so page always names the
 * last page shown. Subclasses change the class, publish type and title by overriding the three
 * small methods below. The bus registration made in onCreate is removed in onDestroy.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.adpter.WaterfallAdapter;
import com.galmedex.tr897.activity.mainindex.model.RxBean;
import com.galmedex.tr897.data.FoodTravelInfo;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Food notes ("美食双侠", class 161) in a two-column waterfall, paged; "+" publishes one. The travel
 * home (WalkWorldHomeActivity) is the same screen on class 162.
 */
public class CateExplorerHomeActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {

    private WaterfallAdapter adapter;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private View viewEmpty;
    /**
     * The page of the last request, starting at 1. It is changed before each request and rolled
     * back on failure.
     */
    private int page = 1;

    /** The class of the notes listed, and what the publish screen posts under. */
    protected String classId() {
        return "161";
    }

    /**
     * Sent to the publish screen as the typeStyle extra.
     */
    protected String typeStyle() {
        return "food";
    }

    protected String title() {
        return "美食双侠";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_travel_home);
        StatusBarUtil.StatusBarLightMode(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_fabu).setOnClickListener(v -> {
            // The login callback is a static slot shared by the whole app. It clears itself on its
            // first run, so one tap publishes at most once, and the slot no longer holds the
            // activity afterwards.
            TrafficRadioApplication.onLoginInterface = (isLogin, user) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (isLogin) {
                    startActivity(new Intent(this, FoodTravelFabuActivity.class).putExtra("typeStyle", typeStyle()));
                }
            };
            UserInfo.isSyncLogin(this);
        });
        viewEmpty = findViewById(R.id.view_empty);
        RecyclerView list = findViewById(R.id.mRecyclerView);
        // Two vertical columns whose items keep their own heights.
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new WaterfallAdapter(this, classId());
        list.setAdapter(adapter);
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils((SuperSwipeRefreshLayout) findViewById(R.id.mRefreshLayout));
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // Registered for RxBus so a publish elsewhere reaches onPublished; this is undone in
        // onDestroy.
        RxBus.getDefault().register(this);
        getList();
    }

    /** A note was published: the list starts again from its first page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublished(RxBean bean) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getList();
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId());
        map.put("page", String.valueOf(page));
        map.put("rows", "10");
        CircleHelper.getFoodTravelList(map, new DataSource.CallTypeBack<FoodTravelInfo>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Rolls back the page raised by onLoadMore. If page 3 fails, page returns to 2 and
                // the next load-more asks for 3 again. Page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(FoodTravelInfo data) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Page one replaces the data and shows the empty view only when that first page
                // has no notes. Later pages append and leave the empty view as it is.
                if (page == 1) {
                    adapter.replaceAll(data.getList());
                    viewEmpty.setVisibility(data.getList().isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    adapter.loadMoreAll(data.getList());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
