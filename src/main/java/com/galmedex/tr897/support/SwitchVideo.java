/*
 * Adds one optional callback to the standard player: after the player's own start-icon handling,
 * clickStartIcon tells the listener, if one is set.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of the short video list and the activity works. Besides the standard player it
 * tells a listener when the start icon is tapped.
 */
public class SwitchVideo extends StandardGSYVideoPlayer {
    /**
     * Null until a screen sets it; until then a tap gets only the standard handling.
     */
    private OnClickStartIconListener clickStartIconListener;

    public interface OnClickStartIconListener {
        void onClickStartIcon();
    }

    /** The fullscreen copy of a player is built through this constructor. */
    public SwitchVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SwitchVideo(Context context) {
        super(context);
    }

    public SwitchVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickStartIconListener(OnClickStartIconListener listener) {
        clickStartIconListener = listener;
    }

    @Override
    protected void clickStartIcon() {
        // The standard handling runs first, and the listener is told afterwards.
        super.clickStartIcon();
        if (clickStartIconListener != null) {
            clickStartIconListener.onClickStartIcon();
        }
    }
}
