/*
 * Runs the screen for one radio live program. It reads a program id from the launching intent and
 * derives a chat-room id from it. onCreate then loads the program detail, the first comment page,
 * ads and a red-package banner, and joins a RongIM chat room. Text messages from that room go
 * through CallResultHandler to initChatRoomData, which switches comments, likes, barrage, voting,
 * sign-up, goods and the picture-in-picture video on or off while the screen is open. Audio plays
 * through the shared MediaPlayerManager, and the picture-in-picture stream plays in a
 * GSYVideoPlayer view that can swap places with the background image area. Background loops on io
 * threads post to the handler and stop once the volatile flags mIsRecoveryProgress and isTrue are
 * cleared.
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
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.activity.klive.adapter.LiveChatAdapter;
import com.galmedex.tr897.activity.klive.adapter.LiveDialogAdapter;
import com.galmedex.tr897.activity.klive.adapter.ShopCarAdapter;
import com.galmedex.tr897.activity.klive.model.RxFloatVideo;
import com.galmedex.tr897.activity.klive.view.SeekBarAudioPlayer;
import com.galmedex.tr897.activity.mainindex.activity.BaoMingActivity;
import com.galmedex.tr897.activity.mainindex.activity.ReportRoadConditionActivity;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.AppGoodsInfo;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.data.VoteDetail;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.api.AdHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.net.api.RadioHelper;
import com.galmedex.tr897.net.model.NewAdModel;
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
import com.galmedex.tr897.support.KeyboardFragment;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.support.NoUIVideoPlayer;
import com.galmedex.tr897.support.ObservableScrollView;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.support.XCDanmuView;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ClipboardManagerUtils;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.RongUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.util.WindowManagerUtils;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.AdvertisementFragment;
import com.galmedex.tr897.widget.MyDragLayout;
import com.galmedex.tr897.widget.RedPackageInterface;
import com.galmedex.tr897.widget.RxDialog;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.utils.ViewUtils;
import com.lanriren.xlib.view.RoundImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener, LiveChatAdapter.OnAddReplyListener, CommonReplayAdapter.OnAddParentCommentReplyListener, MediaPlayerManager.PlayCallback, LiveChatAdapter.OnDeleteMsgSuccessListener {

    private static final String TAG = LiveActivity.class.getSimpleName();
    /**
     * Message codes for CallResultHandler. The handler also accepts the literal what value 200,
     * which the seek-bar polling loops post once a second.
     */
    private static final int ENTRY_RY_OK = 10000;
    private static final int BUBBLE_LIKE_OK = 11000;
    private static final int JPUSH_MESSAGE = 14000;
    private static final int MSG_UPLOAD_OK = 1;
    private static final int MSG_UPLOAD_FAIL = 2;
    private static final int RED_PUSH_OK = 12000;
    /**
     * Created in onCreate only after getBundleData has passed. onDestroy treats a null handler as
     * a screen that finished before any setup, and returns early.
     */
    private CallResultHandler mHandler;
    /**
     * Interval in milliseconds between two steps of the like-energy refill loop started in
     * initView.
     */
    private static final int RECOVERY_TIME = 500;
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.live_share)
    ImageView liveShare;
    @BindView(R.id.live_close)
    ImageView liveClose;
    @BindView(R.id.video_player)
    NoUIVideoPlayer videoPlayer;
    @BindView(R.id.yidong)
    ImageView yidong;
    // 顶部播放区域的收起和展开动画
    TranslateAnimation mCloseAction;
    TranslateAnimation mShowAction;
    @BindView(R.id.ll_top_play)
    AutoLinearLayout llTopPlay;            // 包含视频控制区域的布局
    @BindView(R.id.ll_top)
    AutoLinearLayout llTop;
    @BindView(R.id.ll_top_title)
    AutoLinearLayout llTopTitle;           // 收起动画结束后可见
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;                   //顶部标题
    @BindView(R.id.tv_top_name)
    TextView tvTopName;                    //顶部主持人
    @BindView(R.id.ll_center_view)
    AutoLinearLayout llCenterView;
    @BindView(R.id.rl_top_like)
    AutoRelativeLayout rlTopLike;
    @BindView(R.id.btn_play)
    Button btnPlay;                        //播放/暂停按钮
    @BindView(R.id.ll_top_down)
    AutoLinearLayout llTopDown;
    @BindView(R.id.tv_top_like_num)
    TextView tvTopLikeNum;                 //顶部点赞数目
    @BindView(R.id.iv_top_down)
    ImageView ivTopDown;
    @BindView(R.id.tv_top_hot_comment)
    TextView tvTopHotCommment;             //顶部热门评论
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.rl_pic_in_pic)
    AutoRelativeLayout rlPicInPic;
    @BindView(R.id.iv_pro_host_head_pic)
    ImageView ivProHostHeadPic;            //主持人头像
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.live_baoming)
    ImageView liveBaoming;                 //报名
    @BindView(R.id.iv_pic_in_pic_play)
    ImageView ivPicInPicPlay;
    @BindView(R.id.tv_pro_host_name)
    TextView tvProHostName;                //节目主持名称
    @BindView(R.id.iv_top_play)
    ImageView ivTopPlay;                   //点击播放暂停
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.live_zhuti_dashang)
    TextView liveZhutiDashang;             //多少人打赏
    @BindView(R.id.live_zhuti_time)
    TextView liveZhutiTime;                //开始时间
    @BindView(R.id.rl_jupsh_message)
    AutoRelativeLayout rlJupshMessage;     //新消息提示
    @BindView(R.id.live_gouwuche_text)
    ImageView liveGouwucheText;
    @BindView(R.id.live_zhuti_weiguan)
    TextView liveZhutiWeiguan;             //主体内容（多少人围观）
    @BindView(R.id.iv_top_head_pic)
    ImageView ivTopHeadPic;                //顶部主持人头像
    @BindView(R.id.iv_top_vip)
    ImageView ivTopVip;                    //VIP
    @BindView(R.id.ll_pro_detail_contain_web)
    AutoLinearLayout llProDetailContainWeb;
    @BindView(R.id.live_number)
    TextView liveNumber;                   //观看人数
    @BindView(R.id.live_living)
    ImageView liveLiving;                  //直播状态图片
    @BindView(R.id.live_danmu)
    XCDanmuView liveDanmu;                 //弹幕
    @BindView(R.id.live_dianzan_num)
    TextView liveDianzanNum;               //点赞数
    @BindView(R.id.live_toupiao)
    ImageView liveToupiao;                 //投票
    @BindView(R.id.dl_layout)
    MyDragLayout myDragLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_topic_multi_pic)
    RecyclerView rvTopicMultiPic;          //详情多图
    @BindView(R.id.progressBar)
    ProgressBar progressBar;               //点赞进度
    @BindView(R.id.top_progressBar)
    ProgressBar topProgressBar;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;                 //商品标题
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;                 //商品价格
    @BindView(R.id.sb_audio_player)
    SeekBarAudioPlayer seekBarAudioPlayer; //SeekBar
    @BindView(R.id.lin_like)
    AutoRelativeLayout linLike;
    @BindView(R.id.keyboard_bottom)
    FrameLayout keyboardBottom;
    @BindView(R.id.lin_goods)
    AutoRelativeLayout linGoods;
    @BindView(R.id.dl_red)
    MyDragLayout redLayout;                //红包
    @BindView(R.id.super_refresh)
    SuperSwipeRefreshLayout superRefresh;
    @BindView(R.id.play_recycleview)
    RecyclerView playRecycleview;
    @BindView(R.id.nestedScrollView)
    ObservableScrollView nestedScrollView;
    @BindView(R.id.v_top_line)
    View mTopLine;
    @BindView(R.id.v_line)
    View mLine;
    @BindView(R.id.base_view)
    RelativeLayout baseView;
    @BindView(R.id.imv_goods_pic)
    ImageView imvGoodsPic;
    @BindView(R.id.ib_top)
    ImageButton ibTop;                     //回到顶部
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.lin_tools_plus)
    AutoLinearLayout linToolsPlus;         //展开/收起
    @BindView(R.id.imb_report_road_conditions)
    ImageButton imbReportRoadConditions;   //报路况
    @BindView(R.id.imv_picinpic_sign)
    ImageView imvPicinpicSign;
    @BindView(R.id.tv_hot_comment)
    TextView tvHotCommment;                  //热门评论
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.fl_ad)
    AdFrameLayout flAd;
    /**
     * Added to the fl_ad container in initView. getAd later fills it with the first group of ads,
     * or hides the container when that group is empty.
     */
    private AdvertisementFragment adBanner;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.fl_video_player)
    AutoFrameLayout flVideoPlayer;
    @BindView(R.id.bubble)
    BubbleView bubble;
    @BindView(R.id.top_bubbleView)
    BubbleView topBubbleView;
    @BindView(R.id.flag_image)
    ImageView flagImage;
    @BindView(R.id.flag_weiguan)
    ImageView flagWeiguan;
    @BindView(R.id.flag_zhuti_bottom)
    AutoRelativeLayout flagZhutiBottom;
    @BindView(R.id.for_back)
    View forBack;
    @BindView(R.id.iv_one_pic)
    RoundImageView ivOnePic;
    @BindView(R.id.iv_video_img)
    ImageView ivVideoImg;
    @BindView(R.id.live_gouwuche)
    AutoRelativeLayout liveGouwuche;
    @BindView(R.id.rl_top_title)
    AutoRelativeLayout rlTopTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_shopping_count)
    TextView tvShoppingCount;
    /**
     * Starts equal to the program id. Chat messages of type 5 and 10 overwrite it, and from then
     * on comments, program likes and the upTime report use the new value.
     */
    private String domainId;
    /**
     * Numeric program id plus a fixed offset, kept as text. addRyRoom and exitRyRoom prefix it
     * with "HM-" to form the room name.
     */
    private String mChatRoomId;
    private String mProgramId;
    /**
     * Board id sent with comments, replies and program likes. It starts as "8", and barrage
     * messages of type 5 and 10 overwrite it with their classificationId.
     */
    private String mClassId = String.valueOf(8);
    /**
     * 1-based comment page. onRefresh resets it to 1, onLoadMore increments it, and getCommentList
     * steps it back after a failed request beyond page 1.
     */
    private int page = 1;
    /**
     * True while playRecycleview shows the comment adapter and false while it shows the goods
     * adapter. onRefresh and onLoadMore page whichever list this selects.
     */
    private boolean mIsCommentShow = true;
    /**
     * Written by the simple keyboard's add-panel listener. When the simple keyboard hides while
     * this is false, the main keyboard is shown again.
     */
    private boolean emojiShow = false;
    /**
     * These four media URLs are filled by setParamsByUrl and cleared by resetUrl after every
     * addComment response, so URLs never carry over into the next comment.
     */
    private String picUrl = "";
    private String videoUrl = "";
    private String voiceUrl = "";
    private String videoImageUrl = "";
    public KeyboardFragment keyboardFragment;
    private KeyboardSimpleFragment keyboardSimpleFragment;
    /**
     * Like energy from 0 to 100. Each successful program like subtracts progressKill (5), and the
     * refill loop adds progressRecovery (5) per tick. For example, three quick likes from 100
     * leave 85, and three refill ticks (1.5 s) restore 100.
     */
    private int progressLike = 100;
    private int progressRecovery = 5;
    private int progressKill = 5;
    /**
     * Volatile because the refill loop reads it on an io thread while onDestroy clears it on the
     * main thread.
     */
    private volatile boolean mIsRecoveryProgress = true;
    private int currentPageGoods = 1;
    /**
     * Local file paths waiting for upload, in the order voice, video cover, video, then images.
     * The handler clears the list on both upload success and failure.
     */
    private List<String> mFilePaths = new ArrayList<>();
    /**
     * Stream URL for the picture-in-picture video. It comes from the program detail, and chat
     * messages of type 1 and 4 can replace it.
     */
    private String mVideoPicUrl = "";
    /**
     * First id of the comma-separated compere id list. The head-picture clicks pass it to the host
     * page.
     */
    private String hostUserId = "";
    /**
     * Feature switches. Each is true when the matching field of the program detail equals "1", and
     * type-1 chat messages can change any of them later.
     */
    private boolean isOpenVote = false;
    private boolean isOpenPictureInPicture = false;
    private boolean isOpenBarrage = false;
    private boolean isOpenComment = false;
    private boolean isOpenItemRecommend = false;
    private boolean isOpenGiveLike = false;
    private boolean isOpenApplyDoor = false;
    /**
     * True while the shared audio stream is meant to be playing. The play button,
     * onPlayStateChanged and the picture-in-picture code all read and write it.
     */
    private boolean isAudioPlaying = false;
    private String mActivityId; //报名id
    /**
     * Program state as text: "0" for upcoming, "1" for live, anything else for a replay. It is
     * also sent with the browse-time report.
     */
    private String programState = "";
    private String mVoteActivityId;
    private String picInPicture = "";
    /**
     * Flipped by each swap in changeViewIndex. It is true after the video container has moved into
     * the large area. While it is true the video has sound and the audio is muted.
     */
    private boolean isImageTop = false;
    private OnDelayClickListener changeViewIndex;
    /**
     * Live pull URL when the state is "0" or "1", otherwise the replay URL. The play button only
     * starts the stream when this is non-empty.
     */
    private String pullUrl;
    private boolean isReplay;
    /**
     * Null until the program detail arrives. The play, share-adjacent and start_play handlers
     * check it before using it.
     */
    private RadioLiveDetail mLiveProgramDetail;
    private boolean isVideoPlay = false;
    private long browseStartTime;
    /**
     * Set when an RxFloatVideo close event arrives. onResume then reloads the picture-in-picture
     * video from scratch instead of resuming it.
     */
    private boolean isNeedReloadPlayer = false;
    /**
     * Height of the yidong image area, measured before the first swap. If it is still 0, the swap
     * falls back to 605.
     */
    private int yingdongOriginHeight;
    private ShareConfig shareConfig;
    private String goodsPicUrl = "";
    private String goodsTitle = "";
    private String goodsPrice = "";
    private String goodsId;
    private OnDelayClickListener hidSHopCar;
    /**
     * Upper bound for goods paging in onLoadMore. The goods counters stop advancing once
     * currentPageGoods reaches it.
     */
    private int totalPageGoods = 1;
    private String voteTitle;
    private int voteTotal;
    List<VoteDetail> mVoteList = new ArrayList<>();
    /**
     * One-element array so that LiveDialogAdapter can write the chosen row index back into this
     * screen. -1 means no option is chosen.
     */
    private int[] dialogIndexSelected = {-1};
    /**
     * Separate player used only to preview a voice note recorded in the keyboard. It is
     * independent of the shared program audio.
     */
    private MediaPlayer mMediaPlayer;
    private LiveChatAdapter mAdapter;
    private ShopCarAdapter mShopCarAdapter;
    private LinearLayoutManager layoutManager;
    private ControlButtonPlayTimerTask mControlButtonPlayTimerTask;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private MediaPlayerManager mMediaPlayUtils;
    /**
     * Built in getRedDetail once the package detail has loaded. The click handler on redLayout
     * calls it.
     */
    private RedPackageInterface redInterface;
    List<AppGoodsInfo> mapList = new ArrayList<>();
    /**
     * Playback position saved in onPause. onResume seeks to it when it reloads the video.
     */
    private int videoPlayerPausePosition;
    private List<String> bgImgs = null;    //后台返回的节目背景图片集合
    /**
     * Index into bgImgs of the background image currently shown. animVideo advances it and wraps
     * it back to 0.
     */
    int position = 0;
    private int vipType;
    private int mCommentCount = 0;
    /**
     * True means the next play click starts the stream through initData instead of toggling pause.
     * The click clears it, and onError and a state-0 callback set it again.
     */
    private boolean isLoadError = true;
    /**
     * Read by the seek-bar polling loops; false ends them.
     */
    private volatile boolean isTrue = true;
    /**
     * Set by openPictureInPicture when audio is already playing with the video in the small
     * window. onPlayStateChanged consumes it once and skips resetting the play button for that
     * state change.
     */
    private boolean isOpenPictureVideoWhenAudioPlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_live);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(LiveActivity.this, true);
        getBundleData();
        // getBundleData finishes the screen when there is no program id. Returning here leaves
        // mHandler null, which is the signal onDestroy checks.
        if (isFinishing()) return;
        initDataSource();
        // The handler has to exist before initView, because the refill loop started there posts to
        // it right away.
        mHandler = new CallResultHandler(this);
        // initView creates mAdapter, and initKeyBoard installs a like listener on it, so these two
        // calls must stay in this order.
        initView();
        initKeyBoard();
        setAnimation();
        setIbTopListener();
        // Installs the send listener on keyboardFragment, so it has to run after initKeyBoard has
        // created that fragment.
        addComment();
        copyThemeText();
        getLiveDataFromRemote();
        addRyRoom();
        getCommentList();
        getAd();
        getRedInfo();
    }

    private void initDataSource() {
        // Registration lets eventBus receive RxFloatVideo events. onDestroy unregisters it.
        RxBus.getDefault().register(this);
    }

    private void getBundleData() {
        mProgramId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mProgramId)) {
            ToastUtil.showShortToast(this, "没有找到节目信息");
            finish();
            return;
        }
        domainId = mProgramId;
        // The chat-room id is the numeric program id plus 5100000000. For example, id "123" gives
        // 5100000123, and the room name becomes "HM-5100000123". An id that is not numeric makes
        // Long.valueOf throw here.
        mChatRoomId = TextUtils.isEmpty(domainId) ? "0" : ((Long.valueOf(domainId.trim()) + 5100000000L) + "");
    }

    private void initView() {
        browseStartTime = System.currentTimeMillis();
        redLayout.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // redInterface is assigned only after getRedDetail succeeds. The layout is hidden
                // until then, unless getRedInfo has shown it.
                redInterface.showEnableRedPackage();
            }
        });
        FragmentManager fm = getSupportFragmentManager();
        adBanner = AdvertisementFragment.newInstance(null);
        // The ad fragment is added and then shown in two separate commits. getAd decides later
        // whether the container is visible.
        fm.beginTransaction().add(R.id.fl_ad, adBanner).commit();
        fm.beginTransaction().show(adBanner).commit();
        mMediaPlayUtils = MediaPlayerManager.getInstance();
        mAdapter = new LiveChatAdapter(this);
        playRecycleview.setAdapter(mAdapter);
        layoutManager = new LinearLayoutManager(this);
        playRecycleview.setLayoutManager(layoutManager);
        playRecycleview.setNestedScrollingEnabled(false);
        playRecycleview.setFocusableInTouchMode(false);
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(superRefresh);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // Releases media playing inside comment rows once that row scrolls out of view, so a video
        // or audio clip does not keep playing off screen.
        playRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // A play position of 0 or more means a list video is playing. The tag check limits
                // this to videos started by LiveChatAdapter. For example, with rows 3 to 7 visible
                // and row 9 playing, the videos are released and row 9 is redrawn.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(LiveChatAdapter.TAG)
                            && (position < firstVisibleItemPosition || position > lastVisibleItemPosition)) {
                        // A video in full screen is left alone even when its row has scrolled
                        // away.
                        if (!GSYVideoManager.isFullState(LiveActivity.this)) {
                            //滑出可见区域且不是全屏时释放视频
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
                // Same rule for voice clips in comment rows: a clip outside the visible range is
                // stopped and its row is redrawn to reset its play icon.
                if (NewAudioPlayerManager.getInstance().getPlayPostion() >= 0) {
                    //当前播放的位置
                    int position = NewAudioPlayerManager.getInstance().getPlayPostion();
                    //对应的播放列表TAG
                    if (NewAudioPlayerManager.getInstance().getTAG().equals(LiveChatAdapter.TAG)
                            && (position < firstVisibleItemPosition || position > lastVisibleItemPosition)) {
                        NewAudioPlayerManager.getInstance().stop();
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
        mAdapter.setOnAddReplyListener(this);
        mAdapter.setOnAddParentCommentReplyListener(this);
        mAdapter.setOnDeleteMsgSuccessListener(this);
        bubble.setDefaultDrawableList();
        // Both like-energy bars start full at 100.
        progressBar.setProgress(progressLike);
        topProgressBar.setProgress(progressLike);
        // Like-energy refill loop on an io thread. Every RECOVERY_TIME (500 ms) it adds
        // progressRecovery (5), capped at 100, and posts the value as BUBBLE_LIKE_OK. From 0 it
        // takes 20 ticks, about 10 s, to refill. onDestroy clears mIsRecoveryProgress, which ends
        // the loop.
        Observable.just(mIsRecoveryProgress)
                .subscribeOn(Schedulers.io())
                .subscribe(isOk -> {
                    while (isOk && mIsRecoveryProgress) {
                        if (progressLike < 100) {
                            Message message = mHandler.obtainMessage();
                            progressLike += progressRecovery;
                            if (progressLike > 100) progressLike = 100;
                            message.what = BUBBLE_LIKE_OK;
                            message.arg1 = progressLike;
                            mHandler.sendMessage(message);
                        }
                        try {
                            Thread.sleep(RECOVERY_TIME);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Sign-up and vote buttons stay hidden until the program detail or a chat message enables
        // them. The play icons start in the paused look.
        liveBaoming.setVisibility(View.GONE);
        liveToupiao.setVisibility(View.GONE);
        btnPlay.setBackgroundResource(R.mipmap.ic_voice_pause);
        ivTopPlay.setImageResource(R.mipmap.ic_pause);
        //设置播放按钮状态
        if (mProgramId.equals(MediaPlayerManager.getInstance().getHistoryId())
                && MediaPlayerManager.getInstance().isPlaying()) {
            btnPlay.setBackgroundResource(R.drawable.icon_live_pause);
            ivTopPlay.setImageResource(R.mipmap.ic_play);
            // Clearing the flag makes the next play click pause or resume the running stream
            // instead of starting it again.
            isLoadError = false;
            //设置seekBar状态
            seekBarAudioPlayer.setVisibility(View.VISIBLE);
            seekBarAudioPlayer.setCurrentPosition((int) MediaPlayerManager.getInstance().getIjkPlayer().getCurrentPosition());
            seekBarAudioPlayer.setMaxProgress((int) mMediaPlayUtils.getDuration());
            seekBarAudioPlayer.setProgress((int) MediaPlayerManager.getInstance().getIjkPlayer().getCurrentPosition());
            seekBarAudioPlayer.setTotalLength((int) mMediaPlayUtils.getDuration());
            // Precedence reads this as `progress > max ? false : (true && isTrue)`, evaluated once
            // before the loop starts. The loop then posts message 200 every second until isTrue
            // is cleared (close button, back, onDestroy).
            Observable.just(seekBarAudioPlayer.getProgress() > seekBarAudioPlayer.getMaxProgress() ? false : true && isTrue)
                    .subscribeOn(Schedulers.io())
                    .subscribe(isOk -> {
                        while (isOk && isTrue) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            mHandler.sendEmptyMessage(200);
                        }
                    });
        }
        // Tapping the large area switches the list back to comments. When the video fills the
        // large area and its button was auto-hidden, the tap shows the button again and restarts
        // the 2 s hide timer.
        hidSHopCar = new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                playRecycleview.setAdapter(mAdapter);
                mIsCommentShow = true;
                //视频在大图区域播放时重新显示播放按钮
                if (isImageTop && isVideoPlay && btnPlay.getVisibility() == View.INVISIBLE) {
                    btnPlay.setVisibility(View.VISIBLE);
                    startDismissControlViewTimer();
                }
            }
        };
        // Swaps the video container and the image container between the large area and the small
        // window. It does nothing unless picture-in-picture is enabled.
        changeViewIndex = new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (isOpenPictureInPicture) {
                    // The image area is measured once, before the first swap changes its size.
                    if (yingdongOriginHeight == 0 && yidong != null)  //记录图片区域的原始高度
                        yingdongOriginHeight = yidong.getMeasuredHeight();
                    //获取视频控制器
                    GSYVideoManager videoManager = GSYVideoManager.instance();
                    videoManager.setListener(videoPlayer);
                    View mainParent;    //切换后显示在大图区域
                    View smallParent;   //切换后显示在小窗口
                    // The video is going back to the small window, so its sound is muted and the
                    // program audio is unmuted. The button icon then follows the audio state.
                    if (isImageTop) {
                        mainParent = ((View) yidong.getParent());
                        smallParent = ((View) videoPlayer.getParent());
                        videoManager.setNeedMute(true);//静音
                        mMediaPlayUtils.setNoMute();
                        btnPlay.setVisibility(View.VISIBLE);
                        if (isAudioPlaying)
                            btnPlay.setBackgroundResource(R.drawable.icon_live_pause);
                        else
                            btnPlay.setBackgroundResource(R.mipmap.ic_voice_pause);
                        ivPicInPicPlay.setVisibility(View.VISIBLE);
                    } else {
                        // The video is moving into the large area, so it gets sound and the
                        // program audio is muted. The play button is shown and auto-hidden after 2
                        // s only if the video is playing.
                        mainParent = ((View) videoPlayer.getParent());
                        smallParent = ((View) yidong.getParent());
                        videoManager.setNeedMute(false);
                        mMediaPlayUtils.setMute();
                        if (isVideoPlay) {
                            btnPlay.setBackgroundResource(R.drawable.icon_live_pause);
                            btnPlay.setVisibility(View.VISIBLE);
                            startDismissControlViewTimer();
                        } else
                            btnPlay.setBackgroundResource(R.mipmap.ic_video_pause);
                        ivPicInPicPlay.setVisibility(View.GONE);
                    }
                    // The listeners are rebound to match the new positions. Tapping the large area
                    // restores the comment list, and tapping the small window swaps again.
                    mainParent.setOnClickListener(hidSHopCar);
                    smallParent.setOnClickListener(changeViewIndex);
                    int wid = ScreenUtils.getScreenWidth(LiveActivity.this);
                    // Sizes are set before the layout params are read, so the swapped params carry
                    // them. The main view becomes 160 by 90 and the other becomes screen width by
                    // 605 or the measured height. Exchanging params then gives the main view the
                    // full-width size.
                    ViewUtils.setLayoutParams(LiveActivity.this, mainParent, 160, 90);
                    ViewUtils.setLayoutParams(LiveActivity.this, smallParent, wid, yingdongOriginHeight == 0 ? 605 : yingdongOriginHeight);
                    //交换两个区域的位置和布局参数
                    AutoRelativeLayout.LayoutParams smallLayoutParams = (AutoRelativeLayout.LayoutParams) mainParent.getLayoutParams();
                    AutoRelativeLayout.LayoutParams mainLayoutParams = (AutoRelativeLayout.LayoutParams) smallParent.getLayoutParams();
                    ViewGroup smallContainer = (ViewGroup) mainParent.getParent();
                    ViewGroup mainContainer = (ViewGroup) smallParent.getParent();
                    // Each view is detached before it is added to the other container. The one
                    // going small is appended last in its container, and the one going large is
                    // inserted at index 0 in its container.
                    smallContainer.removeView(mainParent);
                    mainContainer.removeView(smallParent);
                    smallContainer.addView(smallParent, smallContainer.getChildCount(), smallLayoutParams);
                    mainContainer.addView(mainParent, 0, mainLayoutParams);
                    mainParent.requestLayout();
                    mainParent.invalidate();
                    videoPlayer.setVisibility(View.VISIBLE);
                    isImageTop = !isImageTop;
                }
            }
        };
        (((View) videoPlayer.getParent())).setOnClickListener(changeViewIndex);
        ((View) yidong.getParent()).setOnClickListener(hidSHopCar);
        // The callback from ShopCarAdapter switches the list back to comments.
        mShopCarAdapter = new ShopCarAdapter(this, mapList, v -> {
            playRecycleview.setAdapter(mAdapter);
            mIsCommentShow = true;
        });
        // The cart button shows goods in the same RecyclerView. From then on, refresh and
        // load-more act on the goods counters instead of the comment pages.
        findViewById(R.id.live_gouwuche).setOnClickListener(v -> {
            playRecycleview.setAdapter(mShopCarAdapter);
            mIsCommentShow = false;
        });
    }

    private DismissControlViewTimerTask mDismissControlViewTimerTask;

    private void startDismissControlViewTimer() {
        // Any pending hide task is cancelled first, so only the most recent request hides the
        // button 2000 ms later. Each call schedules the task on a new Timer.
        cancelDismissControlViewTimer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        Timer mDismissControlViewTimer = new Timer();
        mDismissControlViewTimer.schedule(mDismissControlViewTimerTask, 2000);
    }

    private void cancelDismissControlViewTimer() {
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();
            mDismissControlViewTimerTask = null;
        }
    }

    private class DismissControlViewTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread, so the view change is posted to the UI thread. isImageTop
            // is checked again when the posted task runs, so a swap back in the meantime keeps the
            // button visible.
            if (btnPlay != null) {
                btnPlay.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isImageTop)
                            btnPlay.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }
    }

    private void setIbTopListener() {
        // Uses the previous scroll offset. For example, with a 1000 px tall scroll view, an offset
        // of 1500 collapses the top player, and 2500 also shows the back-to-top button.
        nestedScrollView.setScrollViewListener((scrollView, oldl, oldt, l, t) -> {
            //判断是否大于高度
            ibTop.setVisibility(oldt > nestedScrollView.getHeight() * 2 ? View.VISIBLE : View.GONE);
            //滑动超过一屏时收起顶部播放区域
            if (oldt > nestedScrollView.getHeight() * 1) {
                // The top player is only collapsed while it is visible and the video is not in the
                // large area.
                if (!isImageTop && llTopPlay.getVisibility() == View.VISIBLE)
                    llTopPlay.startAnimation(mCloseAction);
            }
        });
    }

    /**
     * 设置动画结束和开始的回调
     */
    public void setAnimation() {
        // Slides the top player up by 420 px over 200 ms. When it ends, the player and the hot
        // comment are hidden and the compact title bar is shown.
        mCloseAction = new TranslateAnimation(0, 0, 0, -420);
        mCloseAction.setDuration(200);
        mCloseAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llTopPlay.setVisibility(View.GONE);
                llTop.clearAnimation();
                llTopTitle.setVisibility(View.VISIBLE);
                llCenterView.setVisibility(View.GONE);
                tvHotCommment.setVisibility(View.GONE);
            }
        });
        // Reverse of the collapse: it slides down by 420 px and restores the full player.
        // setTopPlayerState starts it on the scroll view rather than on llTopPlay.
        mShowAction = new TranslateAnimation(0, 0, 0, 420);
        mShowAction.setDuration(200);
        mShowAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llTopPlay.setVisibility(View.VISIBLE);
                llTop.clearAnimation();
                llTopTitle.setVisibility(View.GONE);
                llCenterView.setVisibility(View.VISIBLE);
                tvHotCommment.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 初始化键盘
     */
    private void initKeyBoard() {
        // Both keyboards share the keyboard_bottom container. The full keyboard starts shown and
        // the simple reply keyboard starts hidden, and the reply handlers swap them.
        keyboardFragment = KeyboardFragment.newInstance();
        keyboardSimpleFragment = KeyboardSimpleFragment.instance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.keyboard_bottom, keyboardFragment);
        transaction.add(R.id.keyboard_bottom, keyboardSimpleFragment);
        transaction.show(keyboardFragment);
        transaction.hide(keyboardSimpleFragment);
        transaction.commit();
        mIsCommentShow = true;
        // initEvent installs listeners on keyboardFragment, so the fragment must be created first.
        initEvent();
        mAdapter.setLickListener((position, info) -> {
                //处理返回登录结果
                TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isSuccess) return;
                    if ("0".equals(info.getUserLike()))//添加点赞
                        addLike(info, userInfo, position);
                    else //取消点赞
                        cancelLike(info, userInfo, position);
                };
                UserInfo.isSyncLogin(this);
        });
        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // forBack is a cover view shown while any keyboard or panel is up. Tapping it
                // collapses the keyboard.
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                //延时一段时间判断表情框间隔中是否弹出
                Observable.just(keyboardFragment.isEmojiShow())
                        .delay(110, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isEmojiShow -> forBack.setVisibility(isEmojiShow ? View.VISIBLE : View.GONE));
            }
        });
        keyboardSimpleFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                //延时一段时间判断表情框间隔中是否弹出
                Observable.just(keyboardFragment.isEmojiShow())
                        .delay(110, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isEmojiShow -> forBack.setVisibility(isEmojiShow ? View.VISIBLE : View.GONE));
                // Hiding the simple reply keyboard without its add panel open returns to the main
                // keyboard. The main keyboard is re-added if it is no longer attached.
                if (!emojiShow) {
                    try {
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.hide(keyboardSimpleFragment);
                        if (keyboardFragment.isAdded())
                            transaction.show(keyboardFragment);
                        else
                            transaction.add(R.id.keyboard_bottom, keyboardFragment)
                                    .show(keyboardFragment);
                        transaction.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The simple keyboard reports its add panel here, and emojiShow records the state for the
        // keyboard-hide check above.
        keyboardSimpleFragment.setOnKeyboardAddShowListener(isShow -> {
            emojiShow = isShow;
            forBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        keyboardFragment.setKeyboardAddviewShowChangeListener(isShow -> forBack.setVisibility(isShow ? View.VISIBLE : View.GONE));
        // Collapses the main keyboard and reinstalls its send listener. A reply may have left the
        // keyboards in the reply setup.
        forBack.setOnClickListener(v -> {
            if (null != keyboardFragment) {
                keyboardFragment.resetKeyboard();
                keyboardFragment.hideEmoji();
                keyboardFragment.hideSoftInput();
                addComment();
            }
        });
    }

    private void initEvent() {
        mMediaPlayer = new MediaPlayer();
        // 键盘功能项点击校验
        keyboardFragment.setOnItemClickListener(item -> {
            boolean isOk = false;
            ArrayList<String> imagePath = keyboardFragment.getImageList();
            String videoPath = keyboardFragment.getVideoPath();
            switch (item) {
                case TEXT:
                case EMOJI:// 如果有语音, 不允许输入文本
                    if (TextUtils.isEmpty(keyboardFragment.getAudioPath())) {
                        isOk = true;
                    } else {
                        isOk = false;
                        Toast.makeText(LiveActivity.this, "添加语音后不能添加文字", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case CAMERA:// 已添加视频时不允许拍摄
                    boolean flag = TextUtils.isEmpty(videoPath);
                    if (flag) {
                        isOk = true;
                    } else {
                        isOk = false;
                        Toast.makeText(LiveActivity.this, "已添加视频", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case VOICE:// 添加语音
                    if (TextUtils.isEmpty(keyboardFragment.getText())) {
                        isOk = true;
                    } else {
                        isOk = false;
                        Toast.makeText(LiveActivity.this, "添加文字后不能添加语音", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case VIDEO://添加视频
                    // A video may be attached only while no images are attached.
                    isOk = imagePath.size() == 0 ? true : false;
                    if (!isOk) {
                        Toast.makeText(LiveActivity.this, "已添加图片", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    isOk = true;
                    break;
            }
            return isOk;
        });
        //语音播放按钮
        keyboardFragment.setOnPlayButtonCLickListener(filePath -> {
            // Toggles the voice-note preview. While playing, a tap stops it and shows the play
            // state, where state 1 means paused.
            if (mMediaPlayer.isPlaying()) {
                keyboardFragment.setVoicePlayButtonState(1);//0代表播放  1代表暂停
                mMediaPlayer.stop();
            } else {
                try {
                    // reset is required before setDataSource, so the same MediaPlayer can be
                    // reused after an earlier stop.
                    mMediaPlayer.reset();
                    mMediaPlayer.setDataSource(filePath);
                    mMediaPlayer.setOnCompletionListener(mp -> keyboardFragment.setVoicePlayButtonState(1));
                    mMediaPlayer.setOnPreparedListener(player -> {
                        mMediaPlayer.start();
                        keyboardFragment.setVoicePlayButtonState(0);
                        // Counts elapsed seconds on an io thread while the preview plays, and
                        // shows each count on the main thread. When playback ends the counter
                        // completes and the shown time is reset to 0.
                        Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
                            int i = 0;
                            while (mMediaPlayer.isPlaying()) {
                                i++;
                                subscriber.onNext(i);
                                SystemClock.sleep(1000);
                            }
                            subscriber.onCompleted();
                        })
                                .subscribeOn(Schedulers.io())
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
                                    public void onNext(Integer integer) {
                                        keyboardFragment.setVoicePlayTime(integer);
                                    }
                                });
                    });
                    mMediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // Switching the keyboard to any item other than voice stops a running preview.
        keyboardFragment.setOnItemChangeListener(item -> {
            if (item != KeyboardFragment.Item.VOICE) {
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.stop();
                        keyboardFragment.setVoicePlayButtonState(1);//0代表播放  1代表暂停
                    }
                }
            }
        });
    }

    /**
     * 评论逻辑
     */
    private void addComment() {
        keyboardFragment.setOnSendClickListener((msg, voicePath, voiceTime, videoPath, videoPicPath, imagePathList) -> {
            // Checks run in this order: comments closed, nothing entered, then text longer than
            // 500 characters with no media. For example, 600 characters of text alone is rejected,
            // while 600 characters with one image goes on to upload.
            if (!isOpenComment) {
                ToastUtils.showShortToast(LiveActivity.this, "主播关闭了评论");
                return;
            }
            if (TextUtils.isEmpty(msg) && TextUtils.isEmpty(voicePath)
                    && TextUtils.isEmpty(videoPath) && imagePathList.size() == 0) {
                ToastUtils.showShortToast(LiveActivity.this, "请输入内容");
                return;
            }
            if (msg.length() > 500 && TextUtils.isEmpty(voicePath)
                    && TextUtils.isEmpty(videoPath) && imagePathList.size() == 0) {
                ToastUtils.showShortToast(LiveActivity.this, getResources().getString(R.string.comment_context_long));
                return;
            }
            TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isSuccess) return;
                // Text-only comments are posted directly with empty media fields. Otherwise local
                // files are queued in mFilePaths, with the video cover before the video, and
                // uploaded first.
                boolean flag = TextUtils.isEmpty(voicePath) && TextUtils.isEmpty(videoPath) && imagePathList.size() == 0;
                if (flag) {
                    addComment(msg, userInfo, "", "0", "", "", "", "");
                } else {
                    if (!TextUtils.isEmpty(voicePath)) mFilePaths.add(voicePath);
                    if (!TextUtils.isEmpty(videoPath)) {
                        mFilePaths.add(videoPicPath);
                        mFilePaths.add(videoPath);
                    }
                    if (imagePathList.size() > 0) {
                        mFilePaths.addAll(imagePathList);
                    }
                    upLoadMultiFile(msg, userInfo, String.valueOf(voiceTime));
                }
            };
            UserInfo.isSyncLogin(this);
        });
    }

    private void upLoadMultiFile(String content, UserInfo userInfo, String voiceLength) {
        // The progress dialog is keyed by TAG. Both the handler and addComment dismiss it with
        // that same key.
        ProgressDialog.instance(this, TAG).show();
        MultiFileUpLoadUtils.sendMultipart("other", mFilePaths, new UploadCallback() {
            @Override
            public void onFail(String str) {
                // Upload results go through mHandler, so the follow-up UI work runs on the
                // handler's looper.
                mHandler.sendEmptyMessage(MSG_UPLOAD_FAIL);
            }

            @Override
            public void onSuccess(List<String> list) {
                StringBuilder builder = new StringBuilder();
                for (String ss : list) {
                    builder.append(ss).append(",");
                }
                // Joins the returned URLs with commas and drops the trailing comma. For example,
                // ["a.amr", "b.jpg"] becomes "a.amr,b.jpg". An empty list would make substring(0,
                // -1) throw.
                String result = builder.substring(0, builder.length() - 1);
                Message message = mHandler.obtainMessage();
                message.what = MSG_UPLOAD_OK;
                Bundle bundle = new Bundle();
                bundle.putString("url", result);
                bundle.putString("content", content);
                bundle.putString("voiceLength", voiceLength);
                // The user is carried through the Bundle as a Serializable, so the handler can
                // pass it on to setParamsByUrl.
                bundle.putSerializable("userInfo", userInfo);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 获取广告信息
     */
    private void getAd() {
        Map<String, String> map = new HashMap<>();
        // One request returns two ad groups. Group one fills the banner fragment, and group two
        // drives the floating draggable ad.
        map.put("advertCode", "radioProgramDetail");
        AdHelper.getAdList(map, new DataSource.CallTypeBack<NewAdModel>() {
            @Override
            public void onSuccess(NewAdModel adResultList) {
                if (adResultList.one == null || adResultList.one.size() == 0) {
                    flAd.setVisibility(View.GONE);
                } else {
                    flAd.setVisibility(View.VISIBLE);
                    adBanner.refresh(adResultList);
                }
                if (adResultList.two == null || adResultList.two.size() == 0) {
                    myDragLayout.setVisibility(View.GONE);
                } else {
                    myDragLayout.setVisibility(View.VISIBLE);
                    // Only the first ad of group two is used.
                    NewAdModel.AdBean adBean = adResultList.two.get(0);
                    AutoRelativeLayout.LayoutParams layoutParams = new AutoRelativeLayout.LayoutParams(AutoRelativeLayout.LayoutParams.WRAP_CONTENT, AutoRelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The floating ad sits 250 px above the bottom with 40 px side margins. It is
                    // anchored to the start edge when initialPosition is "leftCenter" and to the
                    // end edge otherwise.
                    int margin = 40;
                    layoutParams.leftMargin = margin;
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = 250;
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if ("leftCenter".equals(adBean.initialPosition)) {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    } else {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    }
                    myDragLayout.setLayoutParams(layoutParams);
                    // canDrag and showClose are flags where 1 means on. The close button only
                    // hides the floating layout.
                    myDragLayout.setCanDrag(adBean.canDrag == 1);
                    ivClose.setVisibility(adBean.showClose == 1 ? View.VISIBLE : View.GONE);
                    GlideUtils.loadPic(LiveActivity.this, adBean.mediaUrl, ivCover);
                    ivClose.setOnClickListener(v -> myDragLayout.setVisibility(View.GONE));
                    myDragLayout.setOnClickListener(v -> {
                        IntentUtil.rhCardJump(LiveActivity.this, RHJumpBean.getJumpBean(adBean));
                    });
                }
            }

            @Override
            public void onMsg(int code, String msg) {
                // A failed ad request hides only the banner. The floating ad keeps whatever
                // visibility it had.
                flAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 添加评论
     *
     * @param msg           评论内容
     * @param userInfo      用户信息
     * @param voiceLength   语音时长
     * @param mediaType     媒体类型
     * @param picUrl        图片地址
     * @param videoUrl      视频地址
     * @param voiceUrl      语音地址
     * @param videoImageUrl 视频封面地址
     */
    private void addComment(String msg, UserInfo userInfo, String voiceLength, String mediaType, String picUrl, String videoUrl, String voiceUrl, String videoImageUrl) {
        // Until mLiveProgramDetail has loaded, domainTitle is sent empty. mediaType is not
        // put into the request map. On success the list reloads from page 1 so the new comment
        // appears.
        ProgressDialog.instance(this, TAG).show();
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("domainTitle", mLiveProgramDetail == null ? "" : mLiveProgramDetail.getLiveProgramName());
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        map.put("phone", userInfo.getPhone());
        map.put("userPic", userInfo.getHeadPic());
        map.put("content", msg);         //评论内容
        map.put("classId", mClassId);    //板块ID
        map.put("fatherClassId", mClassId);
        map.put("picUrl", picUrl);
        map.put("videoUrl", videoUrl);
        map.put("videoImageUrl", videoImageUrl);
        map.put("voiceUrl", voiceUrl);
        map.put("voiceLength", voiceLength);
        map.put("videoHeight", "");
        map.put("videoWidth", "");
        CommentHelper.addComment(map, new DataSource.CallTypeBack<CommentListResult>() {
                    @Override
                    public void onSuccess(CommentListResult commentListResult) {
                        ProgressDialog.dismiss(TAG);
                        // The media URL fields are cleared after both success and failure.
                        // setParamsByUrl appends to picUrl, so it must start empty for the next
                        // comment.
                        resetUrl();
                        keyboardFragment.hideEmoji();
                        forBack.setVisibility(View.GONE);
                        keyboardFragment.hideSoftInput();
                        showSuccMessage("评论成功");
                        // A successful post reloads the first page, so the new comment and the
                        // updated total appear.
                        page = 1;
                        getCommentList();
                    }

                    @Override
                    public void onMsg(int code, String msg) {
                        ToastUtil.showShortToast(LiveActivity.this, msg);
                        ProgressDialog.dismiss(TAG);
                        resetUrl();
                        keyboardFragment.hideEmoji();
                        forBack.setVisibility(View.GONE);
                    }
                }
        );
    }

    private void resetUrl() {
        picUrl = "";
        videoUrl = "";
        voiceUrl = "";
        videoImageUrl = "";
    }

    /**
     * 获取直播节目详情
     */
    private void getLiveDataFromRemote() {
        Map<String, String> map = new HashMap<>();
        // The program id from the intent is sent as liveProgramHistoryId. A response without a
        // domain leaves the screen unfilled.
        map.put("liveProgramHistoryId", mProgramId);
        RadioHelper.getRadioLiveDetail(map, new DataSource.CallTypeBack<RadioLiveModel>() {
            @Override
            public void onSuccess(RadioLiveModel radioLiveModel) {
                RadioLiveDetail domain = radioLiveModel.domain;
                if (domain == null) return;
                shareConfig = domain.shareConfig;
                // 设置 主持人信息
                setHostInfo(domain);
            }

            @Override
            public void onMsg(int code, String msg) {
                ToastUtils.showToast(LiveActivity.this, msg);
            }
        });
    }

    /**
     * 添加点赞
     *
     * @param info     当前条目评论信息
     * @param userInfo 用户信息
     * @param position 当前位置
     */
    private void addLike(CommentInfo info, UserInfo userInfo, int position) {
        Map<String, String> map = new HashMap<>();
        // Comment likes use classId 11 with the comment's own id as domainId. Program likes in
        // addTopLike use domainId and mClassId instead.
        map.put("domainId", String.valueOf(info.getId()));
        map.put("classId", String.valueOf(11));
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The position is the one captured when the like was tapped, so the adapter
                // updates that row.
                mAdapter.changeLikeState(position, true);
            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }

    /**
     * 取消点赞
     *
     * @param info     当前条目评论信息
     * @param userInfo 用户信息
     * @param position 当前位置
     */
    private void cancelLike(CommentInfo info, UserInfo userInfo, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", String.valueOf(info.getId()));
        map.put("classId", String.valueOf(11));
        map.put("userId", String.valueOf(userInfo.getId()));
        map.put("userName", userInfo.getNickname());
        CommentHelper.cancelLike(map, new DataSource.CallTypeBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mAdapter.changeLikeState(position, false);
                    }

                    @Override
                    public void onMsg(int code, String msg) {

                    }
                }
        );
    }

    /**
     * 获取直播评论信息
     */
    private void getCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", mClassId);
        // Page 1 sends an empty maxId. Later pages send the id of the last comment loaded so far.
        // For example, if page 1 ended with id 345, page 2 sends maxId "345".
        map.put("maxId", page == 1 ? "" : maxId);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(map, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onSuccess(CommentListResult commentListResult) {
                // The refresh and load-more spinners are stopped before the null check, so an
                // empty response still ends them.
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                if (commentListResult == null) return;
                setCommentData(commentListResult);
            }

            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                // Stepping back keeps a retry on the same page. For example, a failed load of page
                // 3 sets page to 2, so the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private String maxId = "";

    /**
     * 设置评论数据
     *
     * @param commentListResult
     */
    private void setCommentData(CommentListResult commentListResult) {
        // maxId moves to the last id of each non-empty page. An empty page keeps the previous
        // cursor.
        if (commentListResult.getCommentList().size() > 0) {
            maxId = commentListResult.getCommentList().get(commentListResult.getCommentList().size() - 1).getId() + "";
        }
        // Page 1 replaces the list and the total count. Later pages are appended.
        if (page == 1) {
            mCommentCount = commentListResult.getCount();
            tvCommentCount.setText(String.format(getResources().getString(R.string.flow_up_fmt), String.valueOf(mCommentCount)));
            mAdapter.setData(commentListResult.getCommentList());
        } else {
            mAdapter.addData(commentListResult.getCommentList());
        }
    }

    /**
     * 设置主播信息
     *
     * @param detail 主持人信息
     */
    private void setHostInfo(final RadioLiveDetail detail) {
        // The detail is stored first, so handlers that check mLiveProgramDetail for null can use
        // it from here on.
        mLiveProgramDetail = detail;
        //设置第一张视频图片
        if (!TextUtils.isEmpty(detail.getVideoUrl())) {
            flVideoPlayer.setVisibility(View.VISIBLE);
            // frame takes microseconds, so 1000000 asks Glide for the video frame at 1 s as the
            // cover image.
            RequestOptions requestOptions = new RequestOptions().frame(1000000).centerCrop().error(R.color.aliceblue).placeholder(R.color.aliceblue);
            GlideUtils.loadPic(this, detail.getVideoImg(), ivVideoImg, requestOptions);
        }
        //顶部主播图片
        String headPic = detail.getCompereHeadPic();  // 主持人的 头像
        // The host head picture is loaded only when it looks like a web URL. Otherwise the views
        // keep their layout defaults.
        if (!TextUtils.isEmpty(headPic) && Patterns.WEB_URL.matcher(headPic).matches()) {
            GlideUtils.loadCircleHead(this, headPic, ivProHostHeadPic, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            GlideUtils.loadCircleHead(this, headPic, ivTopHeadPic, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        }
        tvTitle.setText(detail.getLiveProgramName()); //设置节目主题
        // An empty compere falls back to a fixed placeholder name before the host-name format is
        // applied.
        String compere;
        if (TextUtils.isEmpty(detail.getCompere()))
            compere = "佚名";
        else
            compere = detail.getCompere();
        String hostName = String.format(getResources().getString(R.string.host_name_fmt), compere);
        tvTopName.setText(hostName);
        tvProHostName.setText(hostName);

        //节目名称
        tvTopTitle.setText(detail.getLiveProgramName());
        tvProTitle.setText(detail.getLiveProgramName());
        //顶部点赞量
        tvTopLikeNum.setText(String.valueOf(detail.getLikeCount()));
        //按钮处点赞量
        liveDianzanNum.setText(String.valueOf(detail.getLikeCount()));

        // The start time is parsed to a long and shown in the pattern yyyy-MM-dd HH:mm.
        long startTime = Long.valueOf(detail.getStartTime());    //开始日期
        //开始时间
        liveZhutiTime.setText(Utils.getSimpleDate(startTime, "yyyy-MM-dd HH:mm"));
        //主体内容(多少人围观)
        liveZhutiWeiguan.setText(String.format(getResources().getString(R.string.crowd_num_of_people_fmt), detail.getPeopleCountVirtual()));
        //主体内容（多少人打赏）
        liveZhutiDashang.setText(String.format(getResources().getString(R.string.pay_num_of_people_fmt), detail.getRewardCount()));

        vipType = detail.getIsVip();

        Util.setHeadImageForVip(detail.getIsVip(), ivVip);
        Util.setHeadImageForVip(detail.getIsVip(), ivTopVip);

        //判断主播当前状态 0预告、1直播中、2直播结束(有回放)
        programState = "" + detail.getState();
        // Any state other than "0" or "1" is treated as a replay. Replays hide the comment
        // keyboard and play the replay URL.
        switch (programState) {
            case "0":
                keyboardBottom.setVisibility(View.VISIBLE);
                pullUrl = detail.getPullUrl();
                liveLiving.setImageResource(R.drawable.live_live);
                // For an upcoming program the play buttons are not clickable.
                btnPlay.setClickable(false);
                ivTopPlay.setClickable(false);
                seekBarAudioPlayer.setVisibility(View.GONE);
                isReplay = false;
                break;
            case "1":
                keyboardBottom.setVisibility(View.VISIBLE);
                pullUrl = detail.getPullUrl();
                liveLiving.setImageResource(R.drawable.live_living);
                btnPlay.setClickable(true);
                ivTopPlay.setClickable(true);
                seekBarAudioPlayer.setVisibility(View.GONE);
                isReplay = false;
                break;
            case "2":
            default:
                keyboardBottom.setVisibility(View.GONE);
                pullUrl = detail.getReplayUrl(); //回放地址
                liveLiving.setImageResource(R.drawable.live_lived);
                btnPlay.setClickable(true);
                ivTopPlay.setClickable(true);
                isReplay = true;
                break;
        }
        //设置多少人在线UI
        liveNumber.setText(String.format(getResources().getString(R.string.watch_num_of_people_fmt), detail.getPeopleCountVirtual()));
        //设置主题文字
        themeText = detail.getDescription();
        tvTheme.setVisibility(View.GONE);
        String textContent;
        // The description is preferred, and the content is used only when the description is
        // empty.
        if (TextUtils.isEmpty(detail.getDescription())) {
            textContent = detail.getContent();
        } else {
            textContent = detail.getDescription();
        }
        if (!TextUtils.isEmpty(textContent)) {
            String s = "";
            tvTheme.setVisibility(View.VISIBLE);
            String[] split = textContent.split("#");
            // Text without '#' is shown as is. The line count is checked in a post, after layout.
            // More than 3 lines clamps the text to 3 and shows the expand toggle.
            if (-1 == textContent.indexOf("#")) {
                tvTheme.setText(textContent);
                tvTheme.post(() -> {
                    if (tvTheme.getLineCount() > 3) {
                        tvTheme.setMaxLines(3);
                        linToolsPlus.setVisibility(View.VISIBLE);
                        tvPlus.setText("展开");
                    } else {
                        linToolsPlus.setVisibility(View.GONE);
                    }
                });
            } else {
                if (split.length > 0) {
                    // Text with '#' is rebuilt as HTML so that the #topic# parts show in blue,
                    // then clamped the same way.
                    s = jointHtml(split, s);
                }
                tvTheme.setText(Html.fromHtml(s));
                tvTheme.post(() -> {
                    if (tvTheme.getLineCount() > 3) {
                        tvTheme.setMaxLines(3);
                        linToolsPlus.setVisibility(View.VISIBLE);
                        tvPlus.setText("展开");
                    } else {
                        linToolsPlus.setVisibility(View.GONE);
                    }
                });
            }
        }
        // Likes, barrage and comments mirror "1" flags. The sign-up button appears only when
        // sign-up is open, with its activity id taken from the detail.
        isOpenGiveLike = "1".equals(detail.getOpenGiveLike());
        liveBaoming.setVisibility(View.GONE);
        if ("1".equals(detail.getOpenApplyDoor())) {
            isOpenApplyDoor = true;
            liveBaoming.setVisibility(View.VISIBLE);
            mActivityId = detail.getActivityId();
        }
        isOpenBarrage = "1".equals(detail.getOpenBarrage());
        isOpenComment = "1".equals(detail.getOpenComment());
        // When item recommendation is off, the cart and the goods card are hidden.
        if (!"1".equals(detail.getOpenItemRecommend())) {
            closeShopCommend();
        }
        liveToupiao.setVisibility(View.GONE);
        // Voting needs both the open flag and a vote activity. Without an activity the button is
        // hidden again and isOpenVote goes back to false.
        if ("1".equals(detail.getOpenVoteDoor())) {
            isOpenVote = true;
            liveToupiao.setVisibility(View.VISIBLE);
            mVoteList = detail.getVoteActivityDetails();
            if (detail.getVoteActivity() != null) {
                voteTitle = detail.getVoteActivity().getTitle();
                voteTotal = detail.getVoteActivity().getVoteTotal();
                mVoteActivityId = String.valueOf(detail.getVoteActivity().getId());
            } else {
                isOpenVote = false;
                liveToupiao.setVisibility(View.GONE);
            }
        }
        // INVISIBLE keeps the report button's space in the layout when road reports are off.
        imbReportRoadConditions.setVisibility("1".equals(detail.getOpenRoad()) ? View.VISIBLE : View.INVISIBLE);
        // 详情图片
        if (detail.getDetailImageList() != null) {
            // A single image is shown on its own with rounded corners, and tapping it opens the
            // big-picture viewer at index 0. Two or more go into a grid.
            if (detail.getDetailImageList().size() == 1) {
                ivOnePic.setVisibility(View.VISIBLE);
                rvTopicMultiPic.setVisibility(View.GONE);
                // The corner radius is 5 scaled by the screen width rate from DisplayUtil.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) (5 * DisplayUtil.getRateWid(this))))
                        .placeholder(R.drawable.icon_default)
                        .error(R.drawable.icon_default);
                GlideUtils.loadPic(this, detail.getDetailImageList().get(0), ivOnePic, options);
                ivOnePic.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        Intent intent = new Intent(LiveActivity.this, BrowseBigPicActivity.class);
                        intent.putExtra("tpll", (Serializable) detail.getDetailImageList());
                        intent.putExtra("tpindex", 0);
                        startActivity(intent);
                    }
                });
            } else if (detail.getDetailImageList().size() > 1) {
                rvTopicMultiPic.setVisibility(View.VISIBLE);
                rvTopicMultiPic.setNestedScrollingEnabled(false);
                rvTopicMultiPic.setFocusableInTouchMode(false);
                ivOnePic.setVisibility(View.GONE);
                NewImgAdapter imgAdapter = new NewImgAdapter(this, detail.getDetailImageList());
                // Exactly 4 images use a 2-column grid, and any other count uses 3 columns. For
                // example, 5 images show as 3 and 2.
                if (detail.getDetailImageList().size() == 4) {
                    rvTopicMultiPic.setLayoutManager(new GridLayoutManager(this, 2));
                } else {
                    rvTopicMultiPic.setLayoutManager(new GridLayoutManager(this, 3));
                }
                rvTopicMultiPic.setAdapter(imgAdapter);
            }
        }

        // 切换背景图片
        bgImgs = detail.getBackgroundImageList();//背景图片

        // The first background image is loaded at index position, and animVideo starts rotating
        // from there.
        if (bgImgs != null && !bgImgs.isEmpty()) {
            GlideUtils.loadPic(this, bgImgs.get(position), yidong);
            animVideo(yidong);
        }
        if (!TextUtils.isEmpty(detail.getCompereId())) {
            // Only the first id of a comma-separated compere list is kept for the host page.
            String[] array = detail.getCompereId().split(",");
            if (array != null && array.length > 0) {
                hostUserId = array[0];
            }
        }
        // The video view stays hidden until openPictureInPicture shows it.
        videoPlayer.setVisibility(View.GONE);
        if ("1".equals(detail.getOpenPictureInPicture())) {
            isOpenPictureInPicture = true;
            mVideoPicUrl = detail.getPictureInPictureLiveFlow();
            // When audio is already playing, picture-in-picture opens right away. Otherwise the
            // play button opens it after starting the audio.
            if (isAudioPlaying)
                // 打开小窗口
                openPictureInPicture();
            picInPicture = detail.getBackgroundImg();
            imvPicinpicSign.setVisibility(View.VISIBLE);
            ivPicInPicPlay.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().frame(1000000).centerCrop().error(R.drawable.icon_default)
                    .placeholder(R.drawable.icon_default);
            Glide.with(TrafficRadioApplication.getInstance())
                    .setDefaultRequestOptions(options)
                    .load(picInPicture)
                    .into(imvPicinpicSign);
        }

    }

    private String jointHtml(String[] split, String s) {
        // Segments at even indexes stay plain and segments at odd indexes become blue #topic#. For
        // example, "a#b#c" splits into ["a","b","c"] and becomes a, then <font
        // color="#0b8bff">#b#</font>, then c.
        for (int i = 0; i < split.length; i++) {
            if (i % 2 == 0) {
                s += split[i];
            } else {
                String html = new StringBuilder().append("<font color=\"#0b8bff\">#").append(split[i]).append("#</font>").toString();
                s += html;
            }
        }
        return s;
    }

    /**
     * 轮播节目背景图片
     */
    private void animVideo(ImageView view) {
        // Each run waits 4 s, moves to the next image with a 1000 ms cross-fade, then schedules
        // itself again. With 3 images the index goes 0, 1, 2, 0.
        Observable.just(view).delay(4, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                img -> {
                    // The chain stops once the activity is destroyed, because the next step is
                    // never scheduled.
                    if (isDestroyed()) return;
                    if (position == bgImgs.size() - 1)
                        position = 0;
                    else position++;
                    DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(1000).setCrossFadeEnabled(true).build();
                    GlideUtils.loadPic(this, bgImgs.get(position), img, DrawableTransitionOptions.with(drawableCrossFadeFactory));
                    animVideo(view);
                }
        );
    }

    // 打开购物车
    private void openShopCommend() {
        // The cart icon is always shown here. The goods card is filled only when
        // isOpenItemRecommend is true, so a type-9 message shows it only after a type-1 message
        // has enabled recommendation.
        liveGouwuche.setVisibility(View.VISIBLE);
        if (!isOpenItemRecommend) return;
        linGoods.setVisibility(View.VISIBLE);
        Glide.with(TrafficRadioApplication.getInstance().getApplicationContext()).load(goodsPicUrl).into(imvGoodsPic);
        tvGoodsTitle.setText(goodsTitle);
        tvGoodsPrice.setText("¥" + goodsPrice);
    }

    // 关闭购物车
    private void closeShopCommend() {
        liveGouwuche.setVisibility(View.GONE);
        linGoods.setVisibility(View.GONE);
    }

    // 融云
    private void addRyRoom() {
        // Joins the room named "HM-" plus the derived chat-room id. addTopLike calls this again
        // for each program like.
        RongIM.getInstance().joinChatRoom("HM-" + mChatRoomId, 0,
                new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        //消息接收的监听
                        RongIMClient.setOnReceiveMessageListener((message, i) -> {
                            MessageContent messageContent = message.getContent();
                            if (!(messageContent instanceof TextMessage)) {
                                return false;
                            }
                            String data = ((TextMessage) messageContent).getContent();
                            mHandler.sendMessage(mHandler.obtainMessage(ENTRY_RY_OK, data));
                            return false;
                        });
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.e(TAG, "AddRyRoom onError: " + errorCode);
                    }
                });
    }

    private void exitRyRoom() {
        // Leaves the same room name that addRyRoom joined. Both outcomes are ignored.
        RongIM.getInstance().quitChatRoom("HM-" + mChatRoomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RxFloatVideo rxFloatVideo) {
        // A close event from the floating video sets isNeedReloadPlayer, so the next onResume
        // restarts the picture-in-picture stream.
        if (rxFloatVideo != null && rxFloatVideo.isClose()) {
            isNeedReloadPlayer = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop removes the play callback, so it is attached again here on every resume.
        if (null != mMediaPlayUtils) mMediaPlayUtils.setPlayCallback(this);
        if (isVideoPlay && videoPlayer != null) {
            // Coming back without a reload request resumes the existing video. The video is muted
            // when it sits in the small window, and the program audio is muted when the video
            // fills the large area.
            if (!isNeedReloadPlayer) {//切换回大页面时调用恢复控制器
                GSYVideoManager.onResume();
                //获取视频控制器
                GSYVideoManager videoManager = GSYVideoManager.instance();
                videoManager.setListener(videoPlayer);
                if (!isImageTop) {
                    videoManager.setNeedMute(true);                    //静音
                    mMediaPlayUtils.setNoMute();
                    mMediaPlayUtils.continuePlay();
                } else {
                    videoManager.setNeedMute(false);
                    mMediaPlayUtils.setMute();
                    mMediaPlayUtils.continuePlay();
                }
            } else {
                // Reload path: the flag is consumed and the audio is paused. The video is set up
                // again and seeks to the saved position. Once it plays, the listener applies the
                // mute rules and resumes the audio if it is not playing.
                isNeedReloadPlayer = false;
                mMediaPlayUtils.pause();
                if (!TextUtils.isEmpty(mVideoPicUrl)) {
                    videoPlayer.setVideoPlayListener(() -> {
                        if (!isImageTop) {
                            GSYVideoManager videoManager = GSYVideoManager.instance();
                            videoManager.setNeedMute(true);                    //静音
                            mMediaPlayUtils.setNoMute();
                            if (!mMediaPlayUtils.isPlaying())
                                mMediaPlayUtils.continuePlay();
                        } else {
                            GSYVideoManager videoManager = GSYVideoManager.instance();
                            videoManager.setNeedMute(false);
                            mMediaPlayUtils.setMute();
                            if (!mMediaPlayUtils.isPlaying())
                                mMediaPlayUtils.continuePlay();
                        }
                    });
                    videoPlayer.setUp(mVideoPicUrl, false, "");
                    if (videoPlayerPausePosition > 0)
                        videoPlayer.setSeekOnStart(videoPlayerPausePosition);
                    videoPlayer.startPlayLogic();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (videoPlayer != null) {
                // The position is saved before pausing, so onResume can seek back to it on a
                // reload.
                videoPlayerPausePosition = videoPlayer.getCurrentPositionWhenPlaying();
                videoPlayer.onVideoPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any voice clip playing in a comment row is stopped when the screen leaves the
        // foreground.
        NewAudioPlayerManager.getInstance().stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Stops the voice-note preview. Exceptions, for example from a player that was never
            // started, are caught and logged.
            mMediaPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("com.android.897app.liveActivity.stop");
        // setPackage limits the stop broadcast to receivers in this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        mMediaPlayUtils.removePlayInterface(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen finished in onCreate for want of a program id set nothing up.
        if (mHandler == null) return;
        // Clearing both volatile flags ends the refill loop and every seek-bar polling loop within
        // one sleep interval.
        mIsRecoveryProgress = false;
        isTrue = false;
        cancelDismissControlViewTimer();
        cancelControlButtonPlayTimer();
        try {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            mMediaPlayer.stop();
            mMediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (videoPlayer != null)
            videoPlayer.release();
        RxBus.getDefault().unregister(this);
        mHandler.removeCallbacks(null);
        GSYVideoManager.releaseAllVideos();
        NewAudioPlayerManager.getInstance().stop();
        exitRyRoom();
        RongIMClient.setOnReceiveMessageListener(null);
        // When the video fills the large area the shared audio is stopped. Otherwise, if the audio
        // is not playing and VoicePlayService runs, that service is stopped by its action.
        if (isImageTop)
            mMediaPlayUtils.stop();
        else if (!mMediaPlayUtils.isPlaying()) {
            if (Utils.isServiceRunning(this, "VoicePlayService")) {
                Intent intent = new Intent();
                intent.setAction("ITOP.MOBILE.SIMPLE.SERVICE.SENSORSERVICE");
                stopService(intent);
            }
        }
        if (ProgressDialog.instance(this) != null)
            ProgressDialog.dismiss(TAG);
    }

    /**
     * 处理融云回调信息来判断弹幕和点赞还有其他一系列的消息
     */
    private void initChatRoomData(String data) {
        // Every chat message is JSON with a numeric type. Unknown types are ignored, and any parse
        // error is caught and the message dropped.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int type = jsonObject.optInt("type");
                // Type 1 replaces the live configuration. Ids are taken only when non-empty. Each
                // flag is true only for "1", so a key missing from the message turns its feature
                // off.
                if (1 == type) { //直播配置变更
                    String pictureInPictureLiveFlow = jsonObject.optString("pictureInPictureLiveFlow");
                    String activityId = jsonObject.optString("activityId");
                    String voteActivityId = jsonObject.optString("voteActivityId");
                    // 画中画视频地址
                    if (!TextUtils.isEmpty(pictureInPictureLiveFlow)) {
                        mVideoPicUrl = pictureInPictureLiveFlow;
                    }
                    if (!TextUtils.isEmpty(activityId)) {
                        mActivityId = activityId;
                    }
                    if (!TextUtils.isEmpty(voteActivityId)) {
                        mVoteActivityId = voteActivityId;
                    }
                    // 评论开启关闭
                    isOpenComment = "1".equals(jsonObject.optString("openComment"));
                    // 点赞开启关闭
                    isOpenGiveLike = "1".equals(jsonObject.optString("openGiveLike"));
                    // When likes are switched on, the simple reply keyboard is hidden.
                    if (isOpenGiveLike) {
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transcation = fm.beginTransaction();
                        transcation.hide(keyboardSimpleFragment);
                        transcation.commit();
                    }
                    // 弹幕开启关闭
                    isOpenBarrage = "1".equals(jsonObject.optString("openBarrage"));
                    // 画中画
                    isOpenPictureInPicture = "1".equals(jsonObject.optString("openPictureInPicture"));
                    // Picture-in-picture opens only if audio is playing. Switching it off hides
                    // the video and resumes the audio.
                    if (isOpenPictureInPicture) {
                        if (isAudioPlaying)
                            openPictureInPicture();
                    } else {
                        closePictureInPicture();
                    }
                    // 商品推荐
                    isOpenItemRecommend = "1".equals(jsonObject.optString("openItemRecommend"));

                    if ("1".equals(jsonObject.optString("openItemRecommend"))) {
                        goodsPicUrl = jsonObject.optString("goodsPicUrl");
                        goodsTitle = jsonObject.optString("goodsTitle");
                        goodsPrice = jsonObject.optString("goodsPrice");
                        goodsId = jsonObject.optString("appGoodsId");
                        openShopCommend();
                    } else {
                        closeShopCommend();
                    }
                    // 是否 打开报名
                    isOpenApplyDoor = "1".equals(jsonObject.optString("openApplyDoor"));
                    liveBaoming.setVisibility(isOpenApplyDoor ? View.VISIBLE : View.GONE);
                    // 投票
                    isOpenVote = "1".equals(jsonObject.optString("openVoteDoor"));
                    liveToupiao.setVisibility(isOpenVote ? View.VISIBLE : View.GONE);
                } else if (2 == type) { //投票
                    // Types 2 and 3 read the keys "mVoteActivityId" and "mActivityId", not the key
                    // names used by type 1.
                    mVoteActivityId = jsonObject.optString("mVoteActivityId");
                } else if (3 == type) { //报名
                    mActivityId = jsonObject.optString("mActivityId");
                } else if (4 == type) { //画中画，背景图片
                    // 画中画视频地址
                    mVideoPicUrl = jsonObject.optString("pictureInPictureLiveFlow");
                    // 画中画背景图片
                    picInPicture = jsonObject.optString("backgroundImage");
                    if (isOpenPictureInPicture) {
                        if (!TextUtils.isEmpty(picInPicture)) {
                            imvPicinpicSign.setVisibility(View.VISIBLE);
                            ivPicInPicPlay.setVisibility(View.VISIBLE);
                            RequestOptions options = new RequestOptions().frame(1000000).centerCrop().error(R.drawable.icon_default)
                                    .placeholder(R.drawable.icon_default);
                            Glide.with(TrafficRadioApplication.getInstance())
                                    .setDefaultRequestOptions(options)
                                    .load(picInPicture)
                                    .into(imvPicinpicSign);
                        }
                        if (isAudioPlaying)
                            openPictureInPicture();
                    }
                } else if (5 == type) { // 弹幕消息
                    // Types 5 and 10 both show one barrage line when barrage is on, and both
                    // overwrite mClassId and domainId from the message. Type 10 also clears the
                    // barrage listener first.
                    if (isOpenBarrage) { // 判断是否开启弹幕
                        String[] msgs = new String[1];
                        msgs[0] = jsonObject.optString("content");
                        mClassId = jsonObject.optString("classificationId");
                        domainId = jsonObject.optString("domainId");
                        playBarrageComment(msgs);
                    }
                } else if (9 == type) { // 购物车
                    goodsPicUrl = jsonObject.optString("goodsPicUrl");
                    goodsTitle = jsonObject.optString("goodsTitle");
                    goodsPrice = jsonObject.optString("goodsPrice");
                    goodsId = jsonObject.optString("appGoodsId");
                    openShopCommend();
                } else if (10 == type) { // 弹幕消息
                    if (isOpenBarrage) { // 判断是否开启弹幕
                        String[] msgs = new String[1];
                        msgs[0] = jsonObject.optString("content");
                        mClassId = jsonObject.optString("classificationId");
                        domainId = jsonObject.optString("domainId");
                        playBarrage(msgs);
                    }
                } else if (11 == type) { // 点赞
                    // getInt throws when count is missing, so the catch below drops the message
                    // and the counts stay unchanged.
                    int count = jsonObject.getInt("count");
                    liveDianzanNum.setText(String.valueOf(count));
                    tvTopLikeNum.setText(String.valueOf(count));
                    bubble.startAnimation(bubble.getWidth(), bubble.getHeight());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 判断地址是否为图片
    private boolean ignoreImage(String text) {
        // The checks are case-insensitive substring matches anywhere in the text. For example,
        // ".tif" also matches ".tiff", and a ".jpg" in the middle of a URL counts too.
        return (text.toLowerCase().contains(".jpg") ||
                text.toLowerCase().contains(".gif") ||
                text.toLowerCase().contains(".jpeg") ||
                text.toLowerCase().contains(".bmp") ||
                text.toLowerCase().contains(".tif") ||
                text.toLowerCase().contains(".png"));
    }

    /**
     * 根据上传后的文件地址提交评论
     *
     * @param str      上传后的文件地址，逗号分隔
     * @param text     评论内容
     * @param userInfo 用户信息
     * @param length   语音时长
     */
    private void setParamsByUrl(String str, String text, UserInfo userInfo, String length) {
        // A single URL is either a voice file (.amr) or an image. Several URLs are taken as a
        // video post when any of them contains .mp4, and as voice plus images otherwise.
        if (!str.contains(",")) {
            if (str.contains(".amr")) {
                voiceUrl = str;
            }
            if (ignoreImage(str)) {
                picUrl = str;
            }
        } else {
            String[] param = str.split(",");
            if (str.contains(".mp4")) {
                // In a video post, the image is taken as the video cover. For example,
                // "c.jpg,v.mp4" sets videoImageUrl to c.jpg and videoUrl to v.mp4.
                for (int i = 0; i < param.length; i++) {
                    if (param[i].contains(".mp4")) {
                        videoUrl = param[i];
                    } else if (ignoreImage(param[i])) {
                        videoImageUrl = param[i];
                    } else if (param[i].contains(".amr")) {
                        voiceUrl = param[i];
                    }
                }
            } else {
                // Without a video, every image is appended to picUrl. For example,
                // "x.amr,y.jpg,z.png" gives voiceUrl x.amr and picUrl "y.jpg,z.png".
                for (int i = 0; i < param.length; i++) {
                    if (param[i].contains(".amr")) {
                        voiceUrl = param[i];
                    } else if (ignoreImage(param[i])) {
                        picUrl += param[i] + ",";
                    }
                }
                // Cutting the trailing comma relies on picUrl starting empty.
                if (picUrl.endsWith(",")) {
                    picUrl = picUrl.substring(0, picUrl.length() - 1);
                }
            }
        }
        String mediaType = "0";
        if (!TextUtils.isEmpty(videoUrl)) {
            mediaType = "2";
        } else {
            mediaType = "0";
        }
        Log.i(TAG, "mediaType = " + mediaType + ", voiceLength = " + length);
        // The voice length is sent only when a voice URL was found, otherwise it is empty.
        addComment(text, userInfo, TextUtils.isEmpty(voiceUrl) ? "" : length, mediaType, picUrl, videoUrl, voiceUrl, videoImageUrl);
    }

    private String themeText;

    @OnClick({R.id.rl_host_back, R.id.live_toupiao, R.id.iv_top_play, R.id.live_share,
            R.id.live_close, R.id.live_baoming, R.id.lin_goods,
            R.id.ib_top,
            R.id.iv_right, R.id.start_play, R.id.lin_like,
            R.id.lin_tools_plus, R.id.rl_top_like, R.id.iv_up,
            R.id.iv_top_down, R.id.btn_play, R.id.ll_top, R.id.iv_pro_host_head_pic,
            R.id.iv_top_head_pic, R.id.iv_pic_in_pic_play, R.id.rl_jupsh_message, R.id.ll_top_play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_host_back:
                finish();
                break;
            case R.id.iv_right:
                break;
            case R.id.lin_tools_plus: {
                // The toggle reads its own label to decide the direction: expand removes the line
                // limit, and collapse restores 3 lines.
                if ("展开".equals(tvPlus.getText().toString().trim())) {
                    tvTheme.setMaxLines(Integer.MAX_VALUE);
                    tvPlus.setText("收起");
                } else {
                    tvTheme.setMaxLines(3);
                    tvPlus.setText("展开");
                }
                break;
            }
            case R.id.iv_pro_host_head_pic:
            case R.id.iv_top_head_pic: {
                //跳转到节目主持人所有动态页
                IntentUtils.toHostAllDynamicActivity(this, hostUserId, vipType);
                break;
            }
            case R.id.live_toupiao: {
                // Voting needs login. The vote details are then fetched fresh before the dialog
                // opens.
                if (isOpenVote) {
                    TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isSuccess) return;
                        getVoteInfo(mVoteActivityId);
                    };
                    UserInfo.isSyncLogin(this);
                }
                break;
            }
            case R.id.ib_top: //回到顶部
                // fling(0) stops any ongoing fling, so the smooth scroll to the top is not
                // overridden.
                nestedScrollView.fling(0);
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.start_play:
                // Opens the full-screen player only when the detail has a video URL.
                if (mLiveProgramDetail == null || TextUtils.isEmpty(mLiveProgramDetail.getVideoUrl()))
                    break;
                Intent intent = new Intent(this, ScreenPlayActivity.class);
                intent.putExtra("imgUrl", mLiveProgramDetail.getVideoImg());
                intent.putExtra("videoUrl", mLiveProgramDetail.getVideoUrl());
                startActivity(intent);
                break;
            case R.id.lin_like:
            case R.id.rl_top_like: {
                if (isOpenGiveLike) {
                    // A like needs more than one like's worth of energy. For example, at 10 a like
                    // goes through and leaves 5, and at 5 it is blocked until the refill adds
                    // more.
                    if (progressLike - progressKill > 0) {
                        addTopLike();
                    }
                } else {
                    ToastUtils.showShortToast(this, "点赞已关闭");
                }
                break;
            }
            case R.id.iv_top_play:
            case R.id.btn_play: //点击播放按钮
                // isPlay is true only for the live state "1" and is passed to initData together
                // with the program's times and ids.
                boolean isPlay = "1".equals(programState);
                // First play, or play after an error: the stream is started from pullUrl with the
                // program metadata, and the dialog waits for the player callbacks.
                if (isLoadError && mLiveProgramDetail != null) {
                    ProgressDialog.instance(this).show(true);
                    ivTopPlay.setImageResource(R.mipmap.ic_play);
                    btnPlay.setBackgroundResource(R.drawable.icon_live_pause);
                    if (!TextUtils.isEmpty(pullUrl)) {
                        mMediaPlayUtils.initData(null,
                                mLiveProgramDetail.getLiveProgramName(),
                                mLiveProgramDetail.getCompere(),
                                pullUrl,
                                Long.valueOf(mLiveProgramDetail.getStartTime()),
                                Long.valueOf(mLiveProgramDetail.getEndTime()),
                                mProgramId,
                                mClassId, isPlay,
                                mLiveProgramDetail.getCompereHeadPic());
                    }
                    isAudioPlaying = true;
                    // With picture-in-picture on, the video opens after a 1000 ms timer on the
                    // main thread. The audio is muted first when the video fills the large area.
                    if (!TextUtils.isEmpty(mVideoPicUrl) & isOpenPictureInPicture) {
                        if (isImageTop)
                            mMediaPlayUtils.setMute();
                        Observable.timer(1000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(time -> openPictureInPicture());
                    }
                } else {
                    // Later clicks toggle. Pausing also pauses the video and resets the icons.
                    // Resuming restarts the video with sound only when it fills the large area.
                    if (isAudioPlaying) {
                        if (isOpenPictureInPicture)
                            videoPlayer.onVideoPause();
                        btnPlay.setBackgroundResource(isOpenPictureInPicture ? R.mipmap.ic_video_pause : R.mipmap.ic_voice_pause);
                        isAudioPlaying = false;
                        isVideoPlay = false;
                        mMediaPlayUtils.pause();
                        ivTopPlay.setImageResource(R.mipmap.ic_pause);
                    } else {
                        isAudioPlaying = true;
                        mMediaPlayUtils.continuePlay();
                        btnPlay.setBackgroundResource(R.drawable.icon_live_pause);
                        ivTopPlay.setImageResource(R.mipmap.ic_play);
                        if (isOpenPictureInPicture) {
                            GSYVideoManager videoManager = GSYVideoManager.instance();
                            videoManager.setListener(videoPlayer);
                            videoManager.setNeedMute(isImageTop ? false : true);//静音
                            videoPlayer.onVideoResume();
                            isVideoPlay = true;
                        }
                    }
                }
                // For replays the seek bar is shown with the player's duration, and a one-second
                // polling loop keeps it updated through message 200.
                if (isReplay) {
                    seekBarAudioPlayer.setVisibility(View.VISIBLE);
                    seekBarAudioPlayer.setMaxProgress((int) mMediaPlayUtils.getDuration());
                    seekBarAudioPlayer.setTotalLength((int) mMediaPlayUtils.getDuration());
                    // The start condition is evaluated once, but isTrue is read on every pass.
                    // Setting it false (close button, back, onDestroy) ends this polling after at
                    // most one more second.
                    Observable.just(seekBarAudioPlayer.getProgress() > seekBarAudioPlayer.getMaxProgress() ? false : true)
                            .subscribeOn(Schedulers.io())
                            .subscribe(isOk -> {
                                while (isOk && isTrue) {
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    mHandler.sendEmptyMessage(200);
                                }
                            });
                }
                // After any play click the next click toggles instead of restarting, until onError
                // or state 0 sets the flag again.
                isLoadError = false;
                break;
            case R.id.iv_top_down:
            case R.id.iv_up:
                setTopPlayerState();
                break;
            case R.id.live_baoming: //点击报名
                if (isOpenApplyDoor) {
                    TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isSuccess) return;
                        Intent intent2 = new Intent(this, BaoMingActivity.class);
                        intent2.putExtra("activeId", mActivityId);
                        startActivity(intent2);
                    };
                    UserInfo.isSyncLogin(this);
                }
                break;
            case R.id.rl_jupsh_message: // 点击新消息提示
                // Hides the new-message hint and opens the conversation list, with the private
                // conversation type mapped to false.
                rlJupshMessage.setVisibility(View.GONE);
                Map<String, Boolean> map = new HashMap<>();
                map.put(Conversation.ConversationType.PRIVATE.getName(), false);
                RongUtils.startConversationList(this, map, 1);
                break;
            case R.id.live_share: //点击分享
                // Sharing works only after the detail has supplied a share config.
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
            case R.id.live_close://点击关闭
                // Stops the shared player, broadcasts the close notice inside this app, detaches
                // the callback and ends polling. onBackPressed then finishes the screen and
                // reports the browse time.
                MediaPlayerManager.getInstance().stop();
                Intent intent1 = new Intent("com.android.897app.notification.close");
                intent1.setPackage(getPackageName());
                sendBroadcast(intent1);
                MediaPlayerManager.getInstance().removePlayInterface(this);
                isTrue = false;
                onBackPressed();
                break;
            case R.id.lin_goods:
                break;
            case R.id.ll_top: {
                break;
            }
        }
    }

    // 点赞
    private void addTopLike() {
        TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!isSuccess) return;
            // Each program like rejoins the chat room before sending the like request.
            addRyRoom();
            Map<String, String> map = new HashMap<>();
            map.put("domainId", domainId);
            map.put("classId", mClassId);
            map.put("userId", String.valueOf(userInfo.getId()));
            map.put("userName", userInfo.getNickname());
            CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // A successful like spends 5 energy and bumps the local like count.
                            // For example, 41 becomes 42 in both labels. Only the bottom bar is
                            // set here, and the refill loop later updates both bars.
                            progressLike -= progressKill;
                            progressBar.setProgress(progressLike);
                            int count = mLiveProgramDetail.getLikeCount() + 1;
                            mLiveProgramDetail.setLikeCount(count);
                            liveDianzanNum.setText(String.valueOf(count));
                            tvTopLikeNum.setText(String.valueOf(count));
                            bubble.startAnimation(bubble.getWidth(), bubble.getHeight());
                        }

                        @Override
                        public void onMsg(int code, String msg) {

                        }
                    }
            );
        };
        UserInfo.isSyncLogin(this);
    }

    @Override
    public void onBackPressed() {
        // After finishing, the polling loops are stopped and the time spent on the screen is
        // reported.
        super.onBackPressed();
        isTrue = false;
        upTime();
    }

    /**
     * 获取投票信息
     *
     * @param voteActivityId
     */
    private void getVoteInfo(String voteActivityId) {
        ProgressDialog.instance(this).show();
        Map<String, String> map = new HashMap<>();
        map.put("id", voteActivityId);
        // The user id comes from the stored login info.
        map.put("userId", String.valueOf(UserInfo.instance(this).load().getId()));
        LiveHelper.getVoteInfo(map, new DataSource.CallTypeBack<VoteDetailModel>() {

                    @Override
                    public void onSuccess(VoteDetailModel voteDetailModel) {
                        ProgressDialog.dismiss();
                        if (voteDetailModel.domain != null) {
                            voteTitle = voteDetailModel.domain.getTitle();
                            voteTotal = voteDetailModel.domain.getVoteTotal();
                            mVoteList = voteDetailModel.domain.details;
                            // isVote equal to 1 means the user already voted. The adapter receives
                            // that so it can show results.
                            showVoteDialog(voteTitle, mVoteList, voteTotal, voteDetailModel.domain.isVote == 1);
                        }
                    }

                    @Override
                    public void onMsg(int code, String msg) {
                        ProgressDialog.dismiss();
                        ToastUtil.showShortToast(LiveActivity.this, msg);
                    }
                }

        );
    }

    /**
     * 显示投票框
     *
     * @param voteTitle  投票主题
     * @param voteList   投票列表
     * @param voteTotal  投票总数
     * @param isFlagVote 是否投过票
     */
    private void showVoteDialog(String voteTitle, List<VoteDetail> voteList, int voteTotal, boolean isFlagVote) {
        RxDialog dialog = new RxDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.live_dialog, null);
        RecyclerView liveDialogChooselist = dialogView.findViewById(R.id.live_dialog_chooselist);
        View liveDialogClose = dialogView.findViewById(R.id.live_dialog_close);
        TextView liveDialogQuestion = dialogView.findViewById(R.id.live_dialog_question);
        View liveDialogSure = dialogView.findViewById(R.id.live_dialog_sure);
        // An empty vote title falls back to a fixed dialog title. The dialog is sized 690 by 556
        // scaled by the width and height rates, and it cannot be cancelled by tapping outside.
        dialog.setTitle(TextUtils.isEmpty(voteTitle) ? "投票" : voteTitle);
        liveDialogQuestion.setText(voteTitle);
        liveDialogClose.setOnClickListener(v -> dialog.dismiss());
        liveDialogChooselist.setLayoutManager(new LinearLayoutManager(this));
        liveDialogChooselist.setAdapter(new LiveDialogAdapter(this, mVoteList, dialogIndexSelected, voteTotal, isFlagVote));
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams((int) (690 * DisplayUtil.getRateWid(this)), (int) (556 * DisplayUtil.getRateHei(this))));
        dialog.setCancelable(false);
        liveDialogSure.setOnClickListener(v -> {
            // The adapter writes the chosen row into dialogIndexSelected. -1 means nothing is
            // chosen yet, so the vote is refused.
            if (dialogIndexSelected[0] == -1) {
                Toast.makeText(LiveActivity.this, "请选择后投票!", Toast.LENGTH_SHORT).show();
            } else {
                // The adapter gets mVoteList while the confirm button reads voteList. getVoteInfo
                // passes the same list as both.
                vote(String.valueOf(voteList.get(dialogIndexSelected[0]).getId()));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 参与投票
     *
     * @param id
     */
    private void vote(String id) {
        ProgressDialog.instance(this).show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(UserInfo.instance(this).load().getId()));
        // The vote goes to the activity id held in mVoteActivityId, which chat messages may have
        // replaced.
        map.put("voteActivityId", mVoteActivityId);
        map.put("voteActivityDetailId", id);
        LiveHelper.addVote(map, new DataSource.CallTypeBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ProgressDialog.dismiss();
                        ToastUtils.showShortToast(LiveActivity.this, "投票成功");
                    }

                    @Override
                    public void onMsg(int code, String msg) {
                        ProgressDialog.dismiss();
                        ToastUtil.showShortToast(LiveActivity.this, msg);
                    }
                }
        );
    }

    /**
     * 设置播放器状态
     */
    private void setTopPlayerState() {
        // Collapses when the player is visible. Otherwise it plays the show animation, whose end
        // listener makes the player visible again.
        if (llTopPlay.getVisibility() == View.VISIBLE) { //展开时收起
            llTopPlay.startAnimation(mCloseAction);
        } else                                           //收起时展开
            nestedScrollView.startAnimation(mShowAction);
    }

    @Override
    public void onRefresh() {
        // A refresh reloads comments from page 1. For goods it only resets the page counter.
        if (mIsCommentShow) {
            page = 1;
            getCommentList();
        } else {
            currentPageGoods = 1;
        }
    }

    @Override
    public void onLoadMore() {
        if (mIsCommentShow) {
            page++;
            getCommentList();
        } else {
            // Goods paging advances until totalPageGoods. At the last page the spinners are
            // stopped instead.
            if (currentPageGoods < totalPageGoods) {
                currentPageGoods++;
            } else {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
            }
        }
    }

    /**
     * 回复评论
     */
    @Override
    public void addReply(CommentInfo info, int position) {
        Log.e("addReply", "==============");
        // A reply hides the main keyboard and shows the simple one. If the simple keyboard is no
        // longer attached, it is added to main_frame.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(keyboardFragment);
        if (keyboardSimpleFragment.isAdded())
            transaction.show(keyboardSimpleFragment);
        else
            transaction.add(R.id.main_frame, keyboardSimpleFragment).show(keyboardSimpleFragment);
        transaction.commit();
        keyboardSimpleFragment.showSoftInput();
        keyboardSimpleFragment.addReplyMsg(info.getUserName());
        // The send listener is replaced on every reply, so it always captures the comment and
        // position being answered.
        keyboardSimpleFragment.setOnSendClickListener(msg -> {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showShortToast(LiveActivity.this, "请输入内容");
                return;
            }
            TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isSuccess) return;
                // The progress dialog is shown before the 500-character check and dismissed right
                // away when the text is too long.
                ProgressDialog.instance(this, TAG).show();
                if (msg.length() > 500) {
                    ProgressDialog.dismiss(TAG);
                    ToastUtils.showShortToast(TrafficRadioApplication.getInstance(),
                            TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("commentId", String.valueOf(info.getId()));
                map.put("userId", String.valueOf(userInfo.getId()));
                map.put("userNickname", userInfo.getNickname());
                map.put("userPic", userInfo.getHeadPic());
                map.put("content", msg);
                map.put("parentUserId", String.valueOf(info.getUserId()));
                map.put("parentUserNickname", info.getUserName());
                // orgChannelId is always "6". parentLevel "0" marks a reply to a top-level
                // comment.
                map.put("orgChannelId", "6");
                map.put("classId", mClassId);
                map.put("parentLevel", "0");
                CommentHelper.addCommentReplay(map, new DataSource.CallTypeBack<ReplyModel>() {
                    @Override
                    public void onSuccess(ReplyModel replyModel) {
                        ProgressDialog.dismiss(TAG);
                        showSuccMessage(getResources().getString(R.string.send_comment_ok));
                        setCommentReplyMessage(replyModel.domain, position);
                    }

                    @Override
                    public void onMsg(int code, String message) {
                        ProgressDialog.dismiss(TAG);
                    }
                });
            };
            UserInfo.isSyncLogin(this);
        });
    }

    private void setCommentReplyMessage(CommentReply.Comment comment, int position) {
        // Updates the reply count of the row, clears the simple keyboard and reinstalls the main
        // keyboard's send listener.
        mAdapter.changeReplyNum(position, comment);
        keyboardSimpleFragment.hideEmoji();
        keyboardSimpleFragment.setCommonMsg();
        addComment();
    }

    /**
     * 回复评论下的回复
     */
    @Override
    public void setOnAddParentCommentReply(int position, CommentReply.Comment comment) {
        Log.e("parentCommentReply", "==============");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(keyboardFragment);
        if (keyboardSimpleFragment.isAdded())
            transaction.show(keyboardSimpleFragment);
        else
            transaction.add(R.id.main_frame, keyboardSimpleFragment).show(keyboardSimpleFragment);
        transaction.commit();
        keyboardSimpleFragment.showSoftInput();
        keyboardSimpleFragment.addReplyMsg(comment.getUserNickName());
        keyboardSimpleFragment.setOnSendClickListener(msg -> {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showShortToast(LiveActivity.this, "请输入内容");
                return;
            }
            TrafficRadioApplication.onLoginInterface = (isSuccess, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isSuccess) return;
                ProgressDialog.instance(this, TAG).show();
                if (msg.length() > 500) {
                    ProgressDialog.dismiss(TAG);
                    ToastUtils.showShortToast(TrafficRadioApplication.getInstance(),
                            TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // Replies to a reply use the comment's commentId and parentLevel "1", with the
                // person answered as the parent user.
                map.put("commentId", String.valueOf(comment.getCommentId()));
                map.put("userId", String.valueOf(userInfo.getId()));
                map.put("userNickname", userInfo.getNickname());
                map.put("userPic", userInfo.getHeadPic());
                map.put("content", msg);
                map.put("parentUserId", String.valueOf(comment.getUserId()));
                map.put("parentUserNickname", comment.getUserNickName());
                map.put("orgChannelId", "6");
                map.put("classId", mClassId);
                map.put("parentLevel", "1");
                CommentHelper.addCommentReplay(map, new DataSource.CallTypeBack<ReplyModel>() {
                    @Override
                    public void onSuccess(ReplyModel replyModel) {
                        ProgressDialog.dismiss(TAG);
                        showSuccMessage(getResources().getString(R.string.send_comment_ok));
                        setCommentReplyMessage(replyModel.domain, position);
                    }

                    @Override
                    public void onMsg(int code, String message) {
                        ProgressDialog.dismiss(TAG);
                    }
                });
            };
            UserInfo.isSyncLogin(this);
        });
    }

    // 长按复制主题文字
    private void copyThemeText() {
        tvTheme.setOnLongClickListener(v -> {
            // Copies the description even when the shown text came from the content fallback.
            // Returning false lets other long-click handling run too.
            ClipboardManagerUtils.copyText(this, themeText);
            return false;
        });
    }

    @Override
    public void onPlayStateChanged(int state) {
        // States 1 and 2 show the playing icons. State 2 also dismisses the loading dialog, hides
        // the popup window and hides the button when the video fills the large area.
        if (1 == state) {
            btnPlay.setBackgroundResource(R.drawable.icon_live_pause);
            ivTopPlay.setImageResource(R.mipmap.ic_play);
        } else if (2 == state) {
            ProgressDialog.dismiss();
            WindowManagerUtils.getInstance().hidePopupWindow();
            btnPlay.setBackgroundResource(R.drawable.icon_live_pause);
            ivTopPlay.setImageResource(R.mipmap.ic_play);
            isAudioPlaying = true;
            if (isImageTop)
                btnPlay.setVisibility(View.INVISIBLE);
        } else {
            isAudioPlaying = false;
            ivTopPlay.setImageResource(R.mipmap.ic_pause);
            // The flag from openPictureInPicture is consumed once, and that state change leaves
            // the button background alone.
            if (isOpenPictureVideoWhenAudioPlay) {
                isOpenPictureVideoWhenAudioPlay = false;
            } else {
                btnPlay.setBackgroundResource(isImageTop ? R.mipmap.ic_video_pause : R.mipmap.ic_voice_pause);
            }
            // State 0 marks the stream as failed, so the next play click starts it again.
            if (state == 0) {
                isLoadError = true;
            }
        }
    }

    @Override
    public void onPlayProgramChanged(int position) {
        Log.e("wh", "监听--" + position);
    }

    @Override
    public void onPrepare() {
        // When the player is prepared, the dialog is dismissed and the icons switch to playing.
        ProgressDialog.dismiss();
        btnPlay.setBackgroundResource(R.drawable.icon_live_pause);
        ivTopPlay.setImageResource(R.mipmap.ic_play);
    }

    @Override
    public void onError() {
        ProgressDialog.dismiss();
        // After an error the next play click starts the stream from the beginning. The icon
        // depends on whether the video fills the large area.
        ToastUtils.showShortToast(this, "加载失败");
        isLoadError = true;
        btnPlay.setBackgroundResource(isImageTop ? R.drawable.ic_video_play : R.mipmap.ic_voice_pause);
        ivTopPlay.setImageResource(R.mipmap.ic_pause);
    }

    private void starControlButtonPlayTimer() {
        // Runs the check below 100 ms later on a new Timer. A pending check is cancelled first.
        cancelControlButtonPlayTimer();
        mControlButtonPlayTimerTask = new ControlButtonPlayTimerTask();
        Timer mControlButtonPlayTimer = new Timer();
        mControlButtonPlayTimer.schedule(mControlButtonPlayTimerTask, 100);
    }

    private void cancelControlButtonPlayTimer() {
        if (mControlButtonPlayTimerTask != null) {
            mControlButtonPlayTimerTask.cancel();
            mControlButtonPlayTimerTask = null;
        }
    }

    // 音频未播放时自动点击播放按钮
    private class ControlButtonPlayTimerTask extends TimerTask {
        @Override
        public void run() {
            if (btnPlay != null) {
                btnPlay.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clicks play through the normal onClick path only when audio is not
                        // playing and the video is in the small window.
                        if (!isImageTop && !isAudioPlaying)
                            btnPlay.performClick();
                    }
                });
            }
        }
    }

    /**
     * 打开画中画
     */
    private void openPictureInPicture() {
        GSYVideoManager videoManager = GSYVideoManager.instance();
        videoManager.setListener(videoPlayer);
        // The video is muted while it sits in the small window.
        videoManager.setNeedMute(!isImageTop);
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(mVideoPicUrl, false, "");
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onPlayError(String url, Object... objects) {
                // 播放出错时重新加载
                videoPlayer.release();
                videoPlayer.setUp(mVideoPicUrl, false, "");
                videoPlayer.startPlayLogic();
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickResume(String url, Object... objects) {
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {
            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
            }

            @Override
            public void onClickStop(String url, Object... objects) {
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onPrepared(String url, Object... objects) {
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
            }
        });
        // The flag is set only when audio already plays with the video in the small window.
        if (!isImageTop && isAudioPlaying)
            isOpenPictureVideoWhenAudioPlay = true;
        isVideoPlay = true;
        videoPlayer.startPlayLogic();
        // The mute rules are applied again after startPlayLogic: only one of the video and the
        // program audio has sound.
        if (!isImageTop) {
            videoManager.setNeedMute(true);
            mMediaPlayUtils.setNoMute();
        } else {
            videoManager.setNeedMute(false);
            mMediaPlayUtils.setMute();
        }
        // Schedules the auto-play check 100 ms later. It starts the audio if it has not been
        // started yet.
        cancelControlButtonPlayTimer();
        starControlButtonPlayTimer();
    }

    /**
     * 关闭画中画
     */
    private void closePictureInPicture() {
        imvPicinpicSign.setVisibility(View.GONE);
        ivPicInPicPlay.setVisibility(View.GONE);
        // The video is muted before closing. If it fills the large area, the areas are swapped
        // back through changeViewIndex first.
        GSYVideoManager.instance().setNeedMute(true);
        if (isImageTop)
            changeViewIndex.onClick(null);
        videoPlayer.setVisibility(View.GONE);
        try {
            if (videoPlayer != null)
                videoPlayer.onVideoPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The program audio is resumed once the video is hidden.
        mMediaPlayUtils.continuePlay();
    }

    private void playBarrageComment(String[] msgs) {
        liveDanmu.initDanmuItemViews(msgs);
        liveDanmu.start();
    }

    private void playBarrage(String[] msgs) {
        // Unlike playBarrageComment, this clears the barrage listener before showing the line.
        liveDanmu.setListener(index -> {
        });
        liveDanmu.initDanmuItemViews(msgs);
        liveDanmu.start();
    }

    @Override
    public void updateUI() {
        // Called after a comment is deleted. It decrements the count and rebuilds the label inline
        // instead of through the format resource.
        mCommentCount--;
        tvCommentCount.setText("跟帖(" + String.valueOf(mCommentCount) + ")");
    }

    @Override
    public View getRootView() {
        return null;
    }


    /**
     * Holds the activity only through a WeakReference, so pending messages do not keep a destroyed
     * screen alive. Messages that arrive after the activity is collected are dropped.
     */
    static class CallResultHandler extends Handler {
        private WeakReference<LiveActivity> mLiveActivityWeak;

        public CallResultHandler(LiveActivity liveActivity) {
            mLiveActivityWeak = new WeakReference<>(liveActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            final LiveActivity activity = mLiveActivityWeak.get();
            if (activity == null) return;
            switch (msg.what) {
                case BUBBLE_LIKE_OK: //点赞
                    activity.progressBar.setProgress(msg.arg1);
                    activity.topProgressBar.setProgress(msg.arg1);
                    break;
                case MSG_UPLOAD_OK:  //上传成功
                    // The path list is cleared on both success and failure, so the next upload
                    // starts empty.
                    activity.mFilePaths.clear();
                    // 将上传的内容添加评论
                    ProgressDialog.dismiss(TAG);
                    Bundle data = msg.getData();
                    // 获取路径
                    String picUrl = data.getString("url");
                    String content = data.getString("content");
                    String voiceLength = data.getString("voiceLength");
                    UserInfo userInfo = (UserInfo) data.getSerializable("userInfo");
                    // The joined URL string, the text, the voice length and the user are handed to
                    // setParamsByUrl, which posts the comment.
                    activity.setParamsByUrl(picUrl, content, userInfo, voiceLength);
                    break;
                case MSG_UPLOAD_FAIL://上传失败
                    activity.mFilePaths.clear();
                    ToastUtils.showShortToast(activity, "上传失败");
                    ProgressDialog.dismiss(TAG);
                    break;
                case ENTRY_RY_OK: //融云消息
                    String descriptionStr = (String) msg.obj;
                    activity.initChatRoomData(descriptionStr);
                    break;
                case 200: // 播放时更新进度条
                    // The position comes from the ijk player when one exists, otherwise from the
                    // audio player. If neither exists, the seek bar is left unchanged.
                    if (null != activity.mMediaPlayUtils.getIjkPlayer()) {
                        activity.seekBarAudioPlayer.setProgress((int) activity.mMediaPlayUtils.getIjkPlayer().getCurrentPosition());
                        activity.seekBarAudioPlayer.setCurrentPosition((int) activity.mMediaPlayUtils.getIjkPlayer().getCurrentPosition());
                    } else if (null != activity.mMediaPlayUtils.getAudioPlayer()) {
                        activity.seekBarAudioPlayer.setProgress((int) activity.mMediaPlayUtils.getAudioPlayer().getCurrentPosition());
                        activity.seekBarAudioPlayer.setCurrentPosition((int) activity.mMediaPlayUtils.getAudioPlayer().getCurrentPosition());
                    }
                    break;
            }
        }
    }

    /**
     * 报路况
     */
    @OnClick(R.id.imb_report_road_conditions)
    public void onViewClicked() {
        startActivity(new Intent(LiveActivity.this, ReportRoadConditionActivity.class));
    }

    private void upTime() {
        // Reports the interval from onCreate to now, formatted as yyyy-MM-dd HH:mm:ss. classId is
        // fixed at 8 here, even when mClassId has changed.
        String st = DateFormatUtil.format(browseStartTime, "yyyy-MM-dd HH:mm:ss");
        String et = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        Map<String, String> map = new HashMap<>();
        map.put("classId", String.valueOf(8));
        map.put("domainId", domainId);
        map.put("startTime", st);
        map.put("endTime", et);
        map.put("state", programState);
        LiveHelper.upLiveTime(map);
    }

    private void getRedInfo() {
        LiveHelper.getRedShow(new HashMap<>(), new DataSource.CallTypeBack<RedShowModel>() {
            @Override
            public void onSuccess(RedShowModel data) {
                // The banner is shown only when the server returns flag 1. Its detail is then
                // fetched by id.
                if (data.domain != null && data.domain.flag == 1) {
                    redLayout.setVisibility(View.VISIBLE);
                    getRedDetail(data.domain.id);
                } else {
                    redLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMsg(int code, String msg) {
                redLayout.setVisibility(View.GONE);
            }
        });
    }

    private void getRedDetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        LiveHelper.getRedDetail(map, new DataSource.CallTypeBack<RedPackageModel>() {
            @Override
            public void onSuccess(RedPackageModel data) {
                if (data.domain == null) {
                    redLayout.setVisibility(View.GONE);
                } else {
                    RedPackageModel.RedBean bean = data.domain;
                    redInterface = new RedPackageInterface(LiveActivity.this, bean);
                    long time = System.currentTimeMillis();
                    // The banner stays visible only inside the half-open window from startTime to
                    // endTime. For example, with a window of 1000 to 2000, it shows at 1000 and
                    // hides at 2000.
                    if (time >= bean.startTime && time < bean.endTime)
                        redLayout.setVisibility(View.VISIBLE);
                    else
                        redLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMsg(int code, String msg) {
                redLayout.setVisibility(View.GONE);
            }
        });
    }

    private void getCurrentActivity() {
    }
}
