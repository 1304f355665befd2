/*
 * Shows one channel's list of help posts, paged 20 rows at a time, with pull-to-refresh and
 * load-more. newInstance stores the channel key in the arguments. onCreateView binds the views and
 * initView reads the channel, and onViewCreated then loads page 1. The page field is shared by
 * every request: refresh resets it to 1, load-more increments it first, and a failed request steps
 * it back. Page 1 results replace the adapter's data and toggle the empty-state view, while later
 * pages are appended.
 */
package com.galmedex.tr897.activity.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.adapter.RecommendAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.NeedYouModel;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.UmengUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class CommonTabFragment extends Fragment implements RefreshAndLoadMoreUtils.OnRefreshListener {

    private static final String KEY = "key";
    @BindView(R.id.wodesixin_view)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.super_refreshwodesixin)
    SuperSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private RecommendAdapter mAdapter;
    private String channel;
    /**
     * Always holds the page of the request most recently sent, since each trigger sets it before
     * calling getListDatas.
     */
    private int page = 1;

    public CommonTabFragment() {
        // Required empty public constructor
    }

    public static CommonTabFragment newInstance(String key) {
        CommonTabFragment fragment = new CommonTabFragment();
        Bundle args = new Bundle();
        args.putString(KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tab1, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Must run before any request, because both response callbacks stop the refresh and
        // load-more indicators through this helper.
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mSwipeRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mAdapter = new RecommendAdapter(this.getContext());
        mRecyclerView.setAdapter(mAdapter);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If no arguments were set, channel stays null and is sent as the forumStatus value as
            // is.
            channel = arguments.getString(KEY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onResumeToFragment(CommonTabFragment.this.getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(CommonTabFragment.this.getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load after view creation always starts from page 1.
        page = 1;
        getListDatas();
    }

    /**
     * Sends forumStatus, page and rows=20. Example: the second load-more after the first page
     * sends page=3.
     */
    private void getListDatas() {
        Map<String, String> map = new HashMap<>();
        map.put("forumStatus", channel);
        map.put("page", String.valueOf(page));
        map.put("rows", "20");
        CircleHelper.getNeedYouList(map, new DataSource.CallTypeBack<NeedYouModel>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // The failed page is undone, so a page 3 failure leaves page at 2 and the next
                // load-more asks for 3 again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(NeedYouModel result) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                // The bound views are nulled by unbind in onDestroyView, so a response arriving
                // after the view is gone returns here without touching the UI.
                if (llNoData == null) {
                    return;
                }
                if (page == 1) {
                    // The empty-state view is only updated on page 1; a later page with no rows
                    // leaves it as it is.
                    if (result.mapList.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                    }
                    mAdapter.setDatas(result.mapList);
                } else {
                    mAdapter.addDatas(result.mapList);
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the null check in onSuccess depends on.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getListDatas();
    }

    @Override
    public void onLoadMore() {
        page += 1;
        getListDatas();
    }
}
