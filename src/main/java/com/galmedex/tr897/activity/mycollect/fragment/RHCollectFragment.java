/*
 * Shows the user's collected items of one class in a paged list with pull-to-refresh and
 * load-more, and lets the host toggle checkbox mode and remove the checked items. The type from
 * newInstance is both the classIds filter and an adapter argument. onViewCreated binds the views,
 * registers the listeners and loads page 1. getList replaces the list for page 1 and appends for
 * later pages. cancelCollect sends the checked ids and reloads from page 1 on success; it and
 * setEditMode both use the adapter, so they need the view to have been created.
 */
package com.galmedex.tr897.activity.mycollect.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mycollect.adapter.RHCollectAdapter;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.CollectModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class RHCollectFragment extends Fragment {

    private static final String ARG_PARAM1 = "type";

    /**
     * Class filter, sent as classIds and also passed to the adapter; it is 0 when no arguments
     * were given.
     */
    private int type;
    private SmartRefreshLayout sfLayout;
    private RecyclerView rvCollect;
    private AutoLinearLayout llNoData;
    private RHCollectAdapter collectAdapter;
    /**
     * 1-based page, shared by the listeners, refresh() and the request callback.
     */
    private int page = 1;

    public RHCollectFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment RHCollectFragment.
     */
    public static RHCollectFragment newInstance(int type) {
        RHCollectFragment fragment = new RHCollectFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_r_h_collect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        llNoData = view.findViewById(R.id.ll_no_data);
        sfLayout = view.findViewById(R.id.sf_layout);
        rvCollect = view.findViewById(R.id.rv_collect);
        // A refresh resets page to 1, and a load-more increments it before the request; the error
        // callback undoes that increment.
        sfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page ++;
                getList();
            }
        });
        collectAdapter = new RHCollectAdapter(getContext(), type);
        rvCollect.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCollect.setAdapter(collectAdapter);
        page = 1;
        getList();

    }

    private void getList() {
        Map<String,String> params = new HashMap<>();
        // The type is sent as a decimal string, for example type 3 becomes "3".
        params.put("classIds",String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("rows", "20");
        UserHelper.getCollectList(params, new DataSource.CallTypeBack<CollectModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both indicators are finished on an error as well, so neither keeps spinning.
                // A failed later page rolls the page back.
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(CollectModel data) {
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                // Page 1 replaces the data and shows the no-data view when the result is null or
                // empty. Later pages are passed to addData as returned, without that check.
                if (page == 1) {
                    if(data.mapList==null||data.mapList.size()==0){
                        llNoData.setVisibility(View.VISIBLE);
                    }else{
                        llNoData.setVisibility(View.GONE);
                    }
                    collectAdapter.setData(data.mapList);
                } else {
                    collectAdapter.addData(data.mapList);
                }
            }
        });
    }

    /**
     * Shows or hides the checkboxes in the adapter; collectAdapter is only set in onViewCreated.
     */
    public void setEditMode(boolean isEdit) {
        collectAdapter.setShowCheckBox(isEdit);
    }

    /**
     * 取消收藏
     */
    public void cancelCollect() {
        // An empty id string means nothing is checked, so no request is sent.
        String ids = collectAdapter.getCheckedID();
        if(TextUtils.isEmpty(ids)){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The user id is turned into a string by concatenating it with an empty string.
        params.put("userId", "" + UserInfo.instance(getContext()).getId());
        params.put("ids",ids);
        CommentHelper.collectCancel(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                // On failure, the server message is shown and the list is left as it is.
                ToastUtil.showShortToast(getContext(), msg);
            }

            @Override
            public void onSuccess(Object data) {
                // On success, the list is reloaded from page 1 so the removed items disappear.
                refresh();
            }
        });
    }

    /**
     * Restarts paging at 1 and reloads; the response callback uses the views bound in
     * onViewCreated.
     */
    public void refresh() {
        page = 1;
        getList();
    }
}
