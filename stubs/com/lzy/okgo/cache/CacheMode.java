// Stand-in for OkGo 2.x's CacheMode (com.lzy.net:okgo): whether a request answers from its cache first.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Only the network answers. */
    NO_CACHE,
    /** A cached answer that has not expired is handed to onCacheSuccess, then the network answers. */
    FIRST_CACHE_THEN_REQUEST
}
