/*
 * Video player without touch controls that is driven from code. Every touch hook returns false, so
 * gestures pass through, and it uses its own layout. When audio focus is lost, the current
 * position is saved. When focus returns and playback has stopped, playback restarts and jumps back
 * to that position after a short delay. A listener set through setVideoPlayListener is told each
 * time the playing UI is shown.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.galmedex.tr897.R;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 无ui的播放器，自己用代码控制逻辑
 */
public class NoUIVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * -1 means no saved position; onLossAudio sets a real value and playWhenPause clears it.
     */
    private long seekPos = -1;
    private PlayListener playListener;

    public NoUIVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public NoUIVideoPlayer(Context context) {
        super(context);
    }

    public NoUIVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.noui_player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false here means touch events are not delivered to this view or its children
        // at all.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        //设置全屏模式
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        return super.startWindowFullscreen(context, actionBar, statusBar);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (playListener != null) {
            playListener.onPlaying();
        }
    }

    /**
     * 视频播放状态监听器
     */
    public void setVideoPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    //重新开始播放，并延迟跳转到之前记录的播放位置
    public void playWhenPause() {
        startPlayLogic();
        final long pos = seekPos;
        // Clearing before the delay means a later resume without a new focus loss does not jump
        // again.
        seekPos = -1;
        //延时等待播放器初始化后再跳转
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (pos != -1) {
                // Example: if focus was lost at position 42000, playback restarts and seeks to
                // 42000 after 500 ms.
                seekTo(pos);
            }
        }, 500);
    }

    @Override
    protected void onLossAudio() {
        super.onLossAudio();
        // Read before playback is stopped for good, so the resume can go back to where the loss
        // happened.
        seekPos = getCurrentPositionWhenPlaying();
        Log.e("onLossAudio", String.valueOf(seekPos));
    }

    @Override
    protected void onGankAudio() {
        super.onGankAudio();
        // The saved seekPos is used by the next resume only.
        if (!isPlaying()) playWhenPause();
        Log.e("onGankAudio", "================");
    }

    //视频是否在正常播放
    public boolean isPlaying() {
        IPlayerManager player = getGSYVideoManager().getPlayer();
        // A missing underlying player counts as not playing, so onGankAudio then restarts
        // playback.
        if (player == null) return false;
        return player.isPlaying();
    }

    //视频播放状态监听接口
    public interface PlayListener {
        void onPlaying();
    }
}
