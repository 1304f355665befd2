// Stand-in for ExoPlayer 2.9's DebugTextViewHelper: shows a player's state in a TextView while
// started.
package com.google.android.exoplayer2.ui;

import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class DebugTextViewHelper implements Player.EventListener {
    private final SimpleExoPlayer player;
    private final TextView textView;

    public DebugTextViewHelper(SimpleExoPlayer player, TextView textView) {
        this.player = player;
        this.textView = textView;
    }

    public void start() {
        player.addListener(this);
        update();
    }

    public void stop() {
        player.removeListener(this);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        update();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        update();
    }

    /**
     * Runs only on player events here; ExoPlayer's helper also refreshes about every second and
     * shows formats and decoder counts.
     */
    private void update() {
        textView.setText("playWhenReady:" + player.getPlayWhenReady() + " playbackState:" + player.getPlaybackState()
                + " window:" + player.getCurrentWindowIndex());
    }
}
