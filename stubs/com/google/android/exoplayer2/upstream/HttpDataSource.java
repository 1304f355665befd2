// Stand-in for ExoPlayer 2.9's HttpDataSource: a DataSource over HTTP.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    /**
     * Has no request-property methods here, unlike ExoPlayer's Factory.
     */
    interface Factory extends DataSource.Factory {
    }
}
