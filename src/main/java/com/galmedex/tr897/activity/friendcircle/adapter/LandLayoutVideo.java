/*
 * Both constructors only forward to StandardGSYVideoPlayer, so it behaves exactly as that player.
 * The AttributeSet one serves inflation from XML layouts.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The detail screens' video player; its fullscreen copy turns to landscape through the screens'
 * OrientationUtils.
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
