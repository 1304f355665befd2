/*
 * Runs the live room screen for one radio channel. It loads the channel detail by id and plays the
 * stream either as audio through the shared MediaPlayerManager, with a floating window when
 * overlay permission allows, or as video through GSYVideoPlayer. It also shows a paged comment
 * list. Attachments picked in InputCommentDialog are uploaded first, their returned URLs are
 * sorted by extension, and the comment is then posted with them. Upload results and RongIM
 * chat-room text messages pass through CallResultHandler, which holds the activity weakly. Actions
 * that need a user set the application-wide login hook and then call UserInfo.isSyncLogin.
 */
package com.galmedex.tr897.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.common.BroadcastingCommentAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.activity.klive.activity.MediaRecorderActivity;
import com.galmedex.tr897.activity.klive.floatvideo.FloatWindowSpUtils;
import com.galmedex.tr897.activity.klive.floatvideo.RadioLiveVideoPlayer;
import com.galmedex.tr897.activity.main.model.BusPlayerState;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.net.api.RadioHelper;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.RadioDetailModel;
import com.galmedex.tr897.net.model.RadioListBean;
import com.galmedex.tr897.net.model.ReplyModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.support.BubbleView;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.util.InputKeyTool;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.galmedex.tr897.util.UmengUtils;
import com.galmedex.tr897.util.WindowManagerUtils;
import com.galmedex.tr897.widget.InputCommentDialog;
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
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiUtil;
import com.tbruyelle.rxpermissions.PermissionRequestListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.utils.DisplayUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播房间-电台
 */

public class LiveBroadcastingActivity extends BaseActivity implements MediaPlayerManager.PlayCallback {

    /**
     * Opens the countdown dialog, which reads and writes the countdown value kept in
     * MediaPlayerManager.
     */
    @BindView(R.id.image_head_count_down)
    View btnCountdownTime;

    @BindView(R.id.txt_to_comment)
    View btnToComment;

    @BindView(R.id.image_more)
    View btnIcAlbum;

    @BindView(R.id.image_face)
    View btnIcFace;

    @BindView(R.id.image_voice)
    View btnIcVoice;

    @BindView(R.id.layout_video)
    View layoutVideo;

    /**
     * Likes the whole room through addTopLike; the like counter itself is refreshed from chat-room
     * messages.
     */
    @BindView(R.id.icon_btn_like)
    ImageView btnLike;

    @BindView(R.id.image_program_list)
    View btnProgramList;

    /**
     * Its icon follows subscribeFlag, where "1" shows the subscribed image.
     */
    @BindView(R.id.image_sub)
    ImageView btnSubscription;

    /**
     * Shared play/pause control; it drives the audio player or the video player depending on
     * isVoicePlay.
     */
    @BindView(R.id.image_head_pause)
    ImageView btnHeadPause;

    /**
     * Audio/video switch, shown only when the channel has both a live and a video pull URL longer
     * than 10 characters.
     */
    private ImageView imageBtnVideo;

    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Dialog for top-level comments with every attachment panel; its send goes through the upload
     * path and then addComment.
     */
    private InputCommentDialog commentDialog;
    /**
     * Dialog for replies. Its send listener is replaced each time a reply target is tapped, so a
     * send always goes to the most recently chosen comment.
     */
    private InputCommentDialog ryCommentDialog;
    @BindView(R.id.comment_layout)
    View comment_layout;

    private ImageView imageBtnOpenTopic;
    private ImageView imageHead;
    private TextView txtCommentCount;

    /**
     * Process-wide audio player that is shared with the floating window, so audio can keep playing
     * outside this screen.
     */
    private  MediaPlayerManager mMediaPlayUtils;

    /**
     * Attachment URLs for the comment being posted. setParamsByUrl fills them and resetUrl clears
     * them once the add request answers; picUrl can hold several image URLs joined by commas.
     */
    private String picUrl = "";
    private String videoUrl = "";
    private String voiceUrl = "";
    private String videoImageUrl = "";
    private boolean isOpenComment = false;
    /**
     * Local files queued for one upload, in the order voice clip, then images or the video
     * followed by its extracted frame; cleared by CallResultHandler on both upload success and
     * failure.
     */
    private List<String> mFilePaths = new ArrayList<>();
    /**
     * Sent as classId with comment posts, comment list queries, room likes, replies and the
     * viewing-time report.
     */
    private final String mClassId = String.valueOf(62);
    /**
     * Player used only to preview a recorded voice clip inside the comment dialog, separate from
     * the stream player.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * What-codes that upLoadMultiFile posts to CallResultHandler.
     */
    private static final int MSG_UPLOAD_OK = 1;
    private static final int MSG_UPLOAD_FAIL = 2;
    /**
     * Request codes for the PictureSelector video and image pickers and the recorder screen;
     * onActivityResult routes on them, and uses 10 for the overlay-permission settings screen.
     */
    private final int REQUEST_CODE_VIDEO = 18;
    private final int REQUEST_CODE_IMAGE = 19;
    private final int MEDIA_RECORDER = 20;
    private BroadcastingCommentAdapter commentAdapter;
    /**
     * Total comment count, stored only when page 1 is loaded.
     */
    private int mCommentCount;

    /**
     * KEYBOARD_SHORE and KEYBOARD_SHORE2 open the soft keyboard in the comment and reply dialogs;
     * they are sent 300 ms after the dialog is shown, so the keyboard request runs once the dialog
     * is up.
     */
    private static final int KEYBOARD_SHORE = 4112, KEYBOARD_SHORE2 = 4113, COUNTDOWN_TIME = 4114, RED_PUSH_OK = 12000, BUBBLE_LIKE_OK = 11000, JPUSH_MESSAGE = 14000;

    @Override
    public View getRootView() {
        return null;
    }

    /**
     * Intent extra key that show() writes and onCreate reads.
     */
    private static String channel_Id = "channelId";

    @BindView(R.id.iv_one_pic)
    RoundImageView topicImage;
    @BindView(R.id.rv_topic_multi_pic)
    RecyclerView topicImageRecycler;

    /**
     * Entry point: starts this screen for a channel id, which every detail, comment and chat-room
     * request is keyed on.
     */
    public static void show(Context context, String channelId) {
        Intent intent = new Intent(context, LiveBroadcastingActivity.class);
        intent.putExtra(channel_Id, channelId);
        context.startActivity(intent);
    }

    /**
     * "1" means subscribed. The subscription button subscribes when the flag is "0" and cancels in
     * every other case.
     */
    private String subscribeFlag = "";

    /**
     * Room id taken from the detail response; addTopLike returns without doing anything until this
     * is set.
     */
    private String id;

    private ImageView imageBtnShare;
    private TextView txtRoomName;
    private ImageView imageRoomBackground;
    private TextView txtZanCount;
    private TextView txtWatchCount;
    private TextView txtAuthorName;
    private String channelId;
    private TextView txtTopic;
    private RadioLiveVideoPlayer videoPlayer;
    /**
     * Copied from the detail id in initRoomData.
     */
    private String mProgramId;
    private final static String TAG = "LiveBroadcastingActivity";

    /**
     * The activity registers itself as the MediaPlayerManager callback in onResume but does
     * nothing with these events; the pause icon is set where playback is toggled and in onEvent
     * instead.
     */
    @Override
    public void onPlayStateChanged(int playBackState) {

    }

