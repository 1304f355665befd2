/*
 * Shows one circle post, loaded by the "id" intent extra, together with its paged comments, and
 * lets the user like the post or a comment, post a comment, and reply to comments.
 * getDynamicDetail fetches the post and then calls getCommentList; setShowView fills the header
 * and picks either a looping video or an image banner. A single KeyboardSimpleFragment serves
 * every text input, and its send handler is swapped between comment mode (addComment) and the two
 * reply modes. Every write action stores a one-shot handler in the static
 * TrafficRadioApplication.onLoginInterface and then calls UserInfo.isSyncLogin; each handler
 * clears that slot before it acts.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.common.CommonCommentAdapter;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.myaward.BannerImageHolderView;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.PicAttr;
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.net.model.TopicDetail;
import com.galmedex.tr897.net.model.TopicList;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.support.NoUIVideoPlayer;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AdBannerUtils;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.ScreenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the comment adapter's listener: addReply answers a top-level comment,
 * setOnAddParentCommentReply answers a reply inside a comment, and onUpdateUiDatas runs after a
 * comment is deleted.
 */
public class HmCircleDetailActivity extends BaseActivity implements CommonCommentAdapter.OnAddReplyListener, CommonReplayAdapter.OnAddParentCommentReplyListener, CommonCommentAdapter.OnDeleteMsgSuccessListener{

