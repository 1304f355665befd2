/*
 * Loads the saved actions into a uri-keyed map once at construction, updates that map from
 * DownloadManager's task callbacks, and rewrites the whole file after each change.
 * getOfflineStreamKeys reads only the map, so it reflects a change as soon as a task completes,
 * whether or not the file write succeeds.
 */
package com.galmedex.tr897.media;

import android.content.Context;
import android.net.Uri;

import com.galmedex.tr897.util.Logger;
import com.google.android.exoplayer2.offline.ActionFile;
import com.google.android.exoplayer2.offline.DownloadAction;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps track of the audio streams downloaded for offline play. It hears every finished download
 * task: a finished download is remembered under its uri, a finished removal forgets it, and the
 * list is kept in the action file. Players ask it which parts of a stream are on the phone.
 */
public class DownloadTracker implements DownloadManager.Listener {
    private final ActionFile actionFile;
    /**
     * Holds one action per uri: a later completed download for the same uri replaces the earlier
     * one.
     */
    private final Map<Uri, DownloadAction> trackedDownloads = new HashMap<>();

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, File actionFile) {
        this.actionFile = new ActionFile(actionFile);
        try {
            // If reading fails, the error is logged and the tracker starts with nothing tracked.
            for (DownloadAction action : this.actionFile.load()) {
                trackedDownloads.put(action.uri, action);
            }
        } catch (IOException e) {
            Logger.e("DownloadTracker", e.toString());
        }
    }

    /** The downloaded parts of the stream at the uri; empty when it hasn't been downloaded. */
    public List<StreamKey> getOfflineStreamKeys(Uri uri) {
        DownloadAction action = trackedDownloads.get(uri);
        // Returns the action's own key list, not a copy; the empty list returned for an unknown
        // uri can't be modified.
        return action == null ? Collections.<StreamKey>emptyList() : action.keys;
    }

    @Override
    public void onInitialized(DownloadManager downloadManager) {
    }

    @Override
    public void onTaskStateChanged(DownloadManager downloadManager, DownloadManager.TaskState taskState) {
        // Queued, started, failed and cancelled tasks change nothing; only a completed one does.
        if (taskState.state != DownloadManager.TaskState.STATE_COMPLETED) {
            return;
        }
        DownloadAction action = taskState.action;
        // A completed removal forgets the uri; removing a uri that is not tracked leaves the map
        // as it was but still rewrites the file.
        if (action.isRemoveAction) {
            trackedDownloads.remove(action.uri);
        } else {
            trackedDownloads.put(action.uri, action);
        }
        try {
            // A failed write is only logged and the map keeps the change, so the file lags behind
            // until the next successful store.
            actionFile.store(trackedDownloads.values().toArray(new DownloadAction[0]));
        } catch (IOException e) {
            Logger.e("DownloadTracker", e.toString());
        }
    }

    @Override
    public void onIdle(DownloadManager downloadManager) {
    }
}
