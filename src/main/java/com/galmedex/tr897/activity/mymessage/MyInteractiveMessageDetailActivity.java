/*
 * Shows one interactive comment with its replies, and lets the signed-in user reply to the
 * comment, reply to a single reply, or delete their own comment or replies. onCreate binds the
 * views, builds the reply list and pull-to-refresh, attaches the bottom keyboard fragment, then
 * loads the detail for the "commentId" extra. Each refresh and each successful send goes back
 * through getMyInteractiveMessageDetail, which redraws the header and replaces the adapter's rows.
 * The keyboard fragment holds one send listener at a time: addReplyComment() points it at the
 * comment's author, onReplyComment points it at one reply, and hiding the keyboard or tapping the
 * backdrop points it back at the author. Every send first stores a one-shot login callback on the
 * application, then starts the login check.
 */
package com.galmedex.tr897.activity.mymessage;

import android.Manifest;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.common.CommonCommentUtils;
import com.galmedex.tr897.activity.friendcircle.adapter.LandLayoutVideo;
import com.galmedex.tr897.activity.mymessage.model.InteractiveMessageDetailModel;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.support.KeyboardFragment;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DateUtils;
import com.galmedex.tr897.util.GsonUtil;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.OkgoUtils.MyAwardNetUtil;
import com.galmedex.tr897.util.RefreshAndLoadMoreUtils;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.lanriren.xlib.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tbruyelle.rxpermissions.PermissionRequestListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Pull-to-refresh calls arrive through OnRefreshListener, and delete or reply taps on list rows
 * arrive through the adapter interface.
 */
