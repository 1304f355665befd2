// Stand-in for ExoPlayer 2.9's NoOpCacheEvictor: a cache that drops nothing.
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
}
