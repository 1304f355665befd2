// Stand-in for ExoPlayer 2.9's DefaultHttpDataSourceFactory: the HTTP settings of a data source.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    /**
     * Settings are dropped here; ExoPlayer applies them to each HTTP source.
     */
    public DefaultHttpDataSourceFactory(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
                                        boolean allowCrossProtocolRedirects) {
    }
}