public class MyInteractiveMessageDetailActivity extends BaseActivity implements RefreshAndLoadMoreUtils.OnRefreshListener,
        MyInteractiveMessageReplyListAdapter.MyInteractiveMessageInterface {
    private final String TAG = "MyInteractiveMessageDetailActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_top_title)
    AutoRelativeLayout rlTopTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.vip_logo)
    ImageView vipLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_browse_num)
    TextView tvBrowseNum;
    @BindView(R.id.iv_browse)
    ImageView ivBrowse;
    @BindView(R.id.tv_content_item)
    TextView tvContentItem;
    @BindView(R.id.iv_big_pic_item)
    ImageView ivBigPicItem;
    @BindView(R.id.gv_pic)
    RecyclerView gvPic;
    @BindView(R.id.video_player)
    LandLayoutVideo videoPlayer;
    @BindView(R.id.audio_state)
    YellowAudioPlayer audioState;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.txt_commit)
    TextView txtCommit;
    @BindView(R.id.txt_zan)
    TextView txtZan;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.mRefreshLayout)
    SuperRefreshScroll mRefreshLayout;
    @BindView(R.id.for_back)
    View forBack;
    @BindView(R.id.keyboard_bottom)
    FrameLayout keyboardBottom;
    @BindView(R.id.base_view)
    AutoRelativeLayout baseView;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;

    private KeyboardSimpleFragment keyboardFragment;
    /**
     * Whether the keyboard's extra panel (emoji) is open; keyBoardHide reads it to decide whether
     * to reset the input to a plain reply.
     */
    private boolean emojiShow = false;
    private boolean isToLike;
    private OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * isPause is true between onPause and onResume; onConfigurationChanged acts only while isPlay
     * is set and isPause is clear.
     */
    private boolean isPlay;
    private boolean isPause;
    private RefreshAndLoadMoreUtils refreshAndLoadMoreUtils;
    private MyInteractiveMessageReplyListAdapter replyListAdapter;
    /**
     * Read from the intent once, then used as the key for loading the detail, deleting the comment
     * and sending plain replies.
     */
    private String commentId;
    /**
     * parentUserId and parentUserNickName are the comment author's id and name, set by each
     * successful load; until the first load succeeds they are null.
     */
    private String parentUserId;
    private String parentUserNickName;
    /**
     * Number of replies in the last load, 0 when the reply list is null; it is shown in txtCommit.
     */
    private int allCommentCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_interactive_message_detail);
        // Binding must come before initView and the other steps, because they all use the bound
        // fields.
        ButterKnife.bind(this);
        initView();
        initKeyBoard();
        // Loading needs commentId and refreshAndLoadMoreUtils from initView, and addReplyComment
        // needs the fragment made by initKeyBoard, so these four calls keep this order.
        getMyInteractiveMessageDetail();
        addReplyComment();
    }


    private void initView() {
        StatusBarUtil.StatusBarLightMode(this, false);
        //标题
        tvTitle.setText("我的消息");
        tvBrowseNum.setVisibility(View.GONE);
        ivBrowse.setVisibility(View.GONE);

        // getStringExtra gives null when the extra is absent, and that null then goes into every
        // request map keyed on "commentId".
        commentId =getIntent().getStringExtra("commentId");

        refreshAndLoadMoreUtils = new RefreshAndLoadMoreUtils(mRefreshLayout);
        refreshAndLoadMoreUtils.setOnRefreshListener(this);
        // Load-more is switched off, so only pull-to-refresh reaches this screen and onLoadMore
        // only clears the load state.
        mRefreshLayout.setSupportLoadmore(false);
        mRefreshLayout.setSupportRefresh(true);
        replyListAdapter = new MyInteractiveMessageReplyListAdapter(this);
        mRecyclerView.setAdapter(replyListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView instead
        // of scrolling by itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(false);
        //听众评论点击监听
        replyListAdapter.setOnMyInteractiveMessageListener(this);

        //授权
        RxPermissions.AskPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionRequestListener() {
                    @Override
                    public void onPermissionRequeste(boolean isAccess) {
                        if (!isAccess) {
                            ToastUtils.showShortToast(MyInteractiveMessageDetailActivity.this, "需要权限才能正常使用哦！");
                        }
                    }
                });
    }

    private void initKeyBoard() {
        keyboardFragment = KeyboardSimpleFragment.instance();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.add(R.id.keyboard_bottom, keyboardFragment);
        mFragmentTransaction.show(keyboardFragment);
        mFragmentTransaction.commit();
        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // forBack is the tappable backdrop behind the input; it is shown whenever the
                // keyboard or the extra panel is open.
                forBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                // The backdrop check runs 110 ms after the hide event and reads isEmojiShow at
                // that later moment, so the backdrop stays when the input switched from keyboard
                // to emoji panel.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (keyboardFragment.isEmojiShow()) {
                            forBack.setVisibility(View.VISIBLE);
                        } else {
                            forBack.setVisibility(View.GONE);
                        }
                    }
                }, 110);
                // A hide without the extra panel resets the input to the common message and points
                // the send listener back at the comment author, dropping any reply-to-reply target
                // set by onReplyComment.
                if (!emojiShow) {
                    keyboardFragment.setCommonMsg();
                    addReplyComment();
                }
            }
        });

        keyboardFragment.setOnKeyboardAddShowListener(new KeyboardFragment.OnKeyboardAddShowListener() {
            @Override
            public void onKeyboardAddViewShowListener(boolean isShow) {
                emojiShow = isShow;
                if (isShow) {
                    forBack.setVisibility(View.VISIBLE);
                } else {
                    forBack.setVisibility(View.GONE);
                }
            }
        });

        forBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A backdrop tap closes both the keyboard and the emoji panel, then restores the
                // plain reply target.
                if (keyboardFragment != null) {
                    keyboardFragment.resetKeyboard();
                    keyboardFragment.hideEmoji();
                    keyboardFragment.hideSoftInput();
                    addReplyComment();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The screen is first turned back to portrait; backFromWindowFull then takes the back
        // press when the player was full screen, and only otherwise does the activity close.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * In full screen the full-window player is a different instance from videoPlayer, so pause,
     * resume and release must go to whichever one is showing.
     */
    private GSYVideoPlayer getCurPlay() {
        if (videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }
        return videoPlayer;
    }

    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
        // The audio manager is shared across the app, so any playback still running is stopped and
        // the audio toggle is switched off when this screen leaves the foreground.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only when isPlay is set, and the orientation listener only when
        // orientationUtils exists.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (NewAudioPlayerManager.getInstance().getPlatState()) {
            NewAudioPlayerManager.getInstance().stop();
            audioState.setSwitch(false);
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    private void resolveNormalVideoUI() {
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @OnClick({R.id.rl_back, R.id.iv_head, R.id.tv_delete})
    public void onClick(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_delete:
                // Deletes the user's own comment, with its replies, and closes the message.
                CommonCommentUtils.deteleComment(UserInfo.instance(this).load(), commentId, new OkStringCallback(this) {
                    @Override
                    public void onSuccess(String result) {
                        finish();
                    }
                });
                break;
        }
    }


    /**
     * Sets up the plain reply to the comment's author. Empty text only shows a toast. Otherwise a
     * one-shot callback is stored on the static TrafficRadioApplication.onLoginInterface before
     * isSyncLogin runs; the callback clears that slot before anything else and sends only when
     * login succeeded.
     */
    private void addReplyComment() {
        keyboardFragment.setOnSendClickListener(new KeyboardSimpleFragment.OnSendClickListener() {
            @Override
            public void onSendClicked(String sendMessage) {
                if (TextUtils.isEmpty(sendMessage)) {
                    ToastUtils.showShortToast(MyInteractiveMessageDetailActivity.this, "请输入内容");
                    return;
                }

                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean result, UserInfo result2) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (result) {
                            // This calls the one-argument overload, which sends the text as a
                            // reply to parentUserId and parentUserNickName.
                            addReplyComment(sendMessage);
                        }
                    }
                };
                UserInfo.isSyncLogin(MyInteractiveMessageDetailActivity.this);
            }
        });

    }



    /**
     * The comment with its replies; its author is whom a plain reply answers.
     */
    private void getMyInteractiveMessageDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        MyAwardNetUtil.getMyInteractiveMessageDetail(map, new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                // Refreshing is stopped before the null check, so the spinner also ends when the
                // response has no comment and the method returns early.
                refreshAndLoadMoreUtils.setRefreshing(false);
                InteractiveMessageDetailModel model = GsonUtil.getGson().fromJson(result, InteractiveMessageDetailModel.class);
                InteractiveMessageDetailModel.AppCommentBean comment = model.getAppComment();
                // With no comment in the response, the header and reply list keep whatever the
                // previous load showed.
                if (comment == null) return;
                parentUserId = String.valueOf(comment.getUserId());
                parentUserNickName = comment.getUserName();
                GlideUtils.loadCircleHead(MyInteractiveMessageDetailActivity.this, comment.getUserPic(), ivHead,
                        R.mipmap.icon_default_head, R.mipmap.icon_default_head);
                Util.setHeadImageForVip(comment.getIsVip(), vipLogo);
                tvName.setText(comment.getUserName());
                // The creation time is formatted by DateUtils as date plus hours and minutes, for
                // example "2020-01-05 14:30".
                tvTime.setText(DateUtils.timeStamp2Date(comment.getCreateTime(), "yyyy-MM-dd HH:mm"));
                tvContentItem.setText(comment.getContent());
                // For example, a list of 3 replies shows "3"; a null list shows "0", and setDatas
                // still receives null.
                allCommentCount = comment.getReplayList() == null ? 0 : comment.getReplayList().size();
                txtCommit.setText(String.valueOf(allCommentCount));
                replyListAdapter.setDatas(comment.getReplayList());
            }
        });
    }

    @Override
    public void onRefresh() {
        getMyInteractiveMessageDetail();
    }

    @Override
    public void onLoadMore() {
        refreshAndLoadMoreUtils.setLoadMore(false);
    }

    /**
     * 删除自己的回复
     */
    @Override
    public void onDeleteItem(int position, String id,String userId) {
        if (userId.equals(String.valueOf(UserInfo.instance(this).load().getId()))) {
            showDeteleCommentReplyDialog(position, id);
        }
    }

    /**
     * 去回复别人的评论回复
     */
    @Override
    public void onReplyComment(String commentId, String parentId, String parentUserNickName, int commentReplayId) {
        keyboardFragment.showSoftInput();
        keyboardFragment.addReplyMsg(parentUserNickName);
        keyboardFragment.setOnSendClickListener(new KeyboardSimpleFragment.OnSendClickListener() {
            @Override
            public void onSendClicked(String sendMessage) {
                if (TextUtils.isEmpty(sendMessage)) {
                    ToastUtils.showShortToast(MyInteractiveMessageDetailActivity.this, "请输入内容");
                    return;
                }
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean result, final UserInfo result2) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (result) {
                            addParentReplyComment(result2,sendMessage,commentId,parentId,parentUserNickName,commentReplayId);

                        }
                    }
                };
                UserInfo.isSyncLogin(MyInteractiveMessageDetailActivity.this);
            }
        });
    }

    /**
     * The dialog cannot be cancelled by tapping outside it, and only the positive button sends the
     * delete. On success the row at the position captured when the dialog opened is removed; onMsg
     * does nothing, so a failed delete leaves the row in place.
     */
    private void showDeteleCommentReplyDialog(int position, String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);//选择不可以取消对话框
        builder.setNegativeButton("取消", (dialog, which) -> {

        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            Map<String, String> map = new HashMap<>();
            map.put("ids", String.valueOf(id));
            map.put("userId", String.valueOf(UserInfo.instance(this).load().getId()));

            CommentHelper.delCommentReplay(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    replyListAdapter.deleteItem(position);
                    showSuccMessage("删除成功");
                }

                @Override
                public void onMsg(int code, String msg) {
                }
            });
        });
        builder.show();
    }

    /**
     * Sends a reply to a single reply, using the user returned by the login callback and the
     * target values captured in onReplyComment.
     */
    private void addParentReplyComment(UserInfo result2, String sendMessage,String commentId,String parentId,String parentUserNickName,int commentReplayId) {
        CommonCommentUtils.addInteractiveParentCommentReply(result2, sendMessage, commentId, parentId, parentUserNickName,
                commentReplayId, replySent());
    }

    /**
     * Sends a plain reply with the stored UserInfo, aimed at the comment author taken from the
     * last load.
     */
    private void addReplyComment(String sendMessage) {
        CommonCommentUtils.addInteractiveCommentReply(UserInfo.instance(this).load(), sendMessage, commentId, parentUserId,
                parentUserNickName, replySent());
    }

    /**
     * After a reply is stored the replies are read again.
     */
    private OkStringCallback replySent() {
        // A new callback is made for each send; on success it reloads the whole detail, which
        // replaces the reply rows and updates the count.
        return new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                getMyInteractiveMessageDetail();
            }
        };
    }
}
