/*
 * Shows a paged, pull-to-refresh list of recommended news items for one column and reports which
 * items are on screen. The column id comes from the fragment arguments, and getNews sends it with
 * the current page and a page size of 20 to HomeHelper.getRecommend. The callback either replaces
 * the adapter list (page 1) or appends to it (later pages). Refresh, the retry button and the
 * first view creation all reset page to 1, while load-more increments it. After the first page
 * loads and whenever scrolling stops, getItems reads the visible position range and sends one
 * "show" record per visible item through HomeHelper.userAction.
 */
package com.galmedex.tr897.activity.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.main.adapter.IndexNewsAdapter;
import com.galmedex.tr897.activity.mainindex.fragment.FeedbackFragment;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.BaiduReport;
import com.galmedex.tr897.net.model.NewsBean;
import com.galmedex.tr897.net.model.NewsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends Fragment {

    private SmartRefreshLayout sfLayout;
    private LinearLayout llNoData;
    private Button reLoad;
    private RecyclerView recyclerView;


    private IndexNewsAdapter mAdapter;
    /**
     * 1-based page number sent with each request, shared by the refresh, load-more and callback
     * code.
     */
    private int page = 1;
    /**
     * Replaced from the "columnId" argument in onViewCreated, so it stays empty only when no
     * arguments were set.
     */
    private String columnId = "";

    /**
     * Keeps columnId in the arguments bundle, which survives fragment re-creation, and
     * onViewCreated reads it back from there.
     */
    public static RecommendFragment newInstance(String columnId) {
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getString returns null when the key is absent, so columnId can become null here and
            // is then sent as such.
            columnId = args.getString("columnId");
        }
        llNoData = view.findViewById(R.id.include_no_data);
        sfLayout = view.findViewById(R.id.sf_layout);
        recyclerView = view.findViewById(R.id.rv_list);
        reLoad = view.findViewById(R.id.btn_try);
        sfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request is sent. onSuccess steps it back when that
                // page comes back empty, and onMsg when it fails, so the next load-more asks for
                // the same page again.
                page++;
                getNews();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getNews();
            }
        });
        // Retry from the no-data panel reloads from the first page, just like pull-to-refresh.
        reLoad.setOnClickListener(v -> {
            page = 1;
            getNews();
        });
        // Kept in a field because getItems needs it to read the visible position range.
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new IndexNewsAdapter(getContext());
        mAdapter.setRecommend(true);
        // Closing an item opens a feedback dialog for that item's title, hosted by this fragment's
        // child fragment manager.
        mAdapter.setOnCloseListener(bean -> FeedbackFragment.newInstance(bean.newsTitle)
                .show(getChildFragmentManager(), "FeedbackFragment"));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("newState", "==========" + newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so impressions are reported once scrolling
                // settles, not while it is in motion.
                if (newState == 0) {
                    getItems();
                }

            }

        });
        // Initial load; page is still 1 here, so the result replaces the list.
        getNews();
    }

    private void getNews() {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("columnId", columnId);
        stringStringMap.put("page", page + "");
        stringStringMap.put("rows", "20");
        HomeHelper.getRecommend(stringStringMap, new DataSource.CallTypeBack<NewsModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both are finished because the callback cannot tell whether a refresh or a
                // load-more started the request.
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                // A failure on page 1 leaves page at 1; on later pages it undoes the increment
                // made in onLoadMore.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(NewsModel data) {
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                // Page 1 replaces the whole list; an empty or null first page shows the no-data
                // panel and clears any old items.
                if (page == 1) {
                    if (data.mapList == null || data.mapList.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        mAdapter.setList(new ArrayList<>());
                    } else {
                        llNoData.setVisibility(View.GONE);
                        mAdapter.setList(data.mapList);
                        //第一次加载数据
                        getItems();
                    }
                } else {
                    if (data.mapList == null || data.mapList.size() == 0) {
                        // For example, if page 4 comes back empty, page returns to 3, so the next
                        // load-more asks for page 4 again.
                        page--;
                    } else {
                        mAdapter.addList(data.mapList);
                    }
                }
            }
        });
    }

    private LinearLayoutManager linearLayoutManager;
    private int firstVisibleItem;
    private int lastVisibleItem;

    /**
     * Builds one report per adapter position from the first to the last visible position
     * inclusive, serialises the list with Gson and sends it as JSON. Any exception, such as a
     * position outside the adapter list, is caught and logged, and nothing is sent for that call.
     */
    public void getItems() {
        try {
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            List<BaiduReport> list = new ArrayList<>();
            List<NewsBean> newsBeans = mAdapter.getList();
            // For example, with first 2 and last 5, items 2, 3, 4 and 5 produce four reports.
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                NewsBean newsBean = newsBeans.get(i);
                list.add(new BaiduReport(newsBean.id, "show", newsBean.recId, newsBean.traceId));
            }
            HomeHelper.userAction(new Gson().toJson(list));
        } catch (Exception e) {
            Log.e("getItems", e.toString());
        }
    }
}
