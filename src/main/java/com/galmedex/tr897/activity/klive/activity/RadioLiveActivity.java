/*
 * Shows one live radio channel with its program list, the selected program's stream, and a paged
 * comment feed with posting, replies, likes, votes, ads and a red-envelope entry. initView starts
 * the loads. Tapping a program in the list sets mProgramId and calls getDetail, and setData then
 * fills the header, picks pullUrl from the program state, starts the player and reloads page 1 of
 * the comments. Comments can carry media: local files go through MultiFileUpLoadUtils, the joined
 * result URLs come back through CallResultHandler, and setParamsByUrl sorts them into fields
 * before the comment is posted. Actions that need a user set
 * TrafficRadioApplication.onLoginInterface and then call UserInfo.isSyncLogin. If the stream is
 * still playing when the screen is destroyed, playback is handed to MyAudioManager.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.activity.klive.adapter.LiveChatAdapter;
import com.galmedex.tr897.activity.klive.adapter.LiveDialogAdapter;
import com.galmedex.tr897.activity.klive.adapter.NewRadioLiveAdapter;
import com.galmedex.tr897.activity.mainindex.activity.BaoMingActivity;
import com.galmedex.tr897.activity.mainindex.activity.ReportRoadConditionActivity;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.audioservice.MediaModel;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.data.VoteDetail;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.api.AdHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.NewRadioLiveModel;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.net.model.RadioLiveDetail;
import com.galmedex.tr897.net.model.RadioLiveModel;
import com.galmedex.tr897.net.model.RedPackageModel;
import com.galmedex.tr897.net.model.RedShowModel;
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.net.model.VoteDetailModel;
import com.galmedex.tr897.support.BubbleView;
import com.galmedex.tr897.support.ExpandTextViewLive;
import com.galmedex.tr897.support.KeyboardFragment;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DisplayUtils;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.AdvertisementFragment;
import com.galmedex.tr897.widget.MyDragLayout;
import com.galmedex.tr897.widget.RedPackageInterface;
import com.galmedex.tr897.widget.RxDialog;
import com.galmedex.tr897.widget.StandardVideoPlayer;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the listener interfaces of LiveChatAdapter and CommonReplayAdapter, so reply taps on
 * a comment or on a nested reply, and successful deletions, call back into addReply,
 * setOnAddParentCommentReply and updateUI here.
 */
public class RadioLiveActivity extends BaseActivity implements LiveChatAdapter.OnAddReplyListener, CommonReplayAdapter.OnAddParentCommentReplyListener, LiveChatAdapter.OnDeleteMsgSuccessListener {

