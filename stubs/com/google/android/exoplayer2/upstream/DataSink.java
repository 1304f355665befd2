// Stand-in for ExoPlayer 2.9's DataSink: where a cache writes media bytes.
package com.google.android.exoplayer2.upstream;

public interface DataSink {
    /**
     * Has no createDataSink here, unlike ExoPlayer's Factory.
     */
    interface Factory {
    }
}
