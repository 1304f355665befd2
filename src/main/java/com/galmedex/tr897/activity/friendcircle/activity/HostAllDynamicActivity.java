/*
 * Shows one host's paged list of moments, picked by the "manId" intent extra, with a header of
 * follow info, and lets the viewer like, unlike, share, report, delete posts and follow or
 * unfollow. Login-gated actions store a one-shot callback in
 * TrafficRadioApplication.onLoginInterface and then call UserInfo.isSyncLogin. The callback clears
 * that static slot before acting. Loading shares the page field: reduction or the header fetch
 * sets it to 1 so getMomentsListData replaces the rows, while onLoadMore raises it so the result
 * is appended. RxBus events from other screens reload the list or patch single rows. Scrolling
 * away or leaving the screen stops audio and video in rows that are no longer visible.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.baoliao.activity.UploadDiscloseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.HostAllDynamicAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.MomentsUserInfo;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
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
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.Map;

/**
 * 主播动态
 *
 */
public class HostAllDynamicActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.super_refresh)
    SuperSwipeRefreshLayout superRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * One-based page sent by getMomentsListData; when it is 1 the response replaces the adapter's
     * rows, and any other value appends them.
     */
    private int page = 1;
    /**
     * Logged-in viewer's id, sent as userFans by follow, cancelFollow and getUserInfo; it is set
     * from UserInfo or from a login callback before those requests.
     */
    private String userId;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private  HostAllDynamicAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Visible range from the latest scroll, used to tell whether the playing row is off screen.
     */
    private int firstVisibleItem, lastVisibleItem;
    /**
     * Id of the user whose moments are shown; sent as liveUserId for the list and as userBlogger
     * for the header.
     */
    private String hostUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_all_dynamic);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    private void initView() {
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // Must be non-null, because the title check below calls equals on it.
        hostUserId = getIntent().getStringExtra("manId");

        // The guard keeps a re-created setup from registering the same subscriber twice; onDestroy
        // unregisters it.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        // A denial only shows a toast; the screen keeps loading either way.
        RxPermissions.AskPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, granted -> {
            if (!granted) {
                Toast.makeText(HostAllDynamicActivity.this, "需要权限才能正常显示哦！", Toast.LENGTH_SHORT).show();
            }
        });
        UserInfo.instance(HostAllDynamicActivity.this).load();

        // Compares the host id with the viewer's id as text, e.g. "42" equals String.valueOf(42),
        // to pick the own-feed title or the other-user title.
        tvTitle.setText(hostUserId.equals(String.valueOf(UserInfo.instance(this).load().getId())) ? "我的动态" : "TA的动态");
        mAdapter = new HostAllDynamicAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Like, unlike, follow and unfollow each install a login callback and then call
        // isSyncLogin. The callback empties the static slot first so a later login does not replay
        // the action, and it returns without a request if login failed.
        mAdapter.setFriendsInterface(new HostAllDynamicAdapter.FriendsInterface() {
            @Override
            public void shareComment(final ShareConfig shareConfig, int id, View view) {
                // The popup offers report, which waits for login, and share, which runs at once.
                PopWindowUtils.show(HostAllDynamicActivity.this, view, new PopWindowUtils.ClickInterface() {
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
            public void zanFriends(final String domainId, final String classId) {
                TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isSuccess) return;

                    addLike(domainId, classId, userInfo);
                };
                UserInfo.isSyncLogin(HostAllDynamicActivity.this);
            }

            @Override
            public void deleteFriends(final String domainId, final String classId) {
                // This path sends cancelLike for the post; removing a row goes through
                // deleteFriendsItem instead.
                TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isSuccess) return;

                    cancelLike(domainId, classId, userInfo);
                };
                UserInfo.isSyncLogin(HostAllDynamicActivity.this);

            }

            @Override
            public void deleteFriendsItem(String domainId, int position) {
                showDeleteFriendsItemDialog(domainId, position);
            }

            @Override
            public void deleteFans(final int fansId) {
                TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isSuccess) return;

                    // userId is taken from the freshly logged-in user, since cancelFollow reads it
                    // as userFans.
                    userId = String.valueOf(userInfo.getId());
                    cancelFollow(fansId);
                };
                UserInfo.isSyncLogin(HostAllDynamicActivity.this);

            }

            @Override
            public void addAttentFans(final int fansId) {
                TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isSuccess) return;

                    userId = String.valueOf(userInfo.getId());
                    follow(fansId);
                };
                UserInfo.isSyncLogin(HostAllDynamicActivity.this);

            }


        });



        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recomputed on every scroll so the checks below use the current visible range.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // A negative play position means no video is playing. A video is released only if
                // its tag is "FriendsHomeActivity", it lies outside first..last and it is not full
                // screen. For example, with rows 3 to 7 visible and row 9 playing, it is released
                // and notifyItemChanged(9) redraws that row stopped.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("FriendsHomeActivity")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {

                        if (!GSYVideoManager.isFullState(HostAllDynamicActivity.this)) {
                            //滑出可见区域且不在全屏时释放视频
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }


                    // Same rule for audio with the "FriendsCircleHome" tag, but audio has no
                    // full-screen exception.
                    if (NewAudioPlayerManager.getInstance().getPlayPostion()>=0){
                        int position =  NewAudioPlayerManager.getInstance().getPlayPostion();
                        if (NewAudioPlayerManager.getInstance().getTAG().equals("FriendsCircleHome")
                                && (position < firstVisibleItem || position > lastVisibleItem)){
                            NewAudioPlayerManager.getInstance().stop();
                            mAdapter.notifyItemChanged(position);

                        }
                    }


            }
        });

        // When logged in, getUserInfo fetches the header and then requests page 1 again whether it
        // succeeds or fails; the load below runs in every case, so guests still get the list.
        if (UserInfo.instance(this).isLogin()) {
            userId = String.valueOf(UserInfo.instance(this).getId());
            getUserInfo();
        }
        reduction();
        getMomentsListData();
    }

    /**
     * Sends a report through the feedback endpoint once login succeeds. categoryId and jumpId
     * carry the post's classId and domainId, contactInfo is the user's phone, and the text and
     * media fields are empty.
     */
    private void syncLoginStatusAndReport( final String categoryId, final String jumpId) {
        TrafficRadioApplication. onLoginInterface = (isSuccess, userInfo1) -> {
            TrafficRadioApplication. onLoginInterface = null;
            if (!isSuccess) return;

            HashMap map = new HashMap();
            map.put("netType", DeviceUtil.getNetType(HostAllDynamicActivity.this));
            map.put("message", "");

            map.put("contactInfo", userInfo1.getPhone());

            map.put("moduleType", "1");
            // Concatenating with "" turns a null id into the text "null" rather than a null map
            // value.
            map.put("categoryId", categoryId + "");
            map.put("jumpId", jumpId + "");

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
                    showSuccMessage("举报成功");
                }

            });

        };
        UserInfo.isSyncLogin(HostAllDynamicActivity.this);
    }


    /**
     * Runs on the main thread because it changes the adapter. FRIENDSFUBU reloads from page 1.
     * BAOLIAODETAIL and BAOLIAOPL update one row's state. DELETE_FRINED_ITEM removes a row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity event) {
        if (event.what == UploadDiscloseActivity.FRIENDSFUBU) {
            reduction();
            getMomentsListData();
        } else if (event.what == NewThingsDetailsActivity.BAOLIAODETAIL) {
            mAdapter.setZanState(event.position, event.state);
        } else if (event.what == NewThingsDetailsActivity.BAOLIAOPL) {
            mAdapter.setPinlun(event.position, event.state);
        } else if (event.what == NewThingsDetailsActivity.DELETE_FRINED_ITEM) {
            showSuccMessage("删除成功");
            mAdapter.removePosition(event.position);
        }
    }

    /**
     * 关注
     *
     * @param fansId
     */
    private void follow(int fansId) {
        // Sends the viewer as userFans and the target as blogger. On success getUserInfo refreshes
        // the header and, through it, page 1 of the list; an error message is only toasted.
        HashMap map = new HashMap();
        map.put("userFans", userId);
        map.put("blogger", String.valueOf(fansId));
        CircleHelper.addFocus(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(HostAllDynamicActivity.this, msg);
            }

            @Override
            public void onSuccess(Object object) {
                ToastUtil.showShortToast(HostAllDynamicActivity.this, "关注成功");
                getUserInfo();
            }
        });
    }

    /**
     * 取消关注
     *
     * @param fansId
     */
    private void cancelFollow(int fansId) {
        // Same payload as follow, sent to cancelFocus; success also refreshes the header and the
        // list through getUserInfo.
        HashMap map = new HashMap();
        map.put("userFans", userId);
        map.put("blogger", String.valueOf(fansId));
        CircleHelper.cancelFocus(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(HostAllDynamicActivity.this, msg);
            }

            @Override
            public void onSuccess(Object object) {
                ToastUtil.showShortToast(HostAllDynamicActivity.this, "取消关注成功");
                getUserInfo();
            }
        });
    }

    /**
     * 点赞
     */
    private void addLike(String domainId, String classId, UserInfo userInfo) {
        // Both callbacks below are empty, so neither success nor failure changes anything on this
        // screen.
        HashMap<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());

        CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object listBean) {



            }
        });

    }

    /**
     * 取消点赞
     */
    private void cancelLike(String domainId, String classId, UserInfo userInfo) {
        // Same payload as addLike, sent to cancelLike; the result is ignored here as well.
        HashMap<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());

        CommentHelper.cancelLike(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(Object listBean) {

            }
        });
    }

    /**
     * 分享
     *
     * @param shareConfig
     */
    private void share(ShareConfig shareConfig) {
        // A null config shows nothing. Otherwise the post's fields are copied into a ShareBean,
        // with the domain id used both as the bean id and as domainId.
        if (shareConfig != null) {
            ShareBean bean = new ShareBean();
            bean.setId(shareConfig.getDomainId());
            bean.setShareTitle(shareConfig.getTitle());
            bean.setShareDes(shareConfig.getDescription());
            bean.setShareUrl(shareConfig.getShareUrl());
            bean.setShareThump(shareConfig.getImgUrl());
            bean.setDomainId(shareConfig.getDomainId());
            bean.setClassId(shareConfig.getClassId());

            showBottomShareDialog(bean);
        }

    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @OnClick({R.id.iv_back, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While a video is in window full screen, back only leaves full screen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // For positions above 0, the playing audio row is redrawn before stopping so its control
        // resets.
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            mAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        NewAudioPlayerManager.getInstance().stop();
        // Pauses video here; onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            mAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        NewAudioPlayerManager.getInstance().stop();


        // Matches the registration in initView so the bus no longer delivers events to this
        // finished activity.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        // Releases the video players so none keeps playing after the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onRefresh() {
        reduction();
        getMomentsListData();
    }


    @Override
    public void onLoadMore() {
        // The page is raised before the request, so getMomentsListData asks for page n+1 and
        // appends it to the rows already shown.
        page++;
        getMomentsListData();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Reloads the stored user before reading the id, so userId matches the current login.
        UserInfo.instance(this).load();
        userId = String.valueOf(UserInfo.instance(this).getId());

        HashMap map = new HashMap();
        map.put("userBlogger", hostUserId);
        map.put("userFans", userId);
        CircleHelper.getMomentUser(map, new DataSource.CallTypeBack<MomentsUserInfo>() {
            @Override
            public void onMsg(int code, String msg) {
                //获取失败刷新列表
                page=1;
                getMomentsListData();

            }

            @Override
            public void onSuccess(MomentsUserInfo info) {
                // The header is filled first, then the list restarts from page 1.
                mAdapter.setHeadData(info.getResult());
                page=1;
                getMomentsListData();
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getMomentsListData() {
        HashMap<String, String> map = new HashMap<>();
        // Fixed query: user type "3", ten rows per request, and the host id as liveUserId.
        map.put("usertype", "3");
        map.put("page", String.valueOf(page));
        map.put("rows", "10");
        map.put("liveUserId",hostUserId);
        CircleHelper.getMoments(map, new DataSource.CallTypeBack<MomentsList>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both indicators stop on failure as well as on success.
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(MomentsList momentsList) {
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // On page 1 a count of 0 keeps the rows already shown instead of clearing them,
                // while later pages are appended even when they are empty.
                if (page == 1) {
                    if (momentsList.getCount() > 0) {
                        mAdapter.setData(momentsList.mapList);
                    }
                } else {
                    mAdapter.addData(momentsList.mapList);
                }
            }
        });
    }





    /**
     * 删除朋友圈内容
     */
    private void deleteMomentsItem(final String id, final int position) {
        // Deletes on the server first and removes the row only on success, using the position
        // captured when the dialog opened.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        CircleHelper.deleteMoment(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object object) {
                showSuccMessage("删除成功");
                mAdapter.removePosition(position);
            }
        });
    }
    /**
     * Asks before deleting; the dialog can't be dismissed by a touch outside it, and the negative
     * button only closes it.
     */
    private void showDeleteFriendsItemDialog(final String id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        //是否可以被取消(点击空白处是否可以取消)
        builder.setCancelable(false);
        //取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        //确定按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteMomentsItem(id, position);
            }
        });
        builder.show();
    }
    /**
     * 还原数据
     */
    private void reduction() {
        // Only resets paging; the adapter keeps its rows until a page-1 response replaces them.
        page = 1;
    }
    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }


}
