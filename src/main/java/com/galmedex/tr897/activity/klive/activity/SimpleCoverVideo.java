/*
 * Extends the standard GSY player with a cover image and stricter control-bar visibility. The
 * cover layer can be hidden only once a frame is drawn: setViewShowState refuses to hide it, and
 * onSurfaceUpdated hides it directly. The byStartedClick flag records that the user tapped the
 * player or dragged the seek bar. While it is false, the playing and buffering states keep the
 * bottom bar and start button hidden, and changeUiToNormal clears it again. loadCoverImage either
 * sizes the cover view from the bitmap and the screen, or loads a 16:9 image at the view's
 * measured width.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galmedex.tr897.R;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.ScreenUtils;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 描述: 封面视频
 */
public class SimpleCoverVideo extends StandardGSYVideoPlayer {

    private Context mContext;
    /**
     * Assigned through SimpleCoverVideo_ViewBinding when init calls ButterKnife.bind.
     */
    @BindView(R.id.thumbImage)
    ImageView mCoverImage;
    //保存封面图路径
    String mCoverOriginUrl;
    /**
     * mCoverOriginUrl and mDefaultRes are written only by loadCoverImage; the error image is
     * applied only on the measured-width path.
     */
    int mDefaultRes;
    //是否由用户点击触发过控制栏显示
    protected boolean byStartedClick;

    public SimpleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SimpleCoverVideo(Context context) {
        super(context);
    }

    public SimpleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Fills mCoverImage through SimpleCoverVideo_ViewBinding, whose required lookup fails if
        // the layout has no thumbImage.
        ButterKnife.bind(this);
        this.mContext = context;
        // State -1 is grouped with the normal and error states as a not-yet-playing state in which
        // the cover layer is shown.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    public void setFullScreenUI() {
    }

    /**
     * 根据图片大小设置封面
     *
     * @param sizeToWidth 是否按控件宽度缩放
     * @param url         原图url
     * @param defaultRes  加载失败时的默认图
     */
    public void loadCoverImage(boolean sizeToWidth,String url, int defaultRes) {
        //保存图片和显示默认图
        this.mCoverOriginUrl = url;
        this.mDefaultRes = defaultRes;

        // In fullscreen the original-size path is used even when sizeToWidth is true.
        if (!sizeToWidth || isIfCurrentIsFullscreen()) {
            // SIZE_ORIGINAL asks Glide for the full bitmap so setLayoutParams can read its real
            // width and height; defaultRes is not used on this path.
            GlideUtils.loadImgTarget(mContext, url, new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    setLayoutParams(mCoverImage, resource.getWidth(), resource.getHeight());
                    mCoverImage.setImageBitmap(resource);
                }
            });
        } else {
            int originW = mCoverImage.getMeasuredWidth();
            // The override height is 9/16 of the measured width, truncated: a view 1080 px wide
            // requests 1080 by 607.
            GlideUtils.loadPic(mContext, url, mCoverImage, new RequestOptions()
                    .override(originW, (int) ((double) originW * 0.5625))
                    .error(defaultRes));
        }
    }

    /**
     * 设置封面大小
     *
     * @param view
     * @param w
     * @param h
     */
    private void setLayoutParams(View view, int w, int h) {
        // A zero side returns early, which also prevents the divisions below from dividing by
        // zero.
        if (0 == w || 0 == h) {
            return;
        }
        int resultW = 0;
        int resultH = 0;
        int width = 0;
        int height = 0;
        // Square or landscape images fill the screen width: a 1920 by 1080 bitmap on a screen 1080
        // px wide becomes 1080 by 607 (1080*1080/1920 in integer division).
        if (w >= h) {
            //横向
            resultW = ScreenUtils.getScreenWidth(mContext);
            resultH = resultW * h / w;
            width = resultW;
            height = resultH;
        } else {
            //竖向
            resultH = ScreenUtils.getScreenHeight(mContext);
            resultW = resultH * w / h;
            width = resultW;
            height = resultH;
        }

        // Only AutoLinearLayout and AutoRelativeLayout params are resized; with any other params
        // type the view keeps its size.
        if (view.getLayoutParams() instanceof AutoLinearLayout.LayoutParams) {
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
        } else if (view.getLayoutParams() instanceof AutoRelativeLayout.LayoutParams) {
            AutoRelativeLayout.LayoutParams lp = (AutoRelativeLayout.LayoutParams) view.getLayoutParams();
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_video_layout;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // setFullScreenUI runs on the returned fullscreen player, not on this row's player.
        SimpleCoverVideo shuVideoView = (SimpleCoverVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        //全屏后修改UI显示
        shuVideoView.setFullScreenUI();
        return shuVideoView;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SimpleCoverVideo shuVideoView = (SimpleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        //小窗后修改UI显示
        shuVideoView.mStartButton.setVisibility(GONE);
        shuVideoView.mStartButton = null;
        return shuVideoView;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //第一帧渲染出来后，取消原始默认图显示
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        //封面图层只响应显示，忽略其他状态
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    protected void onClickUiToggle() {
        // In locked fullscreen a tap only shows the lock button; it neither toggles the controls
        // nor sets byStartedClick.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            //维持全屏锁定状态
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        super.onClickUiToggle();
        // If the toggle left the start button hidden during playback, the playing state is applied
        // again, now with byStartedClick set.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mStartButton != null && mStartButton.getVisibility() != VISIBLE) {
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Returning to the normal state resets the flag, so the next playback starts with its
        // controls hidden again.
        byStartedClick = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    protected void updateStartImage() {
        super.updateStartImage();
        // The instanceof check also skips a null start button, as left by showSmallVideo.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            }else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.selector_video_play_click);
            }
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback is prepared, the controls are hidden and only the bottom progress bar
        // shows, whatever byStartedClick holds.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set before calling super, so UI changes during the drag treat the controls as
        // user-shown.
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

}
