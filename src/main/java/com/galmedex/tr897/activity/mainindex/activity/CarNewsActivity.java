/*
 * Fills the inherited paged list. createAdapter hands the shared news list to a CarNewsAdapter,
 * and load asks the news repository for the current page, then merges the answer into that list on
 * the main thread.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.activity.carservice.activity.CarPagedListActivity;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.news.NewsDataRepository;
import com.galmedex.tr897.data.news.NewsRemoteDataSource;
import com.lanriren.xlib.module.adapter.CarNewsAdapter;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.module.bean.NewsListResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 汽车资讯: the car news (class 20) of the car-service page in full, ten a page.
 */
public class CarNewsActivity extends CarPagedListActivity {
    /**
     * One list shared with the adapter; load changes it and passes it back through setData.
     */
    private final List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> news = new ArrayList<>();
    private CarNewsAdapter adapter;

    @Override
    protected String title() {
        return "汽车资讯";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return adapter = new CarNewsAdapter(this, news);
    }

    @Override
    protected void load() {
        Map<String, String> params = new HashMap<>();
        params.put("classification", "20");
        // page comes from the base class; rows fixes the page size at ten.
        params.put("page", String.valueOf(page));
        params.put("rows", "10");
        subscriptions.add(NewsDataRepository.getInstance(NewsRemoteDataSource.getInstance()).getNewsList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<NewsListResult>() {
                    @Override
                    public void onNext(NewsListResult result) {
                        // Called before the null check, so every answer is reported, even one
                        // without a list.
                        pageLoaded();
                        if (result == null || result.getList() == null) return;
                        // Page one replaces the list and later pages append: a reload after three
                        // pages leaves at most ten rows, not forty.
                        if (page == 1) news.clear();
                        news.addAll(result.getList());
                        adapter.setData(news);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures are reported through the base class after the subscriber's own
                        // error handling.
                        pageFailed();
                    }
                }));
    }
}
