// Stand-in for ExoPlayer 2.9's DefaultTrackSelector: no tracks are chosen on this host.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }

    /**
     * Ignored here; ExoPlayer stores the parameters and selects tracks again.
     */
    public void setParameters(Parameters parameters) {
    }

    public static final class Parameters {
        private Parameters() {
        }
    }

    public static final class ParametersBuilder {
        public Parameters build() {
            return new Parameters();
        }
    }
}
