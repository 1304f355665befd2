// Stand-in for ExoPlayer 2.9's DefaultDataSourceFactory: local, asset and network data over a
// base factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    /**
     * All three arguments are dropped here; ExoPlayer builds data sources from them.
     */
    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
    }
}
