/*
 * Shows one report post with its media and a paged comment thread, and lets the user like it,
 * comment on it, reply to comments and delete it. onCreate binds views, then initView reads the
 * post id and list position from the Intent and starts the detail and comment-page requests.
 * initKeyBoard then attaches the bottom input fragment, whose single send listener is swapped
 * between posting a top-level comment and replying to a comment or a reply. Liking, commenting and
 * replying each first store a one-shot handler in TrafficRadioApplication.onLoginInterface and
 * then call UserInfo.isSyncLogin, and the handler sends the request only for a logged-in user.
 * Results update the header counters and CommonCommentAdapter, and RxBus EventEntity events carry
 * the list position back to the calling screen. Lifecycle callbacks pause, resume and release the
 * GSY video player and stop the shared audio player.
 */
package com.galmedex.tr897.activity.baoliao.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.tools.DateUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.common.CommonCommentAdapter;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.LandLayoutVideo;
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.net.model.ReportDetail;
import com.galmedex.tr897.net.model.ReportModel;
import com.galmedex.tr897.support.KeyboardFragment;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the comment adapter's reply, second-level reply and delete callbacks and the
 * refresh/load-more callback of RefreshAndLoadMoreUtils; initView registers this activity with
 * both, so those components call addReply, setOnAddParentCommentReply, onUpdateUiDatas, onRefresh
 * and onLoadMore below.
 */
