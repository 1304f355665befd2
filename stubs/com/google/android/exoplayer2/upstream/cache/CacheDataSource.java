// Stand-in for ExoPlayer 2.9's CacheDataSource: reads from a cache before the upstream source.
package com.google.android.exoplayer2.upstream.cache;

public final class CacheDataSource {
    /** Reads from upstream when reading the cache fails. */
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    /**
     * No instance can be made here; ExoPlayer's CacheDataSource has public constructors.
     */
    private CacheDataSource() {
    }

    public interface EventListener {
    }
}
