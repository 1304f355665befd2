/*
 * Extends the standard player with a center-cropped cover image, installed as its thumbnail view.
 * loaderCover stores the url and loads it through GlideUtils. Opening fullscreen hands back a
 * separate player instance, and the override loads the stored url into it so both players show the
 * same cover.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lanriren.xlib.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The video player of a radio room: the standard player with a cover image shown until the video
 * plays; the fullscreen copy shows the same cover.
 */
public class RadioLiveVideoPlayer extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;
    /**
     * The last url passed to loaderCover. It is null until loaderCover is first called, and it is
     * passed unchanged to the fullscreen copy.
     */
    private String mCoverUrl;

    public RadioLiveVideoPlayer(Context context) {
        super(context);
    }

    public RadioLiveVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RadioLiveVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
    }

    /**
     * Loads the cover image from its url.
     */
    public void loaderCover(String url) {
        mCoverUrl = url;
        GlideUtils.loadPic(getContext().getApplicationContext(), url, mCoverImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes the fullscreen player is of this class. Its own cover view starts
        // empty, so the stored url is loaded into it.
        RadioLiveVideoPlayer full = (RadioLiveVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        full.loaderCover(mCoverUrl);
        return full;
    }
}