    /**
     * Used as the ProgressDialog key, so each show(TAG) is paired with dismiss(TAG).
     */
    private final static String TAG = HmCircleDetailActivity.class.getName();
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout swipeRefreshView;
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;
    @BindView(R.id.keyboard_bottom)
    FrameLayout keyboard_bottom;
    @BindView(R.id.for_back)
    View forBack;
    @BindView(R.id.tv_content_title)
    TextView tv_content_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_scan)
    TextView tv_scan;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like)
    AutoLinearLayout llLike;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.container_banner)
    ConvenientBanner<String> convenientBanner;
    @BindView(R.id.zhibo_mediaplayer)
    NoUIVideoPlayer mMediaPlayer;

    /**
     * 1-based comment page. It is reset to 1 on refresh, after a new comment and in onNewIntent.
     * Page 1 replaces the adapter data and any higher page appends to it.
     */
    private int page = 1;
    /**
     * Overwritten with the server's count on every page load, raised by one after a successful
     * comment and lowered by one in onUpdateUiDatas.
     */
    private int allCommentCount;//当前评论总数
    private CommonCommentAdapter commentAdapter;
    private KeyboardSimpleFragment keyboardFragment;
    /**
     * Like count shown for the post. It is seeded from dynamicDetail.like and then adjusted by one
     * on each successful like or unlike, without a reload.
     */
    private int countLike = 0;
    /**
     * Set by the keyboard fragment's add-show listener. While it is true, hiding the soft keyboard
     * keeps the current send mode instead of switching back to comment mode.
     */
    private boolean emojiShow = false;
    /**
     * Sent as domainId when fetching the post, fetching comments and posting a comment.
     */
    private String topicId = "";
    /**
     * First ";"-separated entry of the post's subject, passed as "title" to the topic screen.
     */
    private String topicName = "";
    /**
     * Stays null until the detail request succeeds. Liking the post, posting a comment and the
     * video lifecycle calls all check it first.
     */
    private TopicList.TopicBean dynamicDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hm_circle_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, false);
        // The order matters: initView creates commentAdapter, which initFragment then registers
        // listeners on, and initFragment creates keyboardFragment, which addComment needs.
        initDataSource();
        initView();
        initData();
        initFragment();
        addComment();
    }

    private void initView() {
        commentAdapter = new CommonCommentAdapter(this);
        mRecyclerView.setAdapter(commentAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);
        // Pull-to-refresh reloads the whole post, and that reload then loads comment page 1 again.
        // Load-more only fetches the next comment page.
        swipeRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getDynamicDetail();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getCommentList();
            }
        });
    }

    private void initData() {
        UserInfo.instance(this).load();
        topicId = getIntent().getStringExtra("id");
        // A missing or empty id sends no request, so the screen stays empty.
        if (!TextUtils.isEmpty(topicId)) getDynamicDetail();
    }

    @OnClick({R.id.rl_back, R.id.rl_topic, R.id.ll_like, R.id.rl_add})
    public void onClick(View v) {
        // When util.check reports true for this view id, the click is dropped.
        if (util.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.rl_topic:
                // The guard tests topicId, while the extra passed on is topicName, which stays
                // empty until setShowView finds a subject.
                if (TextUtils.isEmpty(topicId)) return;
                Intent intent = new Intent(this, HmCircleTopicDetailActivity.class);
                intent.putExtra("title", topicName);
                startActivity(intent);
                break;
            case R.id.ll_like:
                // Type 2 with position 0 targets the post itself rather than a comment row. isLike
                // 1 leads to an unlike, and any other value leads to a like.
                TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                    // The handler clears the static slot before it does anything, so a later login
                    // cannot replay this like.
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) return;
                    if (ObjectUtils.notEmpty(dynamicDetail)) {
                        if (dynamicDetail.isLike == 1) {
                            cancelLike(2, 0, String.valueOf(dynamicDetail.id), String.valueOf(7), info);
                        } else {
                            addLike(2, 0, String.valueOf(dynamicDetail.id), String.valueOf(7), info);
                        }
                    }
                };
                UserInfo.isSyncLogin(this);
                break;
        }
    }

    /**
     * Adds the keyboard fragment and wires the overlay (forBack), the keyboard callbacks and the
     * adapter callbacks. It must run after initView because it uses commentAdapter.
     */
    private void initFragment() {
        keyboardFragment = KeyboardSimpleFragment.instance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.keyboard_bottom, keyboardFragment);
        transaction.show(keyboardFragment);
        transaction.commit();
        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                // Waits 200 ms and then asks isEmojiShow: if the emoji panel has taken the
                // keyboard's place, the overlay stays visible, otherwise it is hidden.
                new Handler().postDelayed(() -> {
                    if (keyboardFragment.isEmojiShow()) {
                        forBack.setVisibility(View.VISIBLE);
                    } else {
                        forBack.setVisibility(View.GONE);
                    }
                }, 200);

                // Closing the keyboard without the emoji panel ends any reply in progress.
                // setCommonMsg and addComment put the input back into top-level comment mode.
                if (!emojiShow) {
                    keyboardFragment.setCommonMsg();
                    addComment();
                }
            }
        });
        keyboardFragment.setOnKeyboardAddShowListener((isShow) -> {
            emojiShow = isShow;
            forBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        forBack.setOnClickListener((v -> {
            // Tapping the overlay resets the input, closes the emoji panel and the keyboard, and
            // returns to comment mode.
            if (keyboardFragment != null) {
                keyboardFragment.resetKeyboard();
                keyboardFragment.hideEmoji();
                keyboardFragment.hideSoftInput();
                addComment();
            }
        }));
        commentAdapter.setOnAddReplyListener(this);
        commentAdapter.setOnAddParentCommentReplyListener(this);
        commentAdapter.setOnDeleteMsgSuccessListener(this);
        // Comment likes use type 1 with the row position, so only that adapter row changes. A
        // getUserLike value of "0" leads to a like, and any other value to an unlike.
        commentAdapter.setOnClickLisener((pos, info) -> {
            TrafficRadioApplication.onLoginInterface = (isLogin, infomation) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!isLogin) return;
                if ("0".equals(info.getUserLike())) {
                    addLike(1, pos, String.valueOf(info.getId()), String.valueOf(11), infomation);
                } else {
                    cancelLike(1, pos, String.valueOf(info.getId()), String.valueOf(11), infomation);
                }
            };
            UserInfo.isSyncLogin(this);
        });
    }

    /**
     * The request map is the same for posts and comments; only domainId and classId differ. On
     * success, type 1 updates adapter row pos, and any other type marks the post liked, switches
     * the icon and colour, and raises countLike by one. onMsg is empty, so a failed request
     * changes nothing on screen.
     */
    private void addLike(int type, int pos, String domainId, String classId, UserInfo info) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());
        CommentHelper.like(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (type == 1) {
                    commentAdapter.changeLikeState(pos, true);
                } else {
                    dynamicDetail.isLike = 1;
                    ivLike.setImageResource(R.mipmap.ic_hm_circle_supported);
                    tvLike.setTextColor(Color.parseColor("#FE6632"));
                    tvLike.setText(String.valueOf(++countLike));
                }
            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }

    /**
     * Mirror of addLike: on success, type 1 clears the like on row pos, and any other type marks
     * the post unliked, restores the icon and colour, and lowers countLike by one, for example
     * from 5 to 4.
     */
    private void cancelLike(int type, int pos, String domainId, String classId, UserInfo info) {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", classId);
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());
        CommentHelper.cancelLike(map, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (type == 1) {
                    commentAdapter.changeLikeState(pos, false);

                } else {
                    dynamicDetail.isLike = 0;
                    ivLike.setImageResource(R.mipmap.ic_hm_circle_support);
                    tvLike.setTextColor(Color.parseColor("#ABB3B9"));
                    tvLike.setText(String.valueOf(--countLike));
                }
            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }

    /**
     * Installs the top-level comment send handler. Content is checked before login is asked for:
     * empty text gets a prompt, and more than 500 characters is rejected, so 500 characters pass
     * and 501 do not.
     */
    private void addComment() {
        keyboardFragment.setOnSendClickListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(this, "请输入内容");
            } else {
                if (content.length() > 500) {
                    ToastUtils.showShortToast(this, getResources().getString(R.string.comment_context_long));
                    return;
                }

                TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) return;
                    addComment(content, info);
                };
                UserInfo.isSyncLogin(this);
            }
        });
    }

    private void addComment(String content, UserInfo info) {
        // Returns silently while the post is unloaded, because its title is sent as domainTitle.
        if (dynamicDetail == null) return;
        ProgressDialog.instance(this, TAG).show();
        Map<String, String> map = new HashMap<>();
        map.put("domainId", topicId);
        map.put("domainTitle", dynamicDetail.title);
        map.put("userId", String.valueOf(info.getId()));
        map.put("userName", info.getNickname());
        map.put("phone", info.getPhone());
        map.put("userPic", info.getHeadPic());
        map.put("content", content);
        map.put("classId", String.valueOf(7));
        map.put("fatherClassId", String.valueOf(7));
        map.put("picUrl", "");
        map.put("videoUrl", "");
        map.put("videoImageUrl", "");
        map.put("voiceUrl", "");
        map.put("voiceLength", "");
        map.put("videoHeight", "");
        map.put("videoWidth", "");
        // On success the list is reloaded from page 1, so the new comment arrives from the server
        // rather than being inserted locally. The empty view is hidden first in case this is the
        // first comment.
        CommentHelper.addComment(map, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(HmCircleDetailActivity.this, msg);
                ProgressDialog.dismiss(TAG);
            }

            @Override
            public void onSuccess(CommentListResult result) {
                ProgressDialog.dismiss(TAG);
                allCommentCount++;
                if (llNoData.getVisibility() == View.VISIBLE) llNoData.setVisibility(View.GONE);
                showSuccMessage("评论成功");
                keyboardFragment.hideEmoji();
                forBack.setVisibility(View.GONE);
                page = 1;
                getCommentList();
            }
        });
    }

    /**
     * On success it stores bean.domain and starts getCommentList before filling the header. The
     * refresh spinners are then finished by the comment list callbacks, so a null bean must finish
     * them here.
     */
    private void getDynamicDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", topicId);
        map.put("userId", String.valueOf(UserInfo.instance(this).getId()));
        CircleHelper.getTopicDetail(map, new DataSource.CallTypeBack<TopicDetail>() {
            @Override
            public void onMsg(int code, String msg) {
                swipeRefreshView.finishRefresh();
                swipeRefreshView.finishLoadMore();
                ToastUtil.showShortToast(HmCircleDetailActivity.this, msg);
            }

            @Override
            public void onSuccess(TopicDetail bean) {
                if (bean == null) {
                    swipeRefreshView.finishRefresh();
                    swipeRefreshView.finishLoadMore();
                    return;
                }
                // Replacing dynamicDetail here is what the like buttons, comment posting and the
                // video lifecycle calls will use from now on.
                dynamicDetail = bean.domain;
                getCommentList();
                setShowView();
            }
        });
    }

    private void setShowView() {
        if (dynamicDetail == null) return;
        tv_content_title.setText(dynamicDetail.title);
        tv_content.setText(dynamicDetail.content);
        tv_scan.setText(String.valueOf(dynamicDetail.viewCount));
        countLike = dynamicDetail.like;
        tvLike.setText(String.valueOf(countLike));
        if (!TextUtils.isEmpty(dynamicDetail.subject)) {
            // Only the first entry is used: "a;b" gives "a". A subject made only of separators,
            // such as ";;", splits into an empty array and hides the topic label.
            List<String> itemList = Arrays.asList(dynamicDetail.subject.split(";"));
            if (itemList.size() > 0) {
                tv_topic.setVisibility(View.VISIBLE);
                topicName = itemList.get(0);
                tv_topic.setText(itemList.get(0));
            } else {
                tv_topic.setVisibility(View.GONE);
            }
        }
        // Only the liked state is drawn here; the unliked look comes from the layout.
        if (dynamicDetail.isLike == 1) {
            ivLike.setImageResource(R.mipmap.ic_hm_circle_supported);
            tvLike.setTextColor(Color.parseColor("#FE6632"));
        }
        // The media area is square by default. When the first picture reports a non-zero width and
        // height, its aspect ratio is kept with integer division: a 1080-pixel screen and an
        // 800x600 picture give 1080*600/800 = 810.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int height = screenWidth;
        if (dynamicDetail.picAttributes != null && dynamicDetail.picAttributes.size() > 0) {
            PicAttr picAttr = dynamicDetail.picAttributes.get(0);
            if (picAttr != null && picAttr.height != 0 && picAttr.width != 0)
                height = screenWidth * picAttr.height / picAttr.width;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // A non-empty videoUrl shows the player and hides the banner. Otherwise the banner is
        // shown with the same height.
        if (!TextUtils.isEmpty(dynamicDetail.videoUrl)) {
            //视频
            convenientBanner.setVisibility(View.GONE);
            mMediaPlayer.setLayoutParams(layoutParams);
            mMediaPlayer.setVisibility(View.VISIBLE);
            playVideo(dynamicDetail);
        } else {
            //图片

            mMediaPlayer.setVisibility(View.GONE);
            convenientBanner.setVisibility(View.VISIBLE);
            convenientBanner.setLayoutParams(layoutParams);
            // The banner is only given pages when picUrls has entries; with no pictures it stays
            // visible and empty at the computed height.
            if (dynamicDetail.picUrls != null && dynamicDetail.picUrls.size() > 0) {
                convenientBanner.setPages(
                        BannerImageHolderView::new, dynamicDetail.picUrls)
                        .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            //监听翻页事件
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                AdBannerUtils.setConvenientBannerShow(convenientBanner, dynamicDetail.picUrls.size());
            }
        }
    }

    private void playVideo(TopicList.TopicBean info) {
        if (info == null) {
            return;
        }
        // The video loops and starts as soon as the header is filled.
        mMediaPlayer.setLooping(true);
        mMediaPlayer.setUp(info.videoUrl, true, "");
        mMediaPlayer.startPlayLogic();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reusing this activity for another post clears the old detail, count and page before loading
        // the new id. An intent without an id leaves the screen unloaded.
        if (intent != null) {
            dynamicDetail = null;
            allCommentCount = 0;
            page = 1;
            topicId = intent.getStringExtra("id");
            if (!TextUtils.isEmpty(topicId)) getDynamicDetail();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback is resumed only when the post's mediaType is "2", while onPause pauses for any
        // post.
        if (dynamicDetail != null) {
            if ("2".equals(dynamicDetail.mediaType))
                GSYVideoManager.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All players are released only when the loaded post's mediaType is "2".
        if (dynamicDetail != null) {
            if ("2".equals(dynamicDetail.mediaType))
                GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public View getRootView() {
        // Gives BaseActivity the view with id root_view.
        return findViewById(R.id.root_view);
    }

    /**
     * Requests 20 comments for the current page. Both refresh and load-more spinners are finished
     * on success and on error, so either gesture ends.
     */
    private void getCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("domainId", topicId);
        map.put("classId", String.valueOf(7));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(map, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                swipeRefreshView.finishRefresh();
                swipeRefreshView.finishLoadMore();
            }

            @Override
            public void onSuccess(CommentListResult result) {
                swipeRefreshView.finishRefresh();
                swipeRefreshView.finishLoadMore();
                if (result == null) return;
                setCommentData(result);

            }
        });
    }

    /**
     * The total count is taken from each response. Page 1 replaces the rows and later pages append
     * them, so page 2 adds up to 20 rows after the first 20. A count of 0 clears the adapter and
     * shows the empty view.
     */
    private void setCommentData(CommentListResult result) {
        allCommentCount = result.getCount();
        if (allCommentCount == 0) {
            commentAdapter.clearData();
            llNoData.setVisibility(View.VISIBLE);
        }
        if (page == 1) {
            commentAdapter.setData(result.getCommentList());
        } else {
            commentAdapter.addData(result.getCommentList());
        }
    }

    /**
     * Prefills the input with the target author's name and installs a reply send handler in place
     * of the comment one. The 500-character check runs only after login, with the progress dialog
     * already shown, and dismisses it again.
     */
    @Override
    public void addReply(CommentInfo info, int position) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(info.getUserName());
        keyboardFragment.setOnSendClickListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(this, "请输入内容");
            } else {
                TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) return;
                    ProgressDialog.instance(this, TAG).show();
                    if (content.length() > 500) {
                        ProgressDialog.dismiss(TAG);
                        ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                        return;
                    }

                    Map<String, String> map = new HashMap<>();
                    // parentLevel "0" with the comment's own id marks a reply made directly to a
                    // top-level comment.
                    map.put("commentId", String.valueOf(info.getId()));
                    map.put("userId", String.valueOf(userInfo.getId()));
                    map.put("userNickname", userInfo.getNickname());
                    map.put("userPic", userInfo.getHeadPic());
                    map.put("content", content);
                    map.put("parentUserId", String.valueOf(info.getUserId()));
                    map.put("parentUserNickname", info.getUserName());
                    map.put("orgChannelId", "6");
                    map.put("classId", String.valueOf(28));//28是评论的回复
                    map.put("parentLevel", "0");
                    CommentHelper.addCommentReplay(map, new DataSource.CallTypeBack<ReplyModel>() {
                        @Override
                        public void onMsg(int code, String msg) {
                            ProgressDialog.dismiss(TAG);
                        }

                        @Override
                        public void onSuccess(ReplyModel reply) {
                            ProgressDialog.dismiss(TAG);
                            // The reply is added to the list locally at the tapped position, so
                            // the list is not reloaded.
                            setCommentReplyMessage(reply.domain, position);
                            showSuccMessage(getResources().getString(R.string.send_comment_ok));
                        }
                    });
                };
                UserInfo.isSyncLogin(this);
            }
        });
    }

    /**
     * Status 1 copies the returned reply into a new Comment and adds it to row pos through
     * changeReplyNum; any other status only shows the success message. In both cases the input
     * returns to top-level comment mode.
     */
    private void setCommentReplyMessage(CommentReply.Comment comment, int pos) {
        ProgressDialog.dismiss(TAG);
        if (comment.getStatus() == 1) {
            CommentReply.Comment item = new CommentReply.Comment();
            item.setCommentId(comment.getCommentId());
            item.setContent(comment.getContent());
            item.setId(comment.getId());
            item.setParentLevel(comment.getParentLevel());
            item.setParentUserId(comment.getParentUserId());
            item.setParentUserNickName(comment.getParentUserNickName());
            item.setUserId(comment.getUserId());
            item.setUserNickName(comment.getUserNickName());
            item.setUserPic(comment.getUserPic());
            commentAdapter.changeReplyNum(pos, item);
        } else {
            showSuccMessage(getResources().getString(R.string.send_comment_ok));
        }
        keyboardFragment.hideEmoji();
        forBack.setVisibility(View.GONE);
        keyboardFragment.setCommonMsg();
        addComment();
    }

    /**
     * Runs after a comment is deleted. When the count drops to 0 the empty view is shown; the
     * adapter has already removed the row.
     */
    @Override
    public void onUpdateUiDatas() {
        allCommentCount--;
        if (allCommentCount == 0) {
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replies to a reply inside a comment. commentId is the reply's parent comment id, the parent
     * user is the reply's author, and parentLevel is "1".
     */
    @Override
    public void setOnAddParentCommentReply(int pos, CommentReply.Comment comment) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(comment.getUserNickName());
        keyboardFragment.setOnSendClickListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(this, "请输入内容");
            } else {
                TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) return;
                    ProgressDialog.instance(this, TAG).show();
                    Map<String, String> map = new HashMap<>();
                    map.put("commentId", String.valueOf(comment.getCommentId()));
                    map.put("userId", String.valueOf(info.getId()));
                    map.put("userNickname", info.getNickname());
                    map.put("userPic", info.getHeadPic());
                    map.put("content", content);
                    map.put("parentUserId", String.valueOf(comment.getUserId()));
                    map.put("parentUserNickname", comment.getUserNickName());
                    map.put("orgChannelId", "6");
                    map.put("classId", String.valueOf(28));
                    map.put("parentLevel", "1");
                    CommentHelper.addCommentReplay(map, new DataSource.CallTypeBack<ReplyModel>() {
                        @Override
                        public void onMsg(int code, String msg) {
                            ProgressDialog.dismiss(TAG);
                        }

                        @Override
                        public void onSuccess(ReplyModel reply) {
                            ProgressDialog.dismiss(TAG);
                            // The new reply goes into the same row position the user tapped.
                            setCommentReplyMessage(reply.domain, pos);
                            showSuccMessage(getResources().getString(R.string.send_comment_ok));
                        }
                    });
                };
                UserInfo.isSyncLogin(this);
            }
        });
    }
    /**
     * Called first in onCreate; with an empty body it sets nothing up.
     */
    private void initDataSource() {
    }
}