    @Override
    public void onPlayProgramChanged(int index) {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onError() {

    }

    /**
     * Receives posted results on the main looper, since it is created in onCreate. The weak
     * reference lets a finished activity be collected while delayed keyboard messages are still
     * queued.
     */
    static class CallResultHandler extends Handler {
        private WeakReference<LiveBroadcastingActivity> mLiveActivityWeak;

        public CallResultHandler(LiveBroadcastingActivity mainActivity) {
            mLiveActivityWeak = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveBroadcastingActivity activity = mLiveActivityWeak.get();
            // The activity is already gone, so the message is dropped.
            if (activity == null) return;

            switch (msg.what) {
                // Upload finished: the queued paths are cleared before the URLs are sorted, so a
                // later comment starts with an empty queue.
                case MSG_UPLOAD_OK:
                    activity.mFilePaths.clear();
                    ProgressDialog.dismiss(TAG);
                    Bundle data = msg.getData();
                    String urlString = data.getString("url");
                    String content = data.getString("content");
                    String voiceLength = data.getString("voiceLength");
                    // The user captured when the send was confirmed travels in the Bundle, so the
                    // comment is posted as that user.
                    UserInfo userInfo = (UserInfo) data.getSerializable("userInfo");
                    activity.setParamsByUrl(urlString, content, userInfo, voiceLength);
                    break;
                // Clearing here as well keeps failed paths from being uploaded again with the next
                // comment.
                case MSG_UPLOAD_FAIL:
                    activity.mFilePaths.clear();
                    ToastUtils.showShortToast(activity, "上传失败");
                    ProgressDialog.dismiss(TAG);
                    break;
                case KEYBOARD_SHORE:
                    // The dialog may not exist yet when a delayed message arrives, so it is
                    // null-checked.
                    if(null != activity.commentDialog) {
                        InputKeyTool.showKeyboard(activity.commentDialog.messageTextView);
                    }
                    break;
                case KEYBOARD_SHORE2:
                    if(null != activity.ryCommentDialog) {
                        InputKeyTool.showKeyboard(activity.ryCommentDialog.messageTextView);
                    }
                    break;
                // Raw text of a chat-room message forwarded by the receive listener in addRyRoom;
                // the text is parsed as JSON by initChatRoomData.
                case ENTRY_RY_OK:  // 融云聊天室消息
                    String messageText = (String) msg.obj;
                    Log.e("rong_yun", messageText + " ..");
                    activity.initChatRoomData(messageText);
                    break;
                default:
                    break;
            }
        }
    }

    private CallResultHandler mHandler;

    /**
     * Comment paging state. Page 1 sends an empty maxId, and later pages send the id of the last
     * comment already loaded.
     */
    private int page = 1;
    private String maxId = "";
    /**
     * What-code for chat-room text; being static final, it can be used by the handler switch
     * above.
     */
    private static final int ENTRY_RY_OK = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_broadcasting);
        ButterKnife.bind(this);

        // initView only finds views and attaches listeners, so it can run before channelId is
        // read; the listeners read channelId only when clicked.
        initView();

        channelId = getIntent().getStringExtra(channel_Id);

        // Must exist before any click or upload callback posts a keyboard or upload message.
        mHandler = new CallResultHandler(LiveBroadcastingActivity.this);

        StatusBarUtil.StatusBarLightMode(this, false);

        // Creates the comment adapter and both comment dialogs that the listeners from initView
        // rely on.
        initTalkWidget();

        // Registered so onEvent receives BusPlayerState events on the main thread; unregistered in
        // onDestroy.
        RxBus.getDefault().register(this);

