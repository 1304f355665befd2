// Stand-in for ExoPlayer 2.9's DataSource: where media bytes come from. The stand-in player reads
// none, so only the types are kept.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    /**
     * Has no createDataSource here, unlike ExoPlayer's Factory.
     */
    interface Factory {
    }
}
