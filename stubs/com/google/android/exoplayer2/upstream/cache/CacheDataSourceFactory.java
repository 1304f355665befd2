// Stand-in for ExoPlayer 2.9's CacheDataSourceFactory: the settings of a cache-backed data source.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    /**
     * Every argument is dropped here; ExoPlayer's factory hands them to each CacheDataSource it
     * creates.
     */
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory, DataSource.Factory cacheReadDataSourceFactory,
                                  DataSink.Factory cacheWriteDataSinkFactory, int flags,
                                  CacheDataSource.EventListener eventListener) {
    }
}
