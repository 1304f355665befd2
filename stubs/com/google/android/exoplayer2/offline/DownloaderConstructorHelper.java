// Stand-in for ExoPlayer 2.9's DownloaderConstructorHelper: the cache and upstream downloads use.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

public final class DownloaderConstructorHelper {
    /**
     * Ignores both arguments, unlike the library, which keeps them to build downloaders.
     */
    public DownloaderConstructorHelper(Cache cache, DataSource.Factory upstreamFactory) {
    }
}