    /**
     * Serves as the play tag of the header player, as the key for every ProgressDialog shown and
     * dismissed here, and as the log tag.
     */
    private static final String TAG = "LiveActivity";
    private static final int BUBBLE_LIKE_OK = 11000;
    /**
     * Set to true by the player's onClickStop callback and cleared by the next playWhenPause call,
     * so the one resume request that follows a user's stop is skipped.
     */
    private boolean clickPause;
    /**
     * True only while the app bar is fully collapsed. The offset listener keeps it current and
     * setShowMore reads it to decide which way to toggle.
     */
    private boolean isShrink;
    @BindView(R.id.rL_top_title)
    AutoRelativeLayout topRl;
    @BindView(R.id.keyboard_bottom)
    FrameLayout keyboardBottom;
    @BindView(R.id.tv_comment_num)
    TextView tvBCommentNum;
    @BindView(R.id.comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout sfLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.video_player)
    StandardVideoPlayer videoPlayer;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.for_back)
    View forBack;
    @BindView(R.id.dl_layout)
    MyDragLayout myDragLayout;
    @BindView(R.id.dl_red)
    MyDragLayout redLayout;
    @BindView(R.id.fl_video_player)
    AutoFrameLayout flVideoPlayer;
    @BindView(R.id.rv_topic_multi_pic)
    RecyclerView rvTopicMultiPic;
    @BindView(R.id.tv_content)
    ExpandTextViewLive tvContent;
    @BindView(R.id.iv_one_pic)
    RoundImageView ivOnePic;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_like_2)
    TextView tvLike2;
    @BindView(R.id.tv_title_1)
    TextView tvProgram;
    @BindView(R.id.tv_title_2)
    TextView tvProgram2;
    @BindView(R.id.tv_host)
    TextView tvHost;
    @BindView(R.id.tv_host_2)
    TextView tvHost2;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_program)
    AutoRelativeLayout rlProgram;
    @BindView(R.id.rv_program)
    RecyclerView rvProgram;
    @BindView(R.id.imb_report_road_conditions)
    ImageButton imbReportRoadConditions;
    @BindView(R.id.live_toupiao)
    ImageView liveToupiao;
    @BindView(R.id.ll_program)
    AutoLinearLayout llProgram;
    @BindView(R.id.ll_theme)
    AutoLinearLayout llTheme;
    @BindView(R.id.fl_ad)
    AdFrameLayout flAd;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.iv_head_2)
    RoundImageView ivHead2;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_switch_2)
    ImageView ivSwitch2;
    @BindView(R.id.iv_show_more)
    ImageView ivShowMore;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.ll_switch)
    AutoLinearLayout llSwitch;
    /**
     * Comment list layout manager, kept as a field so the scroll listener can read the first and
     * last visible positions.
     */
    LinearLayoutManager layoutManager;
    @BindView(R.id.rl_bottom_like)
    AutoRelativeLayout rlBottomLike;
    @BindView(R.id.rl_bottom_collect)
    AutoRelativeLayout rlBottomCollect;
    @BindView(R.id.bubble)
    BubbleView bubbleView;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    /**
     * Vote options. setData replaces it from the program detail and getVoteInfo replaces it from
     * the vote endpoint, and showVoteDialog hands it to the dialog adapter.
     */
    List<VoteDetail> mVoteList = new ArrayList<>();
    @BindView(R.id.tv_comment_all)
    TextView tvCommentAll;
    @BindView(R.id.tv_comment_hot)
    TextView tvCommentHot;
    @BindView(R.id.tv_comment_new)
    TextView tvCommentNew;
    /**
     * Main comment composer. It is added hidden in initKeyBoard and shown when the bottom comment
     * bar is tapped, and its send listener is installed by addComment().
     */
    public KeyboardFragment keyboardFragment;
    @BindView(R.id.fl_player)
    AdFrameLayout flPlayer;
    @BindView(R.id.iv_video_img)
    ImageView ivVideoImg;

    /**
     * Plays back a recorded voice clip inside the composer before it is sent. Created in
     * initEvent, then reset and prepared again on each play tap.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Banner fragment inside fl_ad. It is attached in initView and filled by getAd once the ad
     * list arrives.
     */
    private AdvertisementFragment adBanner;
    /**
     * Id of the selected program. It is sent as domainId for comments, program likes, sharing and
     * the browse-time report, and is set only by the program list click.
     */
    private String mProgramId;
    @BindView(R.id.ll_bottom)
    AutoLinearLayout llBottom;
    /**
     * Detail of the selected program, null until the first getDetail call succeeds. The share,
     * switch, like, video and destroy paths read it.
     */
    private RadioLiveDetail currentBean;
    /**
     * Stream URL chosen in setData: the pull URL when live or not started, the replay URL for
     * state 2. The audio switch, the error restart and the destroy handoff reuse it.
     */
    private String pullUrl;
    /**
     * Id of the last comment in the most recently loaded page. getCommentList sends it for pages
     * after the first so the server can continue from that point.
     */
    private String maxId = "";

    /**
     * Built in getRedDetail once red-envelope details load. The red layout click does nothing
     * while it is null.
     */
    private RedPackageInterface redInterface;
    /**
     * Built once in initVideoPlayer with the callbacks and options. Later code only swaps the URL
     * and rebuilds it onto videoPlayer.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private String mVoteActivityId;

    /**
     * Reported by the simple keyboard's add-view listener. While it is true, hiding the simple
     * keyboard leaves the main composer hidden.
     */
    private boolean emojiShow = false;
    private String otherId;
    private NewRadioLiveAdapter liveAdapter;
    private String liveId;
    private String title;
    /**
     * Taken when the screen opens. upTime sends it as the start of the browsing period.
     */
    private long browseStartTime;

    /**
     * Handler() without arguments binds to the looper of the creating thread. It is created in
     * initView during onCreate, so upload results are handled on the main thread. Only a weak
     * reference to the activity is held, so a pending message does not keep a finished screen
     * alive.
     */
    static class CallResultHandler extends Handler {

        private WeakReference<RadioLiveActivity> mLiveActivityWeak;

        public CallResultHandler(RadioLiveActivity liveActivity) {
            super();
            mLiveActivityWeak = new WeakReference<>(liveActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is dropped.
            final RadioLiveActivity liveActivity = mLiveActivityWeak.get();
            if (liveActivity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_UPLOAD_OK:
                    // The queued paths are cleared on success and on failure alike, so the next
                    // send starts with an empty list instead of re-uploading old files.
                    liveActivity.mFilePaths.clear();
                    ProgressDialog.dismiss(TAG);
                    Bundle data = msg.getData();
                    String url = data.getString("url");
                    String content = data.getString("content");
                    // The key "voiceLength" carries the value passed to upLoadMultiFile as
                    // mediaType, which is the recorded voice length as a string.
                    String mediaType = data.getString("voiceLength");
                    UserInfo userInfo = (UserInfo) data.getSerializable("userInfo");
                    // Turns the comma-joined URL string into media fields and posts the comment.
                    // setParamsByUrl ends by calling the eight-argument addComment.
                    liveActivity.setParamsByUrl(url, content, userInfo, mediaType);
                    break;

                case MSG_UPLOAD_FAIL:
                    liveActivity.mFilePaths.clear();
                    ToastUtils.showShortToast(liveActivity, "上传失败");
                    ProgressDialog.dismiss(TAG);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Created in initView. upLoadMultiFile posts MSG_UPLOAD_OK or MSG_UPLOAD_FAIL to it.
     */
    private CallResultHandler mHandler;

    private static final int MSG_UPLOAD_OK = 1;
    private static final int MSG_UPLOAD_FAIL = 2;

    private LiveChatAdapter mAdapter;
    private int mCommentCount;
    private ShareConfig shareConfig;
    /**
     * Class id "8" tags comments and program likes from this screen. It is sent as both classId
     * and fatherClassId.
     */
    private String mClassId = String.valueOf(8);
    /**
     * One-based comment page. Refresh, the tab buttons, setData and a posted comment reset it to
     * 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * Comment ordering sent to the server: 0 for the all tab, 1 for the hot tab, 2 for the new
     * tab, which is the default.
     */
    private int commentType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_live);
        // Binding has to happen before initView, because initView reads the @BindView fields right
        // away.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    private void initView() {
        // Everything below runs once per screen instance. The intent extras "id", "otherId" and
        // "title" supply the channel id, an id forwarded to the program adapter, and the initial
        // title.
        browseStartTime = System.currentTimeMillis();
        liveId = this.getIntent().getStringExtra("id");
        otherId = this.getIntent().getStringExtra("otherId");
        title = this.getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // Shows today's date formatted as year-month-day, not a date taken from the program.
        tvDate.setText(DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd"));
        liveAdapter = new NewRadioLiveAdapter(this);
        // Selecting a program scrolls it into view, stores its history id as mProgramId, and loads
        // its detail. setData then reloads the comments for that program.
        liveAdapter.setOnItemClickListener((position, bean) -> {
            rvProgram.scrollToPosition(position);
            mProgramId = bean.liveProgramHistoryId;
            getDetail(bean.liveProgramHistoryId);
        });
        liveAdapter.setOtherId(otherId);
        rvProgram.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvProgram.setAdapter(liveAdapter);

        mHandler = new CallResultHandler(this);
        mAdapter = new LiveChatAdapter(this);

        // verticalOffset is 0 when the bar is fully expanded and goes down to minus the total
        // scroll range. Pull-to-refresh is enabled only at 0. For example, with a range of 600 and
        // an offset of -600, isShrink becomes true, the top title bar appears and the arrow turns
        // 180 degrees.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            int totalScrollRange = appBarLayout1.getTotalScrollRange();
            sfLayout.setEnableRefresh(verticalOffset >= 0);
            isShrink = Math.abs(verticalOffset) == totalScrollRange;
            topRl.setVisibility(isShrink ? View.VISIBLE : View.GONE);
            ivShowMore.setRotation(isShrink ? 180f : 0);
        });
        sfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves on to the next page. getCommentList sends maxId for any page above 1 and
                // setCommentData appends the results.
                page++;
                getCommentList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes getCommentList send an empty maxId and setCommentData replace the
                // list and the count.
                page = 1;
                getCommentList();
            }
        });
        rvComment.setAdapter(mAdapter);
        layoutManager = new LinearLayoutManager(this);
        rvComment.setLayoutManager(layoutManager);
        rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This visible range is compared against whatever item the shared video and audio
                // players report as playing.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // A position of -1 or lower means nothing is playing. When the playing item
                // belongs to this list, has scrolled out of view and is not fullscreen, all videos
                // are released and that row is redrawn in its idle state.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int position = GSYVideoManager.instance().getPlayPosition();
                    if (GSYVideoManager.instance().getPlayTag().equals(LiveChatAdapter.TAG)) {
                        //对应的播放列表TAG
                        if ((position < firstVisibleItemPosition || position > lastVisibleItemPosition)
                                && !GSYVideoManager.isFullState(RadioLiveActivity.this)) {
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }

                // Same rule for voice clips in comments: once the playing row leaves the visible
                // range, playback stops and the row is refreshed. There is no fullscreen case
                // here.
                if (NewAudioPlayerManager.getInstance().getPlayPostion() >= 0) {
                    int postion = NewAudioPlayerManager.getInstance().getPlayPostion();
                    if (NewAudioPlayerManager.getInstance().getTAG().equals(LiveChatAdapter.TAG)) {
                        //对应的播放列表TAG
                        if ((postion < firstVisibleItemPosition || postion > lastVisibleItemPosition)) {
                            NewAudioPlayerManager.getInstance().stop();
                            mAdapter.notifyItemChanged(postion);
                        }
                    }
                }
            }
        });
        mAdapter.setOnAddReplyListener(this);
        mAdapter.setOnAddParentCommentReplyListener(this);
        mAdapter.setOnDeleteMsgSuccessListener(this);
        FragmentManager manager = getSupportFragmentManager();
        // The banner is added and then shown in two separate transactions. Its content arrives
        // later through adBanner.refresh in getAd.
        adBanner = AdvertisementFragment.newInstance(null);
        manager.beginTransaction().add(R.id.fl_ad, adBanner).commit();
        manager.beginTransaction().show(adBanner).commit();

        // Before getRedDetail has built redInterface, a tap on the red-envelope layout has no
        // effect.
        redLayout.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (redInterface != null) {
                    redInterface.showEnableRedPackage();
                }
            }
        });

        //气泡
        bubbleView.setHostLiveDrawableList();
        // Posted so it runs after layout, when tvLike has a real window position. For example,
        // with the like view at y=1500 and a density of 3, the height is 540 px and top is
        // 1500-540-100=860, with the bubble aligned to the end and 120 px in from it.
        bubbleView.post(() -> {
            // 获取点赞所在控件的（x，y）值，用于定位气泡控件
            int[] location = new int[2];
            tvLike.getLocationInWindow(location);
            int width = DisplayUtils.dip2px(this, 70);
            int height = DisplayUtils.dip2px(this, 180);
            int top = location[1] - height - 100;
            AutoRelativeLayout.LayoutParams params =
                    new AutoRelativeLayout.LayoutParams(width, height);
            params.addRule(AutoRelativeLayout.ALIGN_PARENT_END);
            params.setMargins(0, top, 120, 0);
            bubbleView.setLayoutParams(params);
        });

        // The builder must exist before any setData call, because setData rebuilds it with
        // pullUrl.
        initVideoPlayer();

        // The keyboard fragments must be created first, because addComment and the listeners below
        // register on keyboardFragment.
        initKeyBoard();

        // Installs the send listener of the main composer. The four loads that follow run in
        // parallel, and program details load only after a program is picked from the list.
        addComment();
        getLiveList();
        getAd();
        getRedInfo();
    }

    /**
     * A one-element array shared with LiveDialogAdapter, so the option index the adapter writes
     * can be read here when confirming. -1 means no option is chosen. It is never reset, so a
     * choice carries over to the next dialog.
     */
    private int[] dialogIndexSelected = {-1};

    @OnClick({R.id.iv_back, R.id.rl_bottom_comment, R.id.rl_bottom_collect, R.id.tv_comment_all,
            R.id.tv_comment_hot, R.id.tv_comment_new, R.id.iv_more, R.id.ll_show_more,
            R.id.tv_like, R.id.tv_like_2, R.id.live_toupiao, R.id.live_baoming, R.id.iv_switch,
            R.id.ll_switch, R.id.imb_report_road_conditions, R.id.rl_bottom_share, R.id.start_play})
    public void onClick(View view) {
        // Comment tabs, share and the composer depend on flags and data from setData. Until a
        // program detail loads, the flags stay false and shareConfig stays null.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_like:
            case R.id.tv_like_2:
                // Likes are accepted only when the detail enabled them. The bubble animation
                // starts two thirds of the way across the bubble view, at its bottom edge.
                if (isOpenGiveLike) {
                    bubbleView.startAnimation(bubbleView.getWidth() / 3 * 2, bubbleView.getHeight());
                    addTopLike();
                } else {
                    ToastUtils.showShortToast(this, "点赞已关闭");
                }
                break;
            case R.id.tv_comment_all:
                tvCommentAll.setTextColor(0xFF333333);
                tvCommentHot.setTextColor(0xFF999999);
                tvCommentNew.setTextColor(0xFF999999);
                // Each tab sets its own ordering, highlights its label in dark grey and reloads
                // from page 1.
                commentType = 0;
                page = 1;
                getCommentList();
                break;

            case R.id.tv_comment_hot:
                tvCommentAll.setTextColor(0xFF999999);
                tvCommentHot.setTextColor(0xFF333333);
                tvCommentNew.setTextColor(0xFF999999);
                commentType = 1;
                page = 1;
                getCommentList();
                break;

            case R.id.tv_comment_new:
                tvCommentAll.setTextColor(0xFF999999);
                tvCommentHot.setTextColor(0xFF999999);
                tvCommentNew.setTextColor(0xFF333333);
                commentType = 2;
                page = 1;
                getCommentList();
                break;

            case R.id.ll_show_more:
                setShowMore();
                break;

            case R.id.iv_more:
            case R.id.rl_bottom_share:
                // Sharing needs shareConfig from the loaded detail. The program id and the
                // server-supplied title, description, URL, thumbnail, domain and class go into the
                // bottom share dialog.
                if (shareConfig != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setId(mProgramId);
                    shareBean.setShareTitle(shareConfig.getTitle());
                    shareBean.setShareDes(shareConfig.getDescription());
                    shareBean.setShareUrl(shareConfig.getShareUrl());
                    shareBean.setShareThump(shareConfig.getImgUrl());
                    shareBean.setDomainId(shareConfig.getDomainId());
                    shareBean.setClassId(shareConfig.getClassId());
                    showBottomShareDialog(shareBean);
                }
                break;

            case R.id.rl_bottom_comment:
            case R.id.rl_bottom_collect:
                // Hiding llBottom is what marks the composer as open. onBackPressed checks that
                // visibility to close the composer before it leaves the screen.
                if (!isOpenComment) {
                    ToastUtils.showShortToast(this, "主播关闭了评论");
                    return;
                }
                llBottom.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().show(keyboardFragment).commit();
                break;

            case R.id.live_toupiao:
                if (isOpenVote) {
                    // 投票
                    TrafficRadioApplication.onLoginInterface = (is, userInfo) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!is) {
                            return;
                        }
                        getVoteInfo(mVoteActivityId);

                    };
                    UserInfo.isSyncLogin(RadioLiveActivity.this);
                }
                break;
            case R.id.live_baoming:
                if (isOpenApplyDoor) {
                    // 报名
                    TrafficRadioApplication.onLoginInterface = (is, userInfo) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!is) {
                            return;
                        }
                        Intent bmIntent = new Intent(this, BaoMingActivity.class);
                        bmIntent.putExtra("activeId", mActivityId);
                        startActivity(bmIntent);
                    };
                    UserInfo.isSyncLogin(RadioLiveActivity.this);
                }
                break;

            case R.id.iv_switch:
            case R.id.ll_switch:
                // isVoice true means the audio stream in pullUrl is playing. Tapping switches to
                // the picture-in-picture flow from currentBean, and tapping again switches back,
                // rebuilding the player and restarting playback each time. The flag is only true
                // after setData, so currentBean is set whenever this branch runs.
                if (isOpenPictureInPicture) {
                    if (isVoice) {
                        isVoice = false;
                        videoPlayer.setVoice(false);
                        ivSwitch.setImageResource(R.mipmap.ic_voice_pause);
                        ivSwitch2.setImageResource(R.mipmap.ic_new_radio_video);
                        tvSwitch.setText("切换到音频");
                        gsyVideoOptionBuilder.setUrl(currentBean.getPictureInPictureLiveFlow())
                                .build(videoPlayer);
                        videoPlayer.startPlayLogic();
                    } else {
                        isVoice = true;
                        videoPlayer.setVoice(true);
                        ivSwitch.setImageResource(R.mipmap.ic_video_pause);
                        ivSwitch2.setImageResource(R.mipmap.ic_new_radio_audio);
                        tvSwitch.setText("切换到视频");
                        gsyVideoOptionBuilder.setUrl(pullUrl)
                                .build(videoPlayer);
                        videoPlayer.startPlayLogic();
                    }
                }
                break;
            case R.id.imb_report_road_conditions:
                startActivity(new Intent(this, ReportRoadConditionActivity.class));
                break;
            case R.id.start_play:
                // Opens the full-screen video only when the loaded program has a video URL,
                // passing the cover image along with it.
                if (currentBean != null && !TextUtils.isEmpty(currentBean.getVideoUrl())) {
                    Intent intent = new Intent(this, ScreenPlayActivity.class);
                    intent.putExtra("imgUrl", currentBean.getVideoImg());
                    intent.putExtra("videoUrl", currentBean.getVideoUrl());
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Collapsed expands and expanded collapses, and the offset listener then updates isShrink and
     * the arrow.
     */
    private void setShowMore() {
        if (isShrink) {
            appBarLayout.setExpanded(true);
        } else {
            appBarLayout.setExpanded(false);
        }
    }

    /**
     * Remote URLs of uploaded media. setParamsByUrl fills them and resetUrl clears them after a
     * comment posts.
     */
    private String picUrl = "";
    private String videoUrl = "";
    private String voiceUrl = "";
    private String videoImageUrl = "";

    /**
     * Local files queued for one upload, in the order voice, video cover, video, images.
     * CallResultHandler clears it on both outcomes.
     */
    private List<String> mFilePaths = new ArrayList<>();
    /**
     * These open flags are all derived from "1" strings in the program detail and stay false until
     * setData runs.
     */
    private boolean isOpenComment = false;
    private boolean isOpenVote = false;
    private boolean isOpenGiveLike = false;
    private String mVideoPicUrl = "";
    private boolean isOpenApplyDoor = false;
    private boolean isOpenPictureInPicture = false;
    /**
     * true plays the audio stream (pullUrl) and false plays the picture-in-picture flow. setData
     * always resets it to true.
     */
    private boolean isVoice = true;
    @BindView(R.id.live_baoming)
    ImageView liveBaoming;

    /**
     * Applies a loaded program detail to the screen. It replaces currentBean and shareConfig,
     * fills every header view, recomputes the feature flags, starts playback unless the state is
     * 0, and reloads page 1 of the comments.
     */
    private void setData(RadioLiveDetail bean) {
        currentBean = bean;
        shareConfig = bean.shareConfig;
        tvTitle.setText(bean.getLiveProgramName());
        // The start cover is hidden first and shown again only for the live and replay states.
        videoPlayer.getStartCover().setVisibility(View.GONE);
        switch (bean.getState()) {
            case 1:
                //直播
                videoPlayer.getStartCover().setVisibility(View.VISIBLE);
                tvState.setText("直播中");
                pullUrl = bean.getPullUrl();
                break;
            case 2:
                //回放
                videoPlayer.getStartCover().setVisibility(View.VISIBLE);
                tvState.setText("回播中");
                pullUrl = bean.getReplayUrl();
                break;
            default:
                Toast.makeText(this, "未开播", Toast.LENGTH_SHORT).show();
                tvState.setText("待播中");
                pullUrl = bean.getPullUrl();
                break;
        }
        tvNum.setText(String.valueOf(bean.getPeopleCountVirtual() + "人收听"));
        tvProgram.setText(bean.getLiveProgramName());
        tvProgram2.setText(bean.getLiveProgramName());
        tvHost.setText("主播：" + bean.getCompere());
        tvHost2.setText("主播：" + bean.getCompere());
        tvContent.setVisibility(View.GONE);
        // The description is preferred and the content is the fallback. With neither, the text
        // view stays hidden.
        final String temp;
        if (TextUtils.isEmpty(bean.getDescription())) {
            temp = bean.getContent();
        } else {
            temp = bean.getDescription();
        }
        if (!TextUtils.isEmpty(temp)) {
            tvContent.setVisibility(View.VISIBLE);
            // Text containing '#' is rendered as HTML, with the segments between '#' pairs
            // highlighted. For example, "a#b#c" splits into [a, b, c], and index 1 becomes a blue
            // "#b#", giving "a<font…>#b#</font>c".
            String[] split = temp.split("#");
            if (-1 == temp.indexOf("#")) {
                tvContent.setText(temp);
            } else {
                String content = "";
                if (split.length > 0)
                    content = jointHtml(split, content);
                tvContent.setText(Html.fromHtml(content));
            }
        }
        // The three media areas are hidden first, so a program with no images or video leaves none
        // showing from the one before.
        ivOnePic.setVisibility(View.GONE);
        rvTopicMultiPic.setVisibility(View.GONE);
        flVideoPlayer.setVisibility(View.GONE);
        if (null != bean.getDetailImageList()) {
            if (bean.getDetailImageList().size() == 1) {
                ivOnePic.setVisibility(View.VISIBLE);
                rvTopicMultiPic.setVisibility(View.GONE);
                // Corner radius is 5 units scaled by the screen width ratio. Tapping the single
                // image opens the big-picture browser at index 0.
                final int dp_8 = (int) (5 * DisplayUtil.getRateWid(this));
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(dp_8)).placeholder(R.drawable.icon_default).error(R.drawable.icon_default);
                GlideUtils.loadPic(this, bean.getDetailImageList().get(0), ivOnePic, options);
                ivOnePic.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View view) {
                        Intent intent = new Intent(RadioLiveActivity.this, BrowseBigPicActivity.class);
                        intent.putExtra("tpll", (Serializable) bean.getDetailImageList());
                        intent.putExtra("tpindex", 0);
                        startActivity(intent);
                    }
                });
            } else if (bean.getDetailImageList().size() > 1) {
                rvTopicMultiPic.setVisibility(View.VISIBLE);
                rvTopicMultiPic.setNestedScrollingEnabled(false);
                rvTopicMultiPic.setFocusableInTouchMode(false);
                ivOnePic.setVisibility(View.GONE);
                final NewImgAdapter imgAdapter = new NewImgAdapter(this, bean.getDetailImageList());
                // Four images get a 2-column grid, giving a 2×2 square. Any other count above one
                // gets 3 columns.
                if (bean.getDetailImageList().size() == 4) {
                    rvTopicMultiPic.setLayoutManager(new GridLayoutManager(this, 2));
                } else {
                    rvTopicMultiPic.setLayoutManager(new GridLayoutManager(this, 3));
                }
                rvTopicMultiPic.setAdapter(imgAdapter);
            }
        }
        if (!TextUtils.isEmpty(currentBean.getVideoUrl())) {
            flVideoPlayer.setVisibility(View.VISIBLE);
            // Glide's frame option is in microseconds, so the thumbnail is taken from the frame at
            // one second of the video.
            RequestOptions options = new RequestOptions().frame(1000000).centerCrop().error(R.color.aliceblue).placeholder(R.color.aliceblue);
            GlideUtils.loadPic(this, bean.getVideoImg(), ivVideoImg, options);
        }
        GlideUtils.loadPic(this, bean.getCompereHeadPic(), ivHead, R.mipmap.icon_default_head);
        GlideUtils.loadPic(this, bean.getCompereHeadPic(), ivHead2, R.mipmap.icon_default_head);
        String urlStr = "";
        // The first background image becomes the player cover. With none, the empty URL falls back
        // to the default circle image.
        if (null != bean.getBackgroundImageList() && bean.getBackgroundImageList().size() > 0) {
            urlStr = bean.getBackgroundImageList().get(0);
        }
        videoPlayer.loadCoverImage(urlStr, R.mipmap.ic_hm_circle_bg1);

        tvLike.setText(String.valueOf(bean.getLikeCount()));
        tvLike2.setText(String.valueOf(bean.getLikeCount()));
        // Each feature is on only when the detail holds exactly "1". Anything else, including
        // null, turns it off.
        isOpenComment = "1".equals(bean.getOpenComment());
        isOpenGiveLike = "1".equals(bean.getOpenGiveLike());
        isOpenVote = "1".equals(bean.getOpenVoteDoor());
        isOpenApplyDoor = "1".equals(bean.getOpenApplyDoor());
        isOpenPictureInPicture = "1".equals(bean.getOpenPictureInPicture());
        ivSwitch.setVisibility(isOpenPictureInPicture ? View.VISIBLE : View.GONE);
        llSwitch.setVisibility(isOpenPictureInPicture ? View.VISIBLE : View.GONE);
        liveBaoming.setVisibility(isOpenApplyDoor ? View.VISIBLE : View.GONE);
        liveToupiao.setVisibility(isOpenVote ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the space of the road-report button in the layout.
        imbReportRoadConditions.setVisibility("1".equals(bean.getOpenRoad()) ? View.VISIBLE : View.INVISIBLE);
        mActivityId = bean.getActivityId();
        // Voting also needs a vote activity object. Without one, the vote flag and button are
        // turned off even if the door flag was "1".
        if (isOpenVote) {
            mVoteList = bean.getVoteActivityDetails();
            if (bean.getVoteActivity() != null) {
                voteTitle = bean.getVoteActivity().getTitle();
                voteTotal = bean.getVoteActivity().getVoteTotal();
                mVoteActivityId = String.valueOf(bean.getVoteActivity().getId());
            } else {
                isOpenVote = false;
                liveToupiao.setVisibility(View.GONE);
            }
        }
        // The app-wide audio player is paused so it does not play over this screen's stream.
        if (MyAudioManager.get(this).isPlaying()) {
            MyAudioManager.get(this).pause();
        }

        // Switching programs always returns to audio mode, so the icons and label are reset to
        // match.
        if (!isVoice) {
            isVoice = true;
            videoPlayer.setVoice(true);
            ivSwitch.setImageResource(R.mipmap.ic_video_pause);
            ivSwitch2.setImageResource(R.mipmap.ic_new_radio_video);
            tvSwitch.setText("切换到视频");

        }
        // State 0 never starts playback. Any other state rebuilds the player with the chosen
        // pullUrl and starts it.
        if (bean.getState() != 0) {
            gsyVideoOptionBuilder.setUrl(pullUrl)
                    .build(videoPlayer);
            videoPlayer.startPlayLogic();
        }

        // The new program's comments replace the old ones, and the count is recalculated from page
        // 1.
        page = 1;
        getCommentList();
    }

    /**
     * Called to resume playback. The first call after a user stop only clears clickPause, so the
     * user's stop is respected.
     */
    public void playWhenPause() {
        if (clickPause) {
            clickPause = false;
        } else {
            videoPlayer.playWhenPause();
        }
    }

    /**
     * Even indexes are plain text and odd ones sit between '#' marks, so they are wrapped in a
     * blue font tag with the '#' marks put back.
     */
    private String jointHtml(String[] split, String content) {
        for (int i = 0; i < split.length; i++) {
            if (i % 2 == 0) {
                content = content + split[i];
            } else {
                content = content + "<font color=\"#0b8bff\">" + "#" + split[i] + "#" + "</font>";
            }
        }
        return content;
    }

    /**
     * Loads the program list for channel liveId into the horizontal adapter. No detail is loaded
     * here; that waits for a tap.
     */
    private void getLiveList() {
        Map<String, String> params = new HashMap<>();
        params.put("liveChannelId", liveId);
        LiveHelper.getNewRadioLive(params, new DataSource.CallTypeBack<NewRadioLiveModel>() {
            @Override
            public void onMsg(int state, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(NewRadioLiveModel classifyModel) {
                liveAdapter.setList(classifyModel.mapList);
            }
        });
    }

    /**
     * Fetches one program's detail by channel and history id and passes the domain object to
     * setData. Errors only show the server message.
     */
    private void getDetail(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("liveChannelId", liveId);
        params.put("liveProgramHistoryId", id);
        LiveHelper.getRadioLiveDetail(params, new DataSource.CallTypeBack<RadioLiveModel>() {
            @Override
            public void onMsg(int state, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(RadioLiveModel classifyModel) {
                setData(classifyModel.domain);
            }
        });
    }

    /**
     * Sets up the header player once: touch gestures off, caching while playing, automatic
     * landscape in fullscreen, tag TAG, and radio and voice modes. The callbacks below share
     * pullUrl and clickPause with the rest of the screen.
     */
    private void initVideoPlayer() {
        //普通模式
        gsyVideoOptionBuilder =
                new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setVideoTitle("")
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        Log.e("播放错误==========", "=================");
                        super.onPlayError(url, objects);
                        videoPlayer.release();
                        gsyVideoOptionBuilder.setUrl(pullUrl)
                                .build(videoPlayer);
                        videoPlayer.startPlayLogic();
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is restored when the player is ready, except when it is already
                        // fullscreen.
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        // Marks the stop as user-initiated so playWhenPause skips its next resume.
                        clickPause = true;

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // Uses the first extra callback argument as the fullscreen title, cast
                        // straight to String.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .build(videoPlayer);
        // The title, back and fullscreen controls are hidden. The fullscreen listener is still
        // attached in case the button is shown again.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(view -> videoPlayer.startWindowFullscreen(this, true, true));
        // The player reports its bottom-bar visibility, and the audio/video switch row follows it.
        videoPlayer.setBottomVisibleCallback(ishow -> llSwitch.setVisibility(ishow));
        videoPlayer.setRadioModel(true);
        videoPlayer.setVoice(true);
    }


    /**
     * Adds both composers to keyboard_bottom hidden in one transaction. keyboardFragment is for
     * new comments with media, and keyboardSimpleFragment is text-only for replies. The like,
     * show/hide and back-overlay listeners are wired here too.
     */
    private void initKeyBoard() {
        rlBottomLike.setVisibility(View.GONE);
        rlBottomCollect.setVisibility(View.GONE);
        tvShareNum.setVisibility(View.GONE);
        llBottom.setVisibility(View.VISIBLE);
        //软键盘优化
        keyboardFragment = KeyboardFragment.newInstance();
        keyboardSimpleFragment = KeyboardSimpleFragment.instance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.keyboard_bottom, keyboardFragment);
        fragmentTransaction.add(R.id.keyboard_bottom, keyboardSimpleFragment);
        fragmentTransaction.hide(keyboardFragment);
        fragmentTransaction.hide(keyboardSimpleFragment);
        fragmentTransaction.commit();
        initEvent();

        // A like tap on a comment requires login. A userLike of "0" means not yet liked and sends
        // a like; any other value cancels it.
        mAdapter.setLickListener((position, info) -> {
            TrafficRadioApplication.onLoginInterface = (is, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!is) {
                    return;
                }
                if ("0".equals(info.getUserLike())) {
                    addLike(info, userInfo, position);
                } else {
                    cancelLike(info, userInfo, position);
                }
            };
            UserInfo.isSyncLogin(RadioLiveActivity.this);
        });

        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                // The emoji state is read at the moment the keyboard hides and applied 110 ms
                // later on the main thread. The overlay stays visible if the emoji panel replaced
                // the keyboard.
                Observable.just(keyboardFragment.isEmojiShow())
                        .delay(110, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isSimple -> forBack.setVisibility(isSimple ? View.VISIBLE : View.GONE));
            }
        });
        keyboardSimpleFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                Observable.just(keyboardFragment.isEmojiShow())
                        .delay(110, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isSimple -> forBack.setVisibility(isSimple ? View.VISIBLE : View.GONE));

                // 不是显示表情才去切换键盘
                if (!emojiShow) {
                    // The swap back to the main composer is wrapped so that any exception from
                    // building or committing the transaction is only logged.
                    try {
                        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
                        manager.hide(keyboardSimpleFragment);
                        if (keyboardFragment.isAdded()) {
                            manager.show(keyboardFragment);
                        } else {
                            manager.add(R.id.keyboard_bottom, keyboardFragment).show(keyboardFragment);
                        }
                        manager.commit();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        // Tracks whether the simple keyboard's extra panel is open. That decides both the overlay
        // and whether hiding the keyboard swaps composers.
        keyboardSimpleFragment.setOnKeyboardAddShowListener(isShow -> {
            emojiShow = isShow;
            forBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        keyboardFragment.setKeyboardAddviewShowChangeListener(isShow -> forBack.setVisibility(isShow ? View.VISIBLE : View.GONE));
        // Tapping the overlay collapses the main composer and re-installs its send listener
        // through addComment().
        forBack.setOnClickListener(v -> {
            if (keyboardFragment == null) {
                return;
            }
            keyboardFragment.resetKeyboard();
            keyboardFragment.hideEmoji();
            keyboardFragment.hideSoftInput();
            addComment();
        });
    }

    /**
     * Creates the preview MediaPlayer and sets the composer rules. Text and voice exclude each
     * other, the camera is refused once a video exists, and video is refused once images exist.
     * Returning false blocks the tab switch.
     */
    private void initEvent() {
        mMediaPlayer = new MediaPlayer();
        keyboardFragment.setOnItemClickListener(item -> {
            List<String> imageList = keyboardFragment.getImageList();
            String videoPath = keyboardFragment.getVideoPath();
            switch (item) {
                case TEXT:
                case EMOJI:
                    if (TextUtils.isEmpty(keyboardFragment.getAudioPath())) {
                        return true;
                    } else {
                        Toast.makeText(this, "添加语音后不能添加文字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                case VOICE:
                    if (TextUtils.isEmpty(keyboardFragment.getText())) {
                        return true;
                    } else {
                        Toast.makeText(this, "添加文字后不能添加语音", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                case CAMERA:
                    if (TextUtils.isEmpty(videoPath)) {
                        return true;
                    } else {
                        Toast.makeText(this, "已添加视频", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                case VIDEO:
                    if (imageList.size() == 0) {
                        return true;
                    } else {
                        Toast.makeText(this, "已添加图片", Toast.LENGTH_SHORT).show();
                        return false;
                    }
            }
            // Items not listed in the switch are always allowed.
            return true;
        });
        // 播放语音
        keyboardFragment.setOnPlayButtonCLickListener(path -> {
            // 播放=0，暂停=1
            if (mMediaPlayer.isPlaying()) {
                // A tap while playing stops the clip; the player is reset on the next play.
                keyboardFragment.setVoicePlayButtonState(1);
                mMediaPlayer.stop();
            } else {
                try {
                    // reset() returns the player to idle so a new data source can be set after a
                    // stop or completion. prepare() is synchronous and then triggers the prepared
                    // listener, which starts playback.
                    mMediaPlayer.reset();
                    mMediaPlayer.setDataSource(path);
                    mMediaPlayer.setOnCompletionListener(mp -> keyboardFragment.setVoicePlayButtonState(1));
                    mMediaPlayer.setOnPreparedListener(mp -> {
                        mMediaPlayer.start();
                        keyboardFragment.setVoicePlayButtonState(0);
                        // Counts elapsed seconds on an IO thread while the clip plays and delivers
                        // them on the main thread. For example, a 3-second clip emits 1, 2, 3,
                        // then completion resets the display to 0.
                        Observable.<Integer>create(subscriber -> {
                            int i = 0;
                            while (mMediaPlayer.isPlaying()) {
                                subscriber.onNext(++i);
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
                                    public void onNext(Integer number) {
                                        keyboardFragment.setVoicePlayTime(number);
                                    }
                                });
                    });
                    mMediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // Leaving the voice tab stops any preview still playing and resets the play button.
        keyboardFragment.setOnItemChangeListener(item -> {
            if (item != KeyboardFragment.Item.VOICE && mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                keyboardFragment.setVoicePlayButtonState(1);
            }
        });
    }

    private void addComment() {
        // Sending needs at least one of text, voice, video or images. Text over 500 characters is
        // rejected only when nothing else is attached; with media it passes through.
        keyboardFragment.setOnSendClickListener((content, voicePath, voiceLength, videoPath, imagePath, imagePaths) -> {
            boolean noText = TextUtils.isEmpty(content);
            boolean noVoice = TextUtils.isEmpty(voicePath);
            boolean noVideo = TextUtils.isEmpty(videoPath);
            boolean noImage = imagePaths.size() == 0;
            if (noText && noVoice && noVideo && noImage) {
                ToastUtils.showShortToast(RadioLiveActivity.this, "请输入内容");
                return;
            }
            if (content.length() > 500) {
                if (noVoice && noVideo && noImage) {
                    ToastUtils.showShortToast(this, getResources().getString(R.string.comment_context_long));
                    return;
                }
            }
            // After login, a text-only comment posts at once with audio type "0". Otherwise the
            // files are queued and uploaded first, and the post happens from the handler once URLs
            // return.
            TrafficRadioApplication.onLoginInterface = (is, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!is) {
                    return;
                }
                if (noVoice && noVideo && noImage) {
                    addComment(content, userInfo, "", "0", "", "", "", "");
                } else {
                    if (!noVoice) {
                        mFilePaths.add(voicePath);
                    }
                    // A video is queued as its cover image followed by the video file, so
                    // setParamsByUrl can tell them apart by extension.
                    if (!noVideo) {
                        mFilePaths.add(imagePath);
                        mFilePaths.add(videoPath);
                    }
                    if (imagePaths.size() > 0) {
                        mFilePaths.addAll(imagePaths);
                    }
                    upLoadMultiFile(content, userInfo, String.valueOf(voiceLength));
                }
            };
            UserInfo.isSyncLogin(RadioLiveActivity.this);
        });
    }

    /**
     * 上传多个文件
     */
    private void upLoadMultiFile(String content, UserInfo userInfo, String mediaType) {
        // Shown under the TAG key. CallResultHandler dismisses it on either result.
        ProgressDialog.instance(RadioLiveActivity.this, TAG).show();
        MultiFileUpLoadUtils.sendMultipart(
                "other",
                mFilePaths,
                new UploadCallback() {
                    @Override
                    public void onSuccess(List<String> images) {
                        // Joins the returned URLs with commas and drops the trailing one. For
                        // example, [x.jpg, y.mp4] becomes "x.jpg,y.mp4".
                        StringBuilder builder = new StringBuilder();
                        for (String url : images) {
                            builder.append(url);
                            builder.append(",");
                        }
                        String url = builder.substring(0, builder.length() - 1);
                        // The result goes through mHandler, so setParamsByUrl and the post run on
                        // the handler's main thread.
                        Message msg = mHandler.obtainMessage();
                        msg.what = MSG_UPLOAD_OK;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("content", content);
                        bundle.putString("voiceLength", mediaType);
                        bundle.putSerializable("userInfo", userInfo);
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        mHandler.sendEmptyMessage(MSG_UPLOAD_FAIL);
                    }
                }
        );
    }

    /**
     * Posts a comment on the selected program. Here mediaType is the voice length, sent as
     * "voiceLength". On success the composer closes and page 1 reloads; on failure the server
     * message is shown and the composer stays open with its input.
     */
    private void addComment(String content, UserInfo userInfo, String mediaType,
                            String audioType, String imageUrl, String videoUrl, String voiceUrl, String videoImage) {
        String progressTag = TAG;
        ProgressDialog.instance(RadioLiveActivity.this, progressTag).show();
        Map<String, String> params = new HashMap<>();
        // mProgramId is set only when a program is picked from the list, and currentBean only once
        // its detail loads; until then the title is sent empty.
        params.put("domainId", mProgramId);
        params.put("domainTitle", currentBean == null ? "" : currentBean.getLiveProgramName());
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        params.put("phone", userInfo.getPhone());
        params.put("userPic", userInfo.getHeadPic());
        params.put("content", content);
        params.put("classId", mClassId);
        params.put("fatherClassId", mClassId); //类别
        params.put("picUrl", imageUrl); //图片
        params.put("videoUrl", videoUrl); //视频
        params.put("videoImageUrl", videoImage); //视频快照
        params.put("voiceUrl", voiceUrl); //语音
        params.put("voiceLength", mediaType);
        params.put("videoHeight", "");
        params.put("videoWidth", "");
        CommentHelper.addComment(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onSuccess(CommentListResult usersModel) {
                ProgressDialog.dismiss(progressTag);
                //清空创作图片地址
                resetUrl();
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
                keyboardFragment.hideSoftInput();
                showSuccMessage("评论成功");
                page = 1;
                getCommentList();
            }

            @Override
            public void onMsg(int state, String msg) {
                ToastUtil.showShortToast(RadioLiveActivity.this, msg);
                ProgressDialog.dismiss(progressTag);
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
            }
        });
    }

    private void resetUrl() {
        picUrl = "";
        videoUrl = "";
        voiceUrl = "";
        videoImageUrl = "";
    }

    /**
     * Comment likes use class id 11, unlike the program like in addTopLike, which uses mClassId.
     * On success only the adapter row is updated, and failures are ignored.
     */
    private void addLike(CommentInfo info, UserInfo userInfo, int position) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("domainId", String.valueOf(info.getId()));
        parmas.put("classId", String.valueOf(11));
        parmas.put("userId", String.valueOf(userInfo.getId()));
        parmas.put("userName", userInfo.getNickname());
        CommentHelper.like(parmas, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object baseModel) {
                mAdapter.changeLikeState(position, true);
            }

            @Override
            public void onMsg(int i, String msg) {

            }
        });
    }

    /**
     * The inverse of addLike, with the same parameters. On success the row is marked as not liked.
     */
    private void cancelLike(CommentInfo info, UserInfo userInfo, int position) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("domainId", String.valueOf(info.getId()));
        parmas.put("classId", String.valueOf(11));
        parmas.put("userId", String.valueOf(userInfo.getId()));
        parmas.put("userName", userInfo.getNickname());
        CommentHelper.cancelLike(parmas, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object baseModel) {
                mAdapter.changeLikeState(position, false);
            }

            @Override
            public void onMsg(int i, String msg) {

            }
        });
    }

    /**
     * Requests 20 comments per page for mProgramId in the current ordering. For example, page 3
     * sends the maxId saved from page 2, while page 1 sends an empty one.
     */
    private void getCommentList() {
        Map<String, String> param = new HashMap<>();
        param.put("domainId", mProgramId);
        param.put("classId", mClassId);
        param.put("maxId", page == 1 ? "" : maxId);
        param.put("commentType", String.valueOf(commentType));
        param.put("page", String.valueOf(page));
        param.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(param, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onSuccess(CommentListResult commentListResult) {
                // Both indicators are finished whichever gesture started the load. That is
                // harmless when one of them was not active.
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
                if (null == commentListResult) {
                    return;
                }
                setCommentData(commentListResult);
            }

            @Override
            public void onMsg(int i, String msg) {
                sfLayout.finishRefresh();
                sfLayout.finishLoadMore();
            }
        });
    }

    /**
     * maxId changes only when the page has items, so an empty page keeps the previous cursor. Page
     * 1 replaces the list and the total count; later pages append.
     */
    private void setCommentData(CommentListResult commentListResult) {
        if (commentListResult.getCommentList().size() > 0) {
            maxId = "" + commentListResult.getCommentList().
                    get(commentListResult.getCommentList().size() - 1).getId();
        }
        if (page == 1) {
            mCommentCount = commentListResult.getCount();
            tvCommentNum.setText("评论（" + String.valueOf(mCommentCount) + "）");
            tvBCommentNum.setText(String.valueOf(mCommentCount));

            mAdapter.setData(commentListResult.getCommentList());
        } else {
            mAdapter.addData(commentListResult.getCommentList());
        }
    }

    /**
     * True when the URL contains, in any case, one of the listed image extensions anywhere in the
     * string. For example, "A.PNG" matches.
     */
    private boolean ignoreImage(String url) {
        return url.toLowerCase().contains(".jpg")
                || url.toLowerCase().contains(".gif")
                || url.toLowerCase().contains(".jpeg")
                || url.toLowerCase().contains(".bmp")
                || url.toLowerCase().contains(".tif")
                || url.toLowerCase().contains(".png");
    }

    /**
     * Sorts the upload result into media fields by extension. A single URL is voice (.amr) or
     * picture. If the list contains .mp4, each item becomes the video, the video cover or voice.
     * Otherwise .amr is voice and the rest become a comma-joined picUrl when the whole string
     * matches an image extension. For example, "a.amr,b.jpg,c.jpg" gives voice a.amr and pictures
     * "b.jpg,c.jpg".
     */
    private void setParamsByUrl(String url, String content,
                                UserInfo userInfo, String mediaType) {
        if (!url.contains(",")) {
            if (url.contains(".amr")) {
                voiceUrl = url;
            }
            if (ignoreImage(url)) {
                picUrl = url;
            }

        } else {
            String[] urlStr = url.split(",");
            if (url.contains(".mp4")) {
                for (int i = 0; i < urlStr.length; i++) {
                    if (urlStr[i].contains(".mp4")) {
                        videoUrl = urlStr[i];
                    } else if (ignoreImage(urlStr[i])) {
                        videoImageUrl = urlStr[i];
                    } else if (urlStr[i].contains(".amr")) {
                        voiceUrl = urlStr[i];
                    }
                }
            } else {
                for (int i = 0; i < urlStr.length; i++) {
                    if (urlStr[i].contains(".amr")) {
                        voiceUrl = urlStr[i];
                    } else if (ignoreImage(url)) {
                        picUrl += urlStr[i] + ",";
                    }
                }
                // Removes the trailing comma left by the append loop.
                if (picUrl.endsWith(",")) {
                    picUrl = picUrl.substring(0, picUrl.length() - 1);
                }
            }
        }
        // Type "2" marks a video comment and "0" everything else. The voice length is sent only
        // when a voice URL was found.
        String type = "0";
        if (!TextUtils.isEmpty(videoUrl)) {
            type = "2";
        }
        Log.i(TAG, "mediaType = " + type + ", voiceLength = " + mediaType);
        addComment(content, userInfo, TextUtils.isEmpty(voiceUrl) ? "" : mediaType, type, picUrl, videoUrl, voiceUrl, videoImageUrl);
    }

    /**
     * Switches to the text-only composer to reply to a top-level comment, prefilled with the
     * author's name, and replaces its send listener with one bound to this comment and row. The
     * fragment is added to main_frame if it is not attached yet.
     */
    @Override
    public void addReply(CommentInfo bean, int position) {
        Log.e("addReply", "==============");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(keyboardFragment);
        if (keyboardSimpleFragment.isAdded()) {
            fragmentTransaction.show(keyboardSimpleFragment);
        } else {
            fragmentTransaction.add(R.id.main_frame, keyboardSimpleFragment).show(keyboardSimpleFragment);
        }
        fragmentTransaction.commit();
        keyboardSimpleFragment.showSoftInput();
        keyboardSimpleFragment.addReplyMsg(bean.getUserName());
        keyboardSimpleFragment.setOnSendClickListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(RadioLiveActivity.this, "请输入内容");
                return;
            }

            TrafficRadioApplication.onLoginInterface = (is, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!is) {
                    return;
                }
                String tag = TAG;
                ProgressDialog.instance(RadioLiveActivity.this, tag).show();
                // The dialog opens before the length check, so text over 500 characters shows and
                // immediately dismisses it before the toast.
                if (content.length() > 500) {
                    ProgressDialog.dismiss(tag);
                    ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("commentId", String.valueOf(bean.getId()));
                params.put("userId", String.valueOf(userInfo.getId()));
                params.put("userNickname", userInfo.getNickname());
                params.put("userPic", userInfo.getHeadPic());
                params.put("content", content);
                params.put("parentUserId", String.valueOf(bean.getUserId()));
                params.put("parentUserNickname", bean.getUserName());
                // Channel "6" and parentLevel "0" mark a first-level reply addressed to the
                // comment's author.
                params.put("orgChannelId", "6");
                params.put("classId", mClassId);
                params.put("parentLevel", "0");//一级回复
                CommentHelper.addCommentReplay(params, new DataSource.CallTypeBack<ReplyModel>() {
                    @Override
                    public void onSuccess(ReplyModel replyModel) {
                        ProgressDialog.dismiss(tag);
                        showSuccMessage(getResources().getString(R.string.send_comment_ok));
                        setCommentReplyMessage(replyModel.domain, position);
                    }

                    @Override
                    public void onMsg(int state, String msg) {
                        ProgressDialog.dismiss(tag);
                    }
                });
            };
            UserInfo.isSyncLogin(RadioLiveActivity.this);
        });
    }

    /**
     * Updates the reply count and content of the row, returns the simple keyboard to plain comment
     * mode, and re-installs the main send listener.
     */
    private void setCommentReplyMessage(CommentReply.Comment comment, int position) {
        mAdapter.changeReplyNum(position, comment);
        //隐藏二级回复键盘
        keyboardSimpleFragment.hideEmoji();
        keyboardSimpleFragment.setCommonMsg();
        addComment();
    }

    /**
     * Same flow as addReply, but the target is a reply inside a comment. It uses that reply's
     * comment id and author and parentLevel "1".
     */
    @Override
    public void setOnAddParentCommentReply(final int position, final CommentReply.Comment comment) {
        Log.e("parentCommentReply", "==============");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(keyboardFragment);
        if (keyboardSimpleFragment.isAdded()) {
            fragmentTransaction.show(keyboardSimpleFragment);
        } else {
            fragmentTransaction.add(R.id.main_frame, keyboardSimpleFragment).show(keyboardSimpleFragment);
        }
        fragmentTransaction.commit();
        keyboardSimpleFragment.showSoftInput();
        keyboardSimpleFragment.addReplyMsg(comment.getUserNickName());
        keyboardSimpleFragment.setOnSendClickListener(content -> {

            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(RadioLiveActivity.this, "请输入内容");
                return;
            }

            TrafficRadioApplication.onLoginInterface = (is, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!is) {
                    return;
                }
                String tag = TAG;
                ProgressDialog.instance(RadioLiveActivity.this, tag).show();
                if (content.length() > 500) {
                    ProgressDialog.dismiss(tag);
                    ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("commentId", String.valueOf(comment.getCommentId()));
                params.put("userId", String.valueOf(userInfo.getId()));
                params.put("userNickname", userInfo.getNickname());
                params.put("userPic", userInfo.getHeadPic());
                params.put("content", content);
                params.put("parentUserId", String.valueOf(comment.getUserId()));
                params.put("parentUserNickname", comment.getUserNickName());
                params.put("orgChannelId", "6");
                params.put("classId", mClassId);
                params.put("parentLevel", "1");//二级回复
                CommentHelper.addCommentReplay(params, new DataSource.CallTypeBack<ReplyModel>() {
                    @Override
                    public void onSuccess(ReplyModel replyModel) {
                        ProgressDialog.dismiss(tag);
                        showSuccMessage(getResources().getString(R.string.send_comment_ok));
                        setCommentReplyMessage(replyModel.domain, position);
                    }

                    @Override
                    public void onMsg(int state, String msg) {
                        ProgressDialog.dismiss(tag);
                    }
                });
            };
            UserInfo.isSyncLogin(RadioLiveActivity.this);
        });
    }

    /**
     * Called after a comment is deleted. The count goes down by one on both labels; no refetch and
     * no lower bound.
     */
    @Override
    public void updateUI() {
        mCommentCount--;
        tvCommentNum.setText("评论（" + String.valueOf(mCommentCount) + "）");
        tvBCommentNum.setText(String.valueOf(mCommentCount));
    }

    /**
     * Likes the whole program after login. On success the count is bumped locally from currentBean
     * instead of reloading the detail. Failures are ignored.
     */
    private void addTopLike() {
        TrafficRadioApplication.onLoginInterface = (is, userInfo) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!is) {
                return;
            }
            Map<String, String> parmas = new HashMap<>();
            parmas.put("domainId", mProgramId);
            parmas.put("classId", mClassId);
            parmas.put("userId", String.valueOf(userInfo.getId()));
            parmas.put("userName", userInfo.getNickname());
            CommentHelper.like(parmas, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onSuccess(Object baseModel) {
                    int count = currentBean.getLikeCount() + 1;
                    currentBean.setLikeCount(count);
                    tvLike.setText(String.valueOf(count));
                    tvLike2.setText(String.valueOf(count));
                }

                @Override
                public void onMsg(int i, String msg) {

                }
            });
        };
        UserInfo.isSyncLogin(RadioLiveActivity.this);

    }

    /**
     * Loads the ads for code "radioProgramDetail". List one fills the banner and the first entry
     * of list two becomes the floating ad; either is hidden when its list is null or empty, and
     * both are hidden on error.
     */
    private void getAd() {
        Map<String, String> map = new HashMap<>();
        map.put("advertCode", "radioProgramDetail");
        AdHelper.getAdList(map, new DataSource.CallTypeBack<NewAdModel>() {
            @Override
            public void onMsg(int state, String msg) {
                flAd.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(NewAdModel classifyModel) {
                if (classifyModel.one == null || classifyModel.one.size() == 0) {
                    flAd.setVisibility(View.GONE);
                } else {
                    flAd.setVisibility(View.VISIBLE);
                    adBanner.refresh(classifyModel);
                }
                //悬浮广告
                if (classifyModel.two == null || classifyModel.two.size() == 0) {
                    myDragLayout.setVisibility(View.GONE);
                } else {
                    myDragLayout.setVisibility(View.VISIBLE);
                    //有数据
                    NewAdModel.AdBean ad = classifyModel.two.get(0);
                    // The floating ad sits 250 px above the bottom with 40 px side margins.
                    // "leftCenter" anchors it to the start edge and any other value to the end
                    // edge.
                    AutoRelativeLayout.LayoutParams params = new AutoRelativeLayout.LayoutParams(AutoRelativeLayout.LayoutParams.WRAP_CONTENT, AutoRelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = 40;
                    params.rightMargin = 40;
                    params.bottomMargin = 250;
                    params.addRule(AutoRelativeLayout.ALIGN_PARENT_BOTTOM);
                    if ("leftCenter".equals(ad.initialPosition)) {
                        params.addRule(AutoRelativeLayout.ALIGN_PARENT_START);
                    } else {
                        params.addRule(AutoRelativeLayout.ALIGN_PARENT_END);
                    }
                    myDragLayout.setLayoutParams(params);
                    // Dragging and the close button are each enabled only by a value of 1. A tap
                    // follows the ad's jump data.
                    myDragLayout.setCanDrag(ad.canDrag == 1);
                    ivClose.setVisibility(ad.showClose == 1 ? View.VISIBLE : View.GONE);
                    GlideUtils.loadPic(RadioLiveActivity.this, ad.mediaUrl, ivCover);
                    ivClose.setOnClickListener(v -> myDragLayout.setVisibility(View.GONE));
                    myDragLayout.setOnClickListener(v -> IntentUtil.rhCardJump(RadioLiveActivity.this, RHJumpBean.getJumpBean(ad)));
                }
            }
        });
    }

    /**
     * Sign-up activity id from the program detail, passed to the sign-up screen.
     */
    private String mActivityId;

    private String voteTitle;
    private int voteTotal;

    /**
     * Reloads the vote from the server with the signed-in user's id, so the dialog shows current
     * totals. isVote == 1 opens the dialog in already-voted mode.
     */
    private void getVoteInfo(String activeId) {
        ProgressDialog.instance(this).show();
        Map<String, String> params = new HashMap<>();
        params.put("id", activeId);
        params.put("userId", String.valueOf(UserInfo.instance(this).load().getId()));
        LiveHelper.getVoteInfo(params, new DataSource.CallTypeBack<VoteDetailModel>() {
            @Override
            public void onMsg(int state, String msg) {
                ProgressDialog.dismiss();
                ToastUtil.showShortToast(RadioLiveActivity.this, msg);
            }

            @Override
            public void onSuccess(VoteDetailModel baseModel) {
                ProgressDialog.dismiss();
                if (baseModel.domain != null) {
                    voteTitle = baseModel.domain.getTitle();
                    voteTotal = baseModel.domain.getVoteTotal();
                    mVoteList = baseModel.domain.details;
                    showVoteDialog(voteTitle, mVoteList, voteTotal, baseModel.domain.isVote == 1);
                }

            }
        });
    }

    /**
     * Builds a non-cancelable vote dialog sized 690×556 scaled by the screen ratios. The adapter
     * gets mVoteList while the confirm button reads details; the only caller passes the same list
     * for both.
     */
    private void showVoteDialog(String title, List<VoteDetail> details, int voteTotal, boolean voted) {
        View content;
        RxDialog dialog = new RxDialog(this);
        content = LayoutInflater.from(this).inflate(R.layout.live_dialog, null);
        RecyclerView recyclerView = content.findViewById(R.id.live_dialog_chooselist);
        View closeView = content.findViewById(R.id.live_dialog_close);
        TextView questionView = content.findViewById(R.id.live_dialog_question);
        View sureView = content.findViewById(R.id.live_dialog_sure);
        dialog.setTitle(TextUtils.isEmpty(title) ? "投票" : title);
        questionView.setText(title);
        closeView.setOnClickListener(v -> dialog.dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LiveDialogAdapter(this, mVoteList, dialogIndexSelected, voteTotal, voted));
        dialog.setContentView(content, new ViewGroup.LayoutParams((int) (690 * DisplayUtil.getRateWid(this)), (int) (556 * DisplayUtil.getRateHei(this))));
        dialog.setCancelable(false);
        sureView.setOnClickListener(v -> {
            // -1 means the adapter has recorded no choice. The vote is sent with the chosen
            // option's id and the dialog closes.
            if (dialogIndexSelected[0] == -1) {
                Toast.makeText(RadioLiveActivity.this, "请选择后投票!", Toast.LENGTH_SHORT).show();
            } else {
                String id = String.valueOf(details.get(dialogIndexSelected[0]).getId());
                vote(id);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Casts the signed-in user's vote for one option of mVoteActivityId. The result is shown only
     * as a toast.
     */
    private void vote(String voteActivityDetailsId) {
        ProgressDialog.instance(this).show();
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserInfo.instance(this).load().getId()));
        params.put("voteActivityId", mVoteActivityId);
        params.put("voteActivityDetailId", voteActivityDetailsId);
        LiveHelper.addVote(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int state, String msg) {
                ProgressDialog.dismiss();
                ToastUtil.showShortToast(RadioLiveActivity.this, msg);
            }

            @Override
            public void onSuccess(Object baseModel) {
                ProgressDialog.dismiss();
                ToastUtils.showShortToast(RadioLiveActivity.this, "投票成功");
            }
        });
    }


    /**
     * Asks whether a red envelope should appear. A flag of 1 shows the layout and fetches its
     * details; anything else, or an error, hides it.
     */
    private void getRedInfo() {
        Map<String, String> map = new HashMap<>();
        LiveHelper.getRedShow(map, new DataSource.CallTypeBack<RedShowModel>() {
            @Override
            public void onMsg(int type, String msg) {
                redLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(RedShowModel redShowModel) {
                if (redShowModel.domain != null && redShowModel.domain.flag == 1) {
                    //展示红包
                    redLayout.setVisibility(View.VISIBLE);
                    getRedDetail(redShowModel.domain.id);
                } else {
                    redLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    private void getRedDetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        LiveHelper.getRedDetail(map, new DataSource.CallTypeBack<RedPackageModel>() {
            @Override
            public void onMsg(int type, String msg) {
                redLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(RedPackageModel redPackageModel) {
                if (redPackageModel.domain == null) {
                    redLayout.setVisibility(View.GONE);
                } else {
                    RedPackageModel.RedBean bean = redPackageModel.domain;
                    redInterface = new RedPackageInterface(RadioLiveActivity.this, bean);
                    long currentTime = System.currentTimeMillis();
                    // The envelope is visible only while startTime <= now < endTime in epoch
                    // milliseconds. For example, with start 1000, end 2000 and now 2000, it is
                    // hidden.
                    if (currentTime < bean.startTime || currentTime >= bean.endTime) {
                        redLayout.setVisibility(View.GONE);
                    } else {
                        redLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Text-only reply composer. Created and added hidden in initKeyBoard, it is shown by the reply
     * callbacks and swapped back to the main composer when its keyboard hides.
     */
    private KeyboardSimpleFragment keyboardSimpleFragment;

    @Override
    public View getRootView() {
        return null;
    }

    /**
     * A first back press while the composer is open closes it and restores the bottom bar. Only a
     * press with the bar visible reports the browse time and leaves.
     */
    @Override
    public void onBackPressed() {
        if (llBottom.getVisibility() == View.GONE) {
            llBottom.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().hide(keyboardFragment).commit();
        } else {
            upTime();
            super.onBackPressed();
        }
    }

    /**
     * Reports the browsing period on this program: class "8", the program id, start and end times
     * to the second, and the program state.
     */
    private void upTime() {
        // 节目详情未加载时没有可上报的节目
        if (currentBean == null) {
            return;
        }
        String start = DateFormatUtil.format(browseStartTime, "yyyy-MM-dd HH:mm:ss");
        String end = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        Map<String, String> params = new HashMap<>();
        params.put("classId", String.valueOf(8));
        params.put("domainId", mProgramId);
        params.put("startTime", start);
        params.put("endTime", end);
        params.put("state", currentBean.getState() + "");
        LiveHelper.upLiveTime(params);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // While this screen is in front, the app-wide floating audio player is disabled and its
        // notification closed, so only this screen's stream is controlled.
        TrafficRadioApplication.getInstance().getAudioPlayerView().setViewEnable(false);
        TrafficRadioApplication.getInstance().getAudioPlayerView().closeNotify();
    }

    @Override
    protected void onDestroy() {
        MediaModel model;
        // With no program loaded there is no stream to hand over, so the screen just finishes.
        if (currentBean == null) {
            super.onDestroy();
            return;
        }
        try {
            // If the header stream is still playing, the program's metadata, pullUrl and current
            // position go to MyAudioManager, and the floating player is re-enabled and expanded.
            // The last MediaModel value is -1 for a live program and 0 otherwise. Any exception
            // here is logged so destruction still completes.
            if (videoPlayer.isInPlayingState()) {
                MyAudioManager musicManager = MyAudioManager.get(TrafficRadioApplication.getInstance());
                model = new MediaModel(currentBean.getLiveProgramHistoryId(),
                        liveId,
                        currentBean.getCompereHeadPic(),
                        pullUrl,
                        currentBean.getLiveProgramName(),
                        currentBean.getCompere(), title,
                        currentBean.getState() == 1 ? -1L : 0L);
                musicManager.setContentBean(model);
                MyAudioManager.get(TrafficRadioApplication.getInstance()).setPlayer(videoPlayer.getCurrentPositionWhenPlaying());
                videoPlayer.release();
                TrafficRadioApplication.getInstance().getAudioPlayerView().setViewEnable(true);
                TrafficRadioApplication.getInstance().getAudioPlayerView().showExpend();
            }
        } catch (Exception e) {
            Log.e("onBackPressed", e.toString());
        }

        super.onDestroy();
    }
}
