/*
 * Shows a floating playback bubble as an overlay window and, when the bubble is tapped, swaps it
 * for a control dialog. showPopupWindow inflates the bubble and adds it at the last remembered
 * height. Its touch listener drags it vertically and snaps it to a side on release; a release with
 * little movement opens the dialog instead. The dialog opens a player screen chosen by source,
 * toggles play/pause on one of two players, and its close button stops both players, hides
 * everything and broadcasts a close action. setProgress, initData and updatePlayState push state
 * into whichever views exist at the time, so they are safe to call before the bubble or dialog is
 * built.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.media.AlbumVoicePlayer;
import com.galmedex.tr897.media.MediaPlayerManager;
import com.galmedex.tr897.widget.RoundProgressBar;
import com.galmedex.tr897.widget.RxDialog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

public class WindowManagerUtils {
    private static final String TAG = "WindowManagerUtils";

    /**
     * Bubble progress bar, set by setUpView; the dialog's bar is found again each time a dialog is
     * built.
     */
    RoundProgressBar roundProgressBar;
    RoundProgressBar roundProgressBarDialog;
    ImageView imvBg;
    ImageView imvPlatStateDialog;

    /**
     * Holder idiom: the single instance is created when Holder is first loaded, and JVM class
     * initialisation makes that creation happen once.
     */
    public static WindowManagerUtils getInstance() {
        return WindowManagerUtils.Holder.INSTANCE;
    }

    private WindowManagerUtils() {}

    private static final class Holder {
        private static final WindowManagerUtils INSTANCE = new WindowManagerUtils();
    }

    private View mView = null;
    private WindowManager mWindowManager = null;
    private Context mContext = null;
    /**
     * Guards against adding the bubble twice; cleared when addView fails or hidePopupWindow
     * removes the view.
     */
    public Boolean isShown = false;

    /**
     * Last vertical offset of the bubble. Zero means no position yet, so showPopupWindow falls
     * back to 500. Kept across hide and show, and reused to place the dialog.
     */
    private int locationY = 0;

    /**
     * Set by initData: 1 routes to the radio screen, 2 to the album voice player, anything else to
     * the live screen.
     */
    private int source = 0;
    /**
     * Cached so a dialog built later starts at the current progress.
     */
    private int progress = 0;

    private RxDialog rxDialogControl;

    public void showPopupWindow(Context context) {
        if (isShown) {
            return;
        }
        isShown = true;
        // 获取应用的Context
        mContext = context.getApplicationContext();
        // 获取WindowManager
        mWindowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        // The passed context is used for inflation, while the window manager comes from the
        // application context.
        mView = setUpView(context);
        // This one params object is captured by the touch listener, which edits it in place and
        // re-applies it.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        // 类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;//8.0新特性
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT  && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // 设置悬浮窗的长得宽
        params.width = (int)(95 * DisplayUtil.getRateWid(mContext));
        params.height = (int)(95 * DisplayUtil.getRateHei(mContext));

        // 设置悬浮窗的Touch监听
        mView.setOnTouchListener(new View.OnTouchListener() {
            // lastX and lastY are fixed at ACTION_DOWN. A tag of 0 means the start offsets must be
            // snapshotted on the next event; a tag of 1 means a drag has moved the bubble.
            float lastX, lastY;
            int tag = 0;
            int oldOffsetX ;
            int oldOffsetY ;

            public boolean onTouch(View v, MotionEvent event) {
                int width = 0;
                int action = event.getAction();
                float x = event.getX();
                float y = event.getY();
                // The snapshot lets ACTION_UP measure total movement for tap detection.
                if (this.tag == 0) {
                    this.oldOffsetX = params.x;// 偏移量
                    this.oldOffsetY = params.y;// 偏移量
                }

                if (action == MotionEvent.ACTION_DOWN) {
                    lastX = x;
                    lastY = y;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    params.x = 0;
                    // The cast happens before the division, and lastY is not updated on MOVE. Each
                    // MOVE event therefore adds a third of the total distance from the down point.
                    // With gravity BOTTOM, a finger moving up from 300 to 240 adds 60 / 3 = 20,
                    // raising the bubble.
                    int offsetY = (int) (lastY - y) / 3;
                    params.y += offsetY;
                    locationY = params.y;
                    this.tag = 1;
                    mWindowManager.updateViewLayout(mView, params);
                } else if (action == MotionEvent.ACTION_UP) {
                    int newOffsetX = params.x;
                    int newOffsetY = params.y;
                    width = TrafficRadioApplication.currentActivity().getWindowManager().getDefaultDisplay().getWidth();
                    // With END gravity, x is measured from the right edge. Below half the screen
                    // width it becomes 0; otherwise it becomes width minus the bubble's width.
                    if (params.x < width / 2) {
                        params.x = 0;
                    } else {
                        params.x = width - mView.getWidth();
                    }
                    mWindowManager.updateViewLayout(mView, params);
                    // A tap means both offsets moved at most 20 px from the snapshot; for example,
                    // y going from 500 to 512 gives 12 and opens the dialog. The non-short-circuit
                    // & evaluates both sides but gives the same result.
                    boolean canShowDialog = Math.abs(oldOffsetX - newOffsetX) <= 20
                            & Math.abs(oldOffsetY - newOffsetY) <= 20;
                    if (canShowDialog) {
                        // A null context makes the dialog use the top activity.
                        showMusicControlView((int) event.getY(), null);
                    } else {
                        // Resetting the tag makes the next gesture take a fresh snapshot.
                        this.tag = 0;
                    }
                    locationY = params.y;
                }
                return true;
            }
        });
        // The type is assigned again here: application overlay on API 26 and up, otherwise system
        // alert, which replaces the earlier choice.
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;//8.0新特性
        }

        // Not focusable, so input still reaches the app underneath. END|BOTTOM makes x and y
        // offsets from the right and bottom edges.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.y = locationY == 0 ? 500 : locationY;
        try {
            mWindowManager.addView(mView, params);
        } catch (Exception e) {
            isShown = false;
            e.toString();
        }
        locationY = params.y;
    }

    /**
     * Used after navigating away: closes the dialog and shows the bubble again.
     */
    private void musicDialogDismiss() {
        if (rxDialogControl != null && rxDialogControl.isShowing()) {
            rxDialogControl.dismiss();
        }
        if (mView != null) {
            mView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the bubble and builds a new dialog every time, first dismissing any dialog already
     * showing. The bubble comes back through the cancel listener or musicDialogDismiss.
     */
    private void showMusicControlView(int y, Context context) {
        if (context == null) {
            context = TrafficRadioApplication.getInstance().getTopActivity();
        }
        mView.setVisibility(View.GONE);
        if (rxDialogControl == null) {
            rxDialogControl = new RxDialog(context);
        } else {
            if (rxDialogControl.isShowing()) {
                rxDialogControl.dismiss();
            }
            rxDialogControl = null;
        }
        rxDialogControl = new RxDialog(context);

        // Window attributes are read here, then changed and written back after the content is set.
        Window window = rxDialogControl.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        rxDialogControl.setContentView(R.layout.dialog_float_living);
        ImageView imvClose = (ImageView) rxDialogControl.findViewById(R.id.imv_close);
        AutoLinearLayout linTv = (AutoLinearLayout) rxDialogControl.findViewById(R.id.lin_tv);
        ImageView imvPlayBg = (ImageView) rxDialogControl.findViewById(R.id.imv_play_bg);
        imvPlatStateDialog = (ImageView) rxDialogControl.findViewById(R.id.imv_play_state);
        linTv.setOnClickListener(v -> {
            if (source == 1) {
                ARouter.getInstance().build("/com897/RadioActivity").navigation();
                musicDialogDismiss();
            } else if (source == 2) {
                //音频
                AlbumVoicePlayer instance = AlbumVoicePlayer.getInstance(mContext);
                // A program id of 0 means the album player has no current item. The screen then
                // opens with the history id and the flag false; otherwise program, album and
                // position are passed with the flag true.
                if (instance.getCurrentProgramId() == 0) {
                    ARouter.getInstance().build("/com897/VoicePlayActivity")
                            .withString("programId", MediaPlayerManager.getInstance().getHistoryId())
                            .withBoolean("isJumpFromFloatWindow", false)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/com897/VoicePlayActivity")
                            //当前的program ID
                            .withString("programId", String.valueOf(instance.getCurrentProgramId()))
                            //当前的专辑ID
                            .withString("albumId", String.valueOf(instance.getCurrentAlbumId()))
                            //音频在当前专辑中的位置
                            .withInt("albumPosition", instance.getCurrentPlayPosition())
                            .withBoolean("isJumpFromFloatWindow", true)
                            .navigation();
                }
                musicDialogDismiss();
            } else {
                ARouter.getInstance()
                        .build("/com897/LiveActivity")
                        .withString("id", MediaPlayerManager.getInstance().getHistoryId())
                        .withString("classificationId", MediaPlayerManager.getInstance().getClassFactionId())
                        .navigation();
            }
        });
        // Shows the play icon only when neither player is playing.
        final boolean isPlaying = MediaPlayerManager.getInstance().isPlaying() || AlbumVoicePlayer.getInstance(mContext).isPlaying();
        imvPlatStateDialog.setImageResource(!isPlaying ? R.drawable.icon_live_play : R.drawable.icon_live_pause);
        // source 2 toggles the album player; any other source toggles the live player. Resuming
        // live sets the event-bus flag before continuePlay.
        imvPlatStateDialog.setOnClickListener(v -> {

            if (source == 2) {
                //音频
                if (AlbumVoicePlayer.getInstance(mContext).isPlaying()) {
                    AlbumVoicePlayer.getInstance(mContext).pause();
                } else {
                    AlbumVoicePlayer.getInstance(mContext).start();
                }

            } else {
                //直播
                if (MediaPlayerManager.getInstance().isPlaying()) {
                    MediaPlayerManager.getInstance().pause();
                } else {
                    MediaPlayerManager.getInstance().setStartEventBus(true);
                    MediaPlayerManager.getInstance().continuePlay();
                }
            }
        });
        roundProgressBarDialog = (RoundProgressBar) rxDialogControl.findViewById(R.id.progress_play_state);
        TextView tvProName = (TextView) rxDialogControl.findViewById(R.id.tv_pro_name);
        TextView tvHost = (TextView) rxDialogControl.findViewById(R.id.tv_host);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.icon_head_default_window)
                .placeholder(R.drawable.icon_head_default_window)
                .circleCrop();
        // The background comes from the live player manager's URL whatever the source,
        // circle-cropped, with a default head while loading or on error.
        Glide.with(TrafficRadioApplication.getInstance().getApplicationContext())
                .load(MediaPlayerManager.getInstance().getBgUrl())
                .apply(requestOptions)
                .into(imvPlayBg);
        roundProgressBarDialog.setProgress(progress);
        tvProName.setText(MediaPlayerManager.getInstance().getProName());
        tvHost.setText(MediaPlayerManager.getInstance().getProHost());
        // Close stops the live player, releases the album player, cancels the dialog and removes
        // the bubble, then broadcasts the close action for other components.
        imvClose.setOnClickListener(v -> {
            MediaPlayerManager.getInstance().stop();
            AlbumVoicePlayer.getInstance(mContext).release();
            rxDialogControl.cancel();
            hidePopupWindow();
            // 广播通知关闭
            Intent intent = new Intent("com.android.897app.notification.close");
            TrafficRadioApplication.getInstance().sendBroadcast(intent);
        });
        rxDialogControl.setCanceledOnTouchOutside(true);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        // Offsets the dialog's bottom edge below the bubble by half of 94 scaled units; for
        // example, locationY 500 with a rate of 1.0 gives 500 - 47 = 453.
        params.y = (int) (this.locationY - (94 * DisplayUtil.getRateHei(context)) / 2);
        // Cancelling by touching outside or pressing back shows the bubble again.
        rxDialogControl.setOnCancelListener(dialog -> mView.setVisibility(View.VISIBLE));
        window.setAttributes(params);
        final android.view.WindowManager.LayoutParams lp = TrafficRadioApplication
                .getInstance().getTopActivity().getWindow().getAttributes();
        lp.alpha = 2.0f;
        TrafficRadioApplication.getInstance().getTopActivity().getWindow()
                .setAttributes(lp);
        rxDialogControl.show();
    }
    /**
     * Inflates the bubble with no parent and stores its progress bar and image for setProgress and
     * initData; the local view shadows the field, which the caller assigns.
     */
    private View setUpView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.view_voice_play_state, null);
        // 获取进度条
        roundProgressBar = (RoundProgressBar) mView.findViewById(R.id.progress_play_state);
        imvBg = (ImageView) mView.findViewById(R.id.imv_play_bg);

        return mView;
    }

    /**
     * Always caches the value; it reaches the bubble once inflated, and the dialog only while the
     * dialog is showing.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (roundProgressBar != null) {
            roundProgressBar.setProgress(progress);
        }
        if (rxDialogControl != null && rxDialogControl.isShowing()) {
            if (roundProgressBarDialog != null) {
                roundProgressBarDialog.setProgress(progress);
            }
        }
    }

    /**
     * source is stored even before the bubble exists, but the image loads only once
     * showPopupWindow has inflated imvBg.
     */
    public void initData(String bgUrl, int playSource) {
        this.source = playSource;
        if (imvBg != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.mipmap.icon_default_head)
                    .circleCrop();
            Glide.with(TrafficRadioApplication.getInstance().getApplicationContext())
                    .load(bgUrl)
                    .apply(requestOptions)
                    .into(imvBg);
        }
    }

    /**
     * Removes the bubble only when it is shown and the view exists. isShown is cleared even if
     * removeView throws, and the dialog is dismissed on its own check.
     */
    public void hidePopupWindow() {
        if (isShown) {
            if (mView != null) {
                try {
                    mWindowManager.removeView(mView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isShown = false;
            }
        }

        if (rxDialogControl != null && rxDialogControl.isShowing()) {
            rxDialogControl.dismiss();
        }
    }

    /**
     * Does nothing unless the dialog is showing. isLive picks which player's state drives the
     * icon, and the image is cleared before the new one is set.
     */
    public void updatePlayState(boolean isLive) {
        if (rxDialogControl != null && rxDialogControl.isShowing()) {
            if (imvPlatStateDialog == null) {
                return;
            }
            imvPlatStateDialog.setImageResource(0);
            if (isLive) {
                //直播
                imvPlatStateDialog.setImageResource(!MediaPlayerManager.getInstance().isPlaying() ? R.drawable.icon_live_play : R.drawable.icon_live_pause);
            } else {
                //音频的播放状态
                final boolean state = AlbumVoicePlayer.getInstance(mContext).isPlaying();
                imvPlatStateDialog.setImageResource(!state ? R.drawable.icon_live_play : R.drawable.icon_live_pause);

            }
        }
    }
}
