/*
 * Sets up a SwitchVideo the same way for list and detail screens and keeps one static reference to
 * the player set up most recently, so that a later release() can free it.
 */
package com.galmedex.tr897.util;

import android.view.View;

import com.galmedex.tr897.support.SwitchVideo;

/**
 * Sets up the list and detail video players the same way and remembers the player set up last,
 * until the screen that owns it releases it.
 */
public class SwitchUtil {
    private static SwitchVideo currentPlayer;

    /** Loads the url into the player with its title and back button hidden. */
    public static void optionPlayer(SwitchVideo player, String url, boolean cache, String title) {
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        player.setIsTouchWiget(false);
        player.setUp(url, cache, title);
        // Only one player is remembered: a newer setup replaces this reference without releasing
        // the earlier player.
        currentPlayer = player;
    }

    /** Releases the player set up last. */
    public static void release() {
        if (currentPlayer != null) {
            currentPlayer.release();
        }
        // Cleared even when it was already null, so calling release() a second time does nothing.
        currentPlayer = null;
    }
}
