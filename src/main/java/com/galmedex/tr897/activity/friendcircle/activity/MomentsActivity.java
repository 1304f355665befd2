/*
 * Shows the moments feed: a header with the signed-in user's moment profile, then a paged list of
 * posts in MomentsListAdapter. Pull-to-refresh and the first load both call getUserInfo, which
 * fetches the header and then always reloads page 1; load-more moves page forward and appends.
 * Like, unlike, delete and report all run through one login-sync step: a one-shot callback goes in
 * the static TrafficRadioApplication.onLoginInterface field before UserInfo.isSyncLogin is called.
 * RxBus events from the detail and upload screens change rows in place. A scroll listener stops
 * video or audio whose row has left the screen.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.baoliao.activity.UploadDiscloseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.MomentsListAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.MomentsUserInfo;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.MomentsList;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DeviceUtil;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.PopWindowUtils;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.autolayout.AutoLinearLayout;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.UserDataProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Also serves as the Rong IM user-info provider, registered in initView, and as the
 * refresh/load-more listener for the swipe layout.
 */
public class MomentsActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener, UserDataProvider.UserInfoProvider {
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rcv_friend_home)
    RecyclerView mMomentsList;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view_empty)
    AutoLinearLayout viewEmpty;

    /**
     * One-based page index sent to the server. getUserInfo resets it to 1, onLoadMore raises it,
     * and a failed fetch rolls it back.
     */
    private int page = 1;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private MomentsListAdapter mAdapter;

    /**
     * Adapter positions of the visible range, refreshed on every scroll and used to tell whether
     * the playing row is still on screen.
     */
    private int lastVisibleItem;
    private int firstVisibleItem;

    /**
     * Read once in initView; the list callbacks check login again through UserInfo.isSyncLogin
     * rather than using this flag.
     */
    private boolean isLogin;
    private String userId;
    /**
     * Only the value 1 shows the add button; any other value leaves it as the layout sets it.
     */
    private int isVip;

    private LinearLayoutManager linearLayoutManager;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MomentsActivity.class);
    }

    /**
     * Runs on the main thread. The what code picks the action: a new post reloads the header and
     * page 1, while like and comment changes pass the row position and state straight to the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity eventEntity) {
        if (eventEntity.what == UploadDiscloseActivity.FRIENDSFUBU) {
            getUserInfo();
        } else if (eventEntity.what == NewThingsDetailsActivity.BAOLIAODETAIL) {
            mAdapter.setZanState(eventEntity.position, eventEntity.state);
        } else if (eventEntity.what == NewThingsDetailsActivity.BAOLIAOPL) {
            mAdapter.setComments(eventEntity.position, eventEntity.state);
        } else if (eventEntity.what == NewThingsDetailsActivity.DELETE_FRINED_ITEM) {
            // Same toast and removal as a successful delete made from this screen in
            // deleteMomentsItem. The detail page posts a list index that leaves out the header,
            // and this adapter takes adapter positions, so one is added back.
            showSuccMessage("删除成功");
            mAdapter.removePosition(eventEntity.position + 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife must bind before initView, which reads ivAdd, mMomentsList,
        // swipeRefreshLayout and viewEmpty.
        setContentView(R.layout.activity_friend_circle_home);
        ButterKnife.bind(this);
        initDataSource();
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    private void initDataSource() {

    }

    private void initView() {
        setTitle((TextView) findViewById(R.id.base_view).findViewById(R.id.tv_title), getString(R.string.friend_circle));
        findViewById(R.id.base_view).findViewById(R.id.rl_back).setOnClickListener(v -> onBackPressed());

        // The guard registers this activity only once; onDestroy undoes it.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }

        RongIM.setUserInfoProvider(this, true);

        // load() comes first so that isLogin, getId and getIsVip read the stored account rather
        // than stale values.
        UserInfo.instance(this).load();
        isLogin = UserInfo.instance(this).isLogin();

        mAdapter = new MomentsListAdapter(this);

        if (isLogin) {
            userId = "" + UserInfo.instance(this).getId();
            isVip = UserInfo.instance(this).getIsVip();
            if (isVip == 1) {
                ivAdd.setVisibility(View.VISIBLE);
                ivAdd.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        startActivity(UploadDiscloseActivity.getCallingIntent(MomentsActivity.this, "friends"));
                    }
                });
            }
        } else {
            // Guests get "0" here, but getUserInfo later sets userId from the stored id in every
            // case.
            userId = "0";
        }


        linearLayoutManager = new LinearLayoutManager(this);
        mMomentsList.setLayoutManager(linearLayoutManager);
        mMomentsList.setAdapter(mAdapter);

        // Positions the adapter passes in are adapter positions, and they are handed unchanged to
        // setZanState and removePosition.
        mAdapter.setFriendsInterface(new MomentsListAdapter.FriendsInterface() {
            @Override
            public void shareComment(ShareConfig shareConfig, int position, View view) {
                // The popup offers report, which first syncs login, and share, which opens the
                // share dialog with this row's ShareConfig.
                PopWindowUtils.show(MomentsActivity.this, view, new PopWindowUtils.ClickInterface() {
                    @Override
                    public void reportClick() {
                        syncLoginStatusAndReport(shareConfig.getClassId(), shareConfig.getDomainId());
                    }

                    @Override
                    public void shareClick() {
                        share(shareConfig);
                    }
                });
            }

            @Override
            public void likeMoments(int position, String domainId, String classId) {
                // The callback clears the static field before anything else so that a later login
                // does not run it again. If a second action starts before the first sync finishes,
                // it replaces the pending callback. When success is false nothing happens.
                TrafficRadioApplication.onLoginInterface = (success, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!success) return;

                    addLike(position, domainId, classId, info);
                };
                UserInfo.isSyncLogin(MomentsActivity.this);
            }

            @Override
            public void cancelMomentLike(int position, String domainId, String classId) {
                TrafficRadioApplication.onLoginInterface = (success, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!success) {
                        return;
                    }
                    cancelLike(position, domainId, classId, info);
                };
                UserInfo.isSyncLogin(MomentsActivity.this);
            }

            @Override
            public void deleteFriendsItem(String id, int position) {
                TrafficRadioApplication.onLoginInterface = (success, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!success) return;
                    showDeleteMomentsItemDialog(id, position);
                };
                UserInfo.isSyncLogin(MomentsActivity.this);
            }
        });

        // Pull-down reaches onRefresh and pull-up reaches onLoadMore through this helper.
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(swipeRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mMomentsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int playPosition;
                //不小于0说明有播放,播放的位置滑出可视范围则释放掉
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    playPosition = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("FriendsHomeActivity")
                            && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                        //是否全屏,不释放
                        if (!GSYVideoManager.isFullState(MomentsActivity.this)) {
                            GSYVideoManager.releaseAllVideos();
                            // Rebinding the row resets its player view to the stopped state after
                            // the release.
                            mAdapter.notifyItemChanged(playPosition);
                        }
                    }
                }

                //音频控制
                if (NewAudioPlayerManager.getInstance().getPlayPostion() >= 0) {
                    //当前播放的位置
                    playPosition = NewAudioPlayerManager.getInstance().getPlayPostion();
                    //对应的播放列表TAG
                    if (NewAudioPlayerManager.getInstance().getTAG().equals("FriendsCircleHome")
                            && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                        // Audio has no fullscreen case, so it stops as soon as its row is outside
                        // firstVisibleItem..lastVisibleItem and its tag is FriendsCircleHome.
                        NewAudioPlayerManager.getInstance().stop();
                        mAdapter.notifyItemChanged(playPosition);
                    }
                }
            }
        });

        // First load, which goes through the header request and then fetches page 1.
        getUserInfo();
    }

    //举报
    private void syncLoginStatusAndReport(String classId, String domainId) {
        // The report is sent as a feedback request with an empty message and no media. The contact
        // phone comes from the synced account, and the row's class and domain ids become
        // categoryId and jumpId. A server error shows its message and success shows a toast.
        TrafficRadioApplication.onLoginInterface = (success, info) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!success) return;

            Map<String, String> map = new HashMap<>();
            map.put("netType", DeviceUtil.getNetType(this));
            map.put("message", "");
            map.put("contactInfo", info.getPhone());
            map.put("moduleType", "1");
            map.put("categoryId", String.valueOf(classId));
            map.put("jumpId", String.valueOf(domainId));
            map.put("jumpType", "friendCircleDetail");
            map.put("imgUrls", "");
            map.put("videoUrls", "");
            map.put("audioUrls", "");
            UserHelper.feedback(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onMsg(int code, String msg) {
                    showErrMessage(msg);
                }

                @Override
                public void onSuccess(Object o) {
                    MomentsActivity.this.showSuccMessage("举报成功");
                }
            });
        };
        UserInfo.isSyncLogin(this);//如果是登录需要同步再走举报流程
    }

    //点赞
    private void addLike(final int position, String domainId, String classId, UserInfo info) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());
        CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
                mAdapter.setZanState(position, 1);
            }
        });
    }

    /**
     * Mirror of addLike: success sets the row's state to 0, and a failure is silent.
     */
    private void cancelLike(int position, String domainId, String classId, UserInfo info) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());
        CommentHelper.cancelLike(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
                mAdapter.setZanState(position, 0);
            }
        });
    }

    //分享
    private void share(ShareConfig shareInfo) {
        ShareBean shareBean = new ShareBean();
        if (shareInfo != null) {
            shareBean.setId(shareInfo.getDomainId());
            shareBean.setShareTitle(shareInfo.getTitle());
            shareBean.setShareDes(shareInfo.getDescription());
            shareBean.setShareUrl(shareInfo.getShareUrl());
            shareBean.setShareThump(shareInfo.getImgUrl());
            shareBean.setDomainId(shareInfo.getDomainId());
            shareBean.setClassId(shareInfo.getClassId());
        }
        showBottomShareDialog(shareBean);
    }


    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // While a video is in window fullscreen, the first back press only leaves fullscreen and
        // the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The audio row is redrawn before stop so it shows as stopped when the user returns; this
        // runs only when the position is above 0.
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            mAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        NewAudioPlayerManager.getInstance().stop();
        GSYVideoManager.onPause();//列表暂停播放
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();//列表恢复播放
    }

    @Override
    protected void onDestroy() {
        // Cleanup mirrors initView and onPause: the audio row is redrawn, audio stops, RxBus is
        // unregistered and every video is released.
        super.onDestroy();
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            mAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        NewAudioPlayerManager.getInstance().stop();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        GSYVideoManager.releaseAllVideos();//释放所有资源
    }

    @Override
    public void onRefresh() {
        getUserInfo();
    }

    @Override
    public void onLoadMore() {
        // If this page fails, getMomentsListData's onMsg lowers page again, so the next pull
        // retries the same page.
        page++;
        getMomentsListData();
    }

    /**
     * The same id is sent as both blogger and fan. Both callbacks reset page to 1 and fetch the
     * list, so a failed header request still reloads the feed. The header is only updated on
     * success.
     */
    private void getUserInfo() {
        UserInfo.instance(this).load();
        userId = "" + UserInfo.instance(this).getId();

        HashMap<String, String> map = new HashMap<>();
        map.put("userBlogger", userId);//用户ID
        map.put("userFans", userId);//用户id
        CircleHelper.getMomentUser(map, new DataSource.CallTypeBack<MomentsUserInfo>() {
            @Override
            public void onMsg(int code, String msg) {
                page = 1;
                getMomentsListData();
            }

            @Override
            public void onSuccess(MomentsUserInfo momentsUserInfo) {
                mAdapter.setHeadData(momentsUserInfo.getResult());
                //刷新成功继续加载朋友圈数据
                page = 1;
                getMomentsListData();
            }
        });
    }

    //获取数据
    private void getMomentsListData() {
        // Ten rows per page, with a fixed usertype of 1.
        HashMap<String, String> map = new HashMap<>();
        map.put("usertype", "1");
        map.put("page", String.valueOf(page));
        map.put("rows", "10");

        CircleHelper.getMoments(map, new DataSource.CallTypeBack<MomentsList>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both indicators stop whichever action started the request.
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Example: page 3 fails, so page goes back to 2 and the next load-more asks for 3
                // again. A failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(MomentsList momentsList) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Page 1 replaces the whole list, or hides it and shows the empty view when
                // listSize is 0. Later pages always append mapList, and the empty view is not
                // touched.
                if (page == 1) {
                    if (momentsList.listSize > 0) {
                        mMomentsList.setVisibility(View.VISIBLE);
                        viewEmpty.setVisibility(View.GONE);
                        mAdapter.setData(momentsList.mapList);
                    } else {
                        mMomentsList.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAdapter.addData(momentsList.mapList);
                }
            }
        });
    }

    //删除
    private void deleteMomentsItem(final String id, final int position) {
        // On success the toast shows and the row at the adapter position given by the callback is
        // removed; a failure shows the server message.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        CircleHelper.deleteMoment(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                showSuccMessage("删除成功");
                mAdapter.removePosition(position);
            }
        });
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap. Cancel does nothing; confirm
     * sends the delete.
     */
    private void showDeleteMomentsItemDialog(final String id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (DialogInterface dialog, int which) -> {
        });
        builder.setPositiveButton("确定", (DialogInterface dialog, int which) -> {
            deleteMomentsItem(id, position);
        });
        builder.show();
    }

    @Override
    public io.rong.imlib.model.UserInfo getUserInfo(String s) {
        if (UserInfo.instance(this).isLogin()) {
            String userId = "HM-" + UserInfo.instance(this).getId();
            String nickname = UserInfo.instance(this).getNickname();
            String userPortraitUri = UserInfo.instance(this).getHeadPic();
            return new io.rong.imlib.model.UserInfo(userId, nickname, Uri.parse(userPortraitUri));
        }
        return null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
