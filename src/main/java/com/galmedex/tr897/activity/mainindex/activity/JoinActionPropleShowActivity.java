/*
 * Lists the people signed up for the activity whose id comes in the "activeId" extra, twenty at a
 * time. onCreate binds the views, connects RefreshAndLoadMoreUtils to this screen's onRefresh and
 * onLoadMore, and loads page 1. Both callbacks change page and call getPeople. Its reply either
 * replaces or extends the people list shown by JoinActionPeopleAdapter.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.model.JoinActionDomain;
import com.galmedex.tr897.activity.mainindex.model.JoinActionPeopleAdapter;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.GsonUtil;
import com.galmedex.tr897.util.OkgoUtils.ActionInfoNetUtil;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 报名人员: the people signed up for the activity given as "activeId", a page at a time.
 */
public class JoinActionPropleShowActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {

    /**
     * Used only after ButterKnife.bind runs in onCreate.
     */
    RecyclerView mRecyclerView;
    SuperSwipeRefreshLayout mRefreshLayout;
    TextView tvTitle;
    AutoLinearLayout rootView;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private JoinActionPeopleAdapter adapter;
    /**
     * The list currently shown; the adapter is handed this same object after each page.
     */
    private List<JoinActionDomain.ResultBean> people;
    /**
     * The 1-based page number sent with each request. It is raised before a load-more and put back
     * when that request fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_action_people);
        ButterKnife.bind(this);
        tvTitle.setText("报名人员");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        adapter = new JoinActionPeopleAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        getPeople();
    }

    private void getPeople() {
        Map<String, String> map = new HashMap<>();
        map.put("activeId", getIntent().getStringExtra("activeId"));
        map.put("page", String.valueOf(page));
        map.put("rows", "20");
        ActionInfoNetUtil.getjoinActionPeople(map, new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                // Both spinners are stopped whatever the request was, since either a refresh or a
                // load-more may have started it.
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                List<JoinActionDomain.ResultBean> list = GsonUtil.getGson().fromJson(result,
                        new TypeToken<List<JoinActionDomain.ResultBean>>() {
                        }.getType());
                // The adapter keeps the list it is given, so later pages are added to the held one.
                if (page == 1 || people == null) {
                    people = list;
                } else {
                    // From page 2 on, the new rows are appended; with 20 rows per page, page 3
                    // adds people 41 to 60 after the first 40.
                    people.addAll(list);
                }
                adapter.setData(people);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // A failed load-more steps page back, so the next attempt asks for the same page
                // again; page 1 stays as it is.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1, so its reply replaces the whole list.
        page = 1;
        getPeople();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, because getPeople reads it to build the query.
        page++;
        getPeople();
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    public View getRootView() {
        return rootView;
    }
}