        // Starts the chain: detail load, then playback, room header, comment list and chat-room
        // join.
        getRadioLiveData();
    }

    @OnClick({R.id.iv_back})
    void onClicks(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onResumeToFragment(LiveBroadcastingActivity.this);
        // The callback is set again on every resume, so this screen gets player events once it is
        // back on top.
        if (mMediaPlayUtils != null) {
            mMediaPlayUtils.setPlayCallback(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(LiveBroadcastingActivity.this);


    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy. It detaches from the shared player, leaves the chat
        // room, clears the global message listener set in addRyRoom, and releases the video view.
        if (mMediaPlayUtils != null) {
            mMediaPlayUtils.removePlayInterface(this);
        }
        exitRyRoom();
        RongIMClient.setOnReceiveMessageListener(null);
        videoPlayer.release();
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @BindView(R.id.bubble)
    BubbleView bubble;
    /**
     * Start of the viewing session, formatted by upTime as the report's start time.
     */
    private long browseStartTime;
    private void initView() {

        browseStartTime = System.currentTimeMillis();

        txtCommentCount = findViewById(R.id.txt_comment_count);
        imageRoomBackground = findViewById(R.id.image_background);
        imageHead = findViewById(R.id.image_heard);
        imageBtnVideo = findViewById(R.id.image_head_play_video);
        txtRoomName = findViewById(R.id.txt_bar_title);
        txtTopic = findViewById(R.id.txt_topic_content);
        imageBtnOpenTopic = findViewById(R.id.image_content_show);
        txtZanCount = findViewById(R.id.txt_zan_count);
        txtWatchCount = findViewById(R.id.txt_g_kan_count);
        txtAuthorName = findViewById(R.id.txt_auth_name);
        videoPlayer = findViewById(R.id.video);
        imageBtnShare = findViewById(R.id.icon_btn_share);
        bubble = findViewById(R.id.bubble);

        // The same singleton instance that the floating window and the countdown dialog work with.
        mMediaPlayUtils = MediaPlayerManager.getInstance();
        bubble.setDefaultDrawableList();
        // The dialog is seeded with the player's current countdown, and each change is written
        // straight back to the player.
        btnCountdownTime.setOnClickListener((v) -> {
            LiveProgramListCountdownTimeDialog dialog = new LiveProgramListCountdownTimeDialog();
            dialog.setCountDownTime(mMediaPlayUtils.getCountDownTime());
            dialog.setOnTimeChange(time -> {
                mMediaPlayUtils.setCountDownTime(time);
            });
            dialog.show(getSupportFragmentManager(), "time_count");
        });
        // Text-only entry: every panel is hidden and the comment bar is hidden while the dialog is
        // up. The keyboard is requested 300 ms later through KEYBOARD_SHORE.
        btnToComment.setOnClickListener((v) -> {
            commentDialog.show();
            commentDialog.setEmoji(View.GONE);
            commentDialog.setAlbum(View.GONE);
            commentDialog.setVoide(View.GONE);
            commentDialog.getEditFocus();
            comment_layout.setVisibility(View.INVISIBLE);
            mHandler.sendEmptyMessageDelayed(KEYBOARD_SHORE, 300);
        });
        // The voice, emoji and album buttons open the same dialog with exactly one panel visible.
        // The dismiss listener in initEvent makes the comment bar visible again.
        btnIcVoice.setOnClickListener((v) -> {
            commentDialog.show();
            commentDialog.setEmoji(View.GONE);
            commentDialog.setAlbum(View.GONE);
            commentDialog.setVoide(View.VISIBLE);
            comment_layout.setVisibility(View.INVISIBLE);
        });
        btnIcFace.setOnClickListener((v) -> {
            commentDialog.show();
            commentDialog.setEmoji(View.VISIBLE);
            commentDialog.setAlbum(View.GONE);
            commentDialog.setVoide(View.GONE);
            comment_layout.setVisibility(View.INVISIBLE);
        });
        btnIcAlbum.setOnClickListener((v) -> {
            commentDialog.show();
            commentDialog.setEmoji(View.GONE);
            commentDialog.setAlbum(View.VISIBLE);
            commentDialog.setVoide(View.GONE);
            comment_layout.setVisibility(View.INVISIBLE);
        });

        btnLike.setOnClickListener((v) -> {
            addTopLike();
        });

        // In audio mode a playing stream is stopped, and a stopped one is restarted through
        // handleFloatAudio with the stored detail. In video mode a player that exists is paused or
        // restarted. With no player yet, playVideo is called with the last URL and cover that were
        // stored.
        btnHeadPause.setOnClickListener((v) -> {
            if (isVoicePlay) {
                if (mMediaPlayUtils.isPlaying()) {
                    mMediaPlayUtils.stop();
                    btnHeadPause.setImageResource(R.mipmap.icon_hm_live_room_bofang);
                } else {
                    handleFloatAudio(result);
                    btnHeadPause.setImageResource(R.mipmap.icon_hm_live_room_zanting);
                }
            } else {
                IPlayerManager iPlayerManager = videoPlayer.getGSYVideoManager().getPlayer();
                if (iPlayerManager != null && iPlayerManager.isPlaying()) {
                    GSYVideoManager.onPause();
                    btnHeadPause.setImageResource(R.mipmap.icon_hm_live_room_bofang);
                } else if (iPlayerManager != null && !iPlayerManager.isPlaying()) {
                    videoPlayer.startPlayLogic();
                    btnHeadPause.setImageResource(R.mipmap.icon_hm_live_room_zanting);
                } else {
                    playVideo(videoUrlPlayer, videoBgImage);
                    btnHeadPause.setImageResource(R.mipmap.icon_hm_live_room_zanting);
                }
            }
        });

        // Refresh resets to page 1, which makes getCommentData replace the list; load-more
        // increments the page so the next result is appended.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCommentData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCommentData();
            }
        });
    }

    private void initTalkWidget() {

        // Built before the dialogs exist; its listeners reach ryCommentDialog and mHandler only
        // when a user taps.
        commentAdapter = new BroadcastingCommentAdapter(this);
        // Reply to a top-level comment. The shared reply dialog gets a new send listener bound to
        // this comment and its list position.
        commentAdapter.setOnAddReplyListener((commentListBean, position) -> {
            ryCommentDialog.show();
            ryCommentDialog.setEmoji(View.GONE);
            ryCommentDialog.setAlbum(View.GONE);
            ryCommentDialog.setVoide(View.GONE);
            mHandler.sendEmptyMessageDelayed(KEYBOARD_SHORE2, 300);

            ryCommentDialog.setmOnTextSendListener(new InputCommentDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    replyComment(msg, commentListBean, position);
                }

                @Override
                public void dismiss() {

                }
            });
        });
        // Reply to a reply: the listener routes the send to addParentReply with the tapped reply
        // and its position.
        commentAdapter.setOnAddParentCommentReplyListener((pos, replayListBean) -> {
            ryCommentDialog.show();
            ryCommentDialog.setEmoji(View.GONE);
            ryCommentDialog.setAlbum(View.GONE);
            ryCommentDialog.setVoide(View.GONE);
            mHandler.sendEmptyMessageDelayed(KEYBOARD_SHORE2, 300);

            ryCommentDialog.setmOnTextSendListener(new InputCommentDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    addParentReply(msg, replayListBean, pos);
                }

                @Override
                public void dismiss() {

                }
            });
        });

        // A comment's like toggles by its userLike value: "0" adds a like, and any other value
        // cancels it. Both run only after a successful login check.
        commentAdapter.setLickListener((position, commentInfo) -> {
            // The hook is cleared before any work so the same handler is not triggered again by a
            // later login result.
            TrafficRadioApplication.onLoginInterface = (sync, data) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!sync) {
                    return;
                }
                if ("0".equals(commentInfo.getUserLike())) {
                    addLike(commentInfo, data, position);
                } else {
                    cancelLike(commentInfo, data, position);
                }
            };
            UserInfo.isSyncLogin(this);
        });

        rv_comment.setLayoutManager(new LinearLayoutManager(this));
        rv_comment.setAdapter(commentAdapter);

        initEvent();
    }

    private void initEvent() {
        mMediaPlayer = new MediaPlayer();
        // The two dialogs differ only by the key string; the reply dialog uses the emoji-only key.
        ryCommentDialog = new InputCommentDialog(LiveBroadcastingActivity.this, R.style.dialog_notitle, "KEY_ONLY_EMOJI");
        commentDialog = new InputCommentDialog(LiveBroadcastingActivity.this, R.style.dialog_notitle, "KEY_ALL");
        // Emoji clicks rebuild the field's whole text through EmojiUtil with the emoji's content
        // appended; delete removes backwards through EmojiUtil.
        commentDialog.setEmojiListener(new InputCommentDialog.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                EmojiUtil.onBackKey(commentDialog.messageTextView);
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                try {
                    EmojiUtil.handlerEmojiText(commentDialog.messageTextView, commentDialog.messageTextView.getText().toString() + emoji.getContent(), LiveBroadcastingActivity.this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        ryCommentDialog.setEmojiListener(new InputCommentDialog.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                EmojiUtil.onBackKey(ryCommentDialog.messageTextView);
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                try {
                    EmojiUtil.handlerEmojiText(ryCommentDialog.messageTextView, ryCommentDialog.messageTextView.getText().toString() + emoji.getContent(), LiveBroadcastingActivity.this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // Panel switches for both dialogs are handled in onCommentDialog, so the rules about
        // combining media are the same for each.
        commentDialog.setOnShowAlbum(type -> {
            onCommentDialog(commentDialog, type);
        });
        ryCommentDialog.setOnShowAlbum(type -> {
            onCommentDialog(ryCommentDialog, type);
        });
        // Brings back the comment bar that the opening buttons hid.
        commentDialog.setOnDismissListener((view) -> {
            comment_layout.setVisibility(View.VISIBLE);
        });

        // Voice preview toggle: a playing clip is stopped and the button state is set to 1.
        // Otherwise the player is reset and pointed at the recorded file; state 0 is set when
        // playback starts and state 1 when it completes.
        commentDialog.setOnPlayButtonCLickListener((voicePath) -> {
            if (mMediaPlayer.isPlaying()) {
                commentDialog.setVoicePlayButtonState(1);
                mMediaPlayer.stop();
            } else {
                try {
                    // reset() returns the player to the idle state, so setDataSource is allowed
                    // even after an earlier clip was played or stopped.
                    mMediaPlayer.reset();
                    mMediaPlayer.setDataSource(voicePath);
                    mMediaPlayer.setOnCompletionListener(mp -> commentDialog.setVoicePlayButtonState(1));
                    mMediaPlayer.setOnPreparedListener(mp -> {
                        mMediaPlayer.start();
                        commentDialog.setVoicePlayButtonState(0);
                        // Elapsed-time ticker for the preview. It emits 1, 2, 3 and so on once a
                        // second while the clip plays; emissions are counted on the io scheduler
                        // and shown on the main thread, and the time goes back to 0 when the clip
                        // ends.
                        Observable                                              // 进度条
                                .create((Observable.OnSubscribe<Integer>) subscriber -> {
                                    int i = 0;
                                    while (mMediaPlayer.isPlaying()) {
                                        subscriber.onNext((++i));
                                        SystemClock.sleep(1000);
                                    }
                                    subscriber.onCompleted();
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<Integer>() {
                                    @Override
                                    public void onCompleted() {
                                        commentDialog.setVoicePlayTime(0);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Integer item) {
                                        commentDialog.setVoicePlayTime(item);
                                    }
                                });
                    });
                    // prepare() is synchronous and throws IOException for a path that cannot be
                    // read; that exception is caught below.
                    mMediaPlayer.prepare();
                    commentDialog.messageTextView.setText(null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // Send in the main dialog. The user is checked first, and the chosen path depends on
        // whether the dialog holds a voice clip or images.
        commentDialog.setmOnTextSendListener(new InputCommentDialog.OnTextSendListener() {

            @Override
            public void dismiss() {

            }

            @Override
            public void onTextSend(String msg) {
                TrafficRadioApplication.onLoginInterface = (sync, data) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!sync) {
                        return;
                    }

                    // No voice clip and no images: the comment is posted at once as plain text
                    // with media type "0" and empty URLs.
                    if (TextUtils.isEmpty(commentDialog.getAudioPath()) && commentDialog.getImages().size() == 0) {
                        addComment(msg, data, "", "0", "", "", "", "");
                    } else {
                        // The voice clip is queued first, so it comes first in the upload list.
                        if (!TextUtils.isEmpty(commentDialog.getAudioPath())) {
                            mFilePaths.add(commentDialog.getAudioPath());
                        }

                        if (commentDialog.getImages().size() > 0) {
                            // For a video, the file and a frame taken from it are both uploaded;
                            // setParamsByUrl later pairs the returned .mp4 URL with the image URL
                            // as its preview.
                            if (commentDialog.isVideo()) {
                                mFilePaths.addAll(commentDialog.getImages());
                                File image = new File(commentDialog.getImages().get(0));
                                if (!image.exists()) {
                                    Toast.makeText(LiveBroadcastingActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // 视频
                                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                                if (image.exists()) {
                                    retr.setDataSource(image.getAbsolutePath());
                                    Bitmap frameAtTime = retr.getFrameAtTime();
                                    String s = FileUtil.saveBitmap(LiveBroadcastingActivity.this, frameAtTime);
                                    mFilePaths.add(s);
                                }
                            } else {
                                mFilePaths.addAll(commentDialog.getImages());
                            }

                        }
                        // The voice length is sent as a string; setParamsByUrl replaces it with an
                        // empty string when no .amr URL comes back.
                        upLoadMultiFile(msg, data, String.valueOf(commentDialog.getAudioLen()));
                    }
                };
                UserInfo.isSyncLogin(LiveBroadcastingActivity.this);
            }
        });
    }

    /**
     * Switches the dialog's panels by a type code sent from the dialog: 1 album, 2 voice, 3 emoji,
     * 4 keyboard, 5 photo picker, 6 video picker, 7 recorder. Every code except 2 and 4 is refused
     * with a toast while a voice clip is attached, so voice is never combined with images or
     * video.
     */
    private void onCommentDialog(InputCommentDialog commDialog, int type) {
        if (1 == type) {   // 显示本地相册
            if (!TextUtils.isEmpty(commDialog.getAudioPath())) {
                Toast.makeText(LiveBroadcastingActivity.this, "已选中语音，请删除重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            InputKeyTool.hideKeyboard(commDialog.btnKeyword);
            commDialog.setEmoji(View.GONE);
            commDialog.setAlbum(View.VISIBLE);
            commDialog.setVoide(View.GONE);
        } else if (2 == type) {  // 语音
            InputKeyTool.hideKeyboard(commDialog.btnKeyword);
            commDialog.setEmoji(View.GONE);
            commDialog.setAlbum(View.GONE);
            commDialog.setVoide(View.VISIBLE);
        }else if(3 == type){  //表情
            if (!TextUtils.isEmpty(commDialog.getAudioPath())) {
                Toast.makeText(LiveBroadcastingActivity.this, "已选中语音，请删除重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            InputKeyTool.hideKeyboard(commDialog.btnKeyword);
            commDialog.setEmoji(View.VISIBLE);
            commDialog.setAlbum(View.GONE);
            commDialog.setVoide(View.GONE);

        }else if (4 == type) {
            commDialog.setEmoji(View.GONE);
            commDialog.setAlbum(View.GONE);
            commDialog.setVoide(View.GONE);
            InputKeyTool.showKeyboard(commDialog.messageTextView);
        } else if (5 == type) {
            if (!TextUtils.isEmpty(commDialog.getAudioPath())) {
                Toast.makeText(LiveBroadcastingActivity.this, "已选中语音，请删除重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Photo picking asks for audio, camera and storage permissions together and opens the
            // picker only when all the requests report success.
            String[] mPermissions = {
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionRequestListener mPermissionRequestListener = new PermissionRequestListener() {
                @Override
                public void onPermissionRequeste(boolean isSuccess) {
                    if (isSuccess) {
                        getPhoto();
                    }
                }
            };

            RxPermissions.AskPermission(LiveBroadcastingActivity.this, mPermissions, mPermissionRequestListener);
        } else if (7 == type) {
            if (!TextUtils.isEmpty(commDialog.getAudioPath())) {
                Toast.makeText(LiveBroadcastingActivity.this, "已选中语音，请删除重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            String[] mPermissions = {
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionRequestListener mPermissionRequestListener = new PermissionRequestListener() {
                @Override
                public void onPermissionRequeste(boolean isSuccess) {
                    if (isSuccess) {
                        startActivityForResult(new Intent(LiveBroadcastingActivity.this, MediaRecorderActivity.class), MEDIA_RECORDER);
                    }
                }
            };

            RxPermissions.AskPermission(LiveBroadcastingActivity.this, mPermissions, mPermissionRequestListener);
        } else if (6 == type) {
            if (!TextUtils.isEmpty(commDialog.getAudioPath())) {
                Toast.makeText(LiveBroadcastingActivity.this, "已选中语音，请删除重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            String[] mPermissions = {
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionRequestListener mPermissionRequestListener = new PermissionRequestListener() {
                @Override
                public void onPermissionRequeste(boolean isSuccess) {
                    if (isSuccess) {
                        getVideo();
                    }
                }
            };

            RxPermissions.AskPermission(LiveBroadcastingActivity.this, mPermissions, mPermissionRequestListener);
        }
    }

    /**
     * 第三方图片选择框架调用
     */
    private void getPhoto() {

        // Multi-select of 1 to 9 images from the gallery, four per row, with no camera, cropping
        // or compression. The result comes back under REQUEST_CODE_IMAGE.
        PictureSelector.create(LiveBroadcastingActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .isGif(true)
                .openClickSound(false)
                .isDragFrame(true)
                .minimumCompressSize(100)
                .forResult(REQUEST_CODE_IMAGE);
    }

    private void getVideo() {
        // Single video of at most 10 seconds, returned under REQUEST_CODE_VIDEO; no compression is
        // requested.
        PictureSelector.create(LiveBroadcastingActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)

                .imageSpanCount(4)// 每行显示个数 int
                .videoMaxSecond(10)
                .maxSelectVideoNum(1)
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(true)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(REQUEST_CODE_VIDEO);

    }

    /**
     * Uploads every queued path in one multipart request. The outcome is handed to mHandler as a
     * message, so the dialog and the comment post run on the main looper.
     */
    private void upLoadMultiFile(String content, UserInfo userInfo, String voiceLength) {
        ProgressDialog.instance(this, TAG).show();
        MultiFileUpLoadUtils.sendMultipart("other", mFilePaths, new UploadCallback() {
            @Override
            public void onSuccess(List<String> imgUrl) {

                // The returned URLs are joined with commas and the trailing comma is cut. For
                // example ["v.amr", "p.jpg"] gives "v.amr,p.jpg".
                StringBuilder builder = new StringBuilder();
                for (String str : imgUrl) {
                    builder.append(str);
                    builder.append(",");
                }
                String urlStr = builder.substring(0, (builder.length() - 1));
                Message msg = mHandler.obtainMessage();
                msg.what = MSG_UPLOAD_OK;
                Bundle data = new Bundle();
                data.putString("url", urlStr);
                data.putString("content", content);
                data.putString("voiceLength", voiceLength);
                data.putSerializable("userInfo", userInfo);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }

            @Override
            public void onFail(String err) {
                mHandler.sendEmptyMessage(MSG_UPLOAD_FAIL);
            }
        });
    }

    // 调用接口
    private void setParamsByUrl(String url, String content, UserInfo userInfo, String voiceLength) {
        // A single URL is stored as the voice clip when it contains ".amr" and as the picture when
        // it has an image extension. Any other single URL sets nothing, and the comment goes out
        // with empty media fields.
        if (!url.contains(",")) {
            if (url.contains(".amr")) {
                voiceUrl = url;
            }
            if (ignoreImage(url)) {
                picUrl = url;
            }

        } else {
            // With several URLs the presence of ".mp4" picks the mode. In video mode the .mp4 URL
            // becomes videoUrl, an image URL becomes its preview and .amr becomes the voice.
            String[] media_imgs = url.split(",");
            if (url.contains(".mp4")) {
                for (int i = 0; i < media_imgs.length; i++) {
                    if (media_imgs[i].contains(".mp4")) {
                        videoUrl = media_imgs[i];
                    } else if (ignoreImage(media_imgs[i])) {
                        videoImageUrl = media_imgs[i];
                    } else if (media_imgs[i].contains(".amr")) {
                        voiceUrl = media_imgs[i];
                    }
                }
            } else {
                // Without video every image URL is appended to picUrl with a comma, and the last
                // comma is then cut. For example "a.jpg,b.png" leaves picUrl as "a.jpg,b.png".
                for (int i = 0; i < media_imgs.length; i++) {
                    if (media_imgs[i].contains(".amr")) {
                        voiceUrl = media_imgs[i];
                    } else if (ignoreImage(media_imgs[i])) {
                        picUrl += media_imgs[i] + ",";
                    }
                }
                if (!TextUtils.isEmpty(picUrl)) {
                    picUrl = picUrl.substring(0, picUrl.length() - 1);
                }
            }
        }
        // Media type "2" marks a comment with a video; every other comment is sent as "0".
        String mediaType = "0";
        if (!TextUtils.isEmpty(videoUrl)) {
            mediaType = "2";
        }
        Log.i("TAG", "mediaType = " + mediaType + ", voiceLength = " + voiceLength);
        addComment(content, userInfo, TextUtils.isEmpty(voiceUrl)?  "" : voiceLength, mediaType, picUrl, videoUrl, voiceUrl, videoImageUrl);
    }

    /**
     * Posts a comment with the channel as its domain. The channel name comes from the stored
     * detail, or is empty before it loads.
     */
    private void addComment(String content, UserInfo userInfo, String voiceLength, String mediaType, String picUrl, String videoUrl, String voiceUrl, String videoImageUrl) {
        ProgressDialog.instance(this, TAG).show();
        Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(channelId));
        params.put("domainTitle", result == null ? "" : result.channelName);
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userName", userInfo.getNickname());
        params.put("phone", userInfo.getPhone());
        params.put("userPic", userInfo.getHeadPic());
        params.put("content", content);
        params.put("classId", mClassId);
        params.put("fatherClassId", mClassId);
        params.put("picUrl", picUrl);
        params.put("videoUrl", videoUrl);
        params.put("videoImageUrl", videoImageUrl);
        params.put("voiceUrl", voiceUrl);
        params.put("voiceLength", voiceLength);
        params.put("videoHeight", "");
        params.put("videoWidth", "");

        // Both outcomes clear the attachment URLs and the progress dialog. Only a success resets
        // to page 1 and reloads, so the new comment shows at the top of a fresh list.
        CommentHelper.addComment(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                resetUrl();
                ProgressDialog.dismiss(TAG);
            }

            @Override
            public void onSuccess(CommentListResult commentListResult) {
                resetUrl();
                ProgressDialog.dismiss(TAG);
                showSuccMessage("评论成功");
                page = 1;
                getCommentData();
            }
        });

        // Clears the dialog's text and attachments right after the request is sent, without
        // waiting for the server to answer.
        if (commentDialog != null) {
            commentDialog.reSet();
        }
    }


    /**
     * Replies to a top-level comment as parentLevel "0". On success the adapter updates the reply
     * count at the tapped position from the returned domain.
     */
    private void replyComment(String message, CommentInfo commentInfo, int postion) {
        TrafficRadioApplication.onLoginInterface = (sync, data) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!sync) {
                return;
            }
            // A reply is sent only when the reply dialog holds no voice clip and no images;
            // otherwise nothing is posted.
            if (TextUtils.isEmpty(ryCommentDialog.getAudioPath()) && ryCommentDialog.getImages().size() == 0) {
                ProgressDialog.instance(this, TAG).show();
                Map<String, String> params = new HashMap<>();
                params.put("commentId", String.valueOf(commentInfo.getId()));
                params.put("userId", String.valueOf(data.getId()));
                params.put("userNickname", data.getNickname());
                params.put("userPic", data.getHeadPic());
                params.put("content", message);
                params.put("parentUserId", String.valueOf(commentInfo.getUserId()));
                params.put("parentUserNickname", commentInfo.getUserName());
                params.put("orgChannelId", "6");
                params.put("classId", mClassId);
                params.put("parentLevel", "0");
                CommentHelper.addCommentReplay(params, new DataSource.CallTypeBack<ReplyModel>() {
                    @Override
                    public void onMsg(int code, String msg) {
                        ProgressDialog.dismiss(TAG);
                    }

                    @Override
                    public void onSuccess(ReplyModel replyModel) {
                        ProgressDialog.dismiss(TAG);
                        commentAdapter.changeReplyNum(postion, replyModel.domain);
                        showSuccMessage(getResources().getString(R.string.send_comment_ok));
                    }
                });
            }
        };

        UserInfo.isSyncLogin(this);
    }

    /**
     * Replies to a reply, as parentLevel "1". The commentId is the reply's own parent comment, and
     * the replied-to user is named as parent.
     */
    private void addParentReply(String sendMessage, CommentReply.Comment replayListBean, int position) {

        TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
            @Override
            public void onLoginResult(boolean sync, UserInfo data) {
                TrafficRadioApplication.onLoginInterface = null;
                if (sync) {
                    ProgressDialog.instance(LiveBroadcastingActivity.this, TAG).show();
                    Map<String, String> params = new HashMap<>();
                    params.put("commentId", String.valueOf(replayListBean.getCommentId()));
                    params.put("userId", String.valueOf(data.getId()));
                    params.put("userNickname", data.getNickname());
                    params.put("userPic", data.getHeadPic());
                    params.put("content", sendMessage);
                    params.put("parentLevel", "1");
                    params.put("parentUserId", String.valueOf(replayListBean.getUserId()));
                    params.put("parentUserNickname", replayListBean.getUserNickName());
                    params.put("orgChannelId", "6");
                    params.put("classId", mClassId);
                    CommentHelper.addCommentReplay(params, new DataSource.CallTypeBack<ReplyModel>() {
                        @Override
                        public void onMsg(int code, String msg) {
                            ProgressDialog.dismiss(TAG);
                        }

                        @Override
                        public void onSuccess(ReplyModel replyModel) {
                            ProgressDialog.dismiss(TAG);
                            commentAdapter.changeReplyNum(position, replyModel.domain);
                            showSuccMessage(getResources().getString(R.string.send_comment_ok));
                        }
                    });
                }
            }
        };

        UserInfo.isSyncLogin(LiveBroadcastingActivity.this);
    }

    /**
     * Called after every add-comment response so the next comment starts without URLs left over
     * from this one.
     */
    private void resetUrl() {
        picUrl = "";
        videoUrl = "";
        voiceUrl = "";
        videoImageUrl = "";
    }

    /**
     * True when the URL contains one of six image extensions, matched case-insensitively. For
     * example "IMG.PNG" and "a.jpeg" match and "v.mp4" does not.
     */
    private boolean ignoreImage(String url) {
        return url.toLowerCase().contains(".jpg") || url.toLowerCase().contains(".gif")
                || url.toLowerCase().contains(".jpeg") || url.toLowerCase().contains(".bmp")
                || url.toLowerCase().contains(".tif") || url.toLowerCase().contains(".png");
    }

    /**
     * Likes one comment with class id 11, unlike the room like which uses mClassId. The adapter
     * row changes only after the server reports success.
     */
    private void addLike(CommentInfo commentInfo, UserInfo used, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(commentInfo.getId()));
        params.put("classId", String.valueOf(11));
        params.put("userId", String.valueOf(used.getId()));
        params.put("userName", used.getNickname());
        CommentHelper.like(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                commentAdapter.changeLikeState(position, true);
            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }

    /**
     * The reverse of addLike, using the same parameters; the row is marked not liked only on
     * success.
     */
    private void cancelLike(CommentInfo commentInfo, UserInfo used, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("domainId", String.valueOf(commentInfo.getId()));
        params.put("classId", String.valueOf(11));
        params.put("userId", String.valueOf(used.getId()));
        params.put("userName", used.getNickname());
        CommentHelper.cancelLike(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                commentAdapter.changeLikeState(position, false);
            }

            @Override
            public void onMsg(int code, String msg) {

            }
        });
    }

    /**
     * Follows this channel. Success sets subscribeFlag to "1", so the next tap cancels; a failure
     * shows the server's message and leaves the flag as it was.
     */
    private void subscribeAlbum() {
        Map<String, String> params = new HashMap<>();
        params.put("jumpType", "channelRadio");
        params.put("jumpId", channelId);

        UserHelper.addFocus(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                subscribeFlag = "1";
                btnSubscription.setImageResource(R.mipmap.icon_hm_radio_room_yi_dingyue);
            }
        });
    }

    /**
     * Unfollows the channel. Success sets the flag to "0", so the next tap subscribes again.
     */
    private void cancelSubscribe() {
        Map<String, String> params = new HashMap<>();
        params.put("jumpType", "channelRadio");
        params.put("jumpId", channelId);

        UserHelper.closeFocus(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                subscribeFlag = "0";
                btnSubscription.setImageResource(R.mipmap.icon_hm_live_room_dingyue);
            }
        });
    }


    /**
     * Channel detail from the last successful load. addComment, the pause button and the
     * overlay-permission result read it.
     */
    private RadioListBean result; // 保存原数据

    /**
     * Loads the channel detail. It is called from onCreate, and again when a chat-room message of
     * type 17 arrives, which refreshes the header and restarts playback if needed.
     */
    private void getRadioLiveData() {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", channelId);

        RadioHelper.getRadioDetail(params, new DataSource.CallTypeBack<RadioDetailModel>() {
            @Override
            public void onMsg(int code, String msg) {
                com.jimmy.common.util.ToastUtils.showToast(LiveBroadcastingActivity.this, msg);
            }

            @Override
            public void onSuccess(RadioDetailModel result) {
                // An empty response shows a toast and stops, so nothing plays and no comments
                // load.
                if (result == null || result.domain == null) {
                    Toast.makeText(LiveBroadcastingActivity.this, "暂无内容", Toast.LENGTH_SHORT).show();
                    return;
                }

                initRoomData(result.domain);

                // Stores the detail in the result field and starts playback, asking for overlay
                // permission first when needed.
                handleFloatAudio(result.domain);
                ShareConfig shareConfig = result.domain.shareConfig;
                // The share button is hidden only when there is no share config or hasButton is
                // "0"; the click handler reads the same config.
                if (shareConfig != null && !String.valueOf(0).equals(shareConfig.hasButton)) {
                    imageBtnShare.setVisibility(View.VISIBLE);
                } else {
                    imageBtnShare.setVisibility(View.GONE);
                }
                imageBtnShare.setOnClickListener((v) -> {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setShareTitle(shareConfig.getTitle());
                    shareBean.setShareDes(shareConfig.getDescription());
                    shareBean.setShareUrl(shareConfig.getShareUrl());
                    shareBean.setShareThump(shareConfig.getImgUrl());
                    shareBean.setDomainId(shareConfig.getDomainId());
                    shareBean.setClassId(shareConfig.getClassId());
                    showBottomShareDialog(shareBean);
                });

                // handleFloatAudio has already stored the detail here, so comment loading and the
                // program list follow the playback start.
                if (LiveBroadcastingActivity.this.result == null) {
                    return;
                }

                getCommentData();
                // The program list dialog gets the detail's history list and the name of the
                // current program.
                btnProgramList.setOnClickListener((v) -> {
                    LiveProgramListDialog dialog = new LiveProgramListDialog();
                    dialog.setData(result.domain.historyList, result.domain.programName);
                    dialog.show(getSupportFragmentManager(), "000");
                });

            }
        });
    }

    private void getCommentData() {
        // Refresh and load-more are enabled again on every request.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        Map<String, String> params = new HashMap<>();
        // Paging cursor. For example, if page 1 ends with comment id 503, the next load-more asks
        // for page 2 with maxId "503".
        params.put("maxId", page == 1 ? "" : maxId);
        params.put("domainId", channelId);
        params.put("classId", mClassId);
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(20));

        CommentHelper.getCommentList(params, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                // Both spinners are stopped on success and on failure, so the pull gesture never
                // stays stuck.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(CommentListResult commentListResult) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (commentListResult == null) {
                    return;
                }
                // Page 1 replaces the list and updates the header count; later pages append to it.
                if (page == 1) {
                    commentAdapter.setData(commentListResult.getCommentList());
                    mCommentCount = commentListResult.getCount();
                    txtCommentCount.setText("跟帖（" + commentListResult.getCount() + "）");
                } else {
                    commentAdapter.addData(commentListResult.getCommentList());
                }

                // An empty page leaves maxId unchanged, so another load-more repeats the same
                // cursor.
                if (commentListResult.getCommentList() != null && commentListResult.getCommentList().size() > 0) {
                    maxId = commentListResult.getCommentList().get(commentListResult.getCommentList().size() - 1).getId() + "";
                }
            }
        });
    }

    /**
     * Likes the room as a whole. It needs the room id from the detail and a logged-in user, and
     * plays the bubble animation on success.
     */
    private void addTopLike() {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        TrafficRadioApplication.onLoginInterface = (sync, data) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (!sync) {
                return;
            }
            // Joins the chat room again before the like is sent.
            addRyRoom();
            Map<String, String> params = new HashMap<>();
            params.put("domainId", id);
            params.put("classId", mClassId);
            params.put("userId", String.valueOf(data.getId()));
            params.put("userName", data.getNickname());
            CommentHelper.like(params, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    bubble.startAnimation(bubble.getWidth(), bubble.getHeight());
                }

                @Override
                public void onMsg(int code, String msg) {

                }
            });
        };

        UserInfo.isSyncLogin(this);
    }

    /**
     * True when the header controls act on the audio stream and false when they act on the video
     * player. playVideo sets it to false and the audio/video switch flips it.
     */
    private boolean isVoicePlay = true;
    /**
     * Set once the user declines the overlay dialog, so later audio starts skip the permission
     * check for the rest of this screen's life.
     */
    boolean cancelShowFloatRight = false;

    /**
     * Stores the detail, then plays at once when overlays are allowed, not needed (below API 23)
     * or already declined. Otherwise the permission dialog is shown first.
     */
    private void handleFloatAudio(RadioListBean result) {
        this.result = result;
        if (cancelShowFloatRight) {
            playAudioProgram(result);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    playAudioProgram(result);
                } else { //若没有权限，提示获取.
                    showRightDialog(result);
                }
            } else { //SDK在23以下，不用管.
                playAudioProgram(result);
            }
        }
    }

    /**
     * Audio is chosen when the live URL has at least 10 characters. Video needs a video URL longer
     * than 10, so a URL of exactly 10 characters counts for audio but not for video.
     */
    private void playAudioProgram(RadioListBean result) {
        if (result == null) return;
        if (!TextUtils.isEmpty(result.livePullUrl) && result.livePullUrl.length() >= 10) {
            isVoicePlay = true;
            // Avoids restarting when the shared player is already playing this same stream; the
            // URLs are compared ignoring case.
            if (mMediaPlayUtils.isPlaying() && result.livePullUrl.equalsIgnoreCase(mMediaPlayUtils.getmMusicUrl())) {
                return;
            }

            // The floating window is created only if it is not already shown, then updated with
            // the channel logo.
            if (!WindowManagerUtils.getInstance().isShown) {
                WindowManagerUtils.getInstance().showPopupWindow(LiveBroadcastingActivity.this);
            }
            WindowManagerUtils.getInstance().initData(result.logo, 1);
            mMediaPlayUtils.initData(null, result.programName, "", result.livePullUrl, 0L, 0L,
                    result.id, "", true, result.logo, 1);
        } else if (!TextUtils.isEmpty(result.videoPullUrl) && result.videoPullUrl.length() > 10) {
            // Starting video stops any running audio and sends the broadcast that closes its
            // notification.
            if (mMediaPlayUtils.isPlaying()) {
                mMediaPlayUtils.stop();
                Intent intent = new Intent("com.android.897app.notification.close");
                TrafficRadioApplication.getInstance().sendBroadcast(intent);
            }
            playVideo(result.videoPullUrl, videoBgImage);
            layoutVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks whether to enable the overlay permission, and cannot be cancelled by tapping outside.
     * "No" marks it declined and plays right away; "Yes" opens the system overlay settings for
     * this package under request code 10.
     */
    private void showRightDialog(RadioListBean result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("是否要开启浮窗权限？");
        builder.setCancelable(false);
        builder.setNegativeButton("否", (dialog, which) -> {
            cancelShowFloatRight = true;
            playAudioProgram(result);
        });

        builder.setPositiveButton("是", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 10);
        });
        builder.show();
    }

    private void requestWriteSettings() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!android.provider.Settings.System.canWrite(getApplicationContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 10);
            }
        }
    }

    private String videoUrlPlayer = "", videoBgImage = "";
    /**
     * Stores the URL and cover for the pause button, switches to video mode, and builds a fresh
     * GSY player setup each call.
     */
    private void playVideo(String videoUrl, String videoImageUrl) {
        isVoicePlay = false;
        videoUrlPlayer = videoUrl;
        videoBgImage = videoImageUrl;
        //外部辅助的旋转，帮助全屏
        OrientationUtils orientationUtils = new OrientationUtils(this, videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle("测试视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        Toast.makeText(LiveBroadcastingActivity.this, "请播放音频！", Toast.LENGTH_SHORT).show();
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(videoPlayer);
        // The fullscreen button goes straight to landscape fullscreen; onBackPressed returns from
        // it.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                videoPlayer.startWindowFullscreen(LiveBroadcastingActivity.this, true, true);
            }
        });


        // Shows the cover image, then starts loading and playing the stream.
        videoPlayer.loaderCover(videoImageUrl);
        videoPlayer.startPlayLogic();
    }

    /**
     * Fills the header from the detail and joins the chat room. The ids and subscription flag are
     * stored before the listeners that read them are attached.
     */
    private void initRoomData(RadioListBean result) {
        if (result == null) {
            return;
        }

        this.mProgramId = result.id;
        this.id = result.id;
        this.subscribeFlag = result.subscribeFlag;

        // The subscription button acts on the flag as it stands when tapped, after a login check.
        btnSubscription.setOnClickListener((v) -> {
            TrafficRadioApplication.onLoginInterface = (sync, data) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (!sync) {
                    return;
                }

                if ("0".equals(subscribeFlag)) {
                    subscribeAlbum();
                } else {
                    cancelSubscribe();
                }
            };
            UserInfo.isSyncLogin(this);
        });

        btnSubscription.setImageResource("1".equals(subscribeFlag) ? R.mipmap.icon_hm_radio_room_yi_dingyue : R.mipmap.icon_hm_live_room_dingyue);

        // Shows a bundled background image if the detail's background fails to load.
        RequestOptions backgroundImageOpt = new RequestOptions().error(R.mipmap.image_background_live_v1);
        Glide.with(getApplicationContext())
                .load(result.backgroundImage)
                .apply(backgroundImageOpt)
                .into(imageRoomBackground);
        Glide.with(getApplicationContext())
                .load(result.logo)
                .into(imageHead);
        imageBtnVideo.setVisibility(TextUtils.isEmpty(result.videoPullUrl) ||
                result.videoPullUrl.length() <= 10 ||
                TextUtils.isEmpty(result.livePullUrl) ||
                result.livePullUrl.length() <= 10 ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(result.videoPullUrl)) {
            // Switching to audio restarts the stream from the stored detail, pauses the video and
            // hides its layout. Switching to video stops audio, closes its notification and plays
            // the video with the background image as its cover.
            imageBtnVideo.setOnClickListener((v) -> {
                isVoicePlay = !isVoicePlay;
                imageBtnVideo.setImageResource(isVoicePlay ?
                        R.mipmap.icon_hm_live_room_viode_qiehuan : R.mipmap.icon_hm_live_room_audio_qiehuan);

                if (isVoicePlay) {
                    handleFloatAudio(this.result);
                    GSYVideoManager.onPause();
                    layoutVideo.setVisibility(View.GONE);
                } else {
                    mMediaPlayUtils.stop();
                    Intent intent = new Intent("com.android.897app.notification.close");
                    TrafficRadioApplication.getInstance().sendBroadcast(intent);
                    playVideo(result.videoPullUrl, result.backgroundImage);
                    layoutVideo.setVisibility(View.VISIBLE);
                }
            });
        }
        txtRoomName.setText(!TextUtils.isEmpty(result.programName)? result.programName  : "");
        txtTopic.setText("");
        TextPaint paint = txtTopic.getPaint();
        String topicString = "";
        int textW = getResources().getDisplayMetrics().widthPixels - dip2px(this, 0);
        StaticLayout textLayout = new StaticLayout(topicString, paint, textW, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        int lines = textLayout.getLineCount();
        if (lines > 1) {
            if (isOpen) {
                txtTopic.setMaxLines(Integer.MAX_VALUE);
                imageBtnOpenTopic.setImageResource(R.mipmap.icon_hm_live_room_txt_shouqi);
            } else {
                txtTopic.setMaxLines(1);
                imageBtnOpenTopic.setImageResource(R.mipmap.icon_hm_live_room_txt_zhankai);
            }
        } else {
            imageBtnOpenTopic.setVisibility(View.GONE);
        }

        // Initial like and viewer counts; later like counts come from chat-room messages handled
        // in initChatRoomData.
        txtZanCount.setText(String.valueOf(result.likeCount));
        txtWatchCount.setText(String.valueOf(result.viewCount + "人观看"));
        txtAuthorName.setText(result.compereName);

        if(!TextUtils.isEmpty(mProgramId)){
            Long.valueOf(mProgramId.trim());
        }
        ArrayList<String> tps = new ArrayList<>();
        initTopicImage(tps);
        // The chat-room id is "5", "2" and the channel id joined together. For example channel "7"
        // gives "527", which addRyRoom joins as "HM-527".
        mChatRoomId = (String.valueOf(5) + String.valueOf(2) + channelId);
        addRyRoom();
    }



    /**
     * Whether the topic area is expanded; the toggle button flips it.
     */
    private boolean isOpen = false;
    /**
     * Collapsing limits the topic to one line and hides both image views. Expanding shows every
     * line, plus either the single image view (one image) or the grid (two or more).
     */
    private void initTopicImage(List<String> images) {
        imageBtnOpenTopic.setOnClickListener((v) -> {
            txtTopic.setMaxLines(1);
            if (isOpen) {
                imageBtnOpenTopic.setImageResource(R.mipmap.icon_hm_live_room_txt_zhankai);
                topicImage.setVisibility(View.GONE);
                topicImageRecycler.setVisibility(View.GONE);
                isOpen = false;
            } else {
                txtTopic.setMaxLines(Integer.MAX_VALUE);
                imageBtnOpenTopic.setImageResource(R.mipmap.icon_hm_live_room_txt_shouqi);
                if (images != null) {
                    topicImage.setVisibility(images.size() == 1 ? View.VISIBLE : View.GONE);
                    topicImageRecycler.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
                }
                isOpen = true;
            }
        });

        // Both image views start hidden. A single image gets rounded corners and opens the
        // full-screen viewer at index 0; several images fill a grid.
        if (images != null && images.size() != 0) {
            if (images.size() == 1) {
                topicImage.setVisibility(View.GONE);
                topicImageRecycler.setVisibility(View.GONE);
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) (DisplayUtil.getRateWid(this) * 5F)))
                        .placeholder(R.drawable.icon_default).error(R.drawable.icon_default);
                GlideUtils.loadPic(this, images.get(0), topicImage, requestOptions);
                topicImage.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        Intent intent = new Intent(LiveBroadcastingActivity.this, BrowseBigPicActivity.class);
                        intent.putExtra("tpll", (Serializable) images);
                        intent.putExtra("tpindex", 0);
                        startActivity(intent);
                    }
                });
            } else {
                topicImage.setVisibility(View.GONE);
                topicImageRecycler.setVisibility(View.GONE);
                NewImgAdapter newImgAdapter = new NewImgAdapter(this, images);
                // Four images use a 2-column grid, giving a 2×2 square; any other count uses 3
                // columns.
                if (images.size() == 4) {
                    topicImageRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                } else {
                    topicImageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                }
                topicImageRecycler.setAdapter(newImgAdapter);
            }
            imageBtnOpenTopic.setVisibility(View.VISIBLE);
        }
    }

    private static final int RECOVERY_TIME = 500;
    private String mChatRoomId = "";
    /**
     * 加入聊天室
     */
    private void addRyRoom() {
        // Joins "HM-" followed by mChatRoomId. Only after the join succeeds is a receive listener
        // installed, and that listener is global to the RongIM client, so onDestroy clears it.
        RongIM.getInstance().joinChatRoom("HM-" + mChatRoomId, 0, new RongIMClient.OperationCallback(){

            @Override
            public void onSuccess() {
                // Only text messages are forwarded to the main-looper handler; every other content
                // type is ignored. Returning false from the listener is part of the RongIM
                // listener contract.
                RongIMClient.setOnReceiveMessageListener((message, i) -> {
                    MessageContent messageContent = message.getContent();
                    if (!(messageContent instanceof TextMessage)) {
                        return false;
                    }
                    String messageText = ((TextMessage) messageContent).getContent();
                    mHandler.sendMessage(mHandler.obtainMessage(ENTRY_RY_OK, messageText));
                    return false;
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("TAG", "AddRyRoom onError: " + errorCode);
            }
        });
    }

    /**
     * 退出聊天室
     */
    private void exitRyRoom() {
        // Leaves the room under the same "HM-" id used to join; both outcomes are ignored.
        RongIM.getInstance().quitChatRoom("HM-" + mChatRoomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 处理聊天室消息
     *
     * @param messageText
     */
    private void initChatRoomData(String messageText) {
        // The message is JSON with a numeric "type". Type 11 plays the like bubble and shows the
        // sent count, or "0" when the count is missing; type 17 reloads the channel detail. Other
        // types and text that is not JSON are ignored, apart from a logged stack trace for bad
        // JSON.
        try {
            JSONObject messageObject = new JSONObject(messageText);
            int type = messageObject.optInt("type");
            if (type == 11) {
                bubble.startAnimation(bubble.getWidth(), bubble.getHeight());
                String count = messageObject.optString("count");
                txtZanCount.setText(TextUtils.isEmpty(count) ? "0" : count);
            } else if (type == 17) {
                getRadioLiveData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. For example 10 dp at density 2.0 gives
     * 20.5, which truncates to 20; 0 dp gives 0.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK) { // 图片
            List<LocalMedia> mMedias = PictureSelector.obtainMultipleResult(data);
            // Each picked image uses its compressed path first, then its cropped path, then the
            // original path.
            List<String> mPaths = new ArrayList<>(mMedias == null ? 0 : mMedias.size());
            for (LocalMedia localMedia : mMedias) {
                String cropPath;
                if (localMedia.isCompressed()) {
                    cropPath = localMedia.getCompressPath();
                } else if (localMedia.isCut()) {
                    cropPath = localMedia.getCutPath();
                } else {
                    cropPath = localMedia.getPath();
                }

                // Any missing or oversized file stops the whole batch, so the dialog keeps its
                // earlier images.
                if (TextUtils.isEmpty(cropPath)) {
                    Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                File file = new File(cropPath);
                if (!file.exists()) {
                    Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The limit is 20 × 1024 × 1024 = 20,971,520 bytes, and the toast shows the path
                // that is too large.
                if (file.length() > 20 * 1024 * 1024) {
                    Toast.makeText(this, "文件大小超过20M" + cropPath, Toast.LENGTH_SHORT).show();
                    return;
                }
                mPaths.add(cropPath);
            }
            if (commentDialog != null) {
                commentDialog.setImage(mPaths, false, null);
            }
        } else if (requestCode == REQUEST_CODE_VIDEO && resultCode == RESULT_OK) {
            // Only the first picked video is used; it is passed to the dialog with the video flag
            // set so the send path extracts a frame.
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias == null || localMedias.size() <= 0) return;
            String videoPath = localMedias.get(0).getPath();
            List<String> videoPathList = new ArrayList<>();
            videoPathList.add(videoPath);
            if (commentDialog != null) {
                commentDialog.setImage(videoPathList, true, null);
            }
        } else if (requestCode == MEDIA_RECORDER && resultCode == RESULT_OK) {
            // The recorder's output is treated as a video attachment.
            String mediaPath = data.getStringExtra("videoPath");
            if (TextUtils.isEmpty(mediaPath)) {
                return;
            }

            List<String> mediaPaths = new ArrayList<>();
            mediaPaths.add(mediaPath);
            if (commentDialog != null) {
                commentDialog.setImage(mediaPaths, true, null);
            }
        } else if (requestCode == 10) {
            // Saves whether overlays are now allowed and then plays the audio stream in either
            // case, so playback is not left waiting on the permission.
            if (Settings.canDrawOverlays(this)) {
                FloatWindowSpUtils.getInstance(LiveBroadcastingActivity.this).setIsRight(true);

            } else {
                FloatWindowSpUtils.getInstance(LiveBroadcastingActivity.this).setIsRight(false);
            }
            playAudioProgram(result);
        }
    }


    /**
     * Any player-state event shows the play icon and pauses the video player; the kind of state is
     * not checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusPlayerState state) {
        if (state == null) {
            return;
        }
        btnHeadPause.setImageResource(R.mipmap.icon_hm_live_room_bofang);
        GSYVideoManager.onPause();
    }

    @Override
    public void onBackPressed() {
        // When the video is fullscreen, back only leaves fullscreen; the screen stays open and no
        // viewing time is reported.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        upTime();
        super.onBackPressed();
    }

    /**
     * Reports the viewing period from browseStartTime to now, both formatted "yyyy-MM-dd
     * HH:mm:ss", for this channel and class id.
     */
    private void upTime(){
        String startTime = DateFormatUtil.format(browseStartTime, "yyyy-MM-dd HH:mm:ss");
        String endTime = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        Map<String , String> map = new HashMap<>();
        map.put("classId", mClassId);
        map.put("domainId", channelId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        LiveHelper.upLiveTime(map);
    }
}
