/*
 * Runs ExoPlayer downloads as a foreground service, taking its DownloadManager from the
 * application's shared ExoPlayerCacheManager so that downloads land in the same cache playback
 * reads from. While tasks run it shows one progress notification. When a task completes or fails,
 * it posts a separate notification whose text is the task's action data. On API 21 and above it
 * supplies a JobScheduler-based scheduler so the service can be restarted for pending work.
 */
package com.galmedex.tr897.media;

import android.app.Notification;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationUtil;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;

public class AudioStreamDownloadService extends DownloadService {

    /**
     * The job id belongs to JobScheduler's id space, which is separate from notification ids, so
     * sharing the value 1 with the foreground notification does not clash.
     */
    private static final int JOB_ID = 1;
    private static final int FOREGROUND_NOTIFICATION_ID = 1;

    private static final String CHANNEL_ID = "download_channel";

    public AudioStreamDownloadService() {
        super(
                FOREGROUND_NOTIFICATION_ID,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                CHANNEL_ID,
                R.string.exo_download_notification_channel_name);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return TrafficRadioApplication.getExoPlayerCacheManager().getDownloadManager();
    }

    @Override
    protected PlatformScheduler getScheduler() {
        // Below API 21 no scheduler is supplied, so no restart is scheduled.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }

    @Override
    protected Notification getForegroundNotification(DownloadManager.TaskState[] taskStates) {
        return DownloadNotificationUtil.buildProgressNotification(
                this,
                R.drawable.exo_controls_play,
                CHANNEL_ID,
                null,
                null,
                taskStates);
    }

    @Override
    protected void onTaskStateChanged(DownloadManager.TaskState taskState) {
        // Removal tasks post no notification.
        if(taskState.action.isRemoveAction) {
            return;
        }
        Notification notification = null;
        if(taskState.state == DownloadManager.TaskState.STATE_COMPLETED) {
            notification = DownloadNotificationUtil.buildDownloadCompletedNotification(
                    this,
                    R.drawable.exo_controls_play,
                    CHANNEL_ID,
                    null,
                    Util.fromUtf8Bytes(taskState.action.data));
        } else if(taskState.state == DownloadManager.TaskState.STATE_FAILED) {
            notification = DownloadNotificationUtil.buildDownloadFailedNotification(
                    this,
                    R.drawable.exo_controls_play,
                    CHANNEL_ID,
                    null,
                    Util.fromUtf8Bytes(taskState.action.data));
        }
        // Ids are offset by 2 so that, for non-negative task ids, they stay clear of foreground
        // notification id 1. For any other state the notification is null, and setting null
        // cancels an earlier notification under that id.
        NotificationUtil.setNotification(this, taskState.taskId + 2, notification);
    }


}
