/*
 * Lists the user's entries for one vote activity in a two-column grid, twenty per page. Pull to
 * refresh reloads page one and load more asks for the next page, both through getList.
 */
package com.galmedex.tr897.activity.mainindex.activity.active;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.activity.active.adapter.VoteWorksAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.VoteWorkList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的参赛: the works the user entered in the vote activity given as "activityId".
 */
public class MyVoteActivity extends BaseActivity {

    private String activityId;
    private VoteWorksAdapter adapter;
    private SmartRefreshLayout sfLayout;
    private View tvEmpty;
    /**
     * One-based page number of the latest request; a failed load more steps it back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vote);
        activityId = getIntent().getStringExtra("activityId");
        ((TextView) findViewById(R.id.tv_title)).setText("我的参赛");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_works);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new VoteWorksAdapter(this);
        recyclerView.setAdapter(adapter);
        sfLayout = findViewById(R.id.sf_layout);
        sfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page one, whose response replaces the list instead of
                // appending to it.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request is sent, so a failure has to undo it.
                page++;
                getList();
            }
        });
        getList();
    }

    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("page", String.valueOf(page));
        params.put("rows", "20");
        // Captured so the response is handled as the page it asked for, even if page changed while
        // the request was in flight.
        final int requested = page;
        UserHelper.getMyPublishVote(params, new DataSource.CallTypeBack<VoteWorkList>() {
            @Override
            public void onSuccess(VoteWorkList list) {
                // Both are ended because either gesture may have started this request.
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                // The first page replaces the data and decides the empty view. Later pages only
                // append, so an empty later page leaves the empty view as it was.
                if (requested == 1) {
                    adapter.setData(list.mapList);
                    tvEmpty.setVisibility(list.mapList == null || list.mapList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    adapter.addData(list.mapList);
                }
            }

            @Override
            public void onMsg(int code, String msg) {
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                // Stepping back lets the next load more ask for the same page again: if page 3
                // fails, page returns to 2 and the next pull requests 3 again. Page 1 is never
                // lowered.
                if (page > 1) {
                    page--;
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
}
