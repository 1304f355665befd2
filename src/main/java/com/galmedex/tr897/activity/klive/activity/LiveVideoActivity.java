/*
 * Shows one live room. The activity reads a room id from the launching intent and fetches the room
 * detail and an advert list over the network. Only when the detail arrives does it set up the
 * video player or cover banner, build a pager holding a picture-and-text page plus an optional
 * chat page, and join the RongIM chat room. Incoming chat-room text is parsed as JSON on the
 * RongIM thread, then handed to the main thread. Two keyboard fragments share the bottom
 * container: keyboardFragment for new posts and keyboardSimpleFragment for replies, swapped by
 * fragment transactions. Video playback pauses other app audio and resumes it afterwards.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.klive.adapter.LiveChatAdapter;
import com.galmedex.tr897.activity.klive.fragment.ChatFragment;
import com.galmedex.tr897.activity.klive.fragment.PicAndTextLiveFragment;
import com.galmedex.tr897.activity.klive.popwindow.RewardPopWindow;
import com.galmedex.tr897.activity.klive.view.DanmakuVideoPlayer;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.media.AlbumVoicePlayer;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.api.AdHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.net.model.LiveDetailModel;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.support.BubbleView;
import com.galmedex.tr897.support.KeyboardFragment;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AdBannerUtils;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.AdvertisementFragment;
import com.galmedex.tr897.widget.MyDragLayout;
import com.galmedex.tr897.widget.WhitAudioPlayer;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveVideoActivity extends BaseActivity implements LiveChatAdapter.OnAddReplyListener, CommonReplayAdapter.OnAddParentCommentReplyListener, LiveChatAdapter.OnDeleteMsgSuccessListener {
    /**
     * Pages for the ViewPager, rebuilt by each initFragment call and read by MyAdapter and
     * setKeyboard; being static, it is shared by every instance of this activity.
     */
    public static List<Fragment> sFragmentList;
    /**
     * Content class id, set to "15" in getData and passed to ChatFragment; addLike and upTime send
     * the same literal 15 directly.
     */
    public static String classId;
    /**
     * Chat room number, derived in getData from domainId; joinRongyunChatRoom and exitRyRoom
     * prefix it with "HM-" to form the RongIM room id.
     */
    public static String sChatRoomId;
    /**
     * Debounce helper; onClick drops a click when check returns true for that view id.
     */
    AntiShake util = new AntiShake();
    @BindView(R.id.guankanrenshu)
    TextView guankanrenshu;
    @BindView(R.id.bubble)
    BubbleView bubbleView;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.rl_tab_1)
    AutoRelativeLayout rlTab1;
    @BindView(R.id.rl_tab_2)
    AutoRelativeLayout rlTab2;
    @BindView(R.id.view_diver)
    View viewDiver;
    @BindView(R.id.fl_ad)
    AdFrameLayout flAd;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.ll_tab_right)
    AutoLinearLayout llTabRight;
    @BindView(R.id.iv_live_type)
    ImageView iv_live_type;
    @BindView(R.id.ll_bottom)
    AutoLinearLayout llBottom;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.zhibo_mediaplayer)
    public DanmakuVideoPlayer zhiboMediaplayer;
    @BindView(R.id.for_back)
    public View forBack;
    @BindView(R.id.iv_bottom_collect)
    ImageView iv_bottom_collect;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.keyboard_bottom)
    FrameLayout keyboardBottom;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.root_view)
    AutoRelativeLayout rootView;
    @BindView(R.id.dl_layout)
    MyDragLayout myDragLayout;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.iv_ranking_list)
    ImageView ivRankingList;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Room detail, null until getLiveDetails succeeds; setVideo, initFragment and the page-change
     * listener all dereference it, so they must only run after it is set.
     */
    private LiveDetailModel.LiveDetailBean mLiveBean;
    private OrientationUtils orientationUtils;
    /**
     * Set once the player reports onPrepared; gates rotation handling in onConfigurationChanged
     * and the player release in onDestroy.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Index of the selected pager page, reapplied to the bottom bar when fullscreen ends.
     */
    private int pagePos;
    public KeyboardFragment keyboardFragment;
    /**
     * Moment the screen was set up, reported as the start of the viewing period by upTime.
     */
    private long browseStartTime;
    private String domainId; //直播ID
    private String advertisementId; //广告定位id
    private AdvertisementFragment adBanner;
    private ShareConfig shareConfig;
    private MediaPlayer mediaPlayer;
    /**
     * Set by exitRyRoom and cleared after a successful join; while true, getLiveDetails returns
     * without a request, so a reload message arriving during teardown does nothing.
     */
    private boolean isQuitChatRoom = false;
    /**
     * Last emoji-panel state reported by keyboardSimpleFragment; while it is true, hiding the soft
     * keyboard does not swap back to keyboardFragment.
     */
    private boolean emojiShow = false;
    /**
     * Holds the last chat message's outer "type", the raw body, and the nested "comment" object as
     * text, all written from the RongIM receive callback.
     */
    String typePicText = "";
    String msgPush = "";
    String msgStr = "";
    private KeyboardSimpleFragment keyboardSimpleFragment;
    /**
     * Page fragment currently selected, set in setKeyboard; the send and reply handlers route
     * content to it by its runtime type.
     */
    private Fragment currentFragment;
    private boolean ifShow = true;
    /**
     * Paths collected for upload by the send handler; entries are only appended here and the list
     * object is passed to the page's upLoadMultifile.
     */
    private List<String> filePaths = new ArrayList<>();

    /**
     * Runs on the main thread through RxBus once onCreate has registered this activity; onDestroy
     * unregisters it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity tag) {
        // Event WhitAudioPlayer.ZHIBO toggles startHappy; position 1 means open and any other
        // value means closed.
        if (tag.what == WhitAudioPlayer.ZHIBO) {
            boolean open = tag.position == 1;
            zhiboMediaplayer.startHappy(open);
        }
    }

    /**
     * Views are bound first because initView uses them. getData must run before getLiveDetails,
     * since the request carries domainId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interaction);
        // Registration is guarded by isRegistered so the same activity is never registered twice.
        ButterKnife.bind(this);
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        // initView also creates the keyboards and wires their listeners, so it must run before
        // anything that shows them.
        initView();
        getData();
        getAd();
        getLiveDetails();
    }

    /**
     * Both keyboards go into the same keyboard_bottom container, hidden, in one commit. initEvent,
     * called right after this from initView, needs keyboardFragment to exist.
     */
    private void initKeyBoard() {
        keyboardFragment = KeyboardFragment.newInstance();
        keyboardFragment.setAllowSpeak(true);

        keyboardSimpleFragment = KeyboardSimpleFragment.instance();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.keyboard_bottom, keyboardFragment);
        ft.add(R.id.keyboard_bottom, keyboardSimpleFragment);
        ft.hide(keyboardFragment);
        ft.hide(keyboardSimpleFragment);
        ft.commit();
    }

    /**
     * Derives sChatRoomId by adding 5000000000 to the numeric room id, e.g. domainId "123" gives
     * "5000000123". An empty or missing id leaves sChatRoomId unchanged, and a non-numeric id
     * makes Long.valueOf throw NumberFormatException.
     */
    private void getData() {
        classId = String.valueOf(15);
        domainId = getIntent().getStringExtra("domainId");
        if (!TextUtils.isEmpty(domainId)) {
            // trim lets an id with surrounding spaces still parse.
            long roomId = Long.valueOf(domainId.trim());
            sChatRoomId = String.valueOf(roomId + 5000000000L);
        }
    }

    /**
     * Configures the player from mLiveBean: title and viewer count, stream URL, cover thumbnail,
     * rotation helper, like controls, and playback callbacks. It runs after each successful detail
     * load and again from onActivityResult, building a new OrientationUtils each time.
     */
    private void setVideo() {
        tvTitle.setText(mLiveBean.roomName);
        guankanrenshu.setText(mLiveBean.viewCount + "人");

        zhiboMediaplayer.setShrinkImageRes(R.drawable.custom_shrink);
        zhiboMediaplayer.setEnlargeImageRes(R.drawable.custom_enlarge);

        // With no playUrl the player is never set up, so onPrepared never fires and isPlay stays
        // false.
        if (ObjectUtils.notEmpty(mLiveBean.playUrl)) {
            zhiboMediaplayer.setUp(mLiveBean.playUrl, true, mLiveBean.roomName);
        }
        String coverUrl = mLiveBean.backgroundImage;
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadPic(this, coverUrl, imageView);
        zhiboMediaplayer.setThumbImageView(imageView);
        resolveNormalVideoUI();
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, zhiboMediaplayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // Auto rotation is off; rotation only happens through the fullscreen button or, once
        // playback starts, through orientationUtils.
        zhiboMediaplayer.setIsTouchWiget(true);
        zhiboMediaplayer.setRotateViewAuto(false);
        zhiboMediaplayer.setAutoFullWithSize(true);
        zhiboMediaplayer.setLockLand(false);
        zhiboMediaplayer.setShowFullAnimation(false);
        zhiboMediaplayer.setNeedLockFull(true);
        zhiboMediaplayer.getBackButton().setVisibility(View.GONE);

        // Only canLike 1 shows the like area and bubble; any other value hides them.
        if (mLiveBean.canLike == 1) {
            llTabRight.setVisibility(View.VISIBLE);
            bubbleView.setVisibility(View.VISIBLE);
        } else {
            llTabRight.setVisibility(View.GONE);
            bubbleView.setVisibility(View.GONE);
        }

        // State 2 is the one initViewpagerBanner marks with icon_live_live. Here it turns off
        // touch gestures and the progress bars, so a live stream cannot be dragged or seeked.
        if (2 == mLiveBean.state) {
            zhiboMediaplayer.setIsTouchWiget(false);
            zhiboMediaplayer.setIsTouchWigetFull(false);
            zhiboMediaplayer.setBottomProgressBarDrawable(null);
            zhiboMediaplayer.setBottomShowProgressBarDrawable(null, null);
        }
        //全屏按钮点击
        zhiboMediaplayer.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();
            zhiboMediaplayer.startWindowFullscreen(this, true, true);

            if (mLiveBean.state == 2) {
                ((StandardGSYVideoPlayer) zhiboMediaplayer.getFullWindowPlayer()).setBottomShowProgressBarDrawable(null, null);
                ((StandardGSYVideoPlayer) zhiboMediaplayer.getFullWindowPlayer()).setBottomProgressBarDrawable(null);
                zhiboMediaplayer.getFullWindowPlayer().setIsTouchWigetFull(false);
                zhiboMediaplayer.setIsTouchWigetFull(false);
            }
        });
        // Starting, resuming or failing to start the video pauses other app audio. Stopping, an
        // error or completion resumes it, so the two never play together.
        zhiboMediaplayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                // Rotation stays disabled until this point, so the screen cannot turn fullscreen
                // before there is a picture.
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                isPlay = true;
                handleAudioPause();
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
                handleAudioPause();
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                handleAudioPause();
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                handleAudioPause();
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                handleAudioPlay();
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                handleAudioPlay();
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                handleAudioPlay();
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Fullscreen may have hidden the bottom bar, so leaving it restores portrait and
                // re-applies the bar rules for the current page.
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null)
                    orientationUtils.backToProtVideo();

                setKeyboard(pagePos);
            }
        });

        // Locking the player disables orientation changes and unlocking enables them again.
        zhiboMediaplayer.setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                //配合下方的onConfigurationChanged
                orientationUtils.setEnable(!lock);
            }
        });
    }

    /**
     * Only the first playing source is paused: MediaPlayerManager is checked before
     * AlbumVoicePlayer, and the else means both are never paused in one call.
     */
    private void handleAudioPause() {
        if (MediaPlayerManager.getInstance().isPlaying()) {
            MediaPlayerManager.getInstance().pause();
        } else if (AlbumVoicePlayer.getInstance(this).isPlaying()) {
            AlbumVoicePlayer.getInstance(this).pause();
        }
    }

    /**
     * Resumes whichever source reports it can play, checking MediaPlayerManager first. It is
     * called both on video stop and in onDestroy.
     */
    private void handleAudioPlay() {
        if (MediaPlayerManager.getInstance().isCanPlay()) {
            MediaPlayerManager.getInstance().continuePlay();
        } else if (AlbumVoicePlayer.getInstance(this).isCanPlay()) {
            AlbumVoicePlayer.getInstance(this).start();
        }
    }

    /**
     * Back handling goes in order: return to portrait, then leave player fullscreen if active
     * (which consumes the press). On the chat page a hidden bottom bar means the keyboard is open,
     * so the press closes the keyboard instead of leaving. Otherwise the viewing time is reported
     * before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (currentFragment instanceof ChatFragment) {
            // llBottom is GONE while keyboardFragment is showing; see the comment and collect
            // cases in onClick.
            if (llBottom.getVisibility() == View.GONE) {
                llBottom.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().hide(keyboardFragment).commit();
            } else {
                upTime();
                super.onBackPressed();
            }
        } else {
            upTime();
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    /**
     * Teardown: leave the chat room (which also blocks further detail reloads), drop the message
     * listener, give audio back to other players, release the player only if playback ever
     * started, and stop RxBus events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitRyRoom();
        RongIMClient.setOnReceiveMessageListener(null);
        handleAudioPlay();
        if (isPlay) {
            // getCurPlay picks the fullscreen copy when one exists, so the active player is the
            // one released.
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    /**
     * Rotation is forwarded to the player only while it has played and the activity is in the
     * foreground, since onPause sets isPause.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            zhiboMediaplayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Sets up everything that does not need the room detail: start time, advert fragment, pager
     * listener, share and like buttons, bottom counters, and both keyboards.
     */
    private void initView() {
        browseStartTime = System.currentTimeMillis();
        FragmentManager fragmentManager = getSupportFragmentManager();
        adBanner = AdvertisementFragment.newInstance(null);
        // Adding and showing use two separate commits; the second hides nothing and only ensures
        // the advert fragment is visible.
        fragmentManager.beginTransaction().add(R.id.fl_ad, adBanner).commit();
        fragmentManager.beginTransaction().show(adBanner).commit();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // This listener only fires after initFragment has set an adapter, which happens after
            // mLiveBean is assigned, so reading canLike here does not meet a null bean.
            @Override
            public void onPageSelected(int position) {
                pagePos = position;
                changeTab(pagePos == 0 ? R.id.rl_tab_1 : R.id.rl_tab_2);
                // When likes are allowed, the like area shows only on page 0. With canLike off it
                // stays hidden on every page, as setVideo left it.
                if (mLiveBean.canLike == 1) {
                    if (pagePos == 0) {
                        llTabRight.setVisibility(View.VISIBLE);
                        bubbleView.setVisibility(View.VISIBLE);
                    } else {
                        llTabRight.setVisibility(View.GONE);
                        bubbleView.setVisibility(View.GONE);
                    }
                }
                setKeyboard(pagePos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // OnDelayClickListener(300L) debounces repeated taps on share.
        ivShare.setOnClickListener(new OnDelayClickListener(300L) {
            @Override
            public void singleClick(View v) {
                share();
            }
        });

        bubbleView.setDefaultDrawableList();
        ivDianzan.setOnClickListener(view -> toLike());

        iv_bottom_collect.setImageResource(R.mipmap.ic_new_live_emoji);
        tvCommentNum.setVisibility(View.GONE);
        tvLikeNum.setVisibility(View.GONE);
        tvShareNum.setVisibility(View.GONE);
        initKeyBoard();
        initEvent();
    }

    /**
     * Page 0 is always the picture-and-text fragment; a chat page is added, and its tab shown,
     * only when commentModel is not 0. The bottom bar starts hidden and setKeyboard(0) decides its
     * final state.
     */
    private void initFragment() {
        sFragmentList = new ArrayList<>();
        llBottom.setVisibility(View.GONE);
        rlTab2.setVisibility(View.GONE);
        sFragmentList.add(PicAndTextLiveFragment.newInstance("182", domainId, mLiveBean));
        if (mLiveBean.commentModel != 0) {
            rlTab2.setVisibility(View.VISIBLE);
            sFragmentList.add(ChatFragment.newInstance(classId, domainId, mLiveBean.roomName));
        }
        // A fresh adapter over the new list; MyAdapter's identity-based ids make
        // FragmentPagerAdapter treat rebuilt fragments as new items instead of reusing the old
        // ones by position.
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive while switching, so the chat page keeps its state.
        viewpager.setOffscreenPageLimit(2);
        changeTab(R.id.rl_tab_1);
        //默认是直播界面
        setKeyboard(0);
    }

    /**
     * Hides the full keyboard, records the page fragment and decides whether the bottom input bar
     * shows: always on the chat page, only for logged-in users with isVip 1 on the
     * picture-and-text page (with voice turned off), and never otherwise.
     */
    private void setKeyboard(int pagePos) {
        // Any exception is printed and swallowed, for example IndexOutOfBounds when pagePos is 1
        // but only one page exists, which leaves the bar unchanged.
        try {
            getSupportFragmentManager().beginTransaction().hide(keyboardFragment).commit();
            currentFragment = sFragmentList.get(pagePos);
            //如果是聊天室
            if (currentFragment instanceof ChatFragment) {
                llBottom.setVisibility(View.VISIBLE);
            } else if (currentFragment instanceof PicAndTextLiveFragment) {
                //如果是直播并是vip 可以语音，不是则无聊天功能
                if (UserInfo.isLogin(this) && UserInfo.instance(this).getIsVip() == 1) {
                    keyboardFragment.setVoiceEnable(false);
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            } else {
                llBottom.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the room detail for domainId. On success it rebuilds the whole screen in a fixed
     * order: share visibility, player, banner, pages, then the chat room. It runs at start and
     * again on each type "37" chat message, unless the room has been quit.
     */
    private void getLiveDetails() {
        if (isQuitChatRoom) {
            return;
        }
        //直播详情
        Map<String, String> params = new HashMap<>();
        params.put("id", domainId);
        LiveHelper.getLiveDetail(params, new DataSource.CallTypeBack<LiveDetailModel>() {
            @Override
            public void onMsg(int code, String msg) {
                // A failed request only shows the message; mLiveBean stays as it was, possibly
                // still null.
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(LiveDetailModel liveDetailModel) {
                if (liveDetailModel == null) {
                    return;
                }
                if (liveDetailModel.domain != null) {
                    shareConfig = liveDetailModel.domain.shareConfig;
                    // A missing share config or hasButton "0" makes the share button INVISIBLE,
                    // which keeps its layout space, and share() then returns early.
                    if (shareConfig == null || "0".equals(shareConfig.hasButton)) {
                        ivShare.setVisibility(View.INVISIBLE);
                    }

                    mLiveBean = liveDetailModel.domain;
                    setVideo();
                    initViewpagerBanner(mLiveBean);
                    initFragment();
                    // masterId is passed as the RongIM connect token used when the user is not
                    // logged in.
                    handleRongyunChatRoom(liveDetailModel.domain.masterId);
                }
            }
        });
    }

    /**
     * Loads the "liveRoomDetail" adverts. List one fills the top banner; only the first entry of
     * list two becomes a floating, possibly draggable, image. An empty or null list hides its
     * view, and a failed request hides the banner and divider.
     */
    private void getAd() {
        Map<String, String> params = new HashMap<>();
        params.put("advertCode", "liveRoomDetail");
        AdHelper.getAdList(params, new DataSource.CallTypeBack<NewAdModel>() {
            @Override
            public void onMsg(int code, String msg) {
                flAd.setVisibility(View.GONE);
                viewDiver.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(NewAdModel newAdModel) {
                // newAdModel itself is dereferenced without a null check.
                if (newAdModel.one == null || newAdModel.one.size() == 0) {
                    flAd.setVisibility(View.GONE);
                    viewDiver.setVisibility(View.GONE);
                } else {
                    flAd.setVisibility(View.VISIBLE);
                    viewDiver.setVisibility(View.VISIBLE);
                    adBanner.refresh(newAdModel);
                }

                if (newAdModel.two == null || newAdModel.two.size() == 0) {
                    myDragLayout.setVisibility(View.GONE);
                } else {
                    myDragLayout.setVisibility(View.VISIBLE);
                    NewAdModel.AdBean bean = newAdModel.two.get(0);
                    // Floating advert sits at the bottom with 40 px side margins and a 250 px
                    // bottom margin, pinned to the start edge for "leftCenter" and to the end edge
                    // for any other value.
                    AutoRelativeLayout.LayoutParams lp = new AutoRelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.leftMargin = 40;
                    lp.rightMargin = 40;
                    lp.bottomMargin = 250;
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if ("leftCenter".equals(bean.initialPosition)) {
                        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    } else {
                        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    }
                    myDragLayout.setLayoutParams(lp);
                    // canDrag and showClose use 1 as true; any other value disables dragging or
                    // hides the close button.
                    myDragLayout.setCanDrag(bean.canDrag == 1);
                    ivClose.setVisibility(bean.showClose == 1 ? View.VISIBLE : View.GONE);
                    GlideUtils.loadPic(LiveVideoActivity.this, bean.mediaUrl, ivCover);
                    ivClose.setOnClickListener(v -> {
                        myDragLayout.setVisibility(View.GONE);
                    });
                    myDragLayout.setOnClickListener(view -> {
                        // Tapping the floating image follows the jump target built from the advert
                        // bean.
                        IntentUtil.rhCardJump(LiveVideoActivity.this, RHJumpBean.getJumpBean(bean));
                    });
                }
            }
        });
    }

    /**
     * A logged-in user joins directly. Otherwise it connects with the given token and joins on
     * success. On error it reconnects once with no callback, so that retry never triggers a join
     * by itself. An empty token does nothing.
     */
    private void handleRongyunChatRoom(String token) {
        if (UserInfo.instance(this).hasLogin()) {
            joinRongyunChatRoom();
        } else {
            if (!TextUtils.isEmpty(token)) {
                RongIM.connect(token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String s) {
                        joinRongyunChatRoom();
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                        RongIM.connect(token, null);
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                    }
                });
            }
        }
    }

    /**
     * Chooses between a static cover banner and the video player. roomStyle 1 shows the banner
     * with backgroundImage instead of the player; any other style shows the player, and state 1
     * overlays the banner as well. States 1 to 3 select the state icon; any other state leaves the
     * icon visible with its previous image.
     */
    public void initViewpagerBanner(LiveDetailModel.LiveDetailBean liveBean) {
        if (ObjectUtils.notEmpty(Integer.valueOf(liveBean.roomStyle))) {
            if (1 == liveBean.roomStyle) {
                banner.setVisibility(View.VISIBLE);
                zhiboMediaplayer.setVisibility(View.GONE);
                List<String> datas = new ArrayList<>();
                datas.add(liveBean.backgroundImage);
                AdBannerUtils.loadGoodsDetailAdBanner(datas, banner);

                iv_live_type.setVisibility(View.VISIBLE);
                switch (liveBean.state) {
                    case 1:
                        iv_live_type.setImageResource(R.mipmap.icon_live_preview);
                        break;
                    case 2:
                        iv_live_type.setImageResource(R.mipmap.icon_live_live);
                        break;
                    case 3:
                        iv_live_type.setImageResource(R.mipmap.icon_live_review);
                        break;
                }
            } else {
                banner.setVisibility(View.GONE);
                zhiboMediaplayer.setVisibility(View.VISIBLE);
                iv_live_type.setVisibility(View.VISIBLE);
                switch (liveBean.state) {
                    case 1:
                        iv_live_type.setImageResource(R.mipmap.icon_live_preview);

                        banner.setVisibility(View.VISIBLE);
                        List<String> datas = new ArrayList<>();
                        datas.add(mLiveBean.backgroundImage);
                        AdBannerUtils.loadGoodsDetailAdBanner(datas, banner);
                        break;
                    case 2:
                        iv_live_type.setImageResource(R.mipmap.icon_live_live);
                        break;
                    case 3:
                        iv_live_type.setImageResource(R.mipmap.icon_live_review);
                        break;
                }

                String coverUrl = mLiveBean.backgroundImage;
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The cover loads with the application context, unlike setVideo, which loads it
                // with the activity.
                GlideUtils.loadPic(TrafficRadioApplication.getInstance(), coverUrl, imageView);
                zhiboMediaplayer.setThumbImageView(imageView);
                resolveNormalVideoUI();
            }
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Bound to every listed view by ButterKnife; the AntiShake check first drops rapid repeat taps
     * on the same id.
     */
    @OnClick({R.id.iv_back, R.id.iv_ranking_list, R.id.iv_reward, R.id.rl_bottom_comment, R.id.rl_bottom_collect, R.id.rl_tab_1,
            R.id.rl_bottom_like, R.id.rl_bottom_share, R.id.rl_tab_2})
    public void onClick(View view) {
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_ranking_list:
                // Ranking needs the room id, so taps before the detail loads are ignored.
                if (mLiveBean == null) break;
                startActivity(new Intent(this, RankingListActivity.class).putExtra("id", mLiveBean.id));
                break;
            case R.id.iv_reward:
                new RewardPopWindow(this);
                break;
            case R.id.rl_tab_1:
            case R.id.rl_tab_2:
                setPage(view.getId());
                break;
            case R.id.rl_bottom_like:
                toLike();
                break;
            case R.id.rl_bottom_share:
                share();
                break;
            // Comment and emoji entry share one action: the bottom bar is hidden and the full
            // keyboard shown; onBackPressed or setKeyboard later hides it again.
            case R.id.rl_bottom_comment:
            case R.id.rl_bottom_collect:
                llBottom.setVisibility(View.GONE);
                //添加评论action
                getSupportFragmentManager().beginTransaction().show(keyboardFragment).commit();
                break;
            default:
                break;
        }
    }

    /**
     * Tab 1 maps to page 0 and tab 2 to page 1; onPageSelected then repeats changeTab and updates
     * the bottom bar.
     */
    private void setPage(int resId) {
        changeTab(resId);
        if (resId == R.id.rl_tab_1) {
            viewpager.setCurrentItem(0);
        } else if (resId == R.id.rl_tab_2) {
            viewpager.setCurrentItem(1);
        }
    }

    /**
     * Exactly one tab is marked selected, or none for an unknown id.
     */
    private void changeTab(int resId) {
        rlTab1.setSelected(resId == R.id.rl_tab_1);
        rlTab2.setSelected(resId == R.id.rl_tab_2);
    }

    /**
     * The emoji panel is closed first so it does not stay over the share dialog. Nothing is shared
     * until the detail has provided a share config.
     */
    private void share() {
        if (null != keyboardFragment) {
            keyboardFragment.hideEmoji();
        }
        if (shareConfig == null) {
            return;
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setId(domainId);
        shareBean.setShareTitle(shareConfig.getTitle());
        shareBean.setShareDes(shareConfig.getDescription());
        shareBean.setShareUrl(shareConfig.getShareUrl());
        shareBean.setShareThump(shareConfig.getImgUrl());
        shareBean.setDomainId(shareConfig.getDomainId());
        shareBean.setClassId(shareConfig.getClassId());
        showBottomShareDialog(shareBean);
    }

    //点赞
    private void toLike() {
        TrafficRadioApplication.onLoginInterface = (boolean success, UserInfo userInfo) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!success) return;
            if (bubbleView.getVisibility() == View.GONE) {
                bubbleView.setVisibility(View.VISIBLE);
            }
            // The bubble starts two thirds across with integer math, dividing before multiplying:
            // width 300 gives 300/3*2 = 200, width 100 gives 33*2 = 66.
            bubbleView.startAnimation(bubbleView.getWidth() / 3 * 2, bubbleView.getHeight());
            addLike(userInfo);
        };
        UserInfo.isSyncLogin(this);
    }

    /**
     * Posts one like for this room and user; both server callbacks are empty, so failures are not
     * shown.
     */
    private void addLike(UserInfo userInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("domainId", domainId);
        params.put("classId", String.valueOf(15));
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        CommentHelper.like(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Title and back button on the inline player are hidden; the back button still gets a finish()
     * listener, debounced by OnDelayClickListener.
     */
    private void resolveNormalVideoUI() {
        zhiboMediaplayer.getTitleTextView().setVisibility(View.GONE);
        zhiboMediaplayer.getBackButton().setVisibility(View.GONE);
        zhiboMediaplayer.getBackButton().setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void updateUI() {
    }

    /**
     * Returns the fullscreen copy when one exists, otherwise the inline player.
     */
    private GSYVideoPlayer getCurPlay() {
        if (zhiboMediaplayer.getFullWindowPlayer() != null) {
            return zhiboMediaplayer.getFullWindowPlayer();
        }
        return zhiboMediaplayer;
    }

    /**
     * Joins room "HM-" plus sChatRoomId, e.g. "HM-5000000123", and only after joining succeeds
     * installs the global receive listener. A failed join is silent and installs no listener.
     */
    private void joinRongyunChatRoom() {
        RongIM.getInstance().joinChatRoom("HM-" + sChatRoomId, 0, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                isQuitChatRoom = false;
                RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
                    @Override
                    public boolean onReceived(Message message, int i) {
                        MessageContent content = message.getContent();
                        if (!(content instanceof TextMessage)) {
                            return false;
                        }
                        try {
                            msgStr = ((TextMessage) content).getContent();
                            JSONObject msgObject = new JSONObject(msgStr);
                            typePicText = msgObject.optString("type");
                            JSONObject jsonLocal = msgObject.optJSONObject("comment");
                            if (jsonLocal != null) {
                                msgPush = jsonLocal.toString();
                                msgStr = msgPush;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The listener runs off the main thread, so the result is moved to the
                        // main thread before touching views.
                        Observable.just(msgStr)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> parseRongIMResult(s));
                        return false;
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Dispatches on the "type" field: "5" adds the "content" text as a danmaku, "11" plays a like
     * bubble, "20" asks the static chatFragment to reload notices when one exists, "37" reloads
     * the room detail. Other types and empty input are ignored. Example:
     * {"type":"5","content":"hi"} shows "hi" on the video.
     */
    private void parseRongIMResult(String result) {
        try {
            if (ObjectUtils.notEmpty(result)) {
                Log.e("parseRongIMResult", result);
                JSONObject jsonObject = new JSONObject(result);
                String content = jsonObject.optString("content");
                String type = jsonObject.optString("type");
                switch (type) {
                    case "5":
                        zhiboMediaplayer.addDanmaku(content, true, (byte) 0);
                        break;
                    case "11":
                        bubbleView.startAnimation(bubbleView.getWidth() / 3 * 2, bubbleView.getHeight());
                        break;
                    case "20":
                        if (ObjectUtils.notEmpty(PicAndTextLiveFragment.chatFragment))
                            PicAndTextLiveFragment.chatFragment.getNoticeList();
                        break;
                    case "37":
                        getLiveDetails();
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is set before the quit request so reload messages are blocked even if quitting
     * fails; both results are ignored.
     */
    private void exitRyRoom() {
        isQuitChatRoom = true;
        RongIM.getInstance().quitChatRoom("HM-" + sChatRoomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Called by the reply adapter. It swaps the full keyboard for the simple one (adding it to
     * main_frame if it is not added), opens the soft input prefilled with the target's nickname,
     * and replaces the send listener. Only the most recent reply target is used, and a send goes
     * through only while the chat page is current.
     */
    @Override
    public void setOnAddParentCommentReply(final int position, final CommentReply.Comment comment) {
        Log.e("parentCommentReply", "==============");
        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
        ft1.hide(keyboardFragment);
        if (keyboardSimpleFragment.isAdded()) {
            ft1.show(keyboardSimpleFragment);
        } else {
            ft1.add(R.id.main_frame, keyboardSimpleFragment).show(keyboardSimpleFragment);
        }
        ft1.commit();
        keyboardSimpleFragment.showSoftInput();
        keyboardSimpleFragment.addReplyMsg(comment.getUserNickName());
        keyboardSimpleFragment.setOnSendClickListener(s -> {
            // Empty text shows a toast and sends nothing.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShortToast(this, "请输入内容");
                return;
            }
            if (currentFragment instanceof ChatFragment) {
                ((ChatFragment) currentFragment).addParentCommentReply(comment, s, position);
            }
        });
    }

    /**
     * Same keyboard swap as setOnAddParentCommentReply, but for a top-level comment, replying
     * through ChatFragment.reply with the comment's user name.
     */
    @Override
    public void addReply(final CommentInfo commentInfo, final int position) {
        Log.e("addReply", "==============");
        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
        ft1.hide(keyboardFragment);
        if (keyboardSimpleFragment.isAdded()) {
            ft1.show(keyboardSimpleFragment);
        } else {
            ft1.add(R.id.main_frame, keyboardSimpleFragment).show(keyboardSimpleFragment);
        }
        ft1.commit();
        keyboardSimpleFragment.showSoftInput();
        keyboardSimpleFragment.addReplyMsg(commentInfo.getUserName());
        keyboardSimpleFragment.setOnSendClickListener(s -> {
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShortToast(this, "请输入内容");
                return;
            }
            if (currentFragment instanceof ChatFragment) {
                ((ChatFragment) currentFragment).reply(commentInfo, s, position);
            }
        });
    }

    /**
     * Public so other screens can close the emoji panel and put the simple keyboard back into
     * plain comment mode.
     */
    public void setCommentReplyMessage() {
        keyboardSimpleFragment.hideEmoji();
        keyboardSimpleFragment.setCommonMsg();
    }

    /**
     * Request code 10003 with RESULT_OK re-runs setVideo, which rebuilds the player from the
     * current mLiveBean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10003 && resultCode == RESULT_OK) {
            setVideo();
        }
    }

    /**
     * Pager adapter over the static sFragmentList, so the list must be filled before setAdapter.
     */
    static class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return sFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return sFragmentList.size();
        }

        /**
         * Ids come from each fragment's identity hash, so a fragment rebuilt at the same position
         * gets a new id and a new tag, and FragmentPagerAdapter does not hand back the old
         * instance.
         */
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(sFragmentList.get(position));
        }
    }

    /**
     * Wires keyboardFragment's content rules, voice preview, sending and soft-keyboard visibility,
     * plus the simple keyboard's visibility. Also creates the single MediaPlayer used to preview
     * recorded voice.
     */
    private void initEvent() {
        mediaPlayer = new MediaPlayer();
        // Returning false blocks switching to the tapped input. Text and emoji are refused once
        // audio is attached, video once images are attached, camera once a video is attached, and
        // voice once text is typed. Everything else is allowed.
        keyboardFragment.setOnItemClickListener(item -> {
            ArrayList<String> imageList;
            String videoPath = keyboardFragment.getVideoPath();
            String audioPath = keyboardFragment.getAudioPath();
            imageList = keyboardFragment.getImageList();
            switch (item) {
                case TEXT:
                case EMOJI:
                    if (!TextUtils.isEmpty(keyboardFragment.getAudioPath())) {
                        Toast.makeText(this, "添加语音后不能添加文字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    return true;
                case VIDEO:
                    if (imageList.size() == 0) {
                        return true;
                    } else {
                        Toast.makeText(this, "已添加图片", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                case CAMERA:
                    if (TextUtils.isEmpty(videoPath)) {
                        return true;
                    } else {
                        Toast.makeText(this, "已添加视频", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                case VOICE:
                    if (TextUtils.isEmpty(keyboardFragment.getText())) {
                        return true;
                    } else {
                        Toast.makeText(this, "添加文字后不能添加语音", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                default:
                    return true;
            }
        });
        // Tapping play while audio is playing stops it and sets the button to state 1. Otherwise
        // the player is reset and prepared for the local file; once prepared it starts, the button
        // goes to state 0, and a counter ticks every second.
        keyboardFragment.setOnPlayButtonCLickListener(localPath -> {
            if (mediaPlayer.isPlaying()) {
                keyboardFragment.setVoicePlayButtonState(1);
                mediaPlayer.stop();
                return;
            }
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(localPath);

                mediaPlayer.setOnCompletionListener(mp -> keyboardFragment.setVoicePlayButtonState(1));

                mediaPlayer.setOnPreparedListener(mp -> {
                    mediaPlayer.start();
                    keyboardFragment.setVoicePlayButtonState(0);
                    // Runs on an io thread and emits 1, 2, 3 and so on each second while the
                    // player is playing, e.g. a 3-second clip emits 1 to 3. When playback ends the
                    // loop exits and onCompleted resets the shown time to 0.
                    Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
                        int playTime = 0;
                        while (mediaPlayer.isPlaying()) {
                            playTime++;
                            subscriber.onNext(playTime);
                            SystemClock.sleep(1000);
                        }
                        subscriber.onCompleted();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Integer>() {
                                @Override
                                public void onCompleted() {
                                    keyboardFragment.setVoicePlayTime(0);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(Integer i) {
                                    keyboardFragment.setVoicePlayTime(i);
                                }
                            });
                });

                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        // Switching to any input other than VOICE stops a playing preview and resets its button.
        keyboardFragment.setOnItemChangeListener(item -> {
            if (item != KeyboardFragment.Item.VOICE && null != mediaPlayer) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    keyboardFragment.setVoicePlayButtonState(1);
                }
            }
        });
        // Refuses an empty post, then runs the send inside a one-shot login callback. Pure text
        // goes straight to the current page's addComment or addPicTextMsg. Anything with audio, a
        // video, or images goes to upLoadMultifile with the duration as text.
        keyboardFragment.setOnSendClickListener((s, audioPath, duration, text, imagePath, imageList) -> {
            if (TextUtils.isEmpty(s) && TextUtils.isEmpty(audioPath) && TextUtils.isEmpty(text) && imageList.size() == 0) {
                ToastUtils.showShortToast(this, "请输入内容");
                return;
            }
            TrafficRadioApplication.onLoginInterface = ((boolean success, UserInfo userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!success) return;
                if (TextUtils.isEmpty(audioPath)
                        && TextUtils.isEmpty(text)
                        && imageList.size() == 0) {
                    if (currentFragment instanceof ChatFragment) {
                        ((ChatFragment) currentFragment).addComment(s, userInfo, "", "0", "", "", "", "");
                    } else if (currentFragment instanceof PicAndTextLiveFragment) {
                        ((PicAndTextLiveFragment) currentFragment).addPicTextMsg(s, userInfo, "", "0", "", "", "", "");
                    }
                } else {
                    // Upload order is the audio path, then imagePath followed by text when text is
                    // set, then every image.
                    if (!TextUtils.isEmpty(audioPath)) {
                        filePaths.add(audioPath);
                    }
                    if (!TextUtils.isEmpty(text)) {
                        filePaths.add(imagePath);
                        filePaths.add(text);
                    }
                    if (imageList.size() > 0) {
                        filePaths.addAll(imageList);
                    }
                    if (currentFragment instanceof ChatFragment) {
                        ((ChatFragment) currentFragment).upLoadMultifile(filePaths, s, userInfo, String.valueOf(duration));
                    } else if (currentFragment instanceof PicAndTextLiveFragment) {
                        ((PicAndTextLiveFragment) currentFragment).upLoadMultifile(filePaths, s, userInfo, String.valueOf(duration));
                    }

                }
            });
            UserInfo.isSyncLogin(this);
        });
        // The back overlay shows while the soft keyboard is up, and after hiding it stays only if
        // the emoji panel opened.
        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                // 键盘隐藏的回调是立即执行的，而表情面板要在键盘隐藏之后才显示，所以这里延迟110ms再判断
                new Handler().postDelayed(() -> {
                    if (keyboardFragment.isEmojiShow()) {
                        forBack.setVisibility(View.VISIBLE);
                    } else {
                        forBack.setVisibility(View.GONE);
                    }
                }, 110);
            }
        });
        keyboardSimpleFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                // isEmojiShow is read immediately, and only applying the result waits 110 ms; it
                // reads keyboardFragment's panel, not this keyboard's.
                Observable
                        .just(keyboardFragment.isEmojiShow()).delay(110L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean ->
                                forBack.setVisibility(aBoolean ? View.VISIBLE : View.GONE)
                        );
                // Unless the simple keyboard's emoji panel is open, hiding its soft input hands
                // the container back to keyboardFragment. Failures in the transaction are printed
                // and ignored.
                if (!emojiShow) {
                    try {
                        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
                        ft1.hide(keyboardSimpleFragment);
                        if (keyboardFragment.isAdded()) {
                            ft1.show(keyboardFragment);
                        } else {
                            ft1.add(R.id.keyboard_bottom, keyboardFragment).show(keyboardFragment);
                        }
                        ft1.commit();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        keyboardSimpleFragment.setOnKeyboardAddShowListener(emoji -> {
            emojiShow = emoji;
            forBack.setVisibility(emoji ? View.VISIBLE : View.GONE);
        });
        // The overlay follows the add panel of the full keyboard: shown while it is open, hidden
        // when it closes.
        keyboardFragment.setKeyboardAddviewShowChangeListener(keyboardAddviewshow -> {
            if (keyboardAddviewshow) {
                forBack.setVisibility(View.VISIBLE);
            } else {
                forBack.setVisibility(View.GONE);
            }
        });
        // Tapping the overlay resets the keyboard and closes its emoji panel and soft input.
        forBack.setOnClickListener(view -> {
            if (null != keyboardFragment) {
                keyboardFragment.resetKeyboard();
                keyboardFragment.hideEmoji();
                keyboardFragment.hideSoftInput();
            }
        });
    }

    /**
     * Reports the viewing period from browseStartTime to now as "yyyy-MM-dd HH:mm:ss" strings,
     * with the room state. Nothing is sent if the detail never loaded. Example: entered at
     * 10:00:00 and left at 10:05:30 sends those two times.
     */
    private void upTime() {
        if (mLiveBean == null) {
            return;
        }
        String startTime = DateFormatUtil.format(browseStartTime, "yyyy-MM-dd HH:mm:ss");
        String endTime = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        Map<String, String> params = new HashMap<>();
        params.put("classId", String.valueOf(15));
        params.put("domainId", domainId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("state", String.valueOf(mLiveBean.state));
        LiveHelper.upLiveTime(params);
    }
}