public class DiscloseDetailActivity extends BaseActivity implements CommonCommentAdapter.OnAddReplyListener,
        RefreshAndLoadMoreUtils.OnRefreshListener, CommonReplayAdapter.OnAddParentCommentReplyListener, CommonCommentAdapter.OnDeleteMsgSuccessListener {

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    /**
     * Inline audio control; setData makes it visible only when the post has no video URL but has
     * an audio URL, and onPause and onResume switch it off when the shared audio player is
     * playing.
     */
    @BindView(R.id.audio_state)
    YellowAudioPlayer audioState;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;

    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_time)
    TextView tvTime;


    @BindView(R.id.scrollView)
    NestedScrollView netScroll;


    @BindView(R.id.tv_content_item)
    TextView tvContentItem;


    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.vip_logo)
    ImageView vipLogo;

    @BindView(R.id.tv_browse_num)
    TextView tvBrowseNum;
    @BindView(R.id.txt_commit)
    TextView txtCommit;
    @BindView(R.id.txt_zan)
    TextView txtZan;
    /**
     * Inline video player; setData shows and configures it only when the post carries a video URL,
     * and getCurPlay falls back to it when no fullscreen copy exists.
     */
    @BindView(R.id.video_player)
    LandLayoutVideo videoPlayer;

    /**
     * Three-column grid used when the post has zero images or several; a single image goes to
     * ivBigPicItem instead.
     */
    @BindView(R.id.gv_pic)
    RecyclerView gvPic;
    @BindView(R.id.iv_big_pic_item)
    ImageView ivBigPicItem;

    /**
     * Pull-to-refresh container driven through refreshAndLoadMoreUtils, whose callbacks set page
     * and call getCommentList.
     */
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the comment list; replaced on page 1 and appended to on later pages, and also patched
     * in place by position for like state and new replies.
     */
    private CommonCommentAdapter mAdapter;

    /**
     * Set true once the video reports onPrepared; onDestroy releases the player only when it is
     * set, and onConfigurationChanged rotates only while it is set.
     */
    private boolean isPlay;
    /**
     * Tracks whether the activity is between onPause and onResume, so a rotation while paused does
     * not switch the video to fullscreen.
     */
    private boolean isPause;
    /**
     * Bottom input fragment shared by top-level comments and both reply levels; whichever method
     * last called setOnSendClickListener decides what a send does.
     */
    private KeyboardSimpleFragment keyboardFragment;
    /**
     * Debounces the bound click handler by view id.
     */
    AntiShake util = new AntiShake();




    /**
     * Overlay shown while the soft keyboard or emoji panel is open; tapping it collapses both and
     * restores top-level comment mode.
     */
    @BindView(R.id.for_back)
    View forBack;

    //视频选项
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;


    /**
     * Post id read from the Intent; sent as id for the detail and delete requests and as domainId
     * for comment requests.
     */
    private String momentsId="";
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    /**
     * Comment page to request next; 1 means the result replaces the list, higher values append to
     * it.
     */
    private int page = 1;
    /**
     * Comment total shown in txtCommit; taken from each comment-list response, then changed by one
     * when a comment is added or deleted here.
     */
    private int allCommentCount=0;
    /**
     * Event code posted on RxBus after a new comment, carrying the new comment total and the list
     * position.
     */
    public static final int BAOLIAOPL=555;
    /**
     * Event code posted on RxBus after the post is liked (value 1) or unliked (value 0).
     */
    public static final int BAOLIAODETAIL=325;
    /**
     * Author id of the post, filled by setData and passed on when the avatar is tapped.
     */
    private String thiUserId;
    /**
     * Current user's classification id as a string; the value "135" also shows the delete button
     * in setData.
     */
    private String userClassId;
    /**
     * Request parameters for the detail call; the map is kept across calls, so the "id" entry is
     * overwritten each time.
     */
    private Map<String, String> baoliaoMap;
    /**
     * vipType is the author's VIP flag from the detail, passed with thiUserId on avatar taps;
     * likeNum is the shown like count, changed by one on each successful like or unlike of the
     * post.
     */
    private int vipType,likeNum;
    /**
     * True when the current user has liked the post; the like button cancels the like when it is
     * true and adds one when it is false.
     */
    private boolean isToLike;

    private static final String TAG = "DiscloseDetailActivity";
    /**
     * Class id "9", sent with the comment-list, comment, reply and post-like requests.
     */
    private final static String classId = String.valueOf(9);
    private String userId;
    /**
     * Position of this post in the calling list, from the "position" extra, or -1 when absent;
     * every RxBus event carries it so the receiver can find that row.
     */
    private int adapterPosition;
    /**
     * Event code posted on RxBus after the post is deleted, just before the activity finishes.
     */
    public  static final int DETELE_BAOLIAO_ITEM = 123;


    /**
     * Order matters: views must be bound before initView touches them, and initKeyBoard must
     * create keyboardFragment before addComment sets its send listener, or that call would hit a
     * null field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_things_details);
        ButterKnife.bind(this);
        initDataSource();
        StatusBarUtil.StatusBarLightMode(this,false);
        initView();
        initKeyBoard();
        addComment();
    }
    private void initView() {
        tvTitle.setText("报料");
        // Both ids are turned into strings so setData can compare them by equals with the values
        // from the detail.
        userClassId=UserInfo.instance(this).getClassificationId()+"";
        userId=UserInfo.instance(this).load().getId()+"";
        // Guarded so the activity is not registered twice; onDestroy unregisters behind the same
        // check.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        momentsId = getIntent().getStringExtra("momentsId");
        // Defaults to -1 when the caller gives no position; like events are skipped in that case,
        // while comment and delete events still carry -1.
        adapterPosition = getIntent().getIntExtra("position",-1);
        baoliaoMap=new HashMap<>();
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mAdapter = new CommonCommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the comment list scrolls together with the outer
        // NestedScrollView rather than on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);
        // Tapping a comment's like control toggles that comment's like once a logged-in user is
        // available; the handler clears the shared login field first, so one login result runs it
        // once.
        mAdapter.setOnClickLisener((position, commentInfo) -> {
            TrafficRadioApplication.onLoginInterface = (isLogin, user) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isLogin) return;
                if (commentInfo == null) return;
                // Comment likes are sent with class id "11", while likes on the post itself use
                // classId.
                String commentClassId = String.valueOf(11);
                String commentId = String.valueOf(commentInfo.getId());
                // A userLike of "0" means not yet liked, so the tap adds a like; any other value
                // cancels it. Type 2 tells addLike and deleteZan to update the adapter row instead
                // of the header.
                if ("0".equals(commentInfo.getUserLike())) {
                    addLike(user, commentId, commentClassId, position, 2);
                } else {
                    deleteZan(user, commentId, commentClassId, position, 2);
                }
            };
            UserInfo.isSyncLogin(this);
        });
        mAdapter.setOnAddReplyListener(this);
        mAdapter.setOnAddParentCommentReplyListener(this);
        mAdapter.setOnDeleteMsgSuccessListener(this);
        // The detail and the first comment page are requested separately, and either may return
        // first.
        getDiscloseDetail();
        getCommentList();
    }

    private void initKeyBoard(){
         // The fragment is added into the keyboard_bottom container and shown in one transaction,
         // and its listeners are set right after the commit.
         keyboardFragment = KeyboardSimpleFragment.instance();
        androidx.fragment.app.FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        transaction.add(R.id.keyboard_bottom, keyboardFragment);
        transaction.show(keyboardFragment);
        transaction.commit();
        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyBoardheight) {
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int keyBoardheight) {
                // Waits 110 ms before reading isEmojiShow, so when the soft keyboard closes and
                // the emoji panel takes over, the overlay stays visible.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (keyboardFragment.isEmojiShow()){
                            forBack.setVisibility(View.VISIBLE);
                        }else{
                            forBack.setVisibility(View.GONE);
                        }
                    }
                },110);

                //发送回复后要键盘消失之后再切换回“发表点评”
                if (!emojiShow){
                    // With no emoji panel open, the hint is reset and addComment installs the
                    // top-level send listener again, dropping any reply target set by addReply or
                    // setOnAddParentCommentReply.
                    keyboardFragment.setCommonMsg();
                    addComment();
                }
            }
        });
        // Stores whether the add/emoji panel is open in emojiShow, which keyBoardHide reads, and
        // shows or hides the overlay to match.
        keyboardFragment.setOnKeyboardAddShowListener(new KeyboardFragment.OnKeyboardAddShowListener() {
            @Override
            public void onKeyboardAddViewShowListener(boolean isShow) {
                emojiShow = isShow;
                if (emojiShow){
                    forBack.setVisibility(View.VISIBLE);
                }else{
                    forBack.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the overlay resets the input, closes the emoji panel and the soft keyboard, and
        // returns to top-level comment mode.
        forBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyboardFragment != null) {
                    keyboardFragment.resetKeyboard();
                    keyboardFragment.hideEmoji();
                    keyboardFragment.hideSoftInput();
                    addComment();
                }
            }
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
    @OnClick({R.id.rl_back, R.id.tv_delete, R.id.iv_head})
    public void onClick(View v) {
        // When AntiShake.check returns true, the click on this view id is dropped as a repeat.
        if(util.check(v.getId())){
            return;
        }
         switch (v.getId()){
             case R.id.rl_back:
                 onBackPressed();
                 break;
             case R.id.iv_head:
                 // Opens the author's page with the author id and VIP flag stored by setData.
                 IntentUtils.toHostAllDynamicActivity(DiscloseDetailActivity.this,thiUserId,vipType);
                 break;
             case R.id.tv_delete:
                 // Asks for confirmation before deleting the post identified by momentsId.
                 showDeleteFriendsItemDialog(momentsId);
                 break;

         }
    }

    /**
     * Deletes the post on the server; on success it posts DETELE_BAOLIAO_ITEM with adapterPosition
     * so the list can drop that row, then closes this screen. Server messages are shown as a
     * toast.
     */
    private void deleteFriendsItem(String id) {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        CircleHelper.deleteReport(param, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(DiscloseDetailActivity.this, msg);
            }

            @Override
            public void onSuccess(Object o) {
                ToastUtil.showShortToast(DiscloseDetailActivity.this, "删除成功");
                RxBus.getDefault().post(new EventEntity(DETELE_BAOLIAO_ITEM, 0, adapterPosition)); //刷新首页的view
                finish();
            }
        });
    }

    /**
     * Confirmation dialog that cannot be cancelled from outside: the negative button only closes
     * it, and only the positive button calls deleteFriendsItem with the given id.
     */
    private void showDeleteFriendsItemDialog(final String commentInfoId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        //设置取消按钮
        builder.setNegativeButton("取消", (dialog, which) -> {

        });

        //监听确认按钮
        builder.setPositiveButton("确定", (dialog, which) -> {
            deleteFriendsItem(commentInfoId);
        });
        builder.show();
    }

    /**
     * Fetches the post detail and hands a non-null result to setData; server messages are ignored.
     */
    public void getDiscloseDetail(){
         baoliaoMap.put("id",momentsId);
        CircleHelper.getReportDetail(baoliaoMap, new DataSource.CallTypeBack<ReportDetail>() {
            @Override
            public void onMsg(int code, String msg) {

            }

            @Override
            public void onSuccess(ReportDetail reportDetail) {
                if (reportDetail != null) {
                    setData(reportDetail);
                }
            }
        });
    }

    private OrientationUtils orientationUtils;


    /**
     * Fills the header from the detail's domain and builds the media area. One media branch runs:
     * a video URL wins, otherwise an audio URL, otherwise the image list. Returns early with the
     * screen unchanged when domain is missing.
     */
    public void setData(ReportDetail reportDetail){

        final ReportModel.ReportBean result = reportDetail.domain;
        if (result==null){
            return;
        }

        RequestOptions requestOptions=new RequestOptions().circleCrop();
        thiUserId=result.getUserId()+"";
        vipType=result.getIsVip();
        // The avatar is circle-cropped and loaded with the application context.
        Glide.with(TrafficRadioApplication.getInstance().getApplicationContext()).load(result.getUserPic())
                .apply(requestOptions).into(ivHead);
        Util.setHeadImageForVip(result.getIsVip(), vipLogo);
        tvName.setText(result.getUserName());
        // createTime is read as epoch milliseconds and shown as a relative time.
        tvTime.setText(RelativeDateFormat.format(new Date(result.getCreateTime())));
        // The delete button is shown to the post's author and to users whose classification id is
        // "135".
        if (userId.equals(result.getUserId() + "") || "135".equals(userClassId)){
            tvDelete.setVisibility(View.VISIBLE);
        }else {
            tvDelete.setVisibility(View.GONE);
        }

        tvContentItem.setText(result.getContent());
        // Shows the detail's comment count; the comment-list response later overwrites this text
        // with its own count.
        txtCommit.setText("评论(" + result.getCommentCount() + ")");
        tvBrowseNum.setText(String.valueOf(result.getLookCount()));
        likeNum = result.getLikeCount();
        String likeNumStr = "赞 " + likeNum;
        // Only a likeFlag of "1" marks the post as liked here; for other values the color and
        // isToLike keep their current values.
        if ("1".equals(result.getLikeFlag())) {
            txtZan.setTextColor(getResources().getColor(R.color.color_FFA519));
            isToLike = true;
        }
        txtZan.setText(likeNumStr);
        // The like handler reads isToLike when tapped, so each tap acts on the state left by the
        // last addLike or deleteZan.
        txtZan.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                TrafficRadioApplication.onLoginInterface = (isLogin, user) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) return;
                    if (isToLike) {
                        // Type 1 with position 0 sends the result to the header counter rather
                        // than to the comment adapter.
                        deleteZan(user, String.valueOf(result.getId()), String.valueOf(9), 0, 1);
                    } else {
                        addLike(user, String.valueOf(result.getId()), String.valueOf(9), 0, 1);
                    }
                };
                UserInfo.isSyncLogin(DiscloseDetailActivity.this);
            }
        });
        // Video comes before audio, and audio before images, if the post carries more than one
        // kind.
        if (!TextUtils.isEmpty(result.getVideoUrl())){
            //视频
            videoPlayer.setVisibility(View.VISIBLE);
             String bgPicUrl=result.getVideoImgUrl();
            // Cover image for the player, loaded from the video image URL.
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // frame(1000000) only has an effect when Glide decodes a video, where it picks the
            // frame at one second; a still image loads as usual.
            Glide.with(this).setDefaultRequestOptions(new RequestOptions()
                    .frame(1000000)
                    .centerCrop())
                    .load(bgPicUrl)
                    .into(imageView);

            //设置旋转
            orientationUtils = new OrientationUtils(this, videoPlayer);

            // Hides the player's own title and back button, since the screen has its own title
            // bar.
            resolveNormalVideoUI();

            // Rotation stays off until onPrepared turns it on, so the screen cannot rotate before
            // playback starts.
            orientationUtils.setEnable(false);

            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            String videoUrl1=result.getVideoUrl();
            // Touch gestures are on, automatic rotation is off, the fullscreen lock is shown and
            // playback is not cached; build applies all of this to videoPlayer.
            gsyVideoOptionBuilder.setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(videoUrl1)
                    .setCacheWithPlay(false)
                    .setVideoTitle("测试视频")
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            Debuger.printfError("***** onPrepared **** " + objects[0]);
                            Debuger.printfError("***** onPrepared **** " + objects[1]);
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            // Marks playback as started, which allows release in onDestroy and
                            // rotation handling in onConfigurationChanged.
                            isPlay = true;
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                            Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                        }

                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                        }

                        @Override
                        public void onClickStartError(String url, Object... objects) {
                            super.onClickStartError(url, objects);
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                            Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                            // Brings the orientation helper back to portrait when fullscreen is
                            // left.
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener((view, lock) -> {
                // Locking the player also freezes rotation, and unlocking turns it back on.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            })
                    .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                        // Progress values are only logged.
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    })
                    .build(videoPlayer);

            // The fullscreen button rotates to landscape first and then opens the fullscreen
            // window.
            videoPlayer.getFullscreenButton().setOnClickListener(view -> {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(DiscloseDetailActivity.this, true, true);
            });

        }else if (!TextUtils.isEmpty(result.getAudioUrl())){
            String audioUrl = result.getAudioUrl();
            // Formats the audio length for display; the time label is set only when the result is
            // non-empty.
            String audioLen = DateUtils.timeParse(result.getAudioLength());
            if (audioUrl != null){
                audioState.setVisibility(View.VISIBLE);
                audioState.setUrl(audioUrl);
                audioState.setTAG(TAG);
                // Puts the control at position 0 in the stopped state until the user starts it.
                audioState.setSeekBar(0);
                audioState.setSwitch(false);
                if(!TextUtils.isEmpty(audioLen))
                    audioState.setTime(audioLen);
            }
        } else {
            List<String> imgUrlList = result.getImgList();
            // A null image list ends setData here; the header and like handler are already set, so
            // only the media area stays empty.
            if(imgUrlList == null){ return;}
            // With exactly one image it is shown large; zero images or several go to the grid, so
            // an empty list gives an empty grid.
            if (imgUrlList.size() == 1) {
                // The square size is 60% of the screen width; for example, a 1080 px screen gives
                // 648 x 648 px.
                double screenWidth = ScreenUtils.getScreenWidth(this) * 0.6;
                float imgWidth = (float) (screenWidth);
                ivBigPicItem.setVisibility(View.VISIBLE);
                Glide.with(this).applyDefaultRequestOptions(new RequestOptions().override((int) imgWidth, (int) imgWidth))
                        .load(imgUrlList.get(0)).into(ivBigPicItem);
                // The viewer gets a one-item list and opens at index 0.
                List<String> browseList=new ArrayList<>();
                browseList.add(imgUrlList.get(0));
                ivBigPicItem.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        Intent intent=new Intent(DiscloseDetailActivity.this,BrowseBigPicActivity.class);
                        intent.putExtra("tpll", (Serializable) browseList);
                        intent.putExtra("tpindex", 0);
                        startActivity(intent);
                    }
                });
            } else {
                gvPic.setVisibility(View.VISIBLE);
                NewImgAdapter newImgAdapter = new NewImgAdapter(this, imgUrlList);
                // Three columns per row, so 5 images fill one row and two cells of the next.
                gvPic.setLayoutManager(new GridLayoutManager(this, 3));
                gvPic.setAdapter(newImgAdapter);
            }
        }
    }
    /**
     * Installs the send handler for a top-level comment on the post; it runs at startup and again
     * whenever a reply flow ends, because the reply methods replace this handler.
     */
    private void addComment() {
        keyboardFragment.setOnSendClickListener(context -> {
            // Empty input is rejected with a toast before any login check.
            if (TextUtils.isEmpty(context)) {
                ToastUtils.showShortToast(DiscloseDetailActivity.this, "请输入内容");
                return;
            }
            // One-shot login handler: it clears the shared field first, then posts the comment
            // only for a logged-in user.
            TrafficRadioApplication.onLoginInterface = (isLogin, user) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isLogin) {
                    return;
                }
                addComment(user, context);
            };
            UserInfo.isSyncLogin(DiscloseDetailActivity.this);
        });
    }

    /**
     * Posts a text comment with every media field sent as an empty string; the progress dialog
     * shown here is dismissed by TAG in both callbacks.
     */
    private void addComment(UserInfo user, String context) {
        ProgressDialog.instance(DiscloseDetailActivity.this, TAG).show();
        Map<String, String> param = new HashMap<>();
        param.put("domainId", momentsId);
        param.put("domainTitle", "报料");
        param.put("userId", String.valueOf(user.getId()));
        param.put("userName", user.getNickname());
        param.put("phone", user.getPhone());
        param.put("userPic", user.getHeadPic());
        param.put("content", context);
        // The comment's class and parent class both use classId.
        param.put("classId", DiscloseDetailActivity.classId);
        param.put("fatherClassId", DiscloseDetailActivity.classId);
        param.put("picUrl", "");
        param.put("videoUrl", "");
        param.put("videoImageUrl", "");
        param.put("voiceUrl", "");
        param.put("voiceLength", "");
        param.put("videoHeight", "");
        param.put("videoWidth", "");
        CommentHelper.addComment(param, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                // On a server message the dialog and emoji panel close, but the soft keyboard and
                // the typed text stay.
                ToastUtil.showShortToast(DiscloseDetailActivity.this, msg);
                ProgressDialog.dismiss(TAG);
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(CommentListResult commentListResult) {
                ProgressDialog.dismiss(TAG);
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
                keyboardFragment.hideSoftInput();
                // Counts the new comment here at once, for example 12 becomes 13, and reports the
                // new total over RxBus; the reload below then replaces it with the server count.
                allCommentCount++;
                txtCommit.setText("全部评论("+allCommentCount+")");
                RxBus.getDefault().post(new EventEntity(BAOLIAOPL, allCommentCount, adapterPosition)); //刷新首页的view
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
                showSuccMessage("评论成功");
                // Goes back to page 1 so the reload replaces the list and the new comment appears
                // in it.
                page = 1;
                getCommentList();
            }
        });
    }
    private void resolveNormalVideoUI() {
        //隐藏title和返回键
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
    }
    /**
     * 点赞
     *
     * @param user
     * @param commentId
     * @param classId
     */
    private void addLike(final UserInfo user, String commentId, String classId, final int position, final int type) {
        // Likes an item. Type 1 means the post itself: likeNum, the header text and color, and
        // isToLike are updated, and BAOLIAODETAIL with value 1 is posted when a list position is
        // known. Any other type marks the comment at position as liked in the adapter. Server
        // messages are ignored.
        Map<String, String> param = new HashMap<>();
        param.put("domainId", commentId);
        param.put("classId", classId);
        param.put("userId", String.valueOf(user.getId()));
        param.put("userName", user.getNickname());
        CommentHelper.like(param, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(Object o) {
                if (type == 1) { //报料
                    Toast.makeText(DiscloseDetailActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
                    // For example, a shown count of 4 becomes 5.
                    likeNum++;
                    if (adapterPosition > -1)   RxBus.getDefault().post(new EventEntity(BAOLIAODETAIL, 1, adapterPosition));
                    String likeNumStr = "赞 " + likeNum;
                    txtZan.setText(likeNumStr);
                    txtZan.setTextColor(getResources().getColor(R.color.color_FFA519));
                    isToLike=true;
                } else { //报料评论
                    mAdapter.changeLikeState(position, true);
                }
            }
        });
    }

    /**
     * 取消点赞
     *
     * @param user
     * @param commentId
     * @param classId
     */
    private void deleteZan(final UserInfo user, String commentId, String classId, final int position, final int type) {
        // The cancelling twin of addLike. Type 1 lowers likeNum by one, greys the header, clears
        // isToLike and posts BAOLIAODETAIL with value 0 when a position is known; any other type
        // marks the adapter row at position as unliked.
        Map<String, String> param = new HashMap<>();
        param.put("domainId", commentId);
        param.put("classId", classId);
        param.put("userId", String.valueOf(user.getId()));
        param.put("userName", user.getNickname());
        CommentHelper.cancelLike(param, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
            }

            @Override
            public void onSuccess(Object o) {
                if (type == 1) { //报料
                    Toast.makeText(DiscloseDetailActivity.this, "取消点赞成功", Toast.LENGTH_SHORT).show();
                    likeNum--;
                    if (adapterPosition > -1)   RxBus.getDefault().post(new EventEntity(BAOLIAODETAIL, 0, adapterPosition));
                    String likeNumStr = "赞 " + likeNum;
                    txtZan.setText(likeNumStr);
                    txtZan.setTextColor(getResources().getColor(R.color.color_BBB));
                    isToLike=false;
                } else { //报料评论
                    mAdapter.changeLikeState(position, false);
                }
            }
        });
    }
    /**
     * Requests one page of 20 comments for the post at the current page. Both callbacks stop the
     * refresh and load-more indicators, and only a non-null success result reaches setCommentData.
     */
    private void getCommentList() {
        Map<String, String> param = new HashMap<>();
        param.put("domainId", momentsId);
        param.put("classId", classId);
        param.put("page", String.valueOf(page));
        param.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(param, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
            }

            @Override
            public void onSuccess(CommentListResult commentListResult) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                if (commentListResult == null) {
                    return;
                }
                setCommentData(commentListResult);
            }
        });
    }

    /**
     * The server count replaces allCommentCount. Page 1 replaces the adapter's list and later
     * pages append; for example, after two load-mores page is 3 and the third set of 20 is added.
     */
    private void setCommentData(CommentListResult commentListResult) {
        allCommentCount=commentListResult.getCount();
        txtCommit.setText("全部评论(" + commentListResult.getCount() + ")");
        if (page == 1) {
            refreshAndLoadMoreUtils.setRefreshing(false);
            mAdapter.setData(commentListResult.getCommentList());
        } else {
            refreshAndLoadMoreUtils.setLoadMore(false);
            mAdapter.addData(commentListResult.getCommentList());
        }
    }


    @Override
    public void onBackPressed() {
        // The orientation helper goes back to portrait first; if GSYVideoManager then reports that
        // it left a fullscreen window, the back press ends there and the activity stays open.
        if (orientationUtils != null){
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns the fullscreen copy of the player when one exists, otherwise the inline one, so
     * lifecycle calls reach whichever player is on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }
        return videoPlayer;
    }

    @Override
    protected void onPause() {
        // Pauses the visible player before the superclass pause.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
        // Stops the shared audio player if it is playing and switches this screen's control off,
        // so audio does not go on while the screen is away.
        if (NewAudioPlayerManager.getInstance().getPlatState()){
            NewAudioPlayerManager.getInstance().stop();
            audioState.setSwitch(false);
        }
    }

    @Override
    protected void onResume() {
        // Resumes the visible player without seeking; the audio check after it stops playing audio
        // the same way onPause does.
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
        if (NewAudioPlayerManager.getInstance().getPlatState()){
            NewAudioPlayerManager.getInstance().stop();
            audioState.setSwitch(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if playback ever started; the orientation listener and the
        // RxBus registration are cleaned up when present.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    /**
     * 屏幕旋转
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The player handles rotation only while video has started and the activity is not paused.
        if (isPlay && !isPause) {
            //如果旋转了就全屏
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }
    /**
     * True while the add/emoji panel is open, set by the fragment's add-view listener;
     * keyBoardHide keeps reply mode while it is true.
     */
    private boolean emojiShow=false;
    /**
     * Reply to a top-level comment: opens the keyboard addressed to the comment's author and
     * replaces the send handler. Text over 500 characters is rejected before the login check and
     * again after it. The reply is sent with parentLevel "0" and the comment's id, and on success
     * it is added to the adapter row at position.
     */
    @Override
    public void addReply(CommentInfo objectList, int position) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(objectList.getUserName());
        keyboardFragment.setOnSendClickListener(new KeyboardSimpleFragment.OnSendClickListener() {
            @Override
            public void onSendClicked(String sendMessage) {
                if (TextUtils.isEmpty(sendMessage)) {
                    ToastUtils.showShortToast(DiscloseDetailActivity.this, "请输入内容");
                } else if (sendMessage.length() > 500) {
                    ToastUtils.showShortToast(DiscloseDetailActivity.this, getResources().getString(R.string.comment_context_long));
                } else {
                    TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                        @Override
                        public void onLoginResult(boolean isLogin, UserInfo user) {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!isLogin) {
                                return;
                            }
                            ProgressDialog.instance(DiscloseDetailActivity.this, TAG).show();
                            if (sendMessage.length() > 500) {
                                ProgressDialog.dismiss(TAG);
                                ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                                return;
                            }
                            Map<String, String> param = new HashMap<>();
                            // Links the reply to the tapped comment and to its author.
                            param.put("commentId", String.valueOf(objectList.getId()));
                            param.put("userId", String.valueOf(user.getId()));
                            param.put("userNickname", user.getNickname());
                            param.put("userPic", user.getHeadPic());
                            param.put("content", sendMessage);
                            param.put("parentUserId", String.valueOf(objectList.getUserId()));
                            param.put("parentUserNickname", objectList.getUserName());
                            param.put("orgChannelId", "6");
                            param.put("classId", DiscloseDetailActivity.classId);
                            param.put("parentLevel", "0");
                            CommentHelper.addCommentReplay(param, new DataSource.CallTypeBack<ReplyModel>() {
                                @Override
                                public void onMsg(int code, String msg) {
                                    ProgressDialog.dismiss(DiscloseDetailActivity.TAG);
                                }

                                @Override
                                public void onSuccess(ReplyModel objectReplayModel) {
                                    ProgressDialog.dismiss(DiscloseDetailActivity.TAG);
                                    // objectReplayModel.domain is the saved reply from the server,
                                    // which setCommentReplyMessage copies into the adapter row.
                                    setCommentReplyMessage(objectReplayModel.domain, position);
                                    showSuccMessage(getResources().getString(R.string.send_comment_ok));
                                }
                            });
                        }
                    };
                    UserInfo.isSyncLogin(DiscloseDetailActivity.this);
                }
            }
        });
    }
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 1, replacing the list.
        page = 1;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // Load-more moves to the next page before the request, so setCommentData appends the
        // result.
        ++page;
        getCommentList();
    }
    //二级回复
    @Override
    public void setOnAddParentCommentReply(int position, CommentReply.Comment replayListBean) {
        // Reply to a reply: works like addReply but has no length check, sends parentLevel "1" and
        // takes commentId from the reply, so the new entry joins the same top-level comment's
        // thread at position.
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(replayListBean.getUserNickName());
        keyboardFragment.setOnSendClickListener(sendMessage -> {
            if (TextUtils.isEmpty(sendMessage)) {
                ToastUtils.showShortToast(DiscloseDetailActivity.this, "请输入内容");
            } else {
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean isLogin, UserInfo user) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin) {
                            return;
                        }
                        ProgressDialog.instance(DiscloseDetailActivity.this, TAG).show();
                        Map<String, String> param = new HashMap<>();
                        param.put("commentId", String.valueOf(replayListBean.getCommentId()));
                        param.put("userId", String.valueOf(user.getId()));
                        param.put("userNickname", user.getNickname());
                        param.put("userPic", user.getHeadPic());
                        param.put("content", sendMessage);
                        param.put("parentUserId", String.valueOf(replayListBean.getUserId()));
                        param.put("parentUserNickname", replayListBean.getUserNickName());
                        param.put("orgChannelId", "6");
                        param.put("classId", DiscloseDetailActivity.classId);
                        param.put("parentLevel", "1");
                        CommentHelper.addCommentReplay(param, new DataSource.CallTypeBack<ReplyModel>() {
                            @Override
                            public void onMsg(int code, String msg) {
                                ProgressDialog.dismiss(DiscloseDetailActivity.TAG);
                            }

                            @Override
                            public void onSuccess(ReplyModel objectReplayModel) {
                                ProgressDialog.dismiss(DiscloseDetailActivity.TAG);
                                setCommentReplyMessage(objectReplayModel.domain,position);
                                showSuccMessage(getResources().getString(R.string.send_comment_ok));
                            }
                        });
                    }
                };
                UserInfo.isSyncLogin(DiscloseDetailActivity.this);
            }
        });
    }
    /**
     * Copies the returned reply field by field into a new Comment and gives it to the adapter row
     * at position. It then closes the emoji panel and the overlay and restores the top-level send
     * handler that the reply flow had replaced.
     */
    private void setCommentReplyMessage(CommentReply.Comment comment, int position) {
         CommentReply.Comment listBean = new CommentReply.Comment();
        listBean.setCommentId(comment.getCommentId());
        listBean.setContent(comment.getContent());
        listBean.setId(comment.getId());
        listBean.setParentLevel(comment.getParentLevel());
        listBean.setParentUserId(comment.getParentUserId());
        listBean.setParentUserNickName(comment.getParentUserNickName());
        listBean.setUserId(comment.getUserId());
        listBean.setUserNickName(comment.getUserNickName());
        listBean.setUserPic(comment.getUserPic());
        mAdapter.changeReplyNum(position, listBean);
        keyboardFragment.hideEmoji();
        forBack.setVisibility(View.GONE);
        keyboardFragment.setCommonMsg();
        addComment();//新增的回复也要重新监听
    }
    @Override
    public void onUpdateUiDatas() {
        // Runs after a comment is deleted through the adapter and lowers the shown total by one;
        // for example, 8 becomes 7.
        allCommentCount--;
        txtCommit.setText("全部评论("+allCommentCount+")");
    }

    /**
     * Empty; onCreate calls it before the status bar and view setup.
     */
    private void initDataSource() {
    }

}
