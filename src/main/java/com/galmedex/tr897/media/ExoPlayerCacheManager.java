/*
 * Builds the data sources, the download cache and the download manager that playback and
 * downloading share. Playback gets a factory that reads from the download cache first and the
 * network otherwise, but never writes, so the cache holds only what the DownloadManager fetches.
 * The cache, manager and tracker are created lazily on first use along one synchronized path. All
 * of them live under the app's external files directory, or under internal storage when that is
 * unavailable.
 */
package com.galmedex.tr897.media;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public class ExoPlayerCacheManager {

    /**
     * Util.getUserAgent combines this base name with app and library version details.
     */
    private static final String USER_AGENT = "TR897";
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    private static final String DOWNLOAD_ACTION_FILE = "actions";
    private static final String DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions";

    private String mUserAgent;
    private Context mContext;

    private Cache mDownloadCache;
    private DownloadManager mDownloadManager;
    private DownloadTracker mDownloadTracker;
    private File mDownloadDirectory;


    public ExoPlayerCacheManager(Context context) {
        initialize(context);
    }

    /**
     * Sets only the context and user agent. An already-built cache and download manager are not
     * rebuilt and keep the directory chosen on first use.
     */
    public void initialize(Context context) {
        mContext = context;
        mUserAgent = Util.getUserAgent(mContext, USER_AGENT);
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        // Connect and read timeouts are 15000 ms each, and true allows redirects between http and
        // https.
        return new DefaultHttpDataSourceFactory(mUserAgent,
                15000,
                15000,
                true);
    }

    public DataSource.Factory buildDataSourceFactory() {
        // Each call makes a new bandwidth meter and factory. The default factory handles file,
        // asset and content URIs itself and passes http(s) to the factory above.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        return buildReadOnlyCacheDataSource(
                new DefaultDataSourceFactory(mContext, bandwidthMeter, buildHttpDataSourceFactory()),
                getDownloadCache());
    }

    public DownloadManager getDownloadManager() {
        initDownloadManager();
        return mDownloadManager;
    }

    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return mDownloadTracker;
    }

    /**
     * Synchronized on the same object as getDownloadCache, so concurrent first callers build a
     * single manager and a single cache. The manager runs at most 2 downloads at once, retries
     * each at least 5 times, and saves pending actions to a file. The tracker is added as its
     * listener to learn of state changes.
     */
    private synchronized void initDownloadManager() {
        if(mDownloadManager == null) {
            DownloaderConstructorHelper downloaderConstructorHelper = new DownloaderConstructorHelper(
                    getDownloadCache(),
                    buildHttpDataSourceFactory());
            mDownloadManager = new DownloadManager(
                    downloaderConstructorHelper,
                    2,
                    5,
                    new File(getDownloadDirectory(), DOWNLOAD_ACTION_FILE));
            mDownloadTracker = new DownloadTracker(
                    mContext,
                    buildDataSourceFactory(),
                    new File(getDownloadDirectory(), DOWNLOAD_TRACKER_ACTION_FILE)
            );
            mDownloadManager.addListener(mDownloadTracker);
        }
    }

    private synchronized Cache getDownloadCache() {
        if(mDownloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY);
            // The evictor never removes data, so downloads stay until they are removed.
            // SimpleCache allows one instance per folder, which this single lazily built field
            // provides.
            mDownloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor());
        }
        return mDownloadCache;
    }

    private File getDownloadDirectory() {
        if(mDownloadDirectory == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, hence the
            // fallback to internal storage.
            mDownloadDirectory = mContext.getExternalFilesDir(null);
            if(mDownloadDirectory == null) {
                mDownloadDirectory = mContext.getFilesDir();
            }
        }
        return mDownloadDirectory;
    }

    private static CacheDataSourceFactory buildReadOnlyCacheDataSource(
            DefaultDataSourceFactory upstreamFactory, Cache cache) {
        // With no cache write sink, this factory only reads from the cache.
        // FLAG_IGNORE_CACHE_ON_ERROR sends the request to upstream once a cache read fails.
        return new CacheDataSourceFactory(
                cache,
                upstreamFactory,
                new FileDataSourceFactory(),
                null,
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                null);
    }
}
