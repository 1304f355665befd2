// Stand-in for ExoPlayer 2.9's Cache: a store of media data.
package com.google.android.exoplayer2.upstream.cache;

/**
 * Has no methods here, unlike ExoPlayer's Cache.
 */
public interface Cache {
}
