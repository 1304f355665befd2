/*
 * Shows one news category as a paged, pull-to-refresh list loaded through
 * HomeHelper.getRHNewsList. Its arguments are either a serialized ClassBean, whose child classes
 * become a horizontal tab strip, or a plain otherId and haveChild pair. The otherId, haveChild and
 * pageInt fields are shared state: the tab click, refresh, load-more and reload handlers each
 * change them and then call getNews, which reads them to build the request. The response handlers
 * in getNews roll pageInt back after a failed or empty load, so the next load-more asks for the
 * same page again.
 */
package com.galmedex.tr897.activity.main;

import android.os.Bundle;
import android.util.ArrayMap;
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

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.main.adapter.IndexNewsAdapter;
import com.galmedex.tr897.activity.main.adapter.NewsTabAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.ClassModel;
import com.galmedex.tr897.net.model.NewsModel;
import com.lanriren.xlib.utils.GlideUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Map;

//首页新闻部分
public class NewsGeneralFragment extends Fragment  {

    private SmartRefreshLayout sfLayout;
    private RecyclerView recyclerView;
    /**
     * Replaced with a new map on every getNews call, so no parameters carry over from an earlier
     * request.
     */
    private  Map<String, String> listMap;
    private LinearLayout llNoData;
    private Button reLoad;
    private IndexNewsAdapter newsAdapter;
    /**
     * One-based page number sent as "page". A value of 1 means the adapter list is replaced, and
     * higher values append to it.
     */
    private int pageInt = 1;
    private RecyclerView tabNews;
    /**
     * Only otherId goes into the request, as "classifiedId". In tab mode both ids are overwritten
     * from the selected child class.
     */
    private String otherId,id; //分类id
    /**
     * Sent as a string. It falls back to 0 when the "haveChild" argument is absent, for example
     * when the ClassBean factory was used.
     */
    private int haveChild;
    private AutoRelativeLayout rlTab;

    // 实体Bean类
    private ClassModel.ClassBean classBean;

    public NewsGeneralFragment() {

    }

    /**
     * Tab-mode factory: the bean's childClassList becomes the tab strip, and its first entry is
     * the initial category.
     */
    public static NewsGeneralFragment newInstance(ClassModel.ClassBean classBean) {
        NewsGeneralFragment fragment = new NewsGeneralFragment();
        Bundle args = new Bundle();
        args.putSerializable("class", classBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Single-category factory: there is no tab strip, and the refresh layout goes through
     * GlideUtils.setGrayView instead.
     */
    public static NewsGeneralFragment newInstance(String id,String otherId,int haveChild) {
        NewsGeneralFragment fragment = new NewsGeneralFragment();
        Bundle args = new Bundle();
        args.putString("id",id);
        args.putString("otherId", otherId);
        args.putInt("haveChild", haveChild);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four keys are read whichever factory was used. Keys that were not put give null or
        // the default 0.
        if (getArguments() != null) {
            classBean = (ClassModel.ClassBean) getArguments().getSerializable("class");
            id = getArguments().getString("id");
            otherId = getArguments().getString("otherId");
            haveChild = getArguments().getInt("haveChild", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_general, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        llNoData = view.findViewById(R.id.include_no_data);
        sfLayout = view.findViewById(R.id.sf_layout);
        recyclerView = view.findViewById(R.id.rv_list);
        reLoad = view.findViewById(R.id.btn_try);
        tabNews = view.findViewById(R.id.tab_news);
        rlTab = view.findViewById(R.id.rl_tab);

        // When classBean is non-null, its childClassList must also be non-null, because size() is
        // called on it here.
        if (classBean!=null &&classBean.childClassList.size()>0){
            rlTab.setVisibility(View.VISIBLE);
            NewsTabAdapter newsTabAdapter = new NewsTabAdapter(getContext(),classBean.childClassList);
            // A tab click switches the category and resets pageInt to 1, so the new category's
            // first page replaces the old list instead of being appended to it.
            newsTabAdapter.setTabClickListener((position, item) -> {
                id = item.id;
                otherId = item.otherId;
                haveChild = item.haveChild;
                pageInt = 1;
                getNews();
            });
            tabNews.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
            tabNews.setAdapter(newsTabAdapter);
            // The first child is preselected so that the getNews call at the end of this method
            // loads the first tab.
            id = classBean.childClassList.get(0).id;
            otherId = classBean.childClassList.get(0).otherId;
            haveChild = classBean.childClassList.get(0).haveChild;
        }else {
            GlideUtils.setGrayView(sfLayout);
        }

        sfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If that page fails or comes back empty,
                // the callbacks step it back down.
                pageInt++;
                getNews();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInt = 1;
                getNews();
            }
        });
        reLoad.setOnClickListener(v -> {
            pageInt = 1;
            getNews();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        newsAdapter = new IndexNewsAdapter(getContext());
        recyclerView.setAdapter(newsAdapter);

        // This runs last because the response handlers use newsAdapter and sfLayout, which must
        // already be set up.
        getNews();
    }

    //获取新闻
    private void getNews(){
        // With otherId "a", haveChild 0 and pageInt 3, the request is classifiedId=a,
        // moduleType=1, haveChild=0, page=3, rows=20.
        listMap = new ArrayMap<>();
        listMap.put("classifiedId",otherId);
        listMap.put("moduleType","1");
        listMap.put("haveChild",String.valueOf(haveChild));
        listMap.put("page", String.valueOf(pageInt));
        listMap.put("rows", String.valueOf(20));
        HomeHelper.getRHNewsList(listMap, new DataSource.CallTypeBack<NewsModel>() {
            @Override
            public void onMsg(int retCode, String retMsg) {
                // Both indicators are stopped because it is not known here whether a refresh or a
                // load-more started the request.
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                // Undoes the increment from onLoadMore. For example, a failed page 2 sets pageInt
                // back to 1, so the next load-more requests page 2 again.
                if (pageInt > 1){
                    pageInt --;
                }
            }

            @Override
            public void onSuccess(NewsModel  newsModel) {
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                // Only a first-page result toggles the no-data view. A later empty page leaves the
                // list and that view as they are.
                if (pageInt == 1){
                    if (newsModel.mapList == null || newsModel.mapList.size() == 0){
                        llNoData.setVisibility(View.VISIBLE);
                    }else {
                        llNoData.setVisibility(View.GONE);
                    }
                    newsAdapter.setList(newsModel.mapList);
                }else {
                    if (newsModel.mapList == null || newsModel.mapList.size() == 0){
                        // There are no more items, so the page counter returns to the last page
                        // that loaded.
                        pageInt --;
                    }else {
                        newsAdapter.addList(newsModel.mapList);
                    }
                }

            }
        });
    }


}
