/*
 * Loads the food list through CateRepository ten rows at a time and shows it in a RecyclerView,
 * with RefreshAndLoadMoreUtils driving pull-to-refresh and pull-up. onCreateView binds the views,
 * builds the adapter over an empty list, registers this fragment as the refresh listener and
 * fetches page 1. onRefresh and onLoadMore only move the shared page counter and call getList. The
 * response callback reads that counter to decide whether to replace or append. Every request goes
 * into one CompositeSubscription, which onDestroyView clears before unbinding, so no pending
 * callback reaches released views.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.adpter.CateExplorerAdapter;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.cate.CateRemoteDataSource;
import com.galmedex.tr897.data.cate.CateRepository;
import com.galmedex.tr897.data.cate.bean.FoodListBean;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The food list (themes and food items), ten a page: pull to refresh, pull up for more; a row
 * opens its theme or its page.
 */
public class CateExplorerListFragment extends Fragment implements RefreshAndLoadMoreUtils.OnRefreshListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperRefreshScroll mRefreshLayout;
    private Unbinder unbinder;
    private CateExplorerAdapter adapter;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    /**
     * Holds every list request still running so all of them can be dropped at once when the view
     * is destroyed.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The page the next request asks for; 1 means the list starts over. It is moved before a
     * request and moved back if a load-more fails.
     */
    private int page = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cate_explorer_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CateExplorerAdapter(getActivity(), new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // First load: page is still 1, so the response replaces the adapter's empty list.
        getList();
        return view;
    }

    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", "10");
        subscriptions.add(CateRepository.getInstance(CateRemoteDataSource.getInstance()).getCateList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FoodListBean>() {
                    @Override
                    public void onNext(FoodListBean bean) {
                        // Both indicators stop before the null check, so an empty or null response
                        // still ends the spinner that started it.
                        refreshAndLoadMoreUtils.setRefreshing(false);
                        refreshAndLoadMoreUtils.setLoadMore(false);
                        if (bean == null || bean.getDeliciousFoodVOList() == null) {
                            return;
                        }
                        if (page == 1) {
                            // The rows are copied into a new ArrayList before being handed over,
                            // so the adapter gets a list separate from the response's.
                            adapter.setData(new ArrayList<>(bean.getDeliciousFoodVOList()));
                        } else {
                            adapter.addData(bean.getDeliciousFoodVOList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back a failed load-more. For example, page 3 loaded, pull-up moves
                        // it to 4, the request fails and it returns to 3, so the next pull-up asks
                        // for 4 again. A failed page 1 stays at 1.
                        if (page > 1) page--;
                        refreshAndLoadMoreUtils.setRefreshing(false);
                        refreshAndLoadMoreUtils.setLoadMore(false);
                    }
                }));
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes the held requests but leaves the composite usable, which matters
        // because this fragment instance can build a new view and subscribe again.
        subscriptions.clear();
        unbinder.unbind();
    }
}
