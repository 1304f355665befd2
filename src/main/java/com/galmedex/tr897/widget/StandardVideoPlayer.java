/*
 * Extends the library's standard video player with a cover image, a speed panel, a projection
 * button with a click-blocking shade, a small floating window layout, and live and voice display
 * modes. Flags set from outside (isLive, isShowTop, isVoice, isRadioModel) are read again by the
 * UI-state overrides, so each state change re-applies which time and progress widgets show.
 * byStartedClick records that the user touched the controls, and decides whether the playing and
 * buffering states hide them; changeUiToNormal clears it. On audio-focus loss the position is
 * saved, and on regain playWhenPause restarts and seeks back once. Setters register callbacks for
 * start, reset, bottom-bar visibility, small-window clicks and fullscreen projection clicks.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galmedex.tr897.R;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;

/**
 * 直播播放器
 */
public class StandardVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Also set as the play tag on the manager in setVideoManager.
     */
    public static final String TAG = "StandardVideoPlayer";
    //封面图
    ImageView mCoverImage;
    /**
     * Stored together with mDefaultRes so that startWindowFullscreen can load the same cover into
     * the fullscreen copy.
     */
    String mCoverOriginUrl;
    int mDefaultRes;
    private ImageView shareButton;
    private ImageView tcButton;
    private ImageView startCover;
    private TextView tvLine;
    private TextView tvMultiple;
    private RelativeLayout rlMultiple;
    private TextView tvFinishTC;
    private LinearLayout tcShade;
    private ImageView smallGoTop;
    private ImageView smallFullscreen;

    /**
     * When true, handleCover keeps the thumb layout and start button visible; when false it
     * removes both with GONE.
     */
    private boolean isVoice = false;
    /**
     * When true, the current time, total time and progress bar are hidden in the preparing,
     * playing and buffering states; changeUiToNormal combines it with isShowTop.
     */
    private boolean isLive = false;
    /**
     * -1 means no saved position; onLossAudio sets it and playWhenPause consumes it once.
     */
    private long seekPos = -1;

    public void setGsyPlayerInterface(GSYPlayerInterface gsyPlayerInterface) {
        this.gsyPlayerInterface = gsyPlayerInterface;
    }

    //是否隐藏掉音频的播放控制按钮
    private boolean isRadioModel;

    /**
     * All callbacks may be null; each call site checks before invoking.
     */
    private SmallClickCallback smallClickCallback;
    private BottomVisibleCallback bottomVisibleCallback;
    private OnResetCallBack onResetCallBack;
    private GSYPlayerInterface gsyPlayerInterface;
    private FullScreenTcCallback fullScreenTcCallback;
    private StartPlayCallback startPlayCallback;
    /**
     * Read only by changeUiToNormal, and only matters while isLive is true; it stays false unless
     * the two-argument setLive sets it.
     */
    private boolean isShowTop;

    /**
     * Once set, getGSYVideoManager returns this instead of asking the base class again.
     */
    private GSYVideoViewBridge manager;

    /**
     * Controls only the speed label; the speed panel rlMultiple is opened from the label's click.
     * Valid only after init has found tvMultiple.
     */
    public void setSpeedVisible(boolean show) {
        tvMultiple.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public StandardVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }


    public StandardVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.standard_video_player_layout;
    }

    /**
     * The lookups below depend on super.init having already inflated the layout from getLayoutId.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        // Passing false means audio-focus loss is left to the onLossAudio and onGankAudio
        // overrides below, which save the position and restore it.
        setReleaseWhenLossAudio(false);
        mCoverImage = this.findViewById(R.id.thumbImage);
        shareButton = this.findViewById(R.id.share);
        tcButton = this.findViewById(R.id.projection);
        startCover = this.findViewById(R.id.start_cover);

        tvLine = this.findViewById(R.id.tv_line);
        tvMultiple = this.findViewById(R.id.tv_multiple);
        rlMultiple = this.findViewById(R.id.rl_speed);
        tvFinishTC = this.findViewById(R.id.tv_finish_tc);
        tcShade = this.findViewById(R.id.tc_shade);

        smallGoTop = this.findViewById(R.id.small_go_top);
        smallFullscreen = this.findViewById(R.id.small_fullscreen);

        // The radio group and the dimmed backdrop view are needed only for their listeners, so
        // they are not kept in fields.
        RadioGroup rgSpeed = this.findViewById(R.id.rg_speed);
        View viewSpeed = this.findViewById(R.id.view_speed);

        //防点透
        tcShade.setOnClickListener(v -> {

        });

        // Makes the cover icon a second play/pause control, and routes it through clickStartIcon
        // so the host's audio-stop callback fires too.
        startCover.setOnClickListener(v -> {
            clickStartIcon();
        });

        //关闭速率
        viewSpeed.setOnClickListener(v -> {
            rlMultiple.setVisibility(GONE);
        });

        //显示速率
        tvMultiple.setOnClickListener(v -> {
            // Hides the other controls first so the speed panel does not open on top of them.
            hideAllWidget();
            rlMultiple.setVisibility(VISIBLE);
        });

        //播放速率
        rgSpeed.setOnCheckedChangeListener((group, checkedId) -> {
            // Each option id maps to a fixed rate. An unmatched id leaves the speed unchanged, but
            // the panel still closes below.
            if (checkedId == R.id.speed_05) {
                setSpeedPlaying(0.5f, false);
            } else if (checkedId == R.id.speed_1) {
                setSpeedPlaying(1f, false);
            } else if (checkedId == R.id.speed_15) {
                setSpeedPlaying(1.5f, false);
            } else if (checkedId == R.id.speed_2) {
                setSpeedPlaying(2f, false);
            }
            rlMultiple.setVisibility(GONE);
        });

        // In the unset (-1), normal and error states the cover and play icon are shown from
        // construction, so a not-yet-started player shows its thumbnail.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
            startCover.setVisibility(VISIBLE);
        }
    }

    /**
     * With auto-full-by-size on, landscape is locked only for videos that are not vertical;
     * otherwise mLockLand decides. Example: auto size on with a portrait video gives false,
     * whatever mLockLand is.
     */
    @Override
    protected boolean isLockLandByAutoFullSize() {
        boolean isLock = mLockLand;
        if (isAutoFullWithSize()) {
            isLock = !isVerticalVideo();
        }
        return isLock;
    }

    /**
     * Shows the default icon at once, then downloads the image to a file through Glide and shows
     * that file. The res argument is only stored, not displayed.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        mCoverImage.setImageResource(R.mipmap.icon_default);
        Glide.with(getContext())
                .downloadOnly()
                .load(url)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // Checked because the download finishes asynchronously, after this method
                        // has returned.
                        if (null != mCoverImage && null != getContext()) {
                            mCoverImage.setImageURI(Uri.fromFile(resource));
                        }
                    }

                    // Nothing is done here, so the last image set stays on the view.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        if (gsyPlayerInterface != null) {
            gsyPlayerInterface.videoPlayerStopAudio();
        }
    }

    /**
     * The bottom container is hidden with alpha, so it keeps its place in the layout, while its
     * child widgets are removed with GONE. The views are looked up again on every call.
     */
    public void setBottomShow(boolean show) {
        if (show) {
            findViewById(R.id.layout_bottom).setAlpha(1.0f);
            findViewById(R.id.current).setVisibility(VISIBLE);
            findViewById(R.id.progress).setVisibility(VISIBLE);
            findViewById(R.id.total).setVisibility(VISIBLE);
            findViewById(R.id.fullscreen).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.layout_bottom).setAlpha(0.0f);
            findViewById(R.id.current).setVisibility(GONE);
            findViewById(R.id.progress).setVisibility(GONE);
            findViewById(R.id.total).setVisibility(GONE);
            findViewById(R.id.fullscreen).setVisibility(GONE);
        }
    }


    /**
     * The base class returns a new player for the fullscreen window, so the cover, speed-label
     * visibility and projection button are copied to it from this instance.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        StandardVideoPlayer player = (StandardVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        player.loadCoverImage(mCoverOriginUrl, mDefaultRes);

        //设置是否显示倍速
        if (tvMultiple.getVisibility() == View.VISIBLE) {
            player.setSpeedVisible(true);
        }

        //显示投屏
        if (tcButton.getVisibility() == View.VISIBLE) {
            player.tcButton.setVisibility(VISIBLE);
            // The lambda reads this original player's fullScreenTcCallback when clicked, so
            // fullscreen projection taps reach the callback registered on the inline player.
            player.tcButton.setOnClickListener(v -> {
                if (fullScreenTcCallback != null) {
                    fullScreenTcCallback.onClickTc();
                }
            });
        }
        return player;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The small copy loses its start button, separator and total time, and shows the go-top
        // and exit buttons wired through this instance's callback.
        StandardVideoPlayer player = (StandardVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        //小屏播放界面的开始暂停按钮为空
        player.mStartButton.setVisibility(GONE);
        // With the field null, updateStartImage's instanceof check and handleCover's null check
        // skip the small copy; startCover's icon is then no longer updated there either.
        player.mStartButton = null;
        //不显示分隔线和总时长
        player.tvLine.setVisibility(GONE);
        player.mTotalTimeTextView.setVisibility(GONE);
        //显示回到头部，退出小窗
        setSmallClick(player.smallGoTop, player.smallFullscreen);
        //移动到最右侧
        FrameLayout.LayoutParams playerLP = (FrameLayout.LayoutParams) player.getLayoutParams();
        // Right edge sits 40 px in from the screen edge: with a 1080 px screen and size.x 400, the
        // left margin is 640; the top margin equals size.y and the bottom margin is 100.
        playerLP.setMargins(CommonUtil.getScreenWidth(mContext) - size.x - 40, size.y, 0, 100);
        return player;
    }

    /**
     * The buttons are always shown, but listeners are attached only if smallClickCallback is
     * already set when this runs; setting it later does not wire these buttons.
     */
    public void setSmallClick(ImageView up, ImageView full) {
        up.setVisibility(VISIBLE);
        full.setVisibility(VISIBLE);
        if (smallClickCallback != null) {
            up.setOnClickListener(v -> {
                smallClickCallback.onClickGoTop();
            });
            full.setOnClickListener(v -> {
                smallClickCallback.onClickFullScreen();
            });
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
    }

    /**
     * Every visibility change the base UI logic makes passes through here. In radio mode,
     * startCover follows the thumb layout and tvLine follows the current-time view, and
     * handleCover then re-applies the voice rule, so that rule wins over the base class.
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
        //底控栏隐藏和显示的时候，联动播放上下的状态栏隐藏
        if (view == mBottomContainer) {
            if (bottomVisibleCallback != null) {
                bottomVisibleCallback.onVisibleChange(visibility);
            }
        }
        if (isRadioModel) {
            startCover.setVisibility(mThumbImageViewLayout.getVisibility());
            tvLine.setVisibility(mCurrentTimeTextView.getVisibility());
            handleCover();
        }
    }

    /**
     * Set when the user taps to toggle controls or starts seeking, so the playing and buffering
     * states stop auto-hiding the controls; cleared in changeUiToNormal.
     */
    protected boolean byStartedClick;

    @Override
    protected void onClickUiToggle() {
        // In locked fullscreen a tap only shows the lock button; the other controls stay as they
        // are and byStartedClick is left unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            byStartedClick = true;
            super.onClickUiToggle();
        }
    }

    /**
     * Also reached from onError, so the reset callback fires after errors too.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        Log.e("changeUiToNormal", "==========");
        byStartedClick = false;
        if (onResetCallBack != null) {
            onResetCallBack.onReset();
        }
        // Example: isLive true with isShowTop false gives INVISIBLE; any other combination gives
        // VISIBLE.
        setViewShowState(mTopContainer, isLive && !isShowTop ? INVISIBLE : VISIBLE);
    }

    /**
     * Unlike the playing and buffering states, this always hides the bottom bar, start button and
     * cover, whether or not the user touched the controls.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Log.e("changeUiToPreparingShow", "==========");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(startCover, INVISIBLE);
        // The live rule from setLive is applied again after the base call on every state change.
        if (isLive) {
            setViewShowState(mCurrentTimeTextView, INVISIBLE);
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mProgressBar, INVISIBLE);
        } else {
            setViewShowState(mCurrentTimeTextView, VISIBLE);
            setViewShowState(mTotalTimeTextView, VISIBLE);
            setViewShowState(mProgressBar, VISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Log.e("changeUiToPlayingShow", "==========");
        // Controls are auto-hidden only while the user has not interacted since the last reset to
        // normal.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(startCover, INVISIBLE);
        }
        if (isLive) {
            setViewShowState(mCurrentTimeTextView, INVISIBLE);
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mProgressBar, INVISIBLE);
        } else {
            setViewShowState(mCurrentTimeTextView, VISIBLE);
            setViewShowState(mTotalTimeTextView, VISIBLE);
            setViewShowState(mProgressBar, VISIBLE);
        }
    }

    /**
     * Same rules as the playing state: auto-hide unless the user touched the controls, then apply
     * the live rule.
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(startCover, INVISIBLE);
        }
        if (isLive) {
            setViewShowState(mCurrentTimeTextView, INVISIBLE);
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mProgressBar, INVISIBLE);
        } else {
            setViewShowState(mCurrentTimeTextView, VISIBLE);
            setViewShowState(mTotalTimeTextView, VISIBLE);
            setViewShowState(mProgressBar, VISIBLE);
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
    }

    /**
     * Replaces the base icons. startCover mirrors the start button's play/pause image, and both
     * are updated only when mStartButton is an ImageView. The error branch and the fallback set
     * the same images.
     */
    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.ic_player_new_pause);
                startCover.setImageResource(R.drawable.icon_live_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.ic_palyer_new_play);
                startCover.setImageResource(R.drawable.vm_video_play);
            } else {
                imageView.setImageResource(R.mipmap.ic_palyer_new_play);
                startCover.setImageResource(R.drawable.vm_video_play);
            }
        }
    }

    /**
     * After the base start, the controls and cover are hidden and only the thin bottom progress
     * bar stays; the host is notified last.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Log.e("startAfterPrepared", "==========");

        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(startCover, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);

        if (startPlayCallback != null) {
            startPlayCallback.onStartPlay();
        }
    }

    /**
     * Set before the base call so that state changes during the drag keep the controls visible.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * Forces the normal UI after an error, which clears byStartedClick, fires the reset callback
     * and re-applies the top-container rule.
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        changeUiToNormal();
    }

    /**
     * Saves the position so that onGankAudio can resume from it.
     */
    @Override
    protected void onLossAudio() {
        super.onLossAudio();
        seekPos = getCurrentPositionWhenPlaying();
        Log.e("onLossAudio", seekPos + "");
    }

    /**
     * Resumes only when not already playing; playWhenPause then seeks to the position saved in
     * onLossAudio, if any.
     */
    @Override
    protected void onGankAudio() {
        super.onGankAudio();
        if (!isPlaying()) {
            playWhenPause();
        }
        Log.e("onGankAudio", "================");
    }

    @Override
    protected void onLossTransientAudio() {
        super.onLossTransientAudio();
        Log.e("onLossTransientAudio", "================");
    }

    /**
     * Restarts playback, then seeks 500 ms later on the main thread. seekPos is cleared here, so a
     * saved position is used only once.
     */
    public void playWhenPause() {
        startPlayLogic();
        // Copied to a local because the field is reset on the next line while the delayed task
        // still needs it; -1 means no seek.
        final long pos = seekPos;
        seekPos = -1;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (pos != -1) {
                seekTo(pos);
            }
        }, 500);
    }

    public ImageView getStartCover() {
        return startCover;
    }

    /**
     * Called from setVoice and, in radio mode, after every setViewShowState. Voice mode forces the
     * thumb layout and start button visible; otherwise both are removed. Each view is touched only
     * when its visibility differs, and null views are skipped.
     */
    private void handleCover() {
        if (isVoice) {
            if (null != mThumbImageViewLayout && mThumbImageViewLayout.getVisibility() != VISIBLE) {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }
            if (null != mStartButton && mStartButton.getVisibility() != VISIBLE) {
                mStartButton.setVisibility(VISIBLE);
            }
        } else {
            if (null != mThumbImageViewLayout && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(GONE);
            }
            if (null != mStartButton && mStartButton.getVisibility() == VISIBLE) {
                mStartButton.setVisibility(GONE);
            }
        }
    }


    /**
     * Applies the rule at once and stores it for later state changes; isShowTop keeps its previous
     * value.
     */
    public void setLive(boolean live) {
        isLive = live;
        if (live) {
            setViewShowState(mCurrentTimeTextView, INVISIBLE);
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mProgressBar, INVISIBLE);
        } else {
            setViewShowState(mCurrentTimeTextView, VISIBLE);
            setViewShowState(mTotalTimeTextView, VISIBLE);
            setViewShowState(mProgressBar, VISIBLE);
        }
    }

    /**
     * Sets the top container directly instead of through setViewShowState, so the radio-mode
     * handling there does not run for it.
     */
    public void setLive(boolean live, boolean isShowTop) {
        isLive = live;
        this.isShowTop = isShowTop;
        mTopContainer.setVisibility(isShowTop ? VISIBLE : INVISIBLE);
        if (live) {
            setViewShowState(mCurrentTimeTextView, INVISIBLE);
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mProgressBar, INVISIBLE);
        } else {
            setViewShowState(mCurrentTimeTextView, VISIBLE);
            setViewShowState(mTotalTimeTextView, VISIBLE);
            setViewShowState(mProgressBar, VISIBLE);
        }
    }

    public void setFullScreenTcCallback(FullScreenTcCallback fullScreenTcCallback) {
        this.fullScreenTcCallback = fullScreenTcCallback;
    }

    /**
     * Acts on the fullscreen copy, so it applies while a fullscreen window exists. The shade's
     * empty listener from init swallows taps beneath it; the finish text gets the given listener.
     */
    public void showTCShade(OnClickListener onClickListener) {
        ((StandardVideoPlayer) getFullWindowPlayer()).getTcShade().setVisibility(VISIBLE);
        ((StandardVideoPlayer) getFullWindowPlayer()).getTvFinishTC().setOnClickListener(onClickListener);
    }

    /**
     * Hides the shade on the fullscreen copy only.
     */
    public void quitTC() {
        ((StandardVideoPlayer) getFullWindowPlayer()).getTcShade().setVisibility(GONE);
    }

    public String getPlayUrl() {
        return mOriginUrl;
    }

    public ImageView getTcButton() {
        return tcButton;
    }

    public TextView getTvFinishTC() {
        return tvFinishTC;
    }

    public LinearLayout getTcShade() {
        return tcShade;
    }

    public View getTopContainer() {
        return mTopContainer;
    }

    public ImageView getShareButton() {
        return shareButton;
    }

    /**
     * Applies the voice rule immediately rather than waiting for the next state change.
     */
    public void setVoice(boolean voice) {
        isVoice = voice;
        handleCover();
    }

    /**
     * Only stores the flag; it takes effect on the next setViewShowState call.
     */
    public void setRadioModel(boolean radioModel) {
        isRadioModel = radioModel;
    }

    public void setOnResetCallBack(OnResetCallBack onResetCallBack) {
        this.onResetCallBack = onResetCallBack;
    }

    /**
     * Caches the first manager the base class returns, or the one setVideoManager stored, so later
     * calls keep returning that same instance.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        if (manager == null) {
            manager = super.getGSYVideoManager();
        }
        return manager;
    }


    /**
     * Attaches this view to the given manager: it registers itself as listener with TAG, adds a
     * texture view, starts network monitoring, marks the player as played and sets the playing
     * state. The no-argument Handler uses the calling thread's looper, so this must run on a
     * thread that has one. mSurface is read when the task runs 800 ms later, not at call time.
     */
    public void setVideoManager(GSYVideoViewBridge manager) {
        Log.e("setVideoManager", "11111");
        this.manager = manager;
        getGSYVideoManager().setListener(StandardVideoPlayer.this);
        getGSYVideoManager().setPlayTag(TAG);
        addTextureView();
        createNetWorkState();
        listenerNetWorkState();
        mHadPlay = true;
        if (mTextureView != null) {
            mTextureView.onResume();
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        new Handler().postDelayed(() -> {
            setDisplay(mSurface);
        }, 800);
    }

    public void setStartPlayCallback(StartPlayCallback startPlayCallback) {
        this.startPlayCallback = startPlayCallback;
    }

    /**
     * Asks the manager's player directly and gives false while there is no player.
     */
    public boolean isPlaying() {
        IPlayerManager iPlayerManager = getGSYVideoManager().getPlayer();
        if (iPlayerManager == null) {
            return false;
        }
        return iPlayerManager.isPlaying();
    }

    public void setSmallClickCallback(SmallClickCallback smallClickCallback) {
        this.smallClickCallback = smallClickCallback;
    }

    public void setBottomVisibleCallback(BottomVisibleCallback bottomVisibleCallback) {
        this.bottomVisibleCallback = bottomVisibleCallback;
    }

    public interface OnResetCallBack {
        void onReset();
    }

    public interface SmallClickCallback {
        void onClickGoTop();

        void onClickFullScreen();
    }

    /**
     * Receives each visibility value applied to mBottomContainer.
     */
    public interface BottomVisibleCallback {
        void onVisibleChange(int visibility);
    }

    public interface FullScreenTcCallback {
        void onClickTc();
    }

    /**
     * Invoked after every start-icon or cover click.
     */
    public interface GSYPlayerInterface {
        void videoPlayerStopAudio();
    }

    /**
     * Invoked at the end of startAfterPrepared.
     */
    public interface StartPlayCallback {
        void onStartPlay();
    }
}
