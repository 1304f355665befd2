/*
 * Shows one radio anchor's page: a collapsing header with the anchor's profile, then an
 * introduction, an album list and a paged list of moments, all inside one NestedScrollView.
 * onCreate reads the intent extras and login state, wires the views and adapters, and then
 * requests the anchor info, whose response fills the header, both lists and the first page of
 * moments. A three-tab indicator tracks the scroll position both ways, and isChangeIndexScroll
 * keeps a tab tap and the scroll it causes from working against each other. Follow, chat, like and
 * report run through setLoginAsynCallback, and RxBus events keep the moments list in step with
 * other screens.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.baoliao.activity.UploadDiscloseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.MomentsListAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.VoiceAlbumAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.AudioHelper;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.AudioHost;
import com.galmedex.tr897.net.model.AudioHostInfo;
import com.galmedex.tr897.net.model.MomentsList;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DeviceUtil;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.PopWindowUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.autolayout.AutoLinearLayout;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

/**
 * 电台主播主页
 */
public class HostMainPageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_bg_top)
    ImageView iv_bg_top;
    @BindView(R.id.iv_v)
    ImageView iv_v;
    @BindView(R.id.tv_host)
    TextView tv_host;
    @BindView(R.id.tv_watch_num)
    TextView tv_watch_num;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_host_msg)
    TextView tv_host_msg;
    @BindView(R.id.tv_host_watch)
    TextView tv_host_watch;
    @BindView(R.id.tv_host_tip)
    TextView tv_host_tip;
    @BindView(R.id.tv_host_info)
    TextView tv_host_info;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.tv_indicator_info)
    TextView tv_indicator_info;
    @BindView(R.id.tv_indicator_voice)
    TextView tv_indicator_voice;
    @BindView(R.id.tv_indicator_dynamic)
    TextView tv_indicator_dynamic;
    @BindView(R.id.v_indicator_info)
    View v_indicator_info;
    @BindView(R.id.v_indicator_voice)
    View v_indicator_voice;
    @BindView(R.id.v_indicator_dynamic)
    View v_indicator_dynamic;
    @BindView(R.id.tv_host_describe)
    TextView tv_host_describe;
    @BindView(R.id.ll_intro)
    AutoLinearLayout ll_intro;
    @BindView(R.id.tv_voice_num)
    TextView tv_voice_num;
    @BindView(R.id.rv_album)
    RecyclerView rv_album;
    @BindView(R.id.ll_album)
    AutoLinearLayout ll_album;
    @BindView(R.id.tv_dynamic_num)
    TextView tv_dynamic_num;
    @BindView(R.id.rv_dynamic)
    RecyclerView rv_dynamic;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_dynamic)
    AutoLinearLayout ll_dynamic;
    @BindView(R.id.iv_follow)
    ImageView iv_follow;
    @BindView(R.id.tv_follow)
    TextView tv_follow;

    /**
     * Reference to this activity for use inside anonymous callback classes, where this would be
     * the inner object.
     */
    private HostMainPageActivity mActivity;
    /**
     * Logged-in user's id as text; it stays empty until a login is known, and followBlogger and
     * cancelFollow send it as the fan id.
     */
    private String userId = "";
    private String authorId = "";
    /**
     * Anchor id from the intent; it is sent as the id for the info request, as liveUserId for
     * moments and as blogger for follow calls.
     */
    private String customerId = "";
    /**
     * Title shown once the app bar is more than half collapsed; it is set when the anchor info
     * arrives.
     */
    private String anchorTitle = "";
    private UserInfo userInfo = null;
    private boolean isLogin = false;
    /**
     * Mirrors the follow button. It is set from followType in the info response and flipped by
     * successful follow calls, and it decides which request a tap sends.
     */
    private boolean isFollow = false;

    /**
     * Page of moments last requested, starting at 1; a load-more tap raises it before the request,
     * and a failed load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * Starts at 0, which matches no tab, so the first setTabSelectedState(1, true) in initView
     * gets past the equality guard.
     */
    private int currentSelectedIndex = 0; //当前选中的tab index
    private boolean isChangeIndexScroll = false; //是否是手动点击tab导致nsv滚动，解决nsv滚动回调导致tab的index不正确问题
    private boolean isLoadMoreDynamic = false; //是否正在加载动态，解决多次点击查看更多
    private VoiceAlbumAdapter albumAdapter;
    private LinearLayoutManager linearLayoutManager;
    private MomentsListAdapter momentsAdapter;
    private AudioHost currentAnchor;
    private int albumCount;
    /**
     * Total number of moments reported by the server; it is compared with the adapter's loaded
     * count to show or hide the load-more button.
     */
    private int dynamicCount;
    /**
     * Share settings for the page itself, used by the toolbar share button; null until the info
     * arrives or when the response has none.
     */
    private ShareConfig shareConfigBean;

    /**
     * Adapter positions of the first and last visible moment rows, refreshed on every scroll of
     * rv_dynamic and used to tell whether playing media has left the screen.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_main_page);
        // Views must be bound before initView and the info callback touch them.
        ButterKnife.bind(this);
        // Runs before getHostInfo because that request needs customerId from the intent.
        initDataSource();
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
        getHostInfo();
    }

    private void initDataSource() {
        // Registration lets eventBus receive events from other screens; onDestroy unregisters.
        RxBus.getDefault().register(this);
        mActivity = this;
        Intent intent = getIntent();
        authorId = intent.getStringExtra("authorId");
        customerId = intent.getStringExtra("customerId");
        userInfo = UserInfo.instance(this).load();
        isLogin = UserInfo.instance(this).isLogin();
        // Only a logged-in user has an id to send; otherwise userId stays empty until
        // setLoginAsynCallback reloads the user.
        if (isLogin)
            userId = String.valueOf(userInfo.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
        if (obj.what == UploadDiscloseActivity.FRIENDSFUBU) { //更新
            // Publishing a new moment restarts paging, so the refetched first page replaces the
            // whole list.
            currentPage = 1;
            getMomentsListData();
        } else if (obj.what == NewThingsDetailsActivity.BAOLIAODETAIL) { //点赞
            // Like and comment changes made elsewhere are applied from the event's position and
            // state, without a new request.
            momentsAdapter.setZanState(obj.position, obj.state);
        } else if (obj.what == NewThingsDetailsActivity.BAOLIAOPL) { //评论
            momentsAdapter.setComments(obj.position, obj.state);
        } else if (obj.what == NewThingsDetailsActivity.DELETE_FRINED_ITEM) { //删除
            showSuccMessage("删除成功");
            // The event carries a list index without the header; the adapter takes adapter
            // positions, so one is added back.
            momentsAdapter.removePosition(obj.position + 1);
        }
    }

    private void getMomentsListData() {
        // Each call asks for ten moments of page currentPage for the anchor in customerId; with 25
        // moments, pages 1, 2 and 3 bring 10, 10 and 5 rows.
        Map<String, String> map = new HashMap<>();
        map.put("usertype", "1");
        map.put("liveUserId", customerId);
        map.put("page", String.valueOf(currentPage));
        map.put("rows", "10");
        CircleHelper.getMoments(map, new DataSource.CallTypeBack<MomentsList>() {

            @Override
            public void onMsg(int errCode, String msg) {
                // Only a load-more request touches the spinner and the page. Lowering the page
                // undoes the tv_more tap, so the next tap asks for the same page again, and the >
                // 1 check keeps the page at 1 or above.
                if (isLoadMoreDynamic) {
                    isLoadMoreDynamic = false;
                    progress.setVisibility(View.GONE);
                    if (currentPage > 1) currentPage--;
                }
            }

            @Override
            public void onSuccess(MomentsList obj) {
                if (isLoadMoreDynamic) {
                    isLoadMoreDynamic = false;
                    progress.setVisibility(View.GONE);
                }
                // Page 1 replaces the list, as after a publish event; later pages are appended.
                if (currentPage == 1) {
                    momentsAdapter.setData(obj.mapList);
                } else {
                    momentsAdapter.addData(obj.mapList);
                }
                // Example: with 25 in total and 20 loaded the button stays; once page 3 adds 5
                // rows, 25 is not more than 25 and the button hides.
                if (dynamicCount > momentsAdapter.getDataCount()) {
                    tv_more.setVisibility(View.VISIBLE);
                } else {
                    tv_more.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.rl_dynamic, R.id.rl_album, R.id.rl_intro,
            R.id.tv_host_msg, R.id.tv_host_watch, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                // Uses the config of the page itself, so the tap does nothing until the info
                // response brings one.
                if (shareConfigBean == null) return;
                ShareBean shareBean = new ShareBean();
                // Unlike share(), no domain or class id is set here, only an empty id.
                shareBean.setId("");
                shareBean.setShareTitle(shareConfigBean.getTitle());
                shareBean.setShareDes(shareConfigBean.getDescription());
                shareBean.setShareUrl(shareConfigBean.getShareUrl());
                shareBean.setShareThump(shareConfigBean.getImgUrl());
                showBottomShareDialog(shareBean);
                break;
            case R.id.rl_intro: //介绍
                // Tab taps pass true, so the page also scrolls to that section.
                setTabSelectedState(1, true);
                break;
            case R.id.rl_album: //音频
                setTabSelectedState(2, true);
                break;
            case R.id.rl_dynamic: //动态
                setTabSelectedState(3, true);
                break;
            case R.id.tv_host_msg: //发msg
                // Needs the anchor data from getHostInfo; before it arrives the tap does nothing.
                if (currentAnchor == null) return;
                // The chat target id is the anchor's userId with an HM- prefix, and the chat shows
                // the anchor's userName.
                setLoginAsynCallback(() -> RongIM.getInstance().startPrivateChat(mActivity,
                        "HM-" + currentAnchor.userId, currentAnchor.userName));
                break;
            case R.id.tv_host_watch: //关注
                // isFollow is read only when the login check succeeds, so the state at that moment
                // picks follow or unfollow.
                setLoginAsynCallback(() -> {
                    if (isFollow) {
                        cancelFollow();
                    } else {
                        followBlogger();
                    }
                });
                break;
            case R.id.tv_more: //加载更多动态
                // Ignores taps while a load-more request is pending, so a page is neither skipped
                // nor fetched twice.
                if (isLoadMoreDynamic) return;
                isLoadMoreDynamic = true;
                progress.setVisibility(View.VISIBLE);
                // The page is raised before the request; getMomentsListData lowers it again if the
                // request fails.
                currentPage++;
                getMomentsListData();
                break;
        }
    }

    /**
     * Highlights tab position (1 intro, 2 albums, 3 moments) by text color, text size and
     * underline. With isScroll set, it also moves the app bar and the scroll view to that section.
     */
    private void setTabSelectedState(int position, boolean isScroll) {
        // Reselecting the current tab returns early, so repeated calls from the scroll listener do
        // not restyle the tabs on every scroll step.
        if (currentSelectedIndex == position) return;
        currentSelectedIndex = position;
        //tv
        tv_indicator_info.setTextColor(getSelectColor(position == 1));
        tv_indicator_voice.setTextColor(getSelectColor(position == 2));
        tv_indicator_dynamic.setTextColor(getSelectColor(position == 3));
        // setTextSize with a plain float uses sp, so the selected tab is 18 sp and the others are
        // 15 sp.
        tv_indicator_info.setTextSize(getSelectTextSize(position == 1));
        tv_indicator_voice.setTextSize(getSelectTextSize(position == 2));
        tv_indicator_dynamic.setTextSize(getSelectTextSize(position == 3));
        //v
        v_indicator_info.setVisibility(getVisibility(position == 1));
        v_indicator_voice.setVisibility(getVisibility(position == 2));
        v_indicator_dynamic.setVisibility(getVisibility(position == 3));
        // The scroll listener passes false, because the user has already scrolled there and
        // another scroll would work against the gesture.
        if (!isScroll) return;
        // Makes the next scroll-change callback skip its tab detection, so the programmatic scroll
        // cannot select a different tab.
        isChangeIndexScroll = true;
        switch (position) {
            case 1: //介绍
                iv_share.setVisibility(View.VISIBLE);
                // The intro sits right under the header, so the app bar expands and the share
                // button shows again; the other sections collapse the bar and hide the share
                // button.
                appbar.setExpanded(true, true);
                // Posted so the scroll runs after pending layout, when ll_intro.getTop() holds its
                // laid-out value.
                scroll_view.post(() -> scroll_view.scrollTo(0, ll_intro.getTop()));
                break;
            case 2: //音频
                iv_share.setVisibility(View.INVISIBLE);
                appbar.setExpanded(false, true);
                // The 500 ms delay lets the app bar collapse animation run before the page scrolls
                // to the album section.
                scroll_view.postDelayed(() -> scroll_view.scrollTo(0, ll_album.getTop()), 500);
                break;
            case 3: //动态
                iv_share.setVisibility(View.INVISIBLE);
                appbar.setExpanded(false, true);
                scroll_view.postDelayed(() -> scroll_view.scrollTo(0, ll_dynamic.getTop()), 500);
                break;
        }
    }

    private int getSelectColor(boolean isSelected) {
        return isSelected ? getResources().getColor(R.color.color_333) : getResources().getColor(R.color.color_888);
    }

    private float getSelectTextSize(boolean isSelected) {
        return isSelected ? 18 : 15;
    }

    private int getVisibility(boolean isSelected) {
        // INVISIBLE rather than GONE keeps the underline's space, so the tab row does not shift
        // when the selection moves.
        return isSelected ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * Runs loginCallback after a successful login check. It notes whether a token existed
     * beforehand, stores a one-shot handler in the application-wide
     * TrafficRadioApplication.onLoginInterface slot and then calls UserInfo.isSyncLogin(this). The
     * action runs only when that slot is invoked with a success flag.
     */
    public void setLoginAsynCallback(LoginCallback loginCallback) {
        boolean isLogined = userInfo != null &&
                !TextUtils.isEmpty(userInfo.getToken());
        TrafficRadioApplication.onLoginInterface = (isLoginSuccess, userInfo) -> {
            // The slot is cleared first, so each stored handler runs at most once and a later
            // login cannot replay this action.
            TrafficRadioApplication.onLoginInterface = null;
            if (!isLoginSuccess) return;
            // If no token existed before, reloads the stored user so userInfo and userId are
            // filled before the action sends them.
            if (!isLogined) {
                this.userInfo = UserInfo.instance(HostMainPageActivity.this).load();
                userId = String.valueOf(this.userInfo.getId());
                isLogin = true;
            }
            if (loginCallback != null)
                loginCallback.loginSuccess();
        };
        UserInfo.isSyncLogin(this);
    }

    public interface LoginCallback {
        void loginSuccess();
    }

    private void initView() {
        mToolbar.setTitle("");
        // The offset i is 0 when the bar is expanded and grows negative as it collapses. Example
        // with a range of 400: offset -100 gives 100 - 200 < 0, so there is no title and the arrow
        // is white; offset -300 gives 100 > 0, so the title shows, the dark arrow is used and the
        // toolbar alpha becomes 300/400 = 0.75.
        appbar.addOnOffsetChangedListener((appBarLayout, i) -> {
            int intOffSet = Math.abs(i);
            int totalScroll = appBarLayout.getTotalScrollRange();
            if (intOffSet - totalScroll / 2 < 0) {
                title.setText("");
                // 白色箭头
                iv_back.setImageResource(R.mipmap.ic_video_info_white_back);
            } else if (intOffSet - totalScroll / 2 > 0) {
                title.setText(anchorTitle);
                // 黑色箭头，标题栏渐显
                iv_back.setImageResource(R.mipmap.login_back);
                float alpaha = Math.abs(i * 1.0f) / (totalScroll);
                mToolbar.setAlpha(alpaha);
            }
        });
        // Selects the intro tab at start and scrolls to it.
        setTabSelectedState(1, true);

        albumAdapter = new VoiceAlbumAdapter(this);
        rv_album.setLayoutManager(new LinearLayoutManager(this));
        rv_album.setAdapter(albumAdapter);

        momentsAdapter = new MomentsListAdapter(this);
        momentsAdapter.setShowHeadLayout(false);
        linearLayoutManager = new LinearLayoutManager(this);
        rv_dynamic.setLayoutManager(linearLayoutManager);
        rv_dynamic.setAdapter(momentsAdapter);
        momentsAdapter.setFriendsInterface(new MomentsListAdapter.FriendsInterface() {
            @Override
            public void shareComment(ShareConfig shareConfig, int position, View view) {
                PopWindowUtils.show(mActivity, view, new PopWindowUtils.ClickInterface() {
                    @Override
                    public void reportClick() {
                        // A report needs a login; sendReport then waits for a login callback of
                        // its own.
                        setLoginAsynCallback(() -> sendReport(shareConfig.getClassId(), shareConfig.getDomainId()));
                    }

                    @Override
                    public void shareClick() {
                        share(shareConfig);
                    }
                });
            }

            @Override
            public void likeMoments(int position, String k, String p) {
                setLoginAsynCallback(() -> addLike(position, k, String.valueOf(28)));
            }

            @Override
            public void cancelMomentLike(int position, String k, String p) {
                setLoginAsynCallback(() -> cancelLike(position, k, p));
            }

            @Override
            public void deleteFriendsItem(String id, int position) {
                // Deletion is confirmed in a dialog before any request is sent.
                showDeleteMomentsItemDialog(id, position);
            }
        });

        rv_dynamic.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // The play position is checked only when it is 0 or more, that is, when a video
                // holds a row.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("FriendsHomeActivity")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        //是否全屏
                        if (!GSYVideoManager.isFullState(mActivity)) {
                            //释放掉视频
                            GSYVideoManager.releaseAllVideos();
                            // Rebinding the row resets its player view after the release.
                            momentsAdapter.notifyItemChanged(position);
                        }
                    }
                }
                //声音播放
                if (NewAudioPlayerManager.getInstance().getPlayPostion() >= 0) {
                    int playPosition = NewAudioPlayerManager.getInstance().getPlayPostion();
                    // Applies the same rule to audio: a clip under this tag stops once its row
                    // leaves the visible range, and the row is redrawn.
                    if (NewAudioPlayerManager.getInstance().getTAG().equals("FriendsCircleHome")
                            && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                        NewAudioPlayerManager.getInstance().stop();
                        momentsAdapter.notifyItemChanged(playPosition);
                    }
                }
            }
        });
        scroll_view.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            // Swallows the one scroll event caused by a tab tap and clears the flag, so later user
            // scrolls update the tabs again.
            if (isChangeIndexScroll) {
                isChangeIndexScroll = false;
                return;
            }
            Rect scrollBounds = new Rect();
            scroll_view.getHitRect(scrollBounds);
            // The first section with any visible part wins, in page order; while the end of the
            // intro and the start of the albums both show, the intro tab stays selected.
            boolean isVisibleIntro = ll_intro.getLocalVisibleRect(scrollBounds);
            boolean isVisibleAlbum = ll_album.getLocalVisibleRect(scrollBounds);
            boolean isVisibleDynamic = ll_dynamic.getLocalVisibleRect(scrollBounds);
            if (isVisibleIntro) {
                // Passes false, so the tab follows the scroll without starting another one.
                setTabSelectedState(1, false);
            } else if (isVisibleAlbum) {
                setTabSelectedState(2, false);
            } else if (isVisibleDynamic) {
                setTabSelectedState(3, false);
            }
        });

    }

    /**
     * Files a report on one moment through the feedback API. It is called from inside
     * setLoginAsynCallback's handler, which has already cleared the slot, and then stores a second
     * login handler and checks again. Because of this, the phone number comes from the userInfo
     * passed to that second handler, which shadows the field, and jumpId carries the moment's
     * domainId.
     */
    private void sendReport(String classId, String domainId) {
        TrafficRadioApplication.onLoginInterface = (isLoginSuccess, userInfo) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!isLoginSuccess) return;
            Map<String, String> map = new HashMap<>();
            map.put("netType", DeviceUtil.getNetType(this));
            map.put("message", "");
            map.put("contactInfo", userInfo.getPhone());
            map.put("moduleType", "1");
            map.put("categoryId", String.valueOf(28));
            map.put("jumpId", String.valueOf(domainId));
            map.put("jumpType", "friendCircleDetail");
            map.put("imgUrls", "");
            map.put("videoUrls", "");
            map.put("audioUrls", "");
            UserHelper.feedback(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onMsg(int errCode, String msg) {
                    // A failed report shows the server message; a successful one shows a
                    // confirmation toast.
                    showErrMessage(msg);
                }

                @Override
                public void onSuccess(Object obj) {
                    showSuccMessage("举报成功");
                }
            });
        };
        UserInfo.isSyncLogin(this);
    }

    /**
     * Sends the delete for one moment and, on success, removes the row at the given adapter
     * position; on failure the message is shown and the list is unchanged.
     */
    private void deleteMomentsItem(String id, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        CircleHelper.deleteMoment(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errCode, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object obj) {
                showSuccMessage("删除成功");
                momentsAdapter.removePosition(position);
            }
        });
    }

    private void showDeleteMomentsItemDialog(String id, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        // Not cancelable, so only a button closes the dialog; Cancel only closes it.
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("确定", (dialog, which) -> deleteMomentsItem(id, position));
        builder.show();
    }

    /**
     * 点赞
     */
    private void addLike(int position, String domainId, String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        // Reads userInfo, which setLoginAsynCallback has loaded before this runs.
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errCode, String msg) {

            }

            @Override
            public void onSuccess(Object obj) {
                // Only a success marks the row liked (1); a failure is silent and the row keeps
                // its old state.
                momentsAdapter.setZanState(position, 1);
            }
        });
    }


    /**
     * 取消点赞
     */
    private void cancelLike(int position, String domainId, String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        CommentHelper.cancelLike(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errCode, String msg) {

            }

            @Override
            public void onSuccess(Object obj) {
                // Only a success marks the row as not liked (0); a failure leaves the row as it
                // was.
                momentsAdapter.setZanState(position, 0);
            }
        });
    }

    /**
     * Unlike the toolbar share, this carries one moment's domain and class ids and passes
     * umShareListener; with a null config an empty ShareBean is still shown.
     */
    private void share(ShareConfig shareConfig) {
        ShareBean shareBean = new ShareBean();
        if (shareConfig != null) {
            shareBean.setId(shareConfig.getDomainId());
            shareBean.setShareTitle(shareConfig.getTitle());
            shareBean.setShareDes(shareConfig.getDescription());
            shareBean.setShareUrl(shareConfig.getShareUrl());
            shareBean.setShareThump(shareConfig.getImgUrl());
            shareBean.setDomainId(shareConfig.getDomainId());
            shareBean.setClassId(shareConfig.getClassId());
        }
        showBottomShareDialog(shareBean, umShareListener);
    }

    @Override
    public View getRootView() {
        // Supplies this layout's root_view for the base activity's getRootView.
        return findViewById(R.id.root_view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Rebinds the row of the playing clip before audio stops, then pauses video while the page
        // is hidden.
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            momentsAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        NewAudioPlayerManager.getInstance().stop();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the video that GSYVideoManager.onPause paused.
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initDataSource.
        RxBus.getDefault().unregister(this);
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            momentsAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
        }
        NewAudioPlayerManager.getInstance().stop();
        // Releases all videos rather than pausing them, since the page is being destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    private void getHostInfo() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", customerId);
        // One response fills the whole page; an error only shows its message in a toast and leaves
        // the page unfilled.
        AudioHelper.getHostInfo(map, new DataSource.CallTypeBack<AudioHostInfo>() {

            @Override
            public void onMsg(int errCode, String msg) {
                ToastUtil.showShortToast(HostMainPageActivity.this, msg);
            }

            @Override
            public void onSuccess(AudioHostInfo data) {
                if (data == null) return;
                shareConfigBean = data.anchor != null ? data.anchor.shareConfig : null;
                // Hides the toolbar share button when the response has no share config or
                // hasButton is "0"; otherwise the button keeps its current visibility.
                if (shareConfigBean == null || "0".equals(shareConfigBean.hasButton))
                    iv_share.setVisibility(View.INVISIBLE);
                AudioHost anchor = data.anchor;
                if (anchor != null) {
                    currentAnchor = anchor;
                    anchorTitle = anchor.userName + "的专区";
                    GlideUtils.loadPic(mActivity, anchor.headImg, iv_head);
                    GlideUtils.loadPicBlur(mActivity, anchor.backgroundImage, iv_bg_top);
                    // "1" shows the badge; any other value, including null, hides it.
                    if ("1".equals(anchor.isVip)) {
                        iv_v.setVisibility(View.VISIBLE);
                    } else {
                        iv_v.setVisibility(View.GONE);
                    }
                    tv_host.setText(anchor.userName);
                    tv_watch_num.setText(anchor.bloggerNumber);//关注:
                    tv_fans_num.setText(anchor.fansNumber);//粉丝：
                    tv_host_info.setText("认证信息：" + anchor.authMsg);
                    // Any value other than "1", including null, is treated as already followed.
                    if ("1".equals(anchor.followType)) {//1关注 2已关注
                        tv_host_watch.setBackgroundResource(R.drawable.bg_host_main_unwatch);
                        iv_follow.setVisibility(View.VISIBLE);
                        tv_follow.setText("关注");
                        isFollow = false;
                    } else {
                        tv_host_watch.setBackgroundResource(R.drawable.bg_host_main_watched);
                        iv_follow.setVisibility(View.GONE);
                        tv_follow.setText("已关注");
                        isFollow = true;
                    }

                    String introduce = anchor.whatIsUp;
                    // An empty or null introduction shows placeholder text; the view is made
                    // visible in both cases.
                    if (TextUtils.isEmpty(introduce)) {
                        tv_host_describe.setVisibility(View.VISIBLE);
                        tv_host_describe.setText("暂无介绍");
                    } else {
                        tv_host_describe.setVisibility(View.VISIBLE);
                        tv_host_describe.setText(introduce);
                    }
                }
                // Totals from the server for the section headers; the lists hold only the items in
                // this response.
                albumCount = data.audioVisualCount; //内容数
                tv_voice_num.setText("专辑（" + albumCount + "）");
                albumAdapter.setData(data.audioVisualList);

                dynamicCount = data.momentsCount; //内容数
                tv_dynamic_num.setText("动态（" + dynamicCount + "）");
                // These items replace the moments list as page 1, so currentPage stays 1 and the
                // first load-more asks for page 2.
                momentsAdapter.setData(data.momentsList);

                // Same rule as in getMomentsListData: the button shows while fewer moments are
                // loaded than the total.
                if (momentsAdapter.getDataCount() < dynamicCount) {
                    tv_more.setVisibility(View.VISIBLE);
                } else {
                    tv_more.setVisibility(View.GONE);
                }
            }
        });
    }

    //取消关注
    private void cancelFollow() {
        Map<String, String> map = new HashMap<>();
        // userFans is the logged-in user's id and blogger is the anchor's id; followBlogger sends
        // the same pair.
        map.put("userFans", userId);
        map.put("blogger", String.valueOf(customerId));
        CircleHelper.cancelFocus(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errCode, String msg) {
                ToastUtil.showShortToast(HostMainPageActivity.this, msg);
            }

            @Override
            public void onSuccess(Object obj) {
                isFollow = false;
                tv_host_watch.setBackgroundResource(R.drawable.bg_host_main_unwatch);
                iv_follow.setVisibility(View.VISIBLE);
                tv_follow.setText("关注");
                Toast.makeText(mActivity, "取消关注成功", Toast.LENGTH_SHORT).show();
                // The fan count is changed from the text on screen, not refetched. Text that is
                // not a plain integer throws, the exception is caught and the shown count stays; a
                // count of 0 is not lowered.
                String fansNumStr = tv_fans_num.getText().toString();
                try {
                    int fansNum = Integer.parseInt(fansNumStr);
                    if (fansNum > 0) {
                        fansNum -= 1;
                        tv_fans_num.setText(String.valueOf(fansNum));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //关注
    private void followBlogger() {
        Map<String, String> map = new HashMap<>();
        map.put("userFans", userId);
        map.put("blogger", String.valueOf(customerId));
        CircleHelper.addFocus(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int errCode, String msg) {
                ToastUtil.showShortToast(HostMainPageActivity.this, msg);
            }

            @Override
            public void onSuccess(Object obj) {
                isFollow = true;
                tv_host_watch.setBackgroundResource(R.drawable.bg_host_main_watched);
                iv_follow.setVisibility(View.GONE);
                tv_follow.setText("已关注");
                Toast.makeText(mActivity, "关注成功", Toast.LENGTH_SHORT).show();
                String fansNumStr = tv_fans_num.getText().toString();
                try {
                    int fansNum = Integer.parseInt(fansNumStr);
                    // Same local update as cancelFollow but adding one, so "12" becomes "13";
                    // there is no lower-bound check here.
                    fansNum += 1;
                    tv_fans_num.setText(String.valueOf(fansNum));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
