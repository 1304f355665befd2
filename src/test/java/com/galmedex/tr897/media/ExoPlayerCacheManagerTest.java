/*
 * Builds ExoPlayerCacheManager on the Robolectric application and checks what it hands out. After
 * the data source factory is built, a "downloads" folder exists under the external files dir. Two
 * getDownloadManager calls return the same instance, so the manager keeps one and reuses it, and a
 * download tracker is available as well.
 */
package com.galmedex.tr897.media;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The offline audio cache: one download manager and tracker, and the cache folder they share. */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerCacheManagerTest {
    @Test
    public void buildsOneDownloadManagerOverTheCacheFolder() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayerCacheManager cacheManager = new ExoPlayerCacheManager(context);
        assertNotNull(cacheManager.buildDataSourceFactory());
        assertTrue(new File(context.getExternalFilesDir(null), "downloads").isDirectory());

        assertSame(cacheManager.getDownloadManager(), cacheManager.getDownloadManager());
        assertNotNull(cacheManager.getDownloadTracker());
    }
}
