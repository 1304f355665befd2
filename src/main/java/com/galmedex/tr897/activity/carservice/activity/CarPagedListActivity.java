/*
 * Base for the paged car lists. A subclass supplies title, adapter and load; this class owns the
 * page counter, the refresh layout and the shared subscriptions. onCreate builds the screen and
 * loads page 1. A pull sets page to 1, a push raises it by one, and each then calls load. Every
 * load callback must end in pageLoaded or pageFailed so the spinners stop.
 */
package com.galmedex.tr897.activity.carservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;

import rx.subscriptions.CompositeSubscription;

/**
 * A titled list of the car pages, loaded a page at a time: pull to reload page 1, push for the
 * next page.
 */
public abstract class CarPagedListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    /**
     * Subclasses add each page request here, and onDestroy unsubscribes them all.
     */
    protected final CompositeSubscription subscriptions = new CompositeSubscription();
    /** The page being loaded, from 1. */
    protected int page = 1;
    /**
     * Wraps the refresh layout and drives both spinners. It is set in onCreate before the first
     * load.
     */
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;

    protected abstract String title();

    /**
     * Called once in onCreate; the adapter it returns is the one the list shows.
     */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    /**
     * Requests page {@link #page}; its answer calls {@link #pageLoaded()}, a failure
     * {@link #pageFailed()}.
     */
    protected abstract void load();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        setTitle((TextView) findViewById(R.id.tv_title), title());
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils((SuperSwipeRefreshLayout) findViewById(R.id.mRefreshLayout));
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before load, so even a fast answer finds it in place.
        recyclerView.setAdapter(createAdapter());
        load();
    }

    @Override
    public void onRefresh() {
        // A reload starts over from page 1, so its answer replaces the rows.
        page = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before asking. For example, page 2 becomes 3, and pageFailed
        // takes it back to 2 if the request fails.
        page++;
        load();
    }

    protected void pageLoaded() {
        // Both spinners are cleared, because one answer may end either a pull or a push.
        refreshAndLoadMoreUtils.setRefreshing(false);
        refreshAndLoadMoreUtils.setLoadMore(false);
    }

    /** A failed request: a later page is stepped back, so the next push asks for it again. */
    protected void pageFailed() {
        // Page 1 is never stepped below, so a failed refresh simply asks for page 1 again.
        if (page > 1) page--;
        pageLoaded();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }
}
