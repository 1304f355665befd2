/*
 * Shows the list fetched with type "1" from the same endpoint as FollowListActivity, here titled
 * as the user's fans, and lets each row be followed or unfollowed. onCreate binds the views, sets
 * the title and calls initData, which wires the adapter and the refresh helper and starts
 * getFollowerList. That method requests page 1 with up to 2000 rows and fills MyFansListAdapter or
 * shows the empty view. The adapter's toggle callback calls follow or cancelFollow, and each one
 * reloads the list on success. Refresh and load-more only stop their indicators after a second.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.MyFansListAdapter;
import com.galmedex.tr897.data.ContactsListResult;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class FollowerListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {

    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.view_empty)
    AutoLinearLayout viewEmpty;
    private MyFansListAdapter mAdapter;
    /**
     * Starts as "" and is replaced with the current user's id on each fetch; follow and
     * cancelFollow send it as "userFans".
     */
    private String userId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans_list);
        // Binds the views before initData touches mRecyclerView and mRefreshLayout.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initTopTitle();
        initData();

    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    private void initTopTitle() {
        //初始化顶部标题栏
        TextView tvTitle = findViewById(R.id.base_view).findViewById(R.id.tv_title);
        // The title text is a literal here, while FollowListActivity takes its title from a string
        // resource.
        setTitle(tvTitle, "我的粉丝");
        findViewById(R.id.base_view).findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }

    /**
     * 粉丝列表
     */
    private void getFollowerList() {

        ProgressDialog.instance(FollowerListActivity.this).show();
        // String.valueOf gives the same text as the "" + id concatenation in FollowListActivity.
        userId = String.valueOf(UserInfo.instance(this).getId());
        Map<String, String> param = new HashMap<>();
        // type "1" is what separates this request from FollowListActivity's; page and rows match,
        // so at most 2000 entries load in one call.
        param.put("type", "1");
        param.put("page", "1");
        param.put("rows", "2000");
        CircleHelper.getMomentFriends(param, new DataSource.CallTypeBack<ContactsListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                // Errors only close the dialog; the current rows or empty view stay as they were.
                ProgressDialog.dismiss();
            }

            @Override
            public void onSuccess(ContactsListResult data) {
                ProgressDialog.dismiss();
                if (data == null) {
                    return;
                }
                // Visibility follows the reported count: above 0 shows the list with the new data,
                // otherwise only the empty view is shown.
                if (data.getCount() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);

                    mAdapter.setData(data.getResult());
                    // Set again on each successful load. A selected row calls cancelFollow, an
                    // unselected one calls follow, with the id from the adapter.
                    mAdapter.setAttentionInterface((id, selected) -> {
                        if (selected) {
                            cancelFollow(id);
                        } else {
                            follow(id);
                        }
                    });
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Failure toasts the server message and keeps the list as is; success toasts and re-fetches.
     */
    private void follow(int id){

        Map<String ,String> param = new HashMap<>();
        param.put("userFans",userId);
        param.put("blogger",String.valueOf(id));
        CircleHelper.addFocus(param, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(FollowerListActivity.this, msg);
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtil.showShortToast(FollowerListActivity.this,"关注成功");
                // A full reload, so the progress dialog appears again and the adapter gets fresh
                // data from the server.
                getFollowerList();
            }
        });
    }

    /**
     * Mirrors follow but calls cancelFocus with the same "userFans" and "blogger" pair.
     */
    private void cancelFollow(int id) {
        Map<String ,String> param = new HashMap<>();
        param.put("userFans",userId);
        param.put("blogger",String.valueOf(id));
        CircleHelper.cancelFocus(param, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(FollowerListActivity.this, msg);
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtil.showShortToast(FollowerListActivity.this,"取消关注成功");
                getFollowerList();
            }
        });
    }

    private void initData() {
        // Loaded before getFollowerList reads getId from this instance.
        UserInfo.instance(this).load();
        mAdapter = new MyFansListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // The first load is started here directly; the refresh listener does not trigger one.
        getFollowerList();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    public void onRefresh() {
        // Stops the spinner after one second on the main thread without reloading, so a pull does
        // not update the rows.
        Observable.just(null).delay(1, TimeUnit.SECONDS)//1秒后执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> refreshAndLoadMoreUtils.setRefreshing(false));
    }

    @Override
    public void onLoadMore() {
        // Ends load-more after one second; no further page is requested.
        Observable.just(null).delay(1, TimeUnit.SECONDS)//1秒后执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> refreshAndLoadMoreUtils.setLoadMore(false));
    }
}
