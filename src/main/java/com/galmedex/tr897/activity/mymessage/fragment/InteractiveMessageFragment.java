/*
 * Shows the user's interactive messages in a list inside a pull-to-refresh container and fetches
 * them from the server. onCreateView binds the views and calls initView, which sets up the adapter
 * and refresh helper and then starts the first fetch. A pull-to-refresh calls onRefresh, which
 * repeats the same single-page request. The success callback fills the adapter and toggles the
 * no-data view. onDestroyView unbinds the views, so a response that arrives afterwards is dropped.
 */
package com.galmedex.tr897.activity.mymessage.fragment;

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
import com.galmedex.tr897.activity.mymessage.HudongxiaoxiAdapter;
import com.galmedex.tr897.activity.mymessage.model.InteractiveMessageModel;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.GsonUtil;
import com.galmedex.tr897.util.OkgoUtils.MyAwardNetUtil;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.UmengUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class InteractiveMessageFragment extends Fragment implements RefreshAndLoadMoreUtils.OnRefreshListener {

    /**
     * Held so onDestroyView can release the bound views; it is set only in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.super_refresh)
    SuperRefreshScroll superRefreshScroll;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;
    private HudongxiaoxiAdapter mAdapter;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;

    public static InteractiveMessageFragment newInstance() {
        InteractiveMessageFragment fragment = new InteractiveMessageFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interactive_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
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

    private void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HudongxiaoxiAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(superRefreshScroll);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        superRefreshScroll.setSupportRefresh(true);
        // Load-more is switched off, which matches the empty onLoadMore below; the list only ever
        // holds the first page.
        superRefreshScroll.setSupportLoadmore(false);
        getMyInteractiveMessageList();
    }

    /**
     * The replies others made to the user's comments, newest first, in one page.
     */
    private void getMyInteractiveMessageList() {
        Map<String, String> map = new HashMap<>();
        // The user id comes from the shared UserInfo instance and is sent as a decimal string.
        map.put("userId", String.valueOf(UserInfo.instance(getActivity()).getId()));
        // The request always asks for page 1 with 50 rows, so at most one page of results is
        // requested.
        map.put("page", "1");
        map.put("rows", "50");
        MyAwardNetUtil.getMyInteractiveMessageList(map, new OkStringCallback(getActivity()) {
            @Override
            public void onSuccess(String result) {
                // After onDestroyView, unbind has set mRecyclerView to null, so a late response
                // returns here instead of touching views that are gone.
                if (mRecyclerView == null) return;
                // Stops the refresh indicator for both the first load and a user-started pull.
                refreshAndLoadMoreUtils.setRefreshing(false);
                InteractiveMessageModel model = GsonUtil.getGson().fromJson(result, InteractiveMessageModel.class);
                mAdapter.setData(model.getMapList());
                // A null or empty list shows the no-data view; any other list hides it.
                llNoData.setVisibility(model.getMapList() == null || model.getMapList().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onRefresh() {
        getMyInteractiveMessageList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }
}
