// Stand-in for ExoPlayer 2.9's DefaultBandwidthMeter: nothing is transferred on this host.
package com.google.android.exoplayer2.upstream;

/**
 * Measures nothing here; ExoPlayer's meter estimates bitrate from transfers.
 */
public final class DefaultBandwidthMeter {
}
