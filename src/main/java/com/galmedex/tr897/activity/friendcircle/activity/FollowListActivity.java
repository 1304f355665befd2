/*
 * Shows the signed-in user's follow list in a RecyclerView and lets each row be followed or
 * unfollowed. onCreate binds the views and sets the title bar, then initData wires up the adapter
 * and the refresh helper and calls getFollowList. getFollowList sends one request for page 1 with
 * up to 2000 rows, then either fills the adapter or shows the empty view. The adapter's toggle
 * callback routes to follow or cancelFollow, and each of them re-runs getFollowList on success so
 * the rows match the server. Pull-to-refresh and load-more only stop their indicators after one
 * second and never request data.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.CarePeopleListAdapter;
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

public class FollowListActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {

    /**
     * Created in initData around mRefreshLayout, so it is null until onCreate has run; onRefresh
     * and onLoadMore rely on it.
     */
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.view_empty)
    AutoLinearLayout viewEmpty;

    private CarePeopleListAdapter mAdapter;
    /**
     * Null until getFollowList first runs, and refreshed on every fetch. follow and cancelFollow
     * send it as "userFans"; they are only reached through the callback installed after a
     * successful fetch, so it is set by then.
     */
    private String userId;

    /**
     * Builds an explicit intent with no extras; the screen reads everything it needs from
     * UserInfo.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, FollowListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care_people_list);
        // Must run before initData, which uses the bound mRecyclerView and mRefreshLayout;
        // otherwise those fields are still null.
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
        setTitle(tvTitle, getResources().getString(R.string.follow));
        findViewById(R.id.base_view).findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }


    private void initData() {
        // Runs before getFollowList reads getId from the same UserInfo instance.
        UserInfo.instance(this).load();
        mAdapter = new CarePeopleListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The helper is only told about this listener; the initial load is started directly below,
        // not by a refresh callback.
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        getFollowList();
    }

    /**
     * 关注列表
     */
    private void getFollowList() {
        // Shown on every fetch, including the re-fetch after a follow change; both callbacks
        // dismiss it, so a failed request never leaves it open.
        ProgressDialog.instance(FollowListActivity.this).show();
        userId = UserInfo.instance(this).getId() + "";
        Map<String, String> param = new HashMap<>();
        // type "0" is the only parameter that differs from FollowerListActivity's request, which
        // sends "1" for the same endpoint.
        param.put("type", "0");
        param.put("page", "1");
        // A single request for page 1 with up to 2000 rows; no later page is ever requested, so
        // any entries past 2000 are not shown.
        param.put("rows", "2000");
        CircleHelper.getMomentFriends(param, new DataSource.CallTypeBack<ContactsListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                // On an error the list and empty view keep their current state and no message is
                // shown, unlike follow and cancelFollow, which toast it.
                ProgressDialog.dismiss();
            }

            @Override
            public void onSuccess(ContactsListResult data) {
                ProgressDialog.dismiss();
                // A null body leaves the screen unchanged after the dialog has gone.
                if (data == null) {
                    return;
                }
                // The choice depends on the reported count, not on the size of getResult; count 0
                // hides the list and shows the empty view even if the result holds items.
                if (data.getCount() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);

                    mAdapter.setData(data.getResult());
                    // Installed again after each successful fetch. A row reported as selected is
                    // unfollowed, otherwise followed; the adapter passes the row's id.
                    mAdapter.setAttentionInterface((id,selected) -> {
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
     * Sends userId as "userFans" and the row id as "blogger"; on failure the server message is
     * toasted and nothing is reloaded.
     */
    private void follow(int id){

        Map<String ,String> param = new HashMap<>();
        param.put("userFans",userId);
        param.put("blogger",String.valueOf(id));
        CircleHelper.addFocus(param, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(FollowListActivity.this, msg);
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtil.showShortToast(FollowListActivity.this,"关注成功");
                // Reloads the whole list so the row states come from the server rather than from a
                // local toggle.
                getFollowList();
            }
        });
    }

    /**
     * Same parameters as follow, sent to cancelFocus; on success the list is reloaded the same
     * way.
     */
    private void cancelFollow(int id) {
        Map<String ,String> param = new HashMap<>();
        param.put("userFans",userId);
        param.put("blogger",String.valueOf(id));
        CircleHelper.cancelFocus(param, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(FollowListActivity.this, msg);
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtil.showShortToast(FollowListActivity.this,"取消关注成功");
                getFollowList();
            }
        });
    }


    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
    @Override
    public void onRefresh() {
        // Only hides the refresh spinner after one second; no request is made, so pulling down
        // does not change the rows. delay emits off the main thread, so observeOn moves the view
        // call back to the main thread.
        Observable.just(null).delay(1, TimeUnit.SECONDS)//1秒后执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> refreshAndLoadMoreUtils.setRefreshing(false));
    }

    @Override
    public void onLoadMore() {
        // Same one-second pattern for load-more; since all rows come from one 2000-row request,
        // there is no next page to fetch.
        Observable.just(null).delay(1, TimeUnit.SECONDS)//1秒后执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> refreshAndLoadMoreUtils.setLoadMore(false));
    }
}
