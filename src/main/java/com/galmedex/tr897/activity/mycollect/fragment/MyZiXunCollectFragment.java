/*
 * Shows a paged list of news search results with pull-to-refresh and load-more. onCreate reads the
 * type and keyword from the arguments. initView sets up the list and the refresh helper, then
 * requests page 1. onRefresh resets page to 1 and onLoadMore advances it; both then call
 * getAllZiXunSearch, whose callback replaces the list for page 1 and appends for later pages. The
 * page field is shared by the listeners and the callback: it is changed before each request and
 * read again when the response arrives.
 */
package com.galmedex.tr897.activity.mycollect.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.main.adapter.IndexNewsAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.NewsModel;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the helper's listener interface, so RefreshAndLoadMoreUtils calls onRefresh and
 * onLoadMore on this fragment.
 */
public class MyZiXunCollectFragment extends Fragment implements RefreshAndLoadMoreUtils.OnRefreshListener{
    private static final String ARG_PARAM1 = "type";
    private static final String ARG_PARAM2 = "keyword";
    /**
     * 1-based page number; it is incremented before a load-more request and stepped back if that
     * request fails.
     */
    private int page = 1;
    private IndexNewsAdapter newsAdapter;
    private TextView tv_empty;
    /**
     * Chooses the classTypes parameter: 0 sends allNews, 1 sends live, and any other value adds
     * neither classTypes nor newsTypes.
     */
    private int type;
    private String searchWord;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;

    public MyZiXunCollectFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments go into a Bundle rather than fields, so they are restored when the system
     * recreates the fragment through the empty constructor.
     */
    public static MyZiXunCollectFragment newInstance(int type, String searchWord) {
        MyZiXunCollectFragment fragment = new MyZiXunCollectFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, searchWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0 (all news) and searchWord stays null.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
            searchWord = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_zi_xun_collect, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tv_empty = view.findViewById(R.id.tv_empty);
        SuperSwipeRefreshLayout mRefreshLayout = view.findViewById(R.id.mRefreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        newsAdapter = new IndexNewsAdapter(getContext());
        recyclerView.setAdapter(newsAdapter);
        if(getActivity()!=null){
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider);
            if(drawable!=null){
                itemDecoration.setDrawable(drawable);
            }
            recyclerView.addItemDecoration(itemDecoration);
        }
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // The page is reset before the first request so a recreated view starts again from the
        // first page.
        page = 1;
        getAllZiXunSearch();
    }



    private void getAllZiXunSearch() {
        // searchKey may be null when no keyword was passed; rows is fixed at 20 per request.
        Map<String,String> params = new HashMap<>();
        //新闻分类
        switch (type){
            case 0://全部
                params.put("classTypes", "allNews");
                params.put("newsTypes", "");
                break;
            case 1://直播
                params.put("classTypes", "live");
                params.put("newsTypes", "");
                break;
        }
        //查询关键字
        params.put("searchKey",searchWord);
        params.put("page", String.valueOf(page));
        params.put("rows", "20");
        //获取搜索
        HomeHelper.getSearchNews(params, new DataSource.CallTypeBack<NewsModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both indicators are cleared on an error too. A failed later page steps the
                // page back, so the next load-more requests it again.
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(NewsModel data) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Page 1 replaces the whole list and toggles the empty hint. A later page only
                // appends when it has items and leaves the hint as it was; an empty later page
                // does not step page back, so the next load-more asks for the page after it.
                if (page == 1) {
                    if(data.mapList==null||data.mapList.size()==0){
                        tv_empty.setVisibility(View.VISIBLE);
                    }else{
                        tv_empty.setVisibility(View.GONE);
                    }
                    // A fresh ArrayList is handed over so the adapter does not hold the model's
                    // own list; a null result becomes an empty list.
                    newsAdapter.setList(data.mapList == null ? new ArrayList<>() : new ArrayList<>(data.mapList));
                } else {
                    if (data.mapList != null && data.mapList.size() > 0) {
                        newsAdapter.addList(new ArrayList<>(data.mapList));
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getAllZiXunSearch();
    }

    @Override
    public void onLoadMore() {
        // For example, page 2 becomes 3 before the request, and a failure puts it back to 2.
        page++;
        getAllZiXunSearch();
    }

    /**
     * Swaps in a new keyword and reloads from page 1. The response uses the adapter, helper and
     * empty hint created in initView, so the view must exist first.
     */
    public void refresh(String searchWord) {
        this.searchWord = searchWord;
        onRefresh();
    }
}
