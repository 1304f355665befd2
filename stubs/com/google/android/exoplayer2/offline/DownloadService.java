// Stand-in for ExoPlayer 2.9's DownloadService: the service that runs a DownloadManager's tasks
// and shows their notifications. It stops once its manager has no task.
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.util.NotificationUtil;

public abstract class DownloadService extends Service {
    public static final long DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL = 1000;

    private final String channelId;
    private final int channelName;
    private DownloadManager downloadManager;
    private final DownloadManager.Listener taskListener = new DownloadManager.Listener() {
        @Override
        public void onTaskStateChanged(DownloadManager manager, DownloadManager.TaskState taskState) {
            DownloadService.this.onTaskStateChanged(taskState);
        }
    };

    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
                              String channelId, int channelName) {
        // The notification id and update interval are dropped, and getForegroundNotification and
        // getScheduler are never called, so the service never goes to the foreground, unlike the
        // library.
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (channelId != null) {
            NotificationUtil.createNotificationChannel(this, channelId, channelName,
                    NotificationManager.IMPORTANCE_LOW);
        }
        downloadManager = getDownloadManager();
        downloadManager.addListener(taskListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is never read, so actions sent to the service are never handed to the
        // manager, unlike the library, which adds them and keeps running until they finish.
        if (downloadManager.getAllTaskStates().length == 0) {
            stopSelf();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        downloadManager.removeListener(taskListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected abstract DownloadManager getDownloadManager();

    protected Scheduler getScheduler() {
        return null;
    }

    protected abstract Notification getForegroundNotification(DownloadManager.TaskState[] taskStates);

    protected void onTaskStateChanged(DownloadManager.TaskState taskState) {
    }
}
