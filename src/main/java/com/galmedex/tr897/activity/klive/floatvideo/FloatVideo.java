/*
 * Floating video player built on GSY's StandardGSYVideoPlayer. It keeps the library's start button
 * hidden in every UI state and shows its bottom bar (seek bar, times and a play/pause icon) only
 * while isShowProgressUI is true. setShowProgressUI toggles that flag, the bar and a touch
 * listener that shows the controls again, and each changeUiTo* override checks the flag before
 * handing off to the library. A private TimerTask hides the controls after mDismissControlTime and
 * posts that work back to the view. The end-of-play callbacks from the shared video manager remove
 * the surface and release audio focus, then notify an optional FloatVideoPlayListener.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class FloatVideo extends StandardGSYVideoPlayer {

    /**
     * Play/pause icon in the bottom bar. Clicking it calls clickStartIcon, just as the hidden
     * start button would, and its image switches between the pause and play resources as the
     * playing and paused UI states are applied.
     */
    private ImageView iv_progress_play;

    private FloatVideoPlayListener videoPlayListener;

    /**
     * Public, so callers can read it, but setShowProgressUI is the path that also updates the bar
     * and the touch listener; writing the field directly leaves those unchanged.
     */
    public boolean isShowProgressUI = false;

    public FloatVideo(Context context) {
        super(context);
    }

    public FloatVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * Replaces the library's confirmation prompt. When a network is available, playback starts at
     * once; otherwise nothing happens and no dialog appears.
     */
    @Override
    protected void showWifiDialog() {
        if (mContext == null) return;
        if (NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
        }
    }

    /**
     * 设置是否显示播放进度
     *
     * @param showProgressUI 是否显示播放进度
     */
    public void setShowProgressUI(boolean showProgressUI) {
        isShowProgressUI = showProgressUI;
        // Enabling shows the bar, installs the touch listener and starts both the hide timer and
        // the progress timer so the seek bar keeps updating. Disabling hides the bar and removes
        // the listener.
        if (showProgressUI) {
            showBottomProgress(true);
            // On each ACTION_DOWN while playing, the controls are shown again and the hide
            // countdown restarts. Returning false leaves the event for other handlers.
            setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        changeUiToPlayingShow();
                        startDismissControlViewTimer();
                    }
                }
                return false;
            });
            startDismissControlViewTimer();
            startProgressTimer();

        } else {
            showBottomProgress(false);
            setOnTouchListener(null);
        }
    }

    /**
     * 初始化
     *
     * @param context context
     */
    @Override
    protected void init(Context context) {
        // Prefers the view's own context from getActivityContext and falls back to the argument
        // only when that is null.
        if (getActivityContext() != null) {
            mContext = getActivityContext();
        } else {
            mContext = context;
        }
        initInflate(mContext);

        mTextureViewContainer = findViewById(R.id.surface_container);
        mStartButton = findViewById(R.id.start);
        // In the layout editor only the surface container and the start button are looked up.
        // Screen size, the audio manager and the bottom-bar views are skipped.
        if (isInEditMode())
            return;
        mScreenWidth = getActivityContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getActivityContext().getResources().getDisplayMetrics().heightPixels;

        mAudioManager = (AudioManager) getActivityContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mStartButton = findViewById(R.id.start);
        mStartButton.setOnClickListener(v -> clickStartIcon());

        // The start button is still wired to clickStartIcon but kept invisible; the visible
        // play/pause control is iv_progress_play.
        mStartButton.setVisibility(INVISIBLE);
        mBottomContainer = (ViewGroup) findViewById(R.id.layout_bottom);
        mProgressBar = (SeekBar) findViewById(R.id.progress);
        iv_progress_play = (ImageView) findViewById(R.id.iv_progress_play);
        mCurrentTimeTextView = (TextView) findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        // Seek-bar changes and touches are routed to this player's inherited handlers.
        mProgressBar.setOnSeekBarChangeListener(this);
        mProgressBar.setOnTouchListener(this);
        iv_progress_play.setOnClickListener(v -> clickStartIcon());
    }

    @Override
    public View getStartButton() {
        return mStartButton;
    }

    @Override
    public void startPrepare() {
        // A listener already registered with the shared manager receives onCompletion before this
        // view replaces it and becomes the manager's listener.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        // Transient focus on the music stream; onAutoCompletion and onCompletion abandon it.
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        mBackUpPlayingBufferState = -1;
        // Preparation uses the URL, headers, looping, speed and cache settings held in the
        // player's fields, with the last argument passed as null.
        getGSYVideoManager().prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mStartButton.setVisibility(INVISIBLE);
    }

    @Override
    protected void prepareVideo() {
        super.prepareVideo();
        // After the library's prepare step, the bar visibility is applied again from
        // isShowProgressUI and the start button is hidden.
        showBottomProgress(isShowProgressUI);
        mStartButton.setVisibility(INVISIBLE);
    }

    /**
     * 播放中
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        // With the bar enabled, the library's buffering UI is shown and the start button hidden
        // again. With it disabled, only the start button and the bar are hidden.
        if (isShowProgressUI) {
            super.changeUiToPlayingBufferingShow();
            mStartButton.setVisibility(INVISIBLE);
        } else {
            mStartButton.setVisibility(INVISIBLE);
            showBottomProgress(false);
        }
    }

    @Override
    protected void changeUiToNormal() {
        // Same split as the other UI states: the library's normal UI runs only when the bar is
        // enabled.
        if (isShowProgressUI) {
            super.changeUiToNormal();
            mStartButton.setVisibility(INVISIBLE);
        } else {
            mStartButton.setVisibility(INVISIBLE);
            showBottomProgress(false);
        }
    }

    //设置底部进度
    @Override
    protected void changeUiToPlayingShow() {
        // Besides the library's playing UI, the bar icon switches to the pause image while
        // playing.
        if (isShowProgressUI) {
            super.changeUiToPlayingShow();
            mStartButton.setVisibility(INVISIBLE);
            iv_progress_play.setImageResource(R.mipmap.icon_host_live_pause);
        } else {
            mStartButton.setVisibility(INVISIBLE);
            showBottomProgress(false);
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        // In the paused state the bar icon switches back to the play image.
        if (isShowProgressUI) {
            super.changeUiToPauseShow();
            mStartButton.setVisibility(INVISIBLE);
            iv_progress_play.setImageResource(R.mipmap.icon_host_live_play);
        } else {
            mStartButton.setVisibility(INVISIBLE);
            showBottomProgress(false);
        }
    }

    /**
     * Natural end of playback. The state becomes AUTO_COMPLETE, the rendering surface is removed,
     * and audio focus and the network state are released. The library's onAutoComplete callback
     * then runs, but only if this view is the current media listener, and finally the
     * FloatVideoPlayListener is called.
     */
    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }

        // Outside full screen only the manager's last listener is cleared. The current listener
        // stays registered, unlike in onCompletion, which clears both.
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null);
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        releaseNetWorkState();
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onAutoComplete");
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
        if (videoPlayListener != null) {
            videoPlayListener.onCompletion();
        }
    }

    /**
     * Stop path, also reached when another view's startPrepare calls the manager's current
     * listener. It resets to NORMAL, clears the surface and the manager's stored video size, and
     * releases focus. Only the FloatVideoPlayListener is notified, not mVideoAllCallBack.
     */
    @Override
    public void onCompletion() {
        //make me normal first
        setStateAndUi(CURRENT_STATE_NORMAL);

        mSaveChangeViewTIme = 0;
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().setLastListener(null);
        }
        getGSYVideoManager().setCurrentVideoHeight(0);
        getGSYVideoManager().setCurrentVideoWidth(0);

        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        releaseNetWorkState();
        if (videoPlayListener != null) {
            videoPlayListener.onCompletion();
        }
    }

    /**
     * Returns the view's own context without looking for an Activity, so a player built by
     * FloatVideoManager uses the context given there.
     */
    @Override
    protected Context getActivityContext() {
        return getContext();
    }

    /**
     * 开始消失触摸界面的定时器
     */
    @Override
    protected void startDismissControlViewTimer() {
        // Cancelling first leaves at most one pending hide task, and each call restarts the
        // countdown from mDismissControlTime milliseconds.
        cancelDismissControlViewTimer();
        mDismissControlViewTimer = new Timer();
        mDismissControlViewTimerTask = new FloatVideo.DismissControlViewTimerTask();
        mDismissControlViewTimer.schedule(mDismissControlViewTimerTask, mDismissControlTime);
    }

    /**
     * 取消滑动界面的定时器
     */
    @Override
    protected void cancelDismissControlViewTimer() {
        // Timer.cancel discards scheduled tasks, and a cancelled Timer cannot schedule again. Both
        // references are therefore cleared so the next start creates fresh ones.
        if (mDismissControlViewTimer != null) {
            mDismissControlViewTimer.cancel();
            mDismissControlViewTimer = null;
        }
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();
            mDismissControlViewTimerTask = null;
        }
    }

    protected FloatVideo.DismissControlViewTimerTask mDismissControlViewTimerTask;


    /**
     * Runs on the Timer's background thread, so the widget changes are posted to the view's
     * message queue. Nothing is hidden while the player is idle, in error or finished.
     */
    private class DismissControlViewTimerTask extends TimerTask {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                if (getActivityContext() != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            hideAllWidget();
                            setViewShowState(mLockScreen, GONE);
                            // Navigation keys are hidden only in full screen, and only when
                            // mHideKey and mShowVKey are both set.
                            if (mHideKey && mIfCurrentIsFullscreen && mShowVKey) {
                                CommonUtil.hideNavKey(mContext);
                            }
                        }
                    });
                }
            }
        }
    }

    public void setVideoPlayListener(FloatVideoPlayListener videoPlayListener) {
        this.videoPlayListener = videoPlayListener;
    }

    /**
     * Fired at the end of both onAutoCompletion and onCompletion, so a receiver cannot tell a
     * natural end from a stop.
     */
    public interface FloatVideoPlayListener {
        void onCompletion();
    }

    /**
     * 全屏
     */
    public void setFullScreen() {
        // GSYVideoType.setShowType is static, so switching to type 4 affects every player until
        // resetShowType restores the default. The texture view is then re-laid out to apply it.
        try {
            GSYVideoType.setShowType(4);
            changeTextureViewShowType();
            if (mTextureView != null) {
                mTextureView.requestLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors setFullScreen with SCREEN_TYPE_DEFAULT. In both methods, exceptions are printed and
     * swallowed.
     */
    public void resetShowType() {
        try {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            changeTextureViewShowType();
            if (mTextureView != null) {
                mTextureView.requestLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 改变进度的状态
     *
     * @param b b
     */
    private void showBottomProgress(boolean b) {
        // Returns quietly before init has found the container. INVISIBLE keeps the bar's space in
        // the layout, unlike GONE.
        if (mBottomContainer == null) {
            return;
        }
        if (b) {
            mBottomContainer.setVisibility(VISIBLE);
        } else {
            mBottomContainer.setVisibility(INVISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must provide every id that init looks up: surface_container, start,
        // layout_bottom, progress, iv_progress_play, current and total.
        return R.layout.layout_floating_video;
    }
}
