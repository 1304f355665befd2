// Stand-in for ExoPlayer 2.9's StreamKey: names one track of an adaptive stream.
package com.google.android.exoplayer2.offline;

/**
 * There is no equals or hashCode here, so two keys with the same three indices are not equal,
 * unlike the library's, which compares them by value.
 */
public final class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int trackIndex;

    public StreamKey(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }
}
