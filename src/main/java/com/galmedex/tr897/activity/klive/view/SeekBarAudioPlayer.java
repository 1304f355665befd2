/*
 * Thin subclass of the news seek bar that adds only setTotalLength.
 */
package com.galmedex.tr897.activity.klive.view;

import android.content.Context;
import android.util.AttributeSet;

import com.galmedex.tr897.support.VoiceNewsSeekBar;

/**
 * The audio seek bar of a live programme: the news seek bar with its time labels.
 */
public class SeekBarAudioPlayer extends VoiceNewsSeekBar {

    public SeekBarAudioPlayer(Context context) {
        super(context);
    }

    public SeekBarAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the value straight to setTotalProgress, in the same unit and without conversion.
     */
    public void setTotalLength(int totalLength) {
        setTotalProgress(totalLength);
    }
}
