// Stand-in for ExoPlayer 2.9's SimpleCache: a cache kept in one folder, which it creates.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {
    /**
     * Only makes the folder here; ExoPlayer's SimpleCache also loads its index and throws if
     * another instance uses the folder.
     */
    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        cacheDir.mkdirs();
    }
}
