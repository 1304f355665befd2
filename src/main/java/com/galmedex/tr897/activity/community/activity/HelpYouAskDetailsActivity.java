/*
 * Shows one expert's "help you ask" entry and its comments, and lets the user like, comment with
 * text, voice, video or images, and reply to comments. The entry's classId and domainId come from
 * the launching Intent. onCreate loads the expert header and page 1 of the comments, installs a
 * shared KeyboardFragment, wires its media rules and then installs the send listener for new
 * top-level comments. Reply handlers swap that send listener for a reply-specific one, and
 * setCommentReplyMessage reinstalls the top-level one after a reply succeeds. A media comment goes
 * through login, the filePaths upload, setParamsByUrl sorting the returned URLs into the four URL
 * fields, the comment post and then resetUrl.
 */
package com.galmedex.tr897.activity.community.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.community.adapter.HelpYouAskZhuanJiaAdapter;
import com.galmedex.tr897.activity.community.adapter.ReplyOfHelpYouAskAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.model.ExpertDetail;
import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.support.KeyboardFragment;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own listener for pull-to-refresh and load-more, for the adapter's reply
 * buttons on comments and on nested replies, and for its delete-success callback.
 */
public class HelpYouAskDetailsActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener, HelpYouAskZhuanJiaAdapter.OnAddReplyListener, ReplyOfHelpYouAskAdapter.OnAddParentCommentReplyListener, HelpYouAskZhuanJiaAdapter.OnDeleteMsgSuccessListener {
    @BindView(R.id.iv_no_data)
    ImageView mIvNoData;
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private HelpYouAskZhuanJiaAdapter mAdapter;
    /**
     * Key passed to every ProgressDialog.instance(...).show() and ProgressDialog.dismiss(...) call
     * here, so each show is closed by a dismiss with the same key.
     */
    private static final String TAG = "HelpYouFindDetailsActivity";
    @BindView(R.id.for_back)
    View forBack;
    /**
     * Single keyboard and media panel shared by new comments and replies; whichever send listener
     * was set on it last decides what a send does.
     */
    public KeyboardFragment mKeyboardFragment;
    /**
     * Created in initEvent and reused for every voice preview: reset, then given the new source
     * each time play is tapped.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Sent as both classId and fatherClassId on new comments and as classId on replies; the
     * comment list request uses the literal 39 instead.
     */
    private String classId;
    /**
     * Expert loaded by getExpertDetails; stays null until that succeeds, so addComment falls back
     * to an empty domainTitle.
     */
    private ExpertList.ExpertBean model;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    private String domainId;
    /**
     * Taken from the expert details; while it is null the share button does nothing.
     */
    private ShareConfig shareConfig;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    /**
     * One-based page of the comment list: reset to 1 on refresh and after posting a comment, and
     * incremented by onLoadMore.
     */
    private int page = 1;
    /**
     * Local files waiting for upload, in the order audio, video thumbnail, video, images; cleared
     * when the upload succeeds or fails.
     */
    private List<String> filePaths = new ArrayList<>();
    /**
     * URLs sorted out of an upload result by setParamsByUrl and passed to the comment post; empty
     * string means "none", and resetUrl clears them after each post response because picUrl is
     * appended to.
     */
    private String picUrl = "", videoUrl = "", voiceUrl = "", videoImageUrl = "";
    private long maxId;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_zhuanjia_name)
    TextView tvZhuanjiaName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_zhicheng)
    TextView tvZhicheng;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.mRefreshLayout)
    SuperSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.ll_bg)
    AutoLinearLayout mLlBg;
    @BindView(R.id.rl_item_bg)
    AutoRelativeLayout mRlItemBg;
    @BindView(R.id.rl_zhuanjia_head_border)
    AutoRelativeLayout mRlZhuanjiaHeadBorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_you_ask_details);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, false);
        initView();
        getData();
        getExpertDetails();
        getCommentList();
        initKeyboard();
        initEvent();
        addComment();
    }

    /**
     * 初始化键盘界面
     */
    private void initKeyboard() {
        // The fragment is created and committed into keyboard_bottom before its listeners are set,
        // so later code can assume mKeyboardFragment is non-null.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mKeyboardFragment = KeyboardFragment.newInstance();
        mKeyboardFragment.setAllowSpeak(true);
        transaction.replace(R.id.keyboard_bottom, mKeyboardFragment);
        transaction.commit();
        mKeyboardFragment.setSoftKeyboardChangeListener(new KeyboardFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // forBack is shown whenever the keyboard, emoji or add-media panel is open;
                // tapping it closes all of them.
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                // Rechecks after a 110 ms delay: if the emoji panel is showing at that moment
                // forBack stays visible, otherwise it is hidden.
                new Handler().postDelayed(() -> {
                    if (mKeyboardFragment.isEmojiShow()) {
                        forBack.setVisibility(View.VISIBLE);
                    } else {
                        forBack.setVisibility(View.GONE);
                    }
                }, 110);

            }
        });
        mKeyboardFragment.setKeyboardAddviewShowChangeListener(isShow -> {
            if (isShow) {
                forBack.setVisibility(View.VISIBLE);
            } else {
                forBack.setVisibility(View.GONE);
            }
        });
        forBack.setOnClickListener(v -> {
            // Resets the keyboard, then hides the emoji panel and the soft input, leaving no input
            // panel open.
            if (mKeyboardFragment != null) {
                mKeyboardFragment.resetKeyboard();
                mKeyboardFragment.hideEmoji();
                mKeyboardFragment.hideSoftInput();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initView() {
        View baseView = findViewById(R.id.base_view);
        setTitle((TextView) baseView.findViewById(R.id.tv_title), "帮你问");
        baseView.findViewById(R.id.rl_back).setOnClickListener(v -> onBackPressed());
        // Mourning mode grays the page: two backgrounds get the gray color, and the header image,
        // the avatar border and the no-data image get a grayscale color filter.
        if (BaseApplication.isMournModel) {
            mScrollView.setBackgroundColor(getResources().getColor(R.color.gray));
            mLlBg.setBackgroundColor(getResources().getColor(R.color.gray));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_help_ask_comment_top_bg);
            drawable.setColorFilter(Utils.getGrayMatrixColorFilter());
            mRlItemBg.setBackground(drawable);

            Drawable drawable2 = getResources().getDrawable(R.drawable.shape_head_blue_circle);
            drawable2.setColorFilter(Utils.getGrayMatrixColorFilter());
            mRlZhuanjiaHeadBorder.setBackground(drawable2);

            mIvNoData.setColorFilter(Utils.getGrayMatrixColorFilter());
        }

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_huodong_details_shage);
        // Uses OnDelayClickListener with 400 ms and builds the share data only from the loaded
        // shareConfig; the domainId is set as both id and domainId.
        ivRight.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View v) {
                if (shareConfig == null)
                    return;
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
        });
        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        mAdapter = new HelpYouAskZhuanJiaAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);

        mAdapter.setOnAddParentCommentReplyListener(this);
        mAdapter.setOnAddReplyListener(this);
        mAdapter.setOnDeleteMsgSuccessListener(this);
        // Like taps run only after the login check: the callback is stored in the static
        // TrafficRadioApplication.onLoginInterface and clears that field first so it runs once. A
        // userLike of "0" adds a like; any other value, null included, cancels it.
        mAdapter.setOnClickLisener((position, info) -> {
            TrafficRadioApplication.onLoginInterface = (success, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (success) {
                    if ("0".equals(info.getUserLike())) {//用户没有点赞
                        addLike(info, userInfo, position);
                    } else {
                        cancelLike(info, userInfo, position);
                    }
                }
            };
            UserInfo.isSyncLogin(HelpYouAskDetailsActivity.this);
        });
    }

    /**
     * 点赞
     *
     * @param info
     * @param userInfo
     * @param position
     */
    private void addLike(CommentInfo info, UserInfo userInfo, int position) {
        // The comment's own id is sent as domainId with classId 11, unlike the list request, which
        // uses the page's domainId and 39. On success only the row at the captured position
        // changes state; errors are ignored silently.
        Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(info.getId()));
        params.put("classId", String.valueOf(11));
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        CommentHelper.like(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object object) {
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
     * @param info
     * @param userInfo
     * @param position
     */
    private void cancelLike(CommentInfo info, UserInfo userInfo, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(info.getId()));
        params.put("classId", String.valueOf(11));
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        // Mirror of addLike with the same parameters; on success it marks the row at position as
        // not liked.
        CommentHelper.cancelLike(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                mAdapter.changeLikeState(position, false);
            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        // Requests 20 rows for the current page. Both outcomes stop the refresh and load-more
        // indicators; a null result leaves the list as it was.
        Map<String, String> map = new HashMap<>();
        map.put("domainId", domainId);
        map.put("classId", String.valueOf(39));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(20));
        CommentHelper.getCommentList(map, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onSuccess(CommentListResult commentListResult) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
                if (commentListResult == null) {
                    return;
                }
                setCommentData(commentListResult);
            }

            @Override
            public void onMsg(int code, String msg) {
                refreshAndLoadMoreUtils.setLoadMore(false);
                refreshAndLoadMoreUtils.setRefreshing(false);
            }
        });
    }

    private void setCommentData(CommentListResult commentListResult) {
        List<CommentInfo> commentinfo = commentListResult.getCommentList();
        // Page 1 replaces the adapter data and shows the no-data view when the list is empty; any
        // later page appends, e.g. after one onLoadMore page is 2 and its rows are added below the
        // first 20.
        if (page == 1) {
            mAdapter.setData(commentinfo);
            if (commentinfo.size() > 0) {
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
            refreshAndLoadMoreUtils.setRefreshing(false);
        } else {
            refreshAndLoadMoreUtils.setLoadMore(false);
            mAdapter.addData(commentinfo);
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Both extras may be absent, leaving classId and domainId null; they are used as they are
        // in every later request.
        Intent intent = getIntent();
        classId = intent.getStringExtra("classId");
        domainId = intent.getStringExtra("domainId");
    }


    /**
     * 获取数据
     */
    private void getExpertDetails() {
        Map<String, String> map = new HashMap<>();
        // The entry's domainId is sent as the expert id. Only a non-null domain updates model,
        // shareConfig and the header views; a failure shows the server message.
        map.put("id", domainId);
        CircleHelper.getExpertDetail(map, new DataSource.CallTypeBack<ExpertDetail>() {
            @Override
            public void onSuccess(ExpertDetail data) {
                if (data.domain != null) {
                    model = data.domain;
                    shareConfig = model.shareConfig;
                    GlideUtils.loadCircleHead(HelpYouAskDetailsActivity.this, model.headpic, ivHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
                    tvZhuanjiaName.setText(model.nickName);
                    tvAddress.setText(model.position);
                    tvZhicheng.setText(model.certificate);
                    Util.setHeadImageForVip(model.isHot, ivVip);
                }
            }

            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }
        });
    }

    /**
     * 初始化媒体监听事件
     */
    private void initEvent() {
        // The item-click listener vetoes a panel switch by returning false. Voice blocks text and
        // emoji, and text blocks voice, so a comment carries text or voice, not both. A video
        // blocks the camera, and images block the video button.
        mediaPlayer = new MediaPlayer();
        // 点击媒体监听
        mKeyboardFragment.setOnItemClickListener(item -> {
            ArrayList<String> imageList = mKeyboardFragment.getImageList();
            String videoPath = mKeyboardFragment.getVideoPath();
            mKeyboardFragment.getAudioPath();
            switch (item) {
                case TEXT:
                case EMOJI:
                    if (!TextUtils.isEmpty(mKeyboardFragment.getAudioPath())) {
                        Toast.makeText(HelpYouAskDetailsActivity.this, "添加语音后不能添加文字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
                case CAMERA:
                    if (!TextUtils.isEmpty(videoPath)) {
                        Toast.makeText(HelpYouAskDetailsActivity.this, "已添加视频", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
                case VOICE:
                    if (!TextUtils.isEmpty(mKeyboardFragment.getText())) {
                        Toast.makeText(HelpYouAskDetailsActivity.this, "添加文字后不能添加语音", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
                case VIDEO:
                    if (imageList.size() != 0) {
                        Toast.makeText(HelpYouAskDetailsActivity.this, "已添加图片", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
            }
            return true;
        });
        // 语音播放监听
        mKeyboardFragment.setOnPlayButtonCLickListener(voicePath -> {
            if (mediaPlayer.isPlaying()) {
                mKeyboardFragment.setVoicePlayButtonState(1);
                mediaPlayer.stop();
            } else {
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(voicePath);
                    mediaPlayer.setOnCompletionListener(mp -> mKeyboardFragment.setVoicePlayButtonState(1));
                    mediaPlayer.setOnPreparedListener(mp -> {
                        mediaPlayer.start();
                        mKeyboardFragment.setVoicePlayButtonState(0);
                        // Polls isPlaying once a second on the io scheduler and delivers the count
                        // on the main thread. For a 3.5 s clip it emits 1 at once, then 2, 3 and 4
                        // about a second apart; the loop ends when playback stops and onCompleted
                        // resets the shown time to 0.
                        Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
                            int count = 0;
                            while (mediaPlayer.isPlaying()) {
                                subscriber.onNext(++count);
                                SystemClock.sleep(1000);
                            }
                            subscriber.onCompleted();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<Integer>() {
                                    @Override
                                    public void onCompleted() {
                                        mKeyboardFragment.setVoicePlayTime(0);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {

                                    }

                                    @Override
                                    public void onNext(Integer time) {
                                        mKeyboardFragment.setVoicePlayTime(time);
                                    }
                                });
                    });
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        // 媒体按钮切换监听
        mKeyboardFragment.setOnItemChangeListener(item -> {
            // 切换时停止语音播放
            if (item != KeyboardFragment.Item.VOICE) {
                // Leaving the voice panel stops any preview so audio does not keep playing behind
                // another panel; the null check guards a change event arriving before initEvent
                // has created the player.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mKeyboardFragment.setVoicePlayButtonState(1);
                }
            }
        });

    }


    /**
     * 发送监听
     */
    private void addComment() {
        // Default send handler for new top-level comments; replies replace it and
        // setCommentReplyMessage restores it by calling this method again.
        mKeyboardFragment.setOnSendClickListener((text, audioPath, audioLen, videoPath, thumbPath, imageList) -> {
            Log.e("wh", "text:" + text);
            Log.e("wh", "audioPath:" + audioPath);
            Log.e("wh", "audioLen:" + audioLen);
            Log.e("wh", "videoPath:" + videoPath);
            Log.e("wh", "thumbPath:" + thumbPath);
            Log.e("wh", "imageList:" + Arrays.toString(imageList.toArray()));
            // A send is rejected only when text, audio, video and images are all empty.
            if (TextUtils.isEmpty(text) && TextUtils.isEmpty(audioPath) && TextUtils.isEmpty(videoPath) && imageList.size() == 0) {
                ToastUtils.showShortToast(this, "请输入内容");
                return;
            }

            TrafficRadioApplication.onLoginInterface = (success, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!success) {
                    return;
                }
                // Text alone posts straight away with mediaType "0"; any media is uploaded first,
                // and the text is posted together with the uploaded URLs.
                if (TextUtils.isEmpty(audioPath) && TextUtils.isEmpty(videoPath) && imageList.size() == 0) {
                    Log.e("wh", "走文字评论");
                    addComment(text, userInfo, "", "0", "", "", "", "");
                } else {
                    if (!TextUtils.isEmpty(audioPath)) {
                        filePaths.add(audioPath);
                    }
                    if (!TextUtils.isEmpty(videoPath)) {
                        // The thumbnail is queued together with the video, so a video upload
                        // always returns at least two URLs and setParamsByUrl takes its multi-URL
                        // branch.
                        filePaths.add(thumbPath);
                        filePaths.add(videoPath);
                    }
                    if (imageList.size() > 0) {
                        filePaths.addAll(imageList);
                    }
                    upLoadMultifile(text, userInfo, String.valueOf(audioLen));
                }
            };
            UserInfo.isSyncLogin(this);
        });
    }

    /**
     * 发表评论
     *
     * @param content
     */

    private void addComment(String content, UserInfo userInfo, String voiceLength, String mediaType, String picUrl, String videoUrl, String voiceUrl, String videoImageUrl) {
        // Builds the comment post from the current user, the entry's ids and the already uploaded
        // URLs; videoHeight and videoWidth are always sent empty.
        ProgressDialog.instance(HelpYouAskDetailsActivity.this, TAG).show();
        Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(domainId));
        params.put("domainTitle", model == null ? "" : model.nickName);
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        params.put("phone", userInfo.getPhone());
        params.put("userPic", userInfo.getHeadPic());
        params.put("content", content);
        params.put("classId", classId);
        params.put("fatherClassId", classId);
        params.put("picUrl", picUrl);
        params.put("videoUrl", videoUrl);
        params.put("voiceUrl", voiceUrl);
        params.put("videoImageUrl", videoImageUrl);
        params.put("voiceLength", voiceLength);
        params.put("videoHeight", "");
        params.put("videoWidth", "");


        CommentHelper.addComment(params, new DataSource.CallTypeBack<CommentListResult>() {

            @Override
            public void onSuccess(CommentListResult commentListResult) {
                // On success the URL fields are cleared, the panels close and page 1 is reloaded,
                // so the new comment appears with the server's data.
                ProgressDialog.dismiss(HelpYouAskDetailsActivity.this.TAG);
                resetUrl();
                forBack.setVisibility(View.GONE);
                mKeyboardFragment.hideEmoji();
                showSuccMessage("评论成功");
                page=1;
                getCommentList();
            }

            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(HelpYouAskDetailsActivity.this, msg);
                // URLs are also cleared on failure, so a retry does not carry stale or duplicated
                // image URLs in picUrl.
                resetUrl();
                ProgressDialog.dismiss(HelpYouAskDetailsActivity.this.TAG);
            }

        });
    }

    /**
     * 上传文件
     *
     * @param content
     * @param userInfo
     * @param voiceLength
     */
    private void upLoadMultifile(String content, UserInfo userInfo, String voiceLength) {
        ProgressDialog.instance(HelpYouAskDetailsActivity.this, TAG).show();
        // Uploads every queued path under "other" and joins the returned URLs with commas,
        // dropping the last comma. For example ["a.amr", "b.jpg"] becomes "a.amr,b.jpg". filePaths
        // is cleared on both outcomes so the next send does not upload old files again.
        MultiFileUpLoadUtils.sendMultipart("other", filePaths, new UploadCallback() {
            @Override
            public void onSuccess(List<String> strings) {
                StringBuilder data = new StringBuilder();
                for (String str : strings) {
                    data.append(str);
                    data.append(",");
                }
                String multiUrl = data.substring(0, data.length() - 1);
                filePaths.clear();
                ProgressDialog.dismiss(HelpYouAskDetailsActivity.this.TAG);
                setParamsByUrl(multiUrl, content, userInfo, voiceLength);
            }

            @Override
            public void onFail(String errorMessage) {
                filePaths.clear();
                ToastUtils.showShortToast(HelpYouAskDetailsActivity.this, "上传失败");
                ProgressDialog.dismiss(HelpYouAskDetailsActivity.this.TAG);
            }
        });
    }

    /**
     * 分类封装参数
     *
     * @param multiUrl
     * @param content
     * @param userInfo
     * @param voiceLength
     */
    private void setParamsByUrl(String multiUrl, String content, UserInfo userInfo, String voiceLength) {


        // Sorts uploaded URLs by substring match. The .amr and .mp4 checks are case-sensitive; the
        // image checks lowercase the URL first.
        if (!multiUrl.contains(",")) {// 只有一个值
            // A single URL is either a voice file, which goes to voiceUrl, or one image, which
            // goes to picUrl.
            if (multiUrl.contains(".amr")) {//是语音
                voiceUrl = multiUrl;
            }
            if (multiUrl.toLowerCase().contains(".jpg") || multiUrl.toLowerCase().contains(".gif")
                    || multiUrl.toLowerCase().contains(".jpeg") || multiUrl.toLowerCase().contains(".bmp")
                    || multiUrl.toLowerCase().contains(".tif") || multiUrl.toLowerCase().contains(".png")) {//是图片
                picUrl = multiUrl;
            }

        } else {// 多个值
            String[] multiUrls = multiUrl.split(",");
            // With a video, the image URL is taken as the video thumbnail, so "t.jpg,v.mp4" gives
            // videoImageUrl "t.jpg" and videoUrl "v.mp4".
            if (multiUrl.contains(".mp4")) {
                for (int i = 0; i < multiUrls.length; i++) {
                    if (multiUrls[i].contains(".mp4")) {
                        videoUrl = multiUrls[i];
                        continue;
                    }
                    if (multiUrls[i].toLowerCase().contains(".jpg") || multiUrls[i].toLowerCase().contains(".gif")
                            || multiUrls[i].toLowerCase().contains(".jpeg") || multiUrls[i].toLowerCase().contains(".bmp")
                            || multiUrls[i].toLowerCase().contains(".tif") || multiUrls[i].toLowerCase().contains(".png")) {
                        videoImageUrl = multiUrls[i];
                        continue;
                    }
                    if (multiUrls[i].contains(".amr")) {//是语音
                        voiceUrl = multiUrls[i];
                        continue;
                    }
                }
            } else {
                // Without a video, every image is appended to picUrl with a trailing comma that is
                // trimmed afterwards, so "a.jpg,b.png" gives picUrl "a.jpg,b.png".
                for (int i = 0; i < multiUrls.length; i++) {
                    if (multiUrls[i].contains(".amr")) {//是语音
                        voiceUrl = multiUrls[i];
                        continue;
                    }
                    if (multiUrls[i].toLowerCase().contains(".jpg") || multiUrls[i].toLowerCase().contains(".gif")
                            || multiUrls[i].toLowerCase().contains(".jpeg") || multiUrls[i].toLowerCase().contains(".bmp")
                            || multiUrls[i].toLowerCase().contains(".tif") || multiUrls[i].toLowerCase().contains(".png")) {//多图片
                        picUrl = picUrl + multiUrls[i] + ",";
                        continue;
                    }


                }
                if (picUrl.endsWith(",")) {
                    picUrl = picUrl.substring(0, picUrl.length() - 1);
                }
            }
        }

        // Voice wins the media type: any voiceUrl gives "1" with its length; a video without voice
        // gives "2"; images or nothing give "0". voiceLength is sent empty unless there is voice.
        if (!TextUtils.isEmpty(videoUrl)) {
            if (!TextUtils.isEmpty(voiceUrl)) {
                addComment(content, userInfo, voiceLength, "1", picUrl, videoUrl, voiceUrl, videoImageUrl);
            } else {
                addComment(content, userInfo, "", "2", picUrl, videoUrl, voiceUrl, videoImageUrl);
            }
        } else {
            if (!TextUtils.isEmpty(voiceUrl)) {
                addComment(content, userInfo, voiceLength, "1", picUrl, videoUrl, voiceUrl, videoImageUrl);
            } else {
                addComment(content, userInfo, "", "0", picUrl, videoUrl, voiceUrl, videoImageUrl);
            }
        }

    }

    /**
     * Must run between posts because setParamsByUrl only assigns or appends to these fields and
     * never clears them.
     */
    private void resetUrl() {
        picUrl = "";
        videoUrl = "";
        voiceUrl = "";
        videoImageUrl = "";
    }

    @Override
    public View getRootView() {
        // Returns the root_view element of this layout as the page's root view.
        return findViewById(R.id.root_view);
    }

    @Override
    public void onRefresh() {
        // Refresh always goes back to the first page; setCommentData then replaces the list.
        page=1;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // Increments the page before requesting, so a failed load still leaves page advanced.
        page++;
        getCommentList();
    }

    @Override
    public void addReply(CommentInfo info, int position) {
        mKeyboardFragment.setMediaVisibility(false);
        mKeyboardFragment.showSoftInput();
        mKeyboardFragment.addReplyMsg(info.getUserName());
        mKeyboardFragment.setOnSendClickListener((text, audioPath, audioLen, videoPath, thumbPath, imageList) -> {
            Log.e("wh", "text:" + text);
            Log.e("wh", "audioPath:" + audioPath);
            Log.e("wh", "audioLen:" + audioLen);
            Log.e("wh", "videoPath:" + videoPath);
            Log.e("wh", "thumbPath:" + thumbPath);
            Log.e("wh", "imageList:" + Arrays.toString(imageList.toArray()));
            if (TextUtils.isEmpty(text) && TextUtils.isEmpty(audioPath) && TextUtils.isEmpty(videoPath) && imageList.size() == 0) {
                ToastUtils.showShortToast(this, "请输入内容");
                return;
            }
            TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                @Override
                public void onLoginResult(boolean success, UserInfo userInfo) {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (success) {
                        ProgressDialog.instance(HelpYouAskDetailsActivity.this, TAG).show();
                        // The dialog is shown before the 500-character check and dismissed again
                        // when the text is longer, so nothing is sent.
                        if (text.length() > 500) {
                            ProgressDialog.dismiss(TAG);
                            ToastUtils.showShortToast(TrafficRadioApplication.getInstance(), TrafficRadioApplication.getInstance().getResources().getString(R.string.comment_context_long));
                            return;
                        }
                        // Media buttons come back only once the reply passes the length check and
                        // is about to be sent.
                        mKeyboardFragment.setMediaVisibility(true);
                        Map<String, String> params = new HashMap<>();
                        params.put("commentId", String.valueOf(info.getId()));
                        params.put("userId", String.valueOf(userInfo.getId()));
                        params.put("userNickname", userInfo.getNickname());
                        params.put("userPic", userInfo.getHeadPic());
                        params.put("content", text);
                        params.put("parentUserId", String.valueOf(info.getUserId()));
                        params.put("parentUserNickname", info.getUserName());
                        params.put("orgChannelId", "6");
                        params.put("classId", classId);
                        // parentLevel 0 marks a reply to the comment itself, with commentId set to
                        // that comment's id; the nested-reply handler below sends 1.
                        params.put("parentLevel", String.valueOf(0));
                        CommentHelper.addCommentReplay(params, new DataSource.CallTypeBack<ReplyModel>() {
                            @Override
                            public void onSuccess(ReplyModel commentReplyModel) {
                                ProgressDialog.dismiss(TAG);
                                // The reply returned by the server is inserted into the row at
                                // position without reloading the list; a failure only closes the
                                // dialog and keeps the reply listener.
                                setCommentReplyMessage(commentReplyModel.domain, position);
                                showSuccMessage(getResources().getString(R.string.send_comment_ok));
                            }

                            @Override
                            public void onMsg(int code, String msg) {
                                ProgressDialog.dismiss(TAG);
                            }
                        });
                    }
                }
            };
            UserInfo.isSyncLogin(HelpYouAskDetailsActivity.this);
        });
    }

    @Override
    public void setOnAddParentCommentReply(int position, CommentReply.Comment replayListBean) {
        mKeyboardFragment.showSoftInput();
        mKeyboardFragment.addReplyMsg(replayListBean.getUserNickName());
        mKeyboardFragment.setMediaVisibility(false);
        mKeyboardFragment.setOnSendClickListener((text, audioPath, audioLen, videoPath, thumbPath, imageList) -> {
            Log.e("wh", "text:" + text);
            Log.e("wh", "audioPath:" + audioPath);
            Log.e("wh", "audioLen:" + audioLen);
            Log.e("wh", "videoPath:" + videoPath);
            Log.e("wh", "thumbPath:" + thumbPath);
            Log.e("wh", "imageList:" + Arrays.toString(imageList.toArray()));
            if (TextUtils.isEmpty(text) && TextUtils.isEmpty(audioPath) && TextUtils.isEmpty(videoPath) && imageList.size() == 0) {
                ToastUtils.showShortToast(this, "请输入内容");
                return;
            }
            TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                @Override
                public void onLoginResult(boolean success, UserInfo userInfo) {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (success) {
                        ProgressDialog.instance(HelpYouAskDetailsActivity.this, TAG).show();
                        Map<String, String> params = new HashMap<>();
                        params.put("commentId", String.valueOf(replayListBean.getCommentId()));
                        params.put("userId", String.valueOf(userInfo.getId()));
                        params.put("userNickname", userInfo.getNickname());
                        params.put("userPic", userInfo.getHeadPic());
                        params.put("content", text);
                        params.put("parentUserId", String.valueOf(replayListBean.getUserId()));
                        params.put("parentUserNickname", replayListBean.getUserNickName());
                        params.put("orgChannelId", "6");
                        params.put("classId", classId);
                        // Level 1 tells the server this is a reply to a reply rather than to the
                        // comment itself.
                        params.put("parentLevel", String.valueOf(1));
                        CommentHelper.addCommentReplay(params, new DataSource.CallTypeBack<ReplyModel>() {
                            @Override
                            public void onSuccess(ReplyModel commentReplyModel) {
                                ProgressDialog.dismiss(TAG);
                                // position is the adapter row of the top-level comment, so the new
                                // reply is added under that same comment.
                                setCommentReplyMessage(commentReplyModel.domain, position);
                                showSuccMessage(getResources().getString(R.string.send_comment_ok));
                            }

                            @Override
                            public void onMsg(int code, String msg) {
                                ProgressDialog.dismiss(TAG);
                            }
                        });
                    }
                }
            };
            UserInfo.isSyncLogin(HelpYouAskDetailsActivity.this);
        });

    }

    private void setCommentReplyMessage(CommentReply.Comment comment, int positon) {
        // Copies the server reply's fields into a fresh Comment for the adapter, which updates
        // that row's replies.
        CommentReply.Comment replyListBean = new CommentReply.Comment();
        replyListBean.setCommentId(comment.getCommentId());
        replyListBean.setContent(comment.getContent());
        replyListBean.setId(comment.getId());
        replyListBean.setParentLevel(comment.getParentLevel());
        replyListBean.setParentUserId(comment.getParentUserId());
        replyListBean.setParentUserNickName(comment.getParentUserNickName());
        replyListBean.setUserId(comment.getUserId());
        replyListBean.setUserNickName(comment.getUserNickName());
        replyListBean.setUserPic(comment.getUserPic());
        mAdapter.changeReplyNum(positon, replyListBean);
        mKeyboardFragment.hideEmoji();
        forBack.setVisibility(View.GONE);
        // Leaves reply mode: the keyboard goes back to its normal message state and addComment
        // reinstalls the top-level send listener, so the next send posts a new comment.
        mKeyboardFragment.setCommonMsg();
        addComment();
    }

    @Override
    public void onUpdateUiDatas() {
        // Called after the adapter deletes an item; it checks the remaining count so the no-data
        // view appears when the last comment is removed.
        if (mAdapter.getItemCount() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }
}
