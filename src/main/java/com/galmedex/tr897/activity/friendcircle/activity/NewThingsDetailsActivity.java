/*
 * Shows one friend-circle post ("新鲜事") with its author header, media, like count and a paged
 * comment list, and lets the user comment, reply, like and delete. onCreate binds the views.
 * initView reads momentsId and the list position from the intent, wires the comment adapter, and
 * starts the post-detail request and the first comment-page request. setData then fills the header
 * and picks image, video or audio UI from typeFlag. A KeyboardSimpleFragment at the bottom serves
 * both new comments and replies: each reply swaps in its own send listener, and addComment() puts
 * the plain-comment listener back. Likes, comments and replies first store a one-shot callback in
 * TrafficRadioApplication.onLoginInterface and then call UserInfo.isSyncLogin. Results that the
 * list screen may need are posted on RxBus together with the list position.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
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
import com.galmedex.tr897.activity.friendcircle.support.ImageAdapter;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.data.MomentDetailResult;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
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
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as its own adapter, refresh and reply listener, so comment-row actions and pull/load
 * gestures all land in this activity and share page, mAllCommentCount and the keyboard fragment.
 */
public class NewThingsDetailsActivity extends BaseActivity implements CommonCommentAdapter.OnAddReplyListener,
        RefreshAndLoadMoreUtils.OnRefreshListener, CommonReplayAdapter.OnAddParentCommentReplyListener,
        CommonCommentAdapter.OnDeleteMsgSuccessListener {

    private static final String TAG = NewThingsDetailsActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    @BindView(R.id.base_view)
    AutoRelativeLayout baseView;
    /**
     * 爆料的详情
     */
    public static final int BAOLIAODETAIL = 963;
    /**
     * 爆料的评论
     */
    public static final int BAOLIAOPL = 369;

    /**
     * Event type posted on RxBus after the post is deleted; it carries value 0 and
     * mAdapterPosition minus one, so an intent position of 3 posts 2.
     */
    public static final int DELETE_FRINED_ITEM = 897;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_big_pic_item)
    ImageView ivBigPicItem;
    @BindView(R.id.audio_state)
    YellowAudioPlayer audioState;
    @BindView(R.id.video_player)
    LandLayoutVideo videoPlayer;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.vip_logo)
    ImageView vipLogo;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_browse_num)
    TextView tvBrowseNum;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;
    @BindView(R.id.tv_content_item)
    TextView tvContentItem;
    @BindView(R.id.gv_pic)
    RecyclerView gvPic;
    @BindView(R.id.txt_commit)
    TextView txtCommit;
    @BindView(R.id.txt_zan)
    TextView txtZan;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.keyboard_bottom)
    FrameLayout keyboardBottom;
    @BindView(R.id.for_back)
    View forBack;
    @BindView(R.id.scrollView)
    NestedScrollView netScroll;

    /**
     * Wraps mRefreshLayout and calls back into onRefresh and onLoadMore; each comment request
     * stops its spinners when it finishes.
     */
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private CommonCommentAdapter mAdapter;
    /**
     * Set true by setData only when the server's like_it is 1, and flipped by the header like and
     * unlike successes; it decides which request the next tap on txtZan sends.
     */
    private boolean isToLike;//是否已经点赞
    /**
     * Seeded from the server in setData and then only changed locally by one per header like or
     * unlike success; it is not fetched again.
     */
    private int mLikeNum;//点赞数量
    /**
     * Stays null until setData receives a non-null moment; the header like listener is only
     * installed after it is set, so that listener can read it.
     */
    private MomentDetailResult.MomentsInfoBean friendsModel;
    private KeyboardSimpleFragment mKeyboardFragment;
    /**
     * The value setData compares against the post owner is the id stored by getMomentDetail. That
     * method runs after the two assignments in initView and before any detail response can arrive.
     */
    private String momentsId, userId;
    /**
     * Set true only in the video player's onPrepared; it gates releasing the player in onDestroy
     * and forwarding rotation in onConfigurationChanged.
     */
    private boolean isPlay;//是否可播放
    private boolean isPause;//是否暂停播放
    /**
     * Created only for video posts (typeFlag 1), so every use outside that branch checks it for
     * null first.
     */
    private OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * 项目分类ID
     */
    private static final String CLASS_ID = "67";
    /**
     * Position of this post in the calling list, or -1 when the intent has none; it is echoed back
     * in the RxBus events.
     */
    private int mAdapterPosition;
    
    private int page = 1;//当前页码
    /**
     * Replaced by the server count on each comment page load, and adjusted by one locally after a
     * new comment or a deleted one in between loads.
     */
    private int mAllCommentCount = 0;//评论总数

    /**
     * Order matters here: views must be bound before initView uses them, and initKeyBoard must
     * create mKeyboardFragment before addComment puts a send listener on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_things_details);
        ButterKnife.bind(this);
        initDataSource();
        StatusBarUtil.StatusBarLightMode(this,true);
        initView();
        initKeyBoard();
        addComment();
    }

    /**
     * Reads the intent, sets up the comment list and its listeners, and then sends the detail
     * request and the page-1 comment request; both answer asynchronously.
     */
    private void initView() {
        tvTitle.setText("新鲜事正文");
        momentsId = getIntent().getStringExtra("momentsId");
        mAdapterPosition = getIntent().getIntExtra("position",-1);
        // The registration check prevents a second registration for the same activity; onDestroy
        // unregisters with the same check.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        UserInfo.instance(this).load();
        userId = "" + UserInfo.instance(this).getId();
        userId = "" + UserInfo.instance(this).getClassificationId();
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        //设置列表
        mAdapter = new CommonCommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, so the list does not run its own nested scrolling inside
        // netScroll.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);
        // Liking a comment row: a userLike of "0" sends addLike, and anything else sends
        // cancelLike. Both use classId 28 and type 2, so success only updates that adapter row at
        // index, not the header.
        mAdapter.setOnClickLisener((index, commentInfo) -> {
            // The callback is stored globally before isSyncLogin is called and clears itself on
            // its first call, so a later login result cannot replay the action. It also does
            // nothing when login fails or the row is null.
            TrafficRadioApplication.onLoginInterface = (loggedIn, info) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!loggedIn) {
                    return;
                }
                if (commentInfo == null) {
                    return;
                }
                String id = String.valueOf(commentInfo.getId());
                if ("0".equals(commentInfo.getUserLike())) {
                    addLike(info, id, String.valueOf(28), index, 2);
                } else {
                    cancelLike(info, id, String.valueOf(28), index, 2);
                }
            };
            UserInfo.isSyncLogin(this);
        });
        mAdapter.setOnAddReplyListener(this);
        mAdapter.setOnAddParentCommentReplyListener(this);
        mAdapter.setOnDeleteMsgSuccessListener(this);
        getMomentDetail();
        getCommentList();
    }

    /**
     * Adds the keyboard fragment into keyboard_bottom and keeps the forBack overlay visible while
     * the keyboard or the add panel is open. Tapping the overlay closes both and returns the input
     * to plain-comment mode.
     */
    private void initKeyBoard() {
        mKeyboardFragment = KeyboardSimpleFragment.instance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.keyboard_bottom, mKeyboardFragment);
        transaction.show(mKeyboardFragment);
        transaction.commit();
        mKeyboardFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                // Visibility is decided 110 ms after the hide, on the main thread, from
                // isEmojiShow at that moment, so the overlay stays if the emoji panel is open by
                // then.
                Observable.just(null).delay(110, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> forBack.setVisibility(mKeyboardFragment.isEmojiShow() ? View.VISIBLE : View.GONE));
                // When the keyboard hides and the add panel is not showing, any reply target is
                // dropped and sending goes back to posting a top-level comment.
                if (!emojiShow) {
                    mKeyboardFragment.setCommonMsg();
                    addComment();
                }
            }
        });
        // emojiShow mirrors the add panel, which lets keyBoardHide tell a panel switch apart from
        // a real close.
        mKeyboardFragment.setOnKeyboardAddShowListener(isAdd -> {
            NewThingsDetailsActivity.this.emojiShow = isAdd;
            forBack.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        });
        forBack.setOnClickListener(v -> {
            if (mKeyboardFragment != null) {
                mKeyboardFragment.resetKeyboard();
                mKeyboardFragment.hideEmoji();
                mKeyboardFragment.hideSoftInput();
                addComment();
            }
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * A true result from check drops the click before the switch, which filters repeated taps on
     * the same view id.
     */
    AntiShake util = new AntiShake();

    /**
     * Back goes through onBackPressed, so a fullscreen video window is closed before the activity
     * is; delete asks for confirmation first.
     */
    @OnClick({R.id.rl_back, R.id.tv_delete, R.id.tv_message_all})
    public void onClick(View view) {
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_delete:
                showDeleteFriendsItemDialog(String.valueOf(momentsId));
                break;
        }

    }

    /**
     * On success it posts DELETE_FRINED_ITEM and finishes the activity. On failure it shows the
     * server message and the page stays open.
     */
    private void deleteFriendsItem(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        CircleHelper.deleteMoment(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int msgCode, String message) {
                showErrMessage(message);
            }

            @Override
            public void onSuccess(Object object) {
                showSuccMessage("删除成功");
                RxBus.getDefault().post(new EventEntity(DELETE_FRINED_ITEM, 0, mAdapterPosition - 1));
                finish();
            }
        });
    }

    /**
     * The dialog cannot be cancelled by tapping outside it; only 确定 triggers the delete, and 取消
     * just closes it.
     */
    private void showDeleteFriendsItemDialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            deleteFriendsItem(id);
        });
        builder.show();
    }

    private boolean emojiShow = false;

    /**
     * Installs the plain-comment send listener. It is called at startup and again after a reply, a
     * keyboard hide or an overlay tap, because the reply methods replace this listener. Empty
     * input shows a toast and sends nothing.
     */
    private void addComment() {
        mKeyboardFragment.setOnSendClickListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(NewThingsDetailsActivity.this, "请输入内容");
            } else {
                TrafficRadioApplication.onLoginInterface = (loggedIn, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!loggedIn) {
                        return;
                    }
                    addComment(info, content);
                };
                UserInfo.isSyncLogin(NewThingsDetailsActivity.this);
            }
        });
    }


    /**
     * Posts a top-level comment with classId 28 and empty media fields. On success it updates the
     * count, notifies the list screen, scrolls to the top and reloads page 1.
     */
    private void addComment(UserInfo info, String content) {
        ProgressDialog.instance(this, TAG).show();
        Map<String, String> map = new HashMap<>();
        map.put("domainId", this.momentsId);
        // friendsModel stays null until setData receives a non-null moment; the title is then
        // sent empty.
        map.put("domainTitle", friendsModel == null ? "" : friendsModel.getContent());
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());
        map.put("phone", info.getPhone());
        map.put("userPic", info.getHeadPic());
        map.put("content", content);
        map.put("classId", String.valueOf(28));
        map.put("fatherClassId", String.valueOf(28));
        map.put("picUrl", "");
        map.put("videoUrl", "");
        map.put("videoImageUrl", "");
        map.put("voiceUrl", "");
        map.put("voiceLength", "");
        map.put("videoHeight", "");
        map.put("videoWidth", "");
        
        CommentHelper.addComment(map, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int msgCode, String message) {
                ToastUtil.showShortToast(NewThingsDetailsActivity.this, message);
                ProgressDialog.dismiss(TAG);
            }

            @Override
            public void onSuccess(CommentListResult result) {
                ProgressDialog.dismiss(TAG);
                // The count is raised locally before the reload: 5 becomes 6, the title shows
                // 全部评论(6), and the BAOLIAOPL event carries 6. The page-1 response then overwrites
                // it with the server count.
                mAllCommentCount++;
                txtCommit.setText("全部评论(" + mAllCommentCount + ")");
                RxBus.getDefault().post(new EventEntity(BAOLIAOPL, mAllCommentCount, mAdapterPosition));
                netScroll.fullScroll(View.FOCUS_UP);
                showSuccMessage("评论成功");
                // Resetting to page 1 makes setCommentData replace the list rather than append to
                // it, so the new comment shows up in the fresh first page.
                page = 1;
                getCommentList();
            }
        });
    }
    
    
    /**
     * 获得爆料的详情
     */
    public void getMomentDetail() {
        // Stores the current user id, then requests the post by momentsId. Failure only shows a
        // toast; success hands the result to setData.
        UserInfo.instance(this).load();
        userId = String.valueOf(UserInfo.instance(this).getId());
        Map<String, String> map = new HashMap<>();
        map.put("momentsId", momentsId);
        CircleHelper.getMomentDetail(map, new DataSource.CallTypeBack<MomentDetailResult>() {
            @Override
            public void onMsg(int msgCode, String message) {
                ToastUtils.showShortToast(NewThingsDetailsActivity.this, message);
            }

            @Override
            public void onSuccess(MomentDetailResult momentDetailRequest) {
                setData(momentDetailRequest);


            }
        });
    }

    /**
     * Returns early on a null result or a null moment, which leaves the header empty and
     * friendsModel null or unchanged.
     */
    private void setData(MomentDetailResult momentDetailRequest) {
        MomentDetailResult.MomentsInfoBean momentsInfo = null;
        if (momentDetailRequest == null) {
            return;
        }
        momentsInfo = momentDetailRequest.getMomentsInfo();
        friendsModel = momentsInfo;
        if (friendsModel == null) {
            return;
        }
        GlideUtils.loadCircleHead(NewThingsDetailsActivity.this, friendsModel.getHeadpic(), ivHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        Util.setHeadImageForVip(friendsModel.getIsVip(), vipLogo);
        tvName.setText(friendsModel.getNickname());
        tvTime.setText(RelativeDateFormat.format(new Date(friendsModel.getCreationDate())));
        tvBrowseNum.setText(String.valueOf(friendsModel.getViews()));
        tvContentItem.setText(friendsModel.getContent());
        // txtCommit is also set to 全部评论(n) by the comment-list response; both requests run at
        // once, so whichever answer arrives last sets the text.
        String str = "评论(" + friendsModel.getCommentCount() + ")";
        mLikeNum = friendsModel.getLikes();
        String str1 = "赞 " + friendsModel.getLikes();
        txtCommit.setText(str);
        
        // Only a like_it of 1 changes the colour and isToLike; any other value leaves them as they
        // were, which is false and the layout colour on first load.
        if (friendsModel.getLike_it() == 1) {
            txtZan.setTextColor(getResources().getColor(R.color.color_FFA519));
            isToLike = true;
        }
        txtZan.setText(str1);
        // The delete button is shown only when the owner id, as a string, equals userId.
        if (userId.equals("" + friendsModel.getUserId())) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        // The header like uses classId 11, index 0 and type 1, so success updates txtZan and
        // mLikeNum rather than an adapter row.
        txtZan.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                TrafficRadioApplication.onLoginInterface = (loggedIn, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!loggedIn) {
                        return;
                    }
                    if (isToLike) {
                        cancelLike(info, String.valueOf(friendsModel.getId()), String.valueOf(11), 0, 1);
                    } else {
                        addLike(info, String.valueOf(friendsModel.getId()), String.valueOf(11), 0, 1);
                    }
                };
                UserInfo.isSyncLogin(NewThingsDetailsActivity.this);
            }
        });
        List<String> picImgList = friendsModel.getPicUrls();
        // typeFlag 0 shows images, 1 video and 2 audio; any other value shows no media.
        switch (friendsModel.getTypeFlag()) {
            case 0:
                // Exactly one picture uses the large single image. Any other count, including
                // zero, goes to the three-column grid.
                if (picImgList.size() == 1) {
                    ivBigPicItem.setVisibility(View.VISIBLE);
                    // 828 by 620 is used as the size whenever the post lacks either image
                    // dimension.
                    float picWidth = 828;
                    float picHigh = 620;
                    if (!TextUtils.isEmpty(friendsModel.getImgWidth()) && !TextUtils.isEmpty(friendsModel.getImgHigh())) {
                        picWidth = Float.parseFloat(friendsModel.getImgWidth());
                        picHigh = Float.parseFloat(friendsModel.getImgHigh());
                    }
                    // The box is 60% of the screen width. Wide images keep that width and scale
                    // their height, and tall images take it as their height and scale their width.
                    // On a 1080 px screen, 828x620 gives 648x485, and 600x900 gives 432x648.
                    float realWidth = (float) (ScreenUtils.getScreenWidth(NewThingsDetailsActivity.this) * 0.6);
                    float realHigh;
                    if (picWidth >= picHigh) {
                        realHigh = (picHigh / picWidth) * realWidth;
                    } else {
                        realHigh = realWidth;
                        realWidth = (picWidth / picHigh) * realWidth;
                    }
                    GlideUtils.loadPic(NewThingsDetailsActivity.this, picImgList.get(0), ivBigPicItem, new RequestOptions().override((int) realWidth, (int) realHigh));
                    final List<String> imgLists = new ArrayList<>();
                    imgLists.add(picImgList.get(0));
                    // Opens the picture browser with a one-item list at index 0.
                    ivBigPicItem.setOnClickListener(new OnDelayClickListener() {
                        @Override
                        public void singleClick(View v) {
                            Intent intent = new Intent(NewThingsDetailsActivity.this, BrowseBigPicActivity.class);
                            intent.putExtra("tpll", (Serializable) imgLists);
                            intent.putExtra("tpindex", 0);
                            startActivity(intent);
                        }
                    });
                } else {
                    gvPic.setVisibility(View.VISIBLE);
                    gvPic.setLayoutManager(new GridLayoutManager(NewThingsDetailsActivity.this, 3));
                    // The spacing decoration is added only when none exists, so running setData
                    // again does not stack gaps.
                    if (gvPic.getItemDecorationCount() == 0) {
                        gvPic.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
                    }
                    ImageAdapter imageAdapter = new ImageAdapter(NewThingsDetailsActivity.this, picImgList, 30, 10);
                    gvPic.setAdapter(imageAdapter);
                }
                break;
            case 1:
                videoPlayer.setVisibility(View.VISIBLE);
                String url = friendsModel.getVideoImgUrl();
                // Glide's frame() takes microseconds, so the thumbnail is the frame at one second
                // of the video image URL, centre-cropped.
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                //加载第一帧
                Glide.with(NewThingsDetailsActivity.this)
                        .setDefaultRequestOptions(new RequestOptions()
                                .frame(1000000)
                                .centerCrop())
                        .load(url)
                        .into(imageView);
                resolveNormalVideoUI();
                orientationUtils = new OrientationUtils(this, videoPlayer);
                //设置旋转
                orientationUtils.setEnable(false);
                gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
                String urlVideo;
                urlVideo = friendsModel.getVideoUrl();
                gsyVideoOptionBuilder
                        .setThumbImageView(imageView)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(urlVideo)
                        .setCacheWithPlay(false)
                        .setVideoTitle("测试视频")
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            // Enables rotation and marks the video as playable, which opens the
                            // onDestroy release and the onConfigurationChanged paths.
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                //开始播放了才能旋转和全屏
                                orientationUtils.setEnable(true);
                                isPlay = true;
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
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
                                // Leaving fullscreen returns the screen to portrait through
                                // orientationUtils.
                                super.onQuitFullscreen(url, objects);
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                            }
                        })
                        .setLockClickListener((view, lock) -> {
                            if (orientationUtils == null) {
                                return;
                            }
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }).build(videoPlayer);
                // The button first rotates through orientationUtils and then opens the window
                // fullscreen, hiding both the action bar and the status bar.
                videoPlayer.getFullscreenButton()
                        .setOnClickListener(v -> {
                            //直接横屏
                            orientationUtils.resolveByClick();

                            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                            videoPlayer.startWindowFullscreen(this, true, true);
                        });
                break;
            case 2:
                // Audio UI appears only when voiceUrl is non-null. The length is in seconds and is
                // turned into milliseconds for display, so "30" becomes 30000 ms.
                String mp3Url = friendsModel.getVoiceUrl();
                String voiceTime = friendsModel.getAudioLength();
                if (mp3Url != null) {
                    audioState.setVisibility(View.VISIBLE);
                    audioState.setUrl(mp3Url);
                    audioState.setTAG(TAG);
                    audioState.setSeekBar(0);
                    audioState.setSwitch(false);
                    if (!TextUtils.isEmpty(voiceTime)) {
                        audioState.setTime(DateUtils.timeParse(Integer.parseInt(voiceTime) * 1000L));
                    }
                }
                break;
            default:
                break;

        }
    }


    private void resolveNormalVideoUI() {
        //隐藏title和返回键
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
    }


    /**
     * Type 1 updates the post header: the count goes up by one, the colour changes, isToLike is
     * set and BAOLIAODETAIL is posted with 1. Any other type marks the adapter row at index as
     * liked.
     */
    private void addLike(UserInfo info, String domainId, String classId, int index, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("domainId", domainId);
        params.put("classId", classId);
        params.put("userId", String.valueOf(info.getId()));
        params.put("userName", info.getNickname());
        CommentHelper.like(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int msgCode, String message) {
                ProgressDialog.dismiss();
                ToastUtils.showLongToast(NewThingsDetailsActivity.this, "点赞失败");
            }

            @Override
            public void onSuccess(Object object) {
                if (type == 1) {
                    Toast.makeText(NewThingsDetailsActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
                    ++mLikeNum;
                    // The event is posted only when the activity was opened with a list position,
                    // that is, a value above -1.
                    if (mAdapterPosition > -1) {
                        RxBus.getDefault().post(new EventEntity(BAOLIAODETAIL, 1, mAdapterPosition));
                    }
                    String str = "赞 " + mLikeNum;

                    txtZan.setText(str);
                    txtZan.setTextColor(getResources().getColor(R.color.color_FFA519));
                    isToLike = true;
                } else {
                    mAdapter.changeLikeState(index, true);
                }
            }
        });
    }

    /**
     * Mirrors addLike: type 1 lowers the header count by one, resets the colour and posts
     * BAOLIAODETAIL with 0. Other types clear the like on the adapter row.
     */
    private void cancelLike(UserInfo info, String domainId, String classId, int index, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("domainId", domainId);
        params.put("classId", classId);
        params.put("userId", String.valueOf(info.getId()));
        params.put("userName", info.getNickname());
        CommentHelper.cancelLike(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int msgCode, String message) {
                ProgressDialog.dismiss();
                ToastUtils.showLongToast(NewThingsDetailsActivity.this, "点赞失败");
            }

            @Override
            public void onSuccess(Object object) {
                if (type == 1) {
                    Toast.makeText(NewThingsDetailsActivity.this, "取消点赞成功", Toast.LENGTH_SHORT).show();
                    --mLikeNum;
                    if (mAdapterPosition > -1) {
                        RxBus.getDefault().post(new EventEntity(BAOLIAODETAIL, 0, mAdapterPosition));
                    }
                    String str = "赞 " + mLikeNum;
                    txtZan.setText(str);
                    txtZan.setTextColor(getResources().getColor(R.color.color_BBB));
                    isToLike = false;
                } else {
                    mAdapter.changeLikeState(index, false);
                }
            }
        });
    }


    /**
     * Requests 20 comments for the current page with classId 28. Both outcomes stop the refresh
     * and load-more indicators, and a null result leaves the list untouched.
     */
    private void getCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", momentsId);
        map.put("classId", String.valueOf(28));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(map, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int msgCode, String message) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
            }

            @Override
            public void onSuccess(CommentListResult commentModel) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                if (commentModel == null) {
                    return;
                }
                setCommentData(commentModel);
            }
        });
    }

    /**
     * Takes the total from the server. Page 1 replaces the adapter data and later pages append to
     * it, so page must already be set before the request.
     */
    private void setCommentData(CommentListResult commentModel) {
        mAllCommentCount = commentModel.getCount();
        txtCommit.setText("全部评论(" + commentModel.getCount() + ")");
        if (page == 1) {
            refreshAndLoadMoreUtils.setRefreshing(false);
            mAdapter.setData(commentModel.getCommentList());
        } else {
            refreshAndLoadMoreUtils.setLoadMore(false);
            mAdapter.addData(commentModel.getCommentList());
        }
    }

    /**
     * Maps each image bean to its media URL in the same order.
     */
    private List<String> getImgList(List<MomentDetailResult.MomentsInfoBean.MomentsImgListBean> imagesBeans) {
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < imagesBeans.size(); i++) {
            imgList.add(imagesBeans.get(i).getMediaUrl());
        }
        return imgList;
    }

    /**
     * Orientation is reset first. If a fullscreen video window was open, backFromWindowFull closes
     * it and consumes the press, so the activity stays.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns the fullscreen window player while one exists, so pause, resume and release act on
     * whichever player is on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }
        return videoPlayer;
    }

    /**
     * Pauses the video and, if the shared audio manager is playing, stops it and resets the player
     * switch.
     */
    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
        if (NewAudioPlayerManager.getInstance().getPlatState()) {
            NewAudioPlayerManager.getInstance().stop();
            audioState.setSwitch(false);
        }
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    /**
     * The video player is released only after it has been prepared. The RxBus registration made in
     * initView is removed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            getCurPlay().release();
        }
        //GSY
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (NewAudioPlayerManager.getInstance().getPlatState()) {
            NewAudioPlayerManager.getInstance().stop();
            audioState.setSwitch(false);
        }
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    /**
     * Rotation is forwarded to the player only while a video is prepared and the activity is not
     * paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    /**
     * 回复评论
     *
     * @param commentBean 要回复的评论
     * @param position    position
     */
    @Override
    public void addReply(CommentInfo commentBean, final int position) {
        // Shows the keyboard with the commenter's name as the reply hint and replaces the send
        // listener. The next send is a reply until addComment restores plain-comment mode.
        mKeyboardFragment.showSoftInput();
        mKeyboardFragment.addReplyMsg(commentBean.getUserName());
        mKeyboardFragment.setOnSendClickListener(sendMessage -> {
            if (TextUtils.isEmpty(sendMessage)) {
                ToastUtils.showShortToast(NewThingsDetailsActivity.this, "请输入内容");
            } else {
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean loggedIn, UserInfo info) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!loggedIn) {
                            return;
                        }
                        ProgressDialog.instance(NewThingsDetailsActivity.this, TAG).show();
                        // Messages longer than 500 characters are rejected after login, and the
                        // just-shown progress dialog is dismissed first.
                        if (sendMessage.length() > 500) {
                            ProgressDialog.dismiss(TAG);
                            ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                            return;
                        }
                        Map<String, String> msg = new HashMap<>();
                        msg.put("commentId", String.valueOf(commentBean.getId()));
                        msg.put("userId", String.valueOf(info.getId()));
                        msg.put("userNickname", info.getNickname());
                        msg.put("userPic", info.getHeadPic());
                        msg.put("content", sendMessage);
                        msg.put("parentUserId", String.valueOf(commentBean.getUserId()));
                        msg.put("parentUserNickname", commentBean.getUserName());
                        msg.put("orgChannelId", "6");
                        msg.put("classId", String.valueOf(28));
                        // Replies to a top-level comment send that comment's own id with
                        // parentLevel "0"; setOnAddParentCommentReply sends the reply's commentId
                        // with "1".
                        msg.put("parentLevel", "0");
                        CommentHelper.addCommentReplay(msg, new DataSource.CallTypeBack<ReplyModel>() {
                            @Override
                            public void onMsg(int msgCode, String message) {
                                ProgressDialog.dismiss(TAG);
                            }

                            @Override
                            public void onSuccess(ReplyModel replyModel) {

                                ProgressDialog.dismiss(TAG);
                                setCommentReplyMessage(replyModel.domain, position);
                                showSuccMessage(getResources().getString(R.string.send_comment_ok));
                            }
                        });
                    }
                };
                UserInfo.isSyncLogin(NewThingsDetailsActivity.this);
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        page = 1;
        getCommentList();
    }

    /**
     * The page is advanced before the request, so setCommentData sees a page above 1 and appends
     * the results.
     */
    @Override
    public void onLoadMore() {
        ++page;
        getCommentList();
    }

    /**
     * @param position           adapter 的位置
     * @param replayListBean     内容
     */
    @Override
    public void setOnAddParentCommentReply(int position, CommentReply.Comment replayListBean) {
        // Same flow as addReply, but it targets a reply inside a comment and uses that reply's
        // commentId and author as the parent.
        mKeyboardFragment.showSoftInput();
        mKeyboardFragment.addReplyMsg(replayListBean.getUserNickName());
        mKeyboardFragment.setOnSendClickListener(new KeyboardSimpleFragment.OnSendClickListener() {
            @Override
            public void onSendClicked(String sendMessage) {
                if (TextUtils.isEmpty(sendMessage)) {
                    ToastUtils.showShortToast(NewThingsDetailsActivity.this, "请输入内容");
                } else {
                    TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                        @Override
                        public void onLoginResult(boolean loggedIn, UserInfo info) {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (!loggedIn) {
                                return;
                            }
                            ProgressDialog.instance(NewThingsDetailsActivity.this, TAG).show();
                            Map<String, String> msg = new HashMap<>();
                            msg.put("commentId", String.valueOf(replayListBean.getCommentId()));
                            msg.put("userId", String.valueOf(info.getId()));
                            msg.put("userNickname", info.getNickname());
                            msg.put("userPic", info.getHeadPic());
                            msg.put("content", sendMessage);
                            msg.put("parentUserId", String.valueOf(replayListBean.getUserId()));
                            msg.put("parentUserNickname", replayListBean.getUserNickName());
                            msg.put("orgChannelId", "6");
                            msg.put("classId", String.valueOf(28));
                            msg.put("parentLevel", "1");
                            CommentHelper.addCommentReplay(msg, new DataSource.CallTypeBack<ReplyModel>() {
                                @Override
                                public void onMsg(int msgCode, String message) {
                                    ProgressDialog.dismiss(TAG);
                                }

                                @Override
                                public void onSuccess(ReplyModel replyModel) {

                                    ProgressDialog.dismiss(TAG);
                                    setCommentReplyMessage(replyModel.domain, position);
                                    showSuccMessage(getResources().getString(R.string.send_comment_ok));
                                }
                            });
                        }
                    };
                    UserInfo.isSyncLogin(NewThingsDetailsActivity.this);
                }
            }
        });
    }

    /**
     * A returned status of 1 lets the adapter update the reply count at position; any other status
     * only shows the send message. Either way, the keyboard goes back to plain-comment mode.
     */
    private void setCommentReplyMessage(CommentReply.Comment comment, int position) {
        ProgressDialog.dismiss(TAG);

        if (comment.getStatus() == 1) {
            mAdapter.changeReplyNum(position, comment);
        } else {
            showSuccMessage(getResources().getString(R.string.send_comment_ok));
        }

        mKeyboardFragment.hideEmoji();
        forBack.setVisibility(View.GONE);
        mKeyboardFragment.setCommonMsg();
        addComment();
    }

    /**
     * 评论删除成功
     */
    @Override
    public void onUpdateUiDatas() {
        mAllCommentCount--;
        txtCommit.setText("全部评论(" + mAllCommentCount + ")");
    }


    private void initDataSource(){

    }
}
