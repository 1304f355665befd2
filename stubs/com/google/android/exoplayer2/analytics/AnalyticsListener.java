// Stand-in for ExoPlayer 2.9's AnalyticsListener: told of the same player events as a
// Player.EventListener.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;

/**
 * Extends Player.EventListener here, unlike the library's interface, which stands alone and has
 * its own callbacks that take an EventTime first.
 */
public interface AnalyticsListener extends Player.EventListener {
}
