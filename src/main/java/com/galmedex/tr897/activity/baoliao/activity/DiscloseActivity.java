/*
 * Shows a paged list of tip-off posts in a RecyclerView with pull-to-refresh and load-more. Each
 * page of ten rows comes from CircleHelper.getReportList and either replaces the adapter's data
 * (page 1) or is appended to it. Report, share, like, unlike and delete actions come back from the
 * adapter through FriendsInterface. Actions that need a signed-in user first store a one-shot
 * callback in the static TrafficRadioApplication.onLoginInterface and then call
 * UserInfo.isSyncLogin. RxBus events reload the list or patch single rows. The scroll, pause and
 * destroy handlers stop video or audio that belongs to this list.
 */
package com.galmedex.tr897.activity.baoliao.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.galmedex.tr897.activity.baoliao.adapter.DiscloseAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.ReportModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.DeviceUtil;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.PopWindowUtils;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class DiscloseActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_empty)
    AutoLinearLayout viewEmpty;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    /**
     * Created in initView. eventBus, onPause and onDestroy all dereference it, so they depend on
     * initView having run from onCreate.
     */
    private DiscloseAdapter mDiscloseAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    AntiShake util = new AntiShake();
    private String userId;
    /**
     * One-based page index sent as the "page" request parameter. onRefresh and the publish event
     * reset it to 1, and onLoadMore increments it before requesting. A failed request for a later
     * page decrements it again, so the next load-more asks for the same page.
     */
    private int page = 1;

    /**
     * Builds a plain explicit intent with no extras; the list loads from page 1 on its own.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, DiscloseActivity.class);
        return intent;
    }

    /**
     * Runs on the main thread because every branch touches the adapter. BAOLIAOFABU reloads from
     * page 1, while BAOLIAODETAIL, BAOLIAOPL and DETELE_BAOLIAO_ITEM pass the event's position (and
     * state) to the matching adapter method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity event) {

        if (event.what == UploadDiscloseActivity.BAOLIAOFABU) {
            page = 1;
            getDiscloseListData();
        } else if (event.what == DiscloseDetailActivity.BAOLIAODETAIL) {
            mDiscloseAdapter.setZanState(event.position, event.state);
        } else if (event.what == DiscloseDetailActivity.BAOLIAOPL) {
            mDiscloseAdapter.setPinlun(event.position, event.state);
        } else if (event.what == DiscloseDetailActivity.DETELE_BAOLIAO_ITEM) {
            mDiscloseAdapter.removePosition(event.position);
        }
    }


    /**
     * setContentView must come before ButterKnife.bind, because binding looks the views up in the
     * inflated layout. initView needs those bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_liao_home);
        ButterKnife.bind(this);
        initDataSource();
        initView();
    }

    /**
     * If the video player is in its full-window state, back only leaves that state and the
     * activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Refreshes the adapter row at the audio player's current play position when that position is
     * above 0. It then stops audio and pauses GSY video, so nothing keeps playing while the screen
     * is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            mDiscloseAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        NewAudioPlayerManager.getInstance().stop();
        GSYVideoManager.onPause();
    }

    /**
     * Resumes the GSY video that onPause paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }


    /**
     * Does the same row refresh and audio stop as onPause, releases every GSY video, and
     * unregisters from RxBus. The isRegistered guard matches the guarded register in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            mDiscloseAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        NewAudioPlayerManager.getInstance().stop();

        GSYVideoManager.releaseAllVideos();

        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    /**
     * Resetting page to 1 makes onSuccess replace the adapter data and re-evaluate the empty view
     * instead of appending.
     */
    @Override
    public void onRefresh() {
        page = 1;
        getDiscloseListData();
    }

    /**
     * Example: with page at 2, load-more requests page 3. If that request fails, onMsg sets page
     * back to 2, so the next load-more requests 3 again.
     */
    @Override
    public void onLoadMore() {
        page++;
        getDiscloseListData();
    }


    /**
     * Returns true to BaseActivity's swipe-back hook for this screen.
     */
    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }


    /**
     * Order matters here. The refresh helper, RxBus registration, adapter and layout manager are
     * set up before the callbacks and scroll listener that use them. The first page is requested
     * last.
     */
    private void initView() {
        StatusBarUtil.StatusBarLightMode(this, true);

        tvTitle.setText("报料");

        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);

        // Guarded so that a second registration of the same subscriber cannot happen.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        mDiscloseAdapter = new DiscloseAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setAdapter(mDiscloseAdapter);


        // All adapter row actions arrive here. Like, unlike and report go through the login gate;
        // share and delete do not.
        mDiscloseAdapter.setFriendsInterface(new DiscloseAdapter.FriendsInterface() {
            @Override
            public void shareComment(final ShareConfig shareConfig, final int position, View view) {

                // Opens a pop-up anchored at the tapped view that offers report and share for the
                // same ShareConfig.
                PopWindowUtils.show(DiscloseActivity.this, view, new PopWindowUtils.ClickInterface() {
                    @Override
                    public void reportClick() {
                        // The global login callback holds only one pending action. Setting it here
                        // replaces any earlier one, and the callback clears it first so it runs at
                        // most once.
                        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                            @Override
                            public void onLoginResult(boolean isLogin, UserInfo userInfo) {
                                TrafficRadioApplication.onLoginInterface = null;
                                if (!isLogin)
                                    return;
                                // Passes classId and domainId in the order reportContent declares
                                // them, so they land in categoryId and jumpId.
                                reportContent(userInfo, shareConfig.getClassId(), shareConfig.getDomainId());

                            }
                        };
                        UserInfo.isSyncLogin(DiscloseActivity.this);

                    }

                    @Override
                    public void shareClick() {
                        share(shareConfig);
                    }
                });

            }

            @Override
            public void likeDisclose(final String domainId, final String classId) {
                // The like request runs only after isLogin is true, using the signed-in user's id
                // and nickname.
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean isLogin, UserInfo userInfo) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin)
                            return;
                        like(domainId, classId, userInfo);
                    }
                };
                UserInfo.isSyncLogin(DiscloseActivity.this);

            }

            @Override
            public void cancelLike(final String domainId, final String classId) {
                // Same login gate as likeDisclose, but it sends the cancel-like request.
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean isLogin, UserInfo userInfo) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin)
                            return;
                        delLike(domainId, classId, userInfo);
                    }
                };
                UserInfo.isSyncLogin(DiscloseActivity.this);

            }

            // Deletion always goes through a confirmation dialog first. The row position is
            // captured now and used after the server confirms.
            @Override
            public void deleteDisclose(String id, int position) {
                showDeleteFriendsItemDialog(id, position);
            }
        });
        // Stops media whose row has scrolled out of view. The visible range is recomputed on every
        // scroll event.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem;
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Video case. The player must have a position of at least 0 and the tag
                // "BaoliaoActivity", and the position must fall outside the visible range.
                // Example: playing row 3 with rows 6 to 9 visible gives 3 < 6, so all videos are
                // released and every row is redrawn. This is skipped while the player is
                // full-window, so scrolling behind it does not end playback.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int playPosition = GSYVideoManager.instance().getPlayPosition();
                    if (GSYVideoManager.instance().getPlayTag().equals("BaoliaoActivity")) {
                        if ((playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                            if (!GSYVideoManager.isFullState(DiscloseActivity.this)) {

                                GSYVideoManager.releaseAllVideos();
                                mDiscloseAdapter.notifyDataSetChanged();

                            }
                        }
                    }
                }

                // Audio follows the same range test but has no full-window check. It stops the
                // player and redraws only the row that was playing.
                if (NewAudioPlayerManager.getInstance().getPlayPostion() >= 0) {
                    int playPosition = NewAudioPlayerManager.getInstance().getPlayPostion();
                    if (NewAudioPlayerManager.getInstance().getTAG().equals("BaoliaoActivity")) {
                        if ((playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                            NewAudioPlayerManager.getInstance().stop();
                            mDiscloseAdapter.notifyItemChanged(playPosition);
                        }
                    }
                }
            }
        });
        // Initial load with page still at 1.
        getDiscloseListData();
    }

    /**
     * Files the report as a feedback entry. The message and media URL fields are empty, the
     * contact is the user's phone, and the entry links back to the post through categoryId and
     * jumpId with jumpType tipOffDetail. String.valueOf on a null id sends the text "null".
     */
    private void reportContent(UserInfo userInfo, String classId, String domainId) {

        Map<String, String> parameter = new HashMap<>();
        parameter.put("message", "");
        parameter.put("contactInfo", userInfo.getPhone());
        parameter.put("netType", DeviceUtil.getNetType(this));
        parameter.put("moduleType", "1");
        parameter.put("categoryId", String.valueOf(classId));
        parameter.put("jumpId", String.valueOf(domainId));
        parameter.put("jumpType", "tipOffDetail");
        parameter.put("imgUrls", "");
        parameter.put("videoUrls", "");
        parameter.put("audioUrls", "");

        // A failure shows the server's message, and success shows a fixed confirmation toast.
        UserHelper.feedback(parameter, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errorType, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                showSuccMessage("举报成功");

            }
        });
    }

    /**
     * Supplies BaseActivity with the layout's root_view.
     */
    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    private void initDataSource() {

    }

    /**
     * Back closes the screen. The publish button passes the login gate and then opens
     * UploadDiscloseActivity with the "baoliao" argument. eventBus reloads page 1 when a
     * BAOLIAOFABU event arrives.
     */
    @OnClick({R.id.rl_back, R.id.iv_baoliao_fabu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                DiscloseActivity.this.finish();
                break;

            case R.id.iv_baoliao_fabu:
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean isLogin, UserInfo userInfo) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin)
                            return;
                        Intent intent = UploadDiscloseActivity.getCallingIntent(DiscloseActivity.this, "baoliao");
                        startActivity(intent);
                    }
                };
                UserInfo.isSyncLogin(DiscloseActivity.this);
                break;

        }
    }

    /**
     * Sends the like with the post's domainId and classId plus the user's id and nickname. Both
     * callbacks are empty, so neither success nor failure changes this screen.
     */
    private void like(String domainId, String classId, UserInfo userInfo) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("domainId", domainId);
        parameter.put("classId", classId);
        parameter.put("userId", String.valueOf(userInfo.getId()));
        parameter.put("userName", userInfo.getNickname());

        CommentHelper.like(parameter, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errorType, String msg) {
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    /**
     * Mirrors like with identical parameters, but calls cancelLike; failures are likewise ignored.
     */
    private void delLike(String domainId, String classId, UserInfo userInfo) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("domainId", domainId);
        parameter.put("classId", classId);
        parameter.put("userId", String.valueOf(userInfo.getId()));
        parameter.put("userName", userInfo.getNickname());

        CommentHelper.cancelLike(parameter, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errorType, String msg) {
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    /**
     * Requests the current page with 10 rows. Both callbacks stop the refresh and load-more
     * indicators.
     */
    private void getDiscloseListData() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("page", String.valueOf(page));
        parameter.put("rows", "10");
        CircleHelper.getReportList(parameter, new DataSource.CallTypeBack<ReportModel>() {
            @Override
            public void onMsg(int errorType, String msg) {
                // A failed first page shows the empty view and leaves the current adapter data in
                // place. A failed later page rolls page back by one.
                if (page == 1) {
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    page--;
                }
                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
            }

            @Override
            public void onSuccess(ReportModel data) {
                Log.e("getDiscloseListData", data.toString());

                refreshAndLoadMoreUtils.setRefreshing(false);
                refreshAndLoadMoreUtils.setLoadMore(false);
                // Only page 1 decides the empty view. A later page that returns no rows is
                // appended as nothing, and page keeps its incremented value.
                if (page == 1) {
                    if (data.mapList.size() > 0) {
                        viewEmpty.setVisibility(View.GONE);
                    } else {
                        viewEmpty.setVisibility(View.VISIBLE);
                    }
                    mDiscloseAdapter.setData(data.mapList);
                } else {
                    mDiscloseAdapter.addData(data.mapList);
                }
            }
        });
    }

    /**
     * A null config returns without showing anything. domainId fills both the bean's id and its
     * domainId before the bottom share dialog opens.
     */
    private void share(ShareConfig shareConfig) {
        if (shareConfig == null) {
            return;
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setId(shareConfig.getDomainId());
        shareBean.setShareTitle(shareConfig.getTitle());
        shareBean.setShareDes(shareConfig.getDescription());
        shareBean.setShareUrl(shareConfig.getShareUrl());
        shareBean.setShareThump(shareConfig.getImgUrl());

        shareBean.setDomainId(shareConfig.getDomainId());
        shareBean.setClassId(shareConfig.getClassId());
        showBottomShareDialog(shareBean);
    }

    /**
     * Removes the row only after the server reports success. On failure the server message is
     * shown and the list is left unchanged.
     */
    private void deleteFriendsItem(String id, final int position) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("id", id);

        CircleHelper.deleteReport(parameter, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errorType, String msg) {
                ToastUtil.showShortToast(DiscloseActivity.this, msg);
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtil.showShortToast(DiscloseActivity.this, "删除成功");
                mDiscloseAdapter.removePosition(position);

            }
        });

    }

    /**
     * setCancelable(false) means the dialog closes only through one of its buttons. Only the
     * positive button starts the delete request.
     */
    private void showDeleteFriendsItemDialog(final String id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        //为builder设置 消极/否定 按钮
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        //为builder设置 积极/肯定 按钮
        builder.setPositiveButton("确定", (dialog, which) -> deleteFriendsItem(id, position));
        //让builder显示
        builder.show();
    }
}
