/*
 * Extends the GSY standard player with its own layout, a cover image and a hook that stops other
 * audio when play is pressed. loadCoverImage loads the cover and remembers its URL and fallback
 * resource, so that startWindowFullscreen can load the same cover on the fullscreen player it
 * creates. clickStartIcon lets the parent handle play first. It then calls the GSYPlaterInterface
 * set by the row holder, but only when NewAudioPlayerManager reports a position above zero.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.lanriren.xlib.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class SampleCoverVideo extends StandardGSYVideoPlayer {
    ImageView mCoverImage;
    String mCoverOriginUrl;
    int mDefaultRes;
    private GSYPlaterInterface gsyPlaterInterface;


    public void setGsyPlaterInterface(GSYPlaterInterface gsyPlaterInterface) {
        this.gsyPlaterInterface = gsyPlaterInterface;
    }

    public interface GSYPlaterInterface{
        void vedioPlayerStopAudio();
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);

        // The thumb layout is made visible only while the state is -1, normal or error; in any
        // other state it keeps the visibility the parent gave it.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        // Glide takes the frame at 1000000 microseconds, one second into a video source, and
        // center-crops it. res is shown while loading and on error.
        GlideUtils.loadPic(
                getContext().getApplicationContext(),
                url,
                mCoverImage, new RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res)
        );
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();

        // Calling super first means the parent has already handled the press before any audio is
        // stopped.
        if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
            if(gsyPlaterInterface!=null){
                gsyPlaterInterface.vedioPlayerStopAudio();
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The cast relies on the fullscreen player being created as this same class.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) gsyBaseVideoPlayer;
        sampleCoverVideo.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        return gsyBaseVideoPlayer;
    }
}
