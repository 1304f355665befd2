/*
 * Shows a floating, draggable mini audio player panel that mirrors the shared MyAudioManager's
 * playback and keeps an ongoing notification in step with it. On construction the view registers
 * itself for play-state and focus-loss callbacks, and those callbacks update both the panel and
 * the notification's RemoteViews. An Rx countdown collapses the expanded part into the small tab,
 * and every interaction restarts it; hide() and setViewEnable(false) override it. Touches move the
 * view inside the screen by rewriting its FrameLayout top margin, and a short, almost still touch
 * counts as a tap that opens the detail page through ARouter.
 */
package com.galmedex.tr897.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.audioservice.MediaModel;
import com.galmedex.tr897.audioservice.MyAudioManager;
import com.galmedex.tr897.audioservice.MyAudioPlayerReceiver;
import com.galmedex.tr897.audioservice.MyAudioService;
import com.galmedex.tr897.net.model.JPushBean;
import com.galmedex.tr897.util.DateUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.view.RoundImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AudioPlayerView extends RelativeLayout implements MyAudioService.OnPlayStateChangedListener, MyAudioManager.LossAudioFocusCallback {
    /**
     * Constructor context, used for manager lookups, inflation, toasts and the notification's
     * content intent.
     */
    private Context context;
    //设置点击移动的范围
    private final static int MAX_MOVE_FOR_CLICK = 50;
    //单击的最大时长(毫秒)
    private final static int MAX_SINGLE_CLICK_TIME = 100;
    //按钮按下的时间
    private long clickTime;
    /**
     * View-local coordinates at ACTION_DOWN, the anchor for computing drag deltas on each
     * ACTION_MOVE.
     */
    private float downX;
    private float downY;
    /**
     * Screen coordinates at ACTION_DOWN, compared with the ACTION_UP position to decide whether
     * the touch was a tap.
     */
    private float rawX;
    private float rawY;
    /**
     * Master switch: while false, countdown() does nothing and the hide animation's end listener
     * does not bring the tab back.
     */
    private boolean viewEnable = true;
    private Animation hideAnim;
    private Animation showAnim;
    private RelativeLayout rlShrink;
    private RelativeLayout llExpend;
    /**
     * Ring progress on a 0–100 scale, filled by setProgress().
     */
    private RoundProgressBar pbLoading;
    private TextView tvTitle;

    private TextView tvProgress;
    private ImageView ivPlay;
    private RoundImageView imv_play_bg;
    private boolean isHide;  //音频view是否隐藏
    private boolean isLive;  //正在直播不需要更新progress
    /**
     * The running collapse countdown. It is disposed on hide, on each touch, on detach and before
     * a new one starts, so at most one is active.
     */
    private Disposable mDisposable;
    /**
     * Set by onLossFocus and cleared whenever playback starts or resumes, so startWhenPause() only
     * resumes a pause that came from focus loss.
     */
    private boolean isLossFocus; //是否因为失去焦点而暂停的

    /**
     * The other constructors chain here, so init() runs exactly once per instance.
     */
    public AudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public AudioPlayerView(Context context) {
        this(context, null);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // Inflated without a parent, so the layout root's own layout_* attributes are dropped and
        // addView() gives it default params.
        View view = inflate(context, R.layout.item_audio_player_view, null);
        addView(view);
        rlShrink = view.findViewById(R.id.rl_shrink);
        llExpend = view.findViewById(R.id.ll_expend);
        tvTitle = view.findViewById(R.id.tv_title);
        tvProgress = view.findViewById(R.id.tv_progress);
        ivPlay = view.findViewById(R.id.iv_play);
        pbLoading = view.findViewById(R.id.pb_loading);
        imv_play_bg = view.findViewById(R.id.imv_play_bg);
        ImageView iv = view.findViewById(R.id.iv_close);
        iv.setOnClickListener(v -> closeNotify());
        // Tapping the collapsed tab expands the panel and restarts the countdown.
        rlShrink.setOnClickListener(v -> showExpend());
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.audio_out_from_right);
        showAnim = AnimationUtils.loadAnimation(context, R.anim.audio_in_from_left);
        // hide() also plays hideAnim but sets isHide first, so this end listener brings back the
        // tab only when the panel is collapsing rather than being hidden.
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isHide && viewEnable) {
                    llExpend.setVisibility(GONE);
                    rlShrink.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // initNotifications() builds mRemoteViews and the Notification that the play-state
        // callbacks update.
        initPlayer();
        initNotifications();
    }

    private void initPlayer() {
        // From here on the manager's callbacks drive this view's UI and the notification.
        MyAudioManager.get(context).addPlayListener(this);
        MyAudioManager.get(context).addLossFocusCallback(this);
        // The button goes through play(), which keeps the panel open and hands the toggle to the
        // manager's pause().
        ivPlay.setOnClickListener(v -> play());
    }

    /**
     * 收缩面板
     */
    public void showShrink() {
        // Runs when the countdown completes; the expanded part is only set to GONE once hideAnim
        // ends.
        isHide = false;
        rlShrink.setVisibility(VISIBLE);
        ivPlay.setVisibility(GONE);
        if (llExpend.getVisibility() == VISIBLE) {
            llExpend.clearAnimation();
            llExpend.startAnimation(hideAnim);
        }
    }

    /**
     * 展开面板
     */
    public void showExpend() {
        // Requires the manager to hold a current MediaModel, since its fields are read without a
        // null check.
        MediaModel mediaModel = MyAudioManager.get(context).getContentBean();
        tvTitle.setText(mediaModel.title);
        tvProgress.setText(mediaModel.anchor);
        String imageUrl = MyAudioManager.get(context).getContentBean().imageUrl;
        GlideUtils.loadPic(TrafficRadioApplication.getInstance(), imageUrl, imv_play_bg, R.mipmap.icon_default_head);
        // Starting the countdown here makes a freshly expanded panel collapse by itself unless the
        // user touches it.
        countdown();
        isHide = false;
        rlShrink.setVisibility(VISIBLE);
        ivPlay.setVisibility(VISIBLE);
        // Animates in only from GONE, so repeated calls while expanded do not restart the
        // animation.
        if (llExpend.getVisibility() == GONE) {
            llExpend.setVisibility(VISIBLE);
            llExpend.clearAnimation();
            llExpend.startAnimation(showAnim);
        }
    }

    /**
     * 隐藏悬浮窗
     */
    public void hide() {
        // Set before hideAnim starts so its end listener leaves the tab hidden.
        isHide = true;
        rlShrink.setVisibility(GONE);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // The part is set to GONE right after the animation starts.
        if (llExpend.getVisibility() == VISIBLE) {
            llExpend.clearAnimation();
            llExpend.startAnimation(hideAnim);
            llExpend.setVisibility(GONE);
        }
    }

    /**
     * Each press restarts the collapse countdown before toggling playback through the manager.
     */
    public void play() {
        countdown();
        MyAudioManager.get(context).pause();
    }

    public void next() {
        countdown();
        // The second flag of the manager's array decides whether a next item exists; otherwise a
        // toast says the end was reached.
        if (MyAudioManager.get(context).getNextAndLastEnable()[1]) {
            MyAudioManager.get(context).next();
        } else {
            Toast.makeText(context, "已经到最后啦", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 重新从暂停状态开始播放
     */
    public void startWhenPause() {
        // Resumes only when the panel is shown, enabled, and the pause came from losing audio
        // focus, so a pause chosen by the user is left alone.
        if (!isHide && viewEnable && isLossFocus) {
            play();
        }
    }

    /**
     * 跳转到详情
     */
    public void skipDetailPage() {
        MediaModel mediaModel = MyAudioManager.get(context).getContentBean();
        // Same "radioChannel" push payload the notification's content intent carries, routed to
        // the loading activity under the "push" key.
        JPushBean jPushBean = new JPushBean();
        jPushBean.jumpType = "radioChannel";
        jPushBean.jumpId = mediaModel.parentId;
        jPushBean.otherId = mediaModel.id;
        jPushBean.title = mediaModel.channel;
        ARouter.getInstance()
                .build("/com897/LoadingActivity")
                .withSerializable("push", jPushBean)
                .navigation();
    }

    /**
     * 控制view是否显示
     *
     * @param enable show or hide the view
     */
    public void setViewEnable(boolean enable) {
        // Returns early when the state is unchanged, so repeated calls do not replay animations or
        // restart timers.
        if (enable == viewEnable)
            return;
        viewEnable = enable;
        if (!enable) {
            hide();
        }
        Log.e("viewEnable", String.valueOf(enable));
        if (enable) {
            showExpend();
        } else {
            hide();
        }
    }

    /**
     * 倒计时5秒后收缩面板
     */
    private synchronized void countdown() {
        // While disabled no timer is created, so the panel never collapses by itself.
        if (!viewEnable) return;
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Emits 0 through 4 one second apart, starting at once, and completes right after the last
        // value, so showShrink runs on the main thread about four seconds after this call.
        mDisposable = Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(t -> {
                })
                .doOnComplete(this::showShrink)
                .subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown so showShrink never runs on a detached view.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onPrepare(String audioTag) {
        // While the item prepares, title and anchor are shown and the play button stays hidden
        // until onStart.
        MediaModel mediaModel = MyAudioManager.get(context).getContentBean();
        tvTitle.setText(mediaModel.title);
        ivPlay.setVisibility(GONE);
        tvProgress.setText(mediaModel.anchor);
    }

    @Override
    public void onStart(String audioTag, long max) {
        // A new item clears the focus-loss flag and re-expands the panel if it was hidden but is
        // still enabled.
        isLossFocus = false;
        if (isHide && viewEnable) {
            showExpend();
        }
        ivPlay.setVisibility(VISIBLE);
        ivPlay.setImageResource(R.mipmap.ic_audio_pause);
        MediaModel mediaModel = MyAudioManager.get(context).getContentBean();
        // A duration of -1 marks a live stream; onProgress then leaves the ring alone.
        isLive = (mediaModel.duration == -1);
        pbLoading.setVisibility(VISIBLE);
        pbLoading.setProgress(0);
        String imageUrl = mediaModel.imageUrl;
        // The notification gets its cover and title asynchronously through updateNotify.
        GlideUtils.loadPic(context, imageUrl, imv_play_bg, R.mipmap.icon_default_head);
        updateNotify(mediaModel.title, imageUrl);
    }

    @Override
    public void onProgress(long progress, long max) {
        if (isLive)
            return;
        setProgress(progress, max);
    }

    @Override
    public void onPauseOrPlay(boolean isPlaying) {
        // Resuming clears the focus-loss flag; both states sync the notification's pause/play
        // icon.
        if (isPlaying) {
            isLossFocus = false;
            ivPlay.setImageResource(R.mipmap.ic_audio_pause);
        } else {
            ivPlay.setImageResource(R.mipmap.ic_audio_play);
        }
        updateStatus(isPlaying);
    }

    @Override
    public void onComplete() {
        // Shows the total duration on both sides of the slash, so a finished item reads as fully
        // played.
        String progress = DateUtils.longDurationToMS(MyAudioManager.get(context).getDuration()) + "/" + DateUtils.longDurationToMS(MyAudioManager.get(context).getDuration());
        tvProgress.setText(progress);
        ivPlay.setImageResource(R.mipmap.ic_audio_play);
        updateStatus(false);
    }

    @Override
    public void onError(String audioTag) {
        // The play icon stays visible so the user can retry, and the ring is hidden.
        ivPlay.setVisibility(VISIBLE);
        ivPlay.setImageResource(R.mipmap.ic_audio_play);
        pbLoading.setVisibility(GONE);
        updateStatus(false);
    }

    private void setProgress(long progress, long max) {
        // An unknown or zero length shows a full ring. Otherwise the result is a percentage:
        // progress 30000 of max 120000 gives 30000*100/120000 = 25. Multiplying before dividing
        // keeps integer precision.
        if (max <= 0) {
            pbLoading.setProgress(100);
        } else {
            pbLoading.setProgress((int) (progress * 100 / max));
        }
    }

    @Override
    public void onLossFocus() {
        // Only records the reason; startWhenPause() acts on it.
        isLossFocus = true;
    }

    ///////////////////////////音频播放控制栏//////////////////////////////////////
    public static final int MY_AUDIO_NOTIFICATION_ID = 98;
    private NotificationManager mNotificationManager;
    private RemoteViews mRemoteViews;
    private Notification notification;

    private void initNotifications() {
        // Uses the application context so the notification and its PendingIntents are not tied to
        // the view's Context.
        Context context = TrafficRadioApplication.getInstance();
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "99");
        // Notification channels exist only from Android O on. On older builds the builder keeps
        // the id given to its constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("98", "HAIMI_AUDIO", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("98");
        }
        // Repeated notify() calls that only change the icon or cover do not alert again.
        builder.setOnlyAlertOnce(true);
        mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.item_my_audio_notification);

        // Each button sends a broadcast to MyAudioPlayerReceiver with its own action and request
        // code; FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        Intent channelIntent = new Intent(context, MyAudioPlayerReceiver.class);
        channelIntent.setAction("hm_audio_pause");
        PendingIntent channelPendingIntent = PendingIntent.getBroadcast(context, 12, channelIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent channelIntent2 = new Intent(context, MyAudioPlayerReceiver.class);
        channelIntent2.setAction("hm_audio_next");
        PendingIntent channelPendingIntent2 = PendingIntent.getBroadcast(context, 13, channelIntent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent channelIntent3 = new Intent(context, MyAudioPlayerReceiver.class);
        channelIntent3.setAction("hm_audio_close");
        PendingIntent channelPendingIntent3 = PendingIntent.getBroadcast(context, 14, channelIntent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        mRemoteViews.setOnClickPendingIntent(R.id.iv_pause, channelPendingIntent);
        mRemoteViews.setOnClickPendingIntent(R.id.iv_close, channelPendingIntent3);
        mRemoteViews.setOnClickPendingIntent(R.id.iv_next, channelPendingIntent2);

        // Built once. Later updates change mRemoteViews and re-post this same object under the
        // same id, and setOngoing keeps the user from swiping it away.
        notification = builder
                .setContent(mRemoteViews)
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.app_logo120_hm)
                .setCategory(Notification.CATEGORY_CALL)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .build();
    }

    /**
     * Called from every play-state change so the notification's button matches the panel's.
     */
    private void updateStatus(boolean isPlay) {
        mRemoteViews.setImageViewResource(R.id.iv_pause, isPlay ? R.mipmap.ic_audio_pause : R.mipmap.ic_audio_play);
        mNotificationManager.notify(MY_AUDIO_NOTIFICATION_ID, notification);
    }

    /**
     * Glide loads the cover off the main thread. Success fills cover, title and content intent;
     * failure falls back to the login logo. Both paths re-post the notification, and the title is
     * captured from the caller.
     */
    private void updateNotify(String title, String imageUrl) {
        Glide.with(TrafficRadioApplication.getInstance())
                .asBitmap()
                .load(imageUrl)
                .error(R.mipmap.login_logo)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mRemoteViews.setImageViewBitmap(R.id.iv_cover, resource);
                        mRemoteViews.setImageViewResource(R.id.iv_pause, R.mipmap.ic_audio_pause);
                        mRemoteViews.setTextViewText(R.id.tv_title, title);

                        Intent intent = new Intent(context, LoadingActivity.class);
                        MediaModel mediaModel = MyAudioManager.get(context).getContentBean();
                        Bundle bundle = new Bundle();
                        JPushBean jPushBean = new JPushBean();
                        jPushBean.jumpType = "radioChannel";
                        jPushBean.jumpId = mediaModel.parentId;
                        jPushBean.otherId = mediaModel.id;
                        jPushBean.title = mediaModel.channel;
                        bundle.putSerializable("push", jPushBean);
                        intent.putExtras(bundle);
                        // NEW_TASK lets the activity start from the notification, and CLEAR_TOP
                        // removes activities above an existing LoadingActivity instance.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setAction("hm_audio_notify");
                        // Fixed request code with FLAG_UPDATE_CURRENT, so each new item overwrites
                        // the extras of the previous content intent.
                        PendingIntent pi = PendingIntent.getActivity(context, 11, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        notification.contentIntent = pi;
                        mNotificationManager.notify(MY_AUDIO_NOTIFICATION_ID, notification);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // This path leaves contentIntent as it was, so an earlier item's tap
                        // target stays in place.
                        super.onLoadFailed(errorDrawable);
                        mRemoteViews.setImageViewResource(R.id.iv_cover, R.mipmap.login_logo);
                        mRemoteViews.setImageViewResource(R.id.iv_pause, R.mipmap.ic_audio_pause);
                        mRemoteViews.setTextViewText(R.id.tv_title, title);
                        mNotificationManager.notify(MY_AUDIO_NOTIFICATION_ID, notification);
                    }
                });
    }

    /**
     * Hides the panel, releases the shared player, then removes the notification.
     */
    public void closeNotify() {
        hide();
        MyAudioManager.get(context).release();
        mNotificationManager.cancel(MY_AUDIO_NOTIFICATION_ID);
    }

    /////////////////////////////拖动界面/////////////////////////////

    //拖动后的上边距
    private int top;
    //view 的宽度
    private int width;
    /**
     * Size and screen bounds recorded in onMeasure and used to clamp drags.
     */
    private int height; //view 的高度
    private int screenWidth; //屏幕宽度、高度

    private int screenHeight;
    /**
     * Set when a move passes the 10 px threshold and reset on each ACTION_DOWN.
     */
    private boolean isDrag = false; //判断是否拖拽

    /**
     * Set by setLP() after the first real drag and never reset in this class.
     */
    private boolean isMoved; //标记是否被拖动过

    /**
     * 对控件进行测量，并记录屏幕的宽高，用于拖动时判断这个View是否滑出屏幕
     *
     * @param widthMeasureSpec  int
     * @param heightMeasureSpec int
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The screen height excludes the status bar, so a drag cannot push the view under it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();  //控件的width
        height = getMeasuredHeight();
        screenWidth = ScreenUtils.getScreenWidth(context);  //屏幕的Width
        screenHeight = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusHeight(context);  //屏幕的Height

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 注意，先要调用父类的方法
        super.onTouchEvent(event);
        // A disabled view consumes no touch stream.
        if (!isEnabled()) {
            return false;
        }
        // Any touch cancels the collapse timer; ACTION_UP and ACTION_CANCEL start it again.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //第一次接触控件时的 TouchView(本控件）的坐标位置，不是RawX、RawY
                clickTime = System.currentTimeMillis();
                isDrag = false;
                downX = event.getX(); //获取按下时的x坐标
                downY = event.getY();
                rawX = event.getRawX(); //获取按下时的x坐标
                rawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("kid", "ACTION_MOVE");
                // getX() is relative to this view. Because each move shifts the view by the delta,
                // the down point stays under the finger and the delta stays small per event.
                float moveX = event.getX() - downX; //获取x方向的移动距离
                float moveY = event.getY() - downY;
                //判断为拖拽操作
                if (Math.abs(moveX) > 10 || Math.abs(moveY) > 10) {
                    int resultX;
                    int resultRightX;
                    int resultY;
                    Log.e("kid", "Drag");
                    isDrag = true;
                    // Example: left 100, moveX 30 and width 200 give 130..330. On a 320 px screen
                    // the right edge is clamped to 320, so left becomes 120.
                    resultX = (int) (getLeft() + moveX);
                    resultRightX = resultX + width;
                    resultY = (int) (getTop() + moveY);
                    int resultBottomY = resultY + this.height;
                    // 上下左右四个边缘的临界值
                    int rightMargin = screenWidth;
                    int leftMargin = 0;
                    int topMargin = 0;
                    int bottomMargin = screenHeight;

                    // 对x轴进行临界值处理
                    if (resultX < leftMargin) {
                        resultX = leftMargin;
                        resultRightX = resultX + width;
                    } else if (resultRightX > rightMargin) {
                        resultRightX = rightMargin;
                        resultX = resultRightX - width;
                    }

                    // 对y轴进行临界值处理
                    if (resultY < topMargin) {
                        resultY = topMargin;
                        resultBottomY = resultY + height;
                    } else if (resultBottomY > bottomMargin) {
                        resultBottomY = bottomMargin;
                        resultY = bottomMargin - height;
                    }
                    top = resultY;
                    // 本控件（TouchView)的layout重置
                    this.layout(resultX, resultY, resultRightX, resultBottomY);
                    setLP();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL goes through the same tap check as ACTION_UP.
                long duration = System.currentTimeMillis() - clickTime;
                //通过距离判断是否为点击事件
                float distance = Math.max(Math.abs(event.getRawX() - rawX), Math.abs(event.getRawY() - rawY));
                Log.e("MotionEvent.ACTION_UP", " ---duration：" + duration + "  ----distance：" + distance);
                // A tap needs under 50 px of screen movement within 100 ms. For example, 8 px in
                // 80 ms opens the detail page, while the same 8 px in 150 ms does not.
                if (distance < 50 && (duration <= 100)) {
                    skipDetailPage();
                }
                setPressed(false);
                countdown();
                break;
            default:
                // Other actions are consumed without further handling.
                return true;
        }
        return true;
    }

    /*
    实时改变TouchView（本控件）内的LayoutParams
     */
    public void setLP() {
        isMoved = true;
        // Replaces the params with FrameLayout.LayoutParams, so the parent is expected to be a
        // FrameLayout. Only the top margin carries the dragged position.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.START;
        layoutParams.setMargins(0, top, 0, 0);
        this.setLayoutParams(layoutParams);
    }

    public boolean isMoved() {
        return isMoved;
    }
}
