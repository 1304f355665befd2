package com.galmedex.tr897.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts a voice clip down on its duration label: the remaining time as mm:ss every interval, and
 * the whole length again when the clip has run out.
 */
public class VoiceTimer extends CountDownTimer {
    private final TextView textView;
    private final int lengthSeconds;

    /**
     * @param lengthSeconds the clip's length in seconds
     * @param interval      milliseconds between label updates
     */
    public VoiceTimer(TextView textView, int lengthSeconds, long interval) {
        this(textView, lengthSeconds, lengthSeconds * 1000L, interval);
    }

    /** Counts down only the millisLeft still to play, as after a pause, and ends on the whole length. */
    public VoiceTimer(TextView textView, int lengthSeconds, long millisLeft, long interval) {
        super(millisLeft, interval);
        this.textView = textView;
        this.lengthSeconds = lengthSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(format((int) ((millisUntilFinished + 999) / 1000)));
    }

    @Override
    public void onFinish() {
        textView.setText(format(lengthSeconds));
    }

    static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
