/*
 * Lists video replays page by page from LiveHelper.getRTLiveList, with swipe-to-refresh and
 * load-more both driving one shared page counter. onCreateView binds the views and sets up the
 * refresh helper, the adapter and a spacing decoration, and onViewCreated loads page 1. The
 * request callback replaces the adapter data for page 1 and appends it for later pages, and a
 * failed load-more steps the counter back. SpaceItemDecoration puts a gap above every row and
 * twice that gap above the first row.
 */
package com.galmedex.tr897.activity.klive.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.adapter.ReviewAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.net.model.LiveModel;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.UmengUtils;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:    视频回顾
 */
public class ReviewFragment extends Fragment implements RefreshAndLoadMoreUtils.OnRefreshListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;


    Unbinder unbinder;

    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;

    private ReviewAdapter mAdapter;

    /**
     * One-based page number, reset to 1 on refresh and on each new view and incremented by
     * load-more.
     */
    private int page = 1;

    private String subclassId;

    private boolean isAdd = false;

    public static ReviewFragment newInstance(String id) {
        ReviewFragment fragment = new ReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }


    private void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            subclassId = bundle.getString("id");
            Log.e("ReviewFragment", subclassId);
        }

        // Must be created before onViewCreated starts the first request, because both callbacks
        // call this helper.
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mAdapter = new ReviewAdapter(getActivity());

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (getActivity() != null) {
            // The gap is 10 scaled by DisplayUtil.getRateWid and cut to an int, e.g. a rate of 1.5
            // gives 15 px. The decoration is added only while an activity is attached.
            mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) (DisplayUtil.getRateWid(getActivity()) * 10)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onResumeToFragment(getActivity());
    }


    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load of a new view starts again from page 1.
        page = 1;
        getPlayBackList();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1, so the callback replaces the list.
        page = 1;
        getPlayBackList();

    }

    @Override
    public void onLoadMore() {
        // The callback appends this page, or steps page back if the request fails.
        page++;
        getPlayBackList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getPlayBackList() {
        Map<String, String> map = new HashMap<>();
        // The request sends the current page along with fixed roomType and state values.
        map.put("page", String.valueOf(page));
        map.put("roomType", "0");
        map.put("state", String.valueOf(3));
        LiveHelper.getRTLiveList(map, new DataSource.CallTypeBack<LiveModel>() {

            @Override
            public void onMsg(int flag, String msg) {
                // Undoes onLoadMore's increment so a retry asks for the same page, e.g. a failed
                // page 2 goes back to 1.
                if (page > 1) {
                    page--;
                }
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
            }

            @Override
            public void onSuccess(LiveModel data) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                // Page 1 comes from a refresh or a first load and replaces the rows, while later
                // pages are appended.
                if (page == 1) {
                    mAdapter.setData(data.mapList);
                } else {
                    mAdapter.addDatas(data.mapList);
                }
            }
        });

    }

    /**
     * Adds a uniform top gap between rows, with a double gap above the first row.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        public SpaceItemDecoration(int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The base implementation zeroes all offsets, so only the top is set, e.g. with mSpace
            // 15 row 0 gets 30 and every other row gets 15.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = mSpace;
            //第一项的顶部间距加倍
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = mSpace * 2;
            }
        }
    }
}
