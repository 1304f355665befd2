/*
 * Runs as a started, unbindable Android service so background audio has a host, and on destruction
 * releases the shared player held by MyAudioManager; the nested listener lists the playback
 * callbacks a caller can receive.
 */
package com.galmedex.tr897.audioservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background service that keeps the app's audio playing while no screen of the app is shown.
 * {@link MyAudioManager} starts and stops it and does the playing; when the system ends the
 * service, playback ends with it.
 */
public class MyAudioService extends Service {

    /** What a caller hears of the app-wide player, in the order a track goes through it. */
    public interface OnPlayStateChangedListener {
        /** A track (named by its tag) is loading. */
        void onPrepare(String audioTag);

        /** The track has started; its length in milliseconds (live streams have none). */
        void onStart(String audioTag, long duration);

        /** Once a second while playing: position and length in milliseconds. */
        void onProgress(long progress, long duration);

        void onPauseOrPlay(boolean isPlaying);

        void onComplete();

        void onError(String audioTag);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind, so the service runs only through start calls.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky: after the system kills the service, it is recreated with a null intent, which
        // this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Releases the player first, then lets Service finish its own teardown.
        MyAudioManager.get(this).release();
        super.onDestroy();
    }
}
