// Stand-in for ExoPlayer 2.9's AdaptiveTrackSelection: no tracks are chosen on this host.
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    /**
     * Chooses nothing here; ExoPlayer's Factory builds selections that adapt to bandwidth.
     */
    public static final class Factory implements TrackSelection.Factory {
    }
}
