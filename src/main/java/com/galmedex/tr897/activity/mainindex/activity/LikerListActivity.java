/*
 * Lists the users who liked an item given by the "id" and "classId" extras that getCallingIntent
 * sets. receiverData reads them before initView builds the list and makes the first request, so
 * the request carries them. getLikerList sends both with the shared page counter and 20 rows to
 * CommentHelper.getLikeUser. Page 1 fills the list or shows the empty view, and later pages are
 * appended. RefreshAndLoadMoreUtils calls back into onRefresh and onLoadMore, which reset or
 * advance page before reloading.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.adpter.LikerListApdater;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.LikerList;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 点赞列表
 */
public class LikerListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener{

    /**
     * Both values go into the request map as given, as "domainId" and "classId".
     */
    public static Intent getCallingIntent(Context context, String id,String classId) {
        Intent intent = new Intent(context, LikerListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("classId", classId);
        return intent;
    }

    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title)
    AutoRelativeLayout rlTopTitle;
    @BindView(R.id.rv_liker)
    RecyclerView rvLiker;
    @BindView(R.id.super_refresh)
    SuperRefreshScroll superRefresh;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;
    private RefreshAndLoadMoreUtils loadMoreUtils;
    private LikerListApdater mAdapter;

    private String id;
    private String classId;

    private UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liker_list);
        ButterKnife.bind(this);
        // Must precede initView, whose first request reads id and classId.
        receiverData();
        initView();
    }

    private void receiverData() {
        Intent intent = getIntent();
        this.id = intent.getStringExtra("id");
        this.classId = intent.getStringExtra("classId");
    }

    private void initView() {
        StatusBarUtil.StatusBarLightMode(LikerListActivity.this, true);
        tvTitle.setText("点赞列表");
        userInfo = UserInfo.instance(this).load();
        loadMoreUtils = new RefreshAndLoadMoreUtils(superRefresh);
        // This activity is the refresh listener, so the wrapper's gestures arrive at onRefresh and
        // onLoadMore.
        loadMoreUtils.setOnRefreshListener(this);
        mAdapter = new LikerListApdater(this);
        rvLiker.setLayoutManager(new LinearLayoutManager(this));
        rvLiker.setAdapter(mAdapter);
        getLikerList();

    }

    /**
     * Advanced by onLoadMore before the request and read again by the callback when the reply
     * arrives.
     */
    private int page = 1;
    /**
     * 获取点赞用户
     */
    private void getLikerList() {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", this.id);
        map.put("classId", this.classId);
        map.put("page", String.valueOf(page));
        // Fixed page size of 20 rows for this list.
        map.put("rows", String.valueOf(20));
        CommentHelper.getLikeUser(map, new DataSource.CallTypeBack<LikerList>() {
            @Override
            public void onMsg(int code, String msg) {
                loadMoreUtils.setLoadMore(false); //告诉控件，如果是分页加载完毕了，就直接隐藏“正在加载更多”
                loadMoreUtils.setRefreshing(false);
                // Indicators are stopped and the server message is shown; the list is left as it
                // was.
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(LikerList likerList) {
                loadMoreUtils.setLoadMore(false); //告诉控件，如果是分页加载完毕了，就直接隐藏“正在加载更多”
                loadMoreUtils.setRefreshing(false);
                // On page 1 a non-empty list replaces the adapter data, while an empty one only
                // shows the empty view.
                if (page == 1) {
                    if (likerList.mapList.size() > 0) {
                        mAdapter.setData(likerList.mapList);
                        llNoData.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Caps page at totalPage, e.g. totalPage 3 and page 5 sets page back to 3, so
                    // the next load-more asks for page 4.
                    if (page >= likerList.totalPage) {
                        page = likerList.totalPage;
                    }
                    mAdapter.addData(likerList.mapList);
                }
            }
        });

    }
    @Override
    public View getRootView() {
        // Returns the bound root layout.
        return rootView;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Restarts from the first page, whose response replaces the adapter data.
        page = 1;
        getLikerList();
    }

    @Override
    public void onLoadMore() {
        // Advances before the request, so the response is appended rather than replacing the list.
        ++page;
        getLikerList();
    }
}
