// Stand-in for ExoPlayer 2.9's DownloadNotificationUtil: builds the download notifications.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;

public final class DownloadNotificationUtil {
    private DownloadNotificationUtil() {
    }

    /** An ongoing notification with how many of the tasks are done. */
    public static Notification buildProgressNotification(Context context, int smallIcon, String channelId,
                                                         PendingIntent contentIntent, String message,
                                                         DownloadManager.TaskState[] taskStates) {
        // A task counts as done in any state but queued or started, and the bar shows done out of
        // all tasks: one completed, one started and one queued gives 1 of 3. ExoPlayer's version
        // instead averages the percentages of the running downloads, out of 100.
        int done = 0;
        for (DownloadManager.TaskState taskState : taskStates) {
            if (taskState.state != DownloadManager.TaskState.STATE_QUEUED
                    && taskState.state != DownloadManager.TaskState.STATE_STARTED) {
                done++;
            }
        }
        return builder(context, smallIcon, channelId, contentIntent, message)
                .setOngoing(true)
                .setProgress(taskStates.length, done, false)
                .build();
    }

    public static Notification buildDownloadCompletedNotification(Context context, int smallIcon, String channelId,
                                                                  PendingIntent contentIntent, String message) {
        return builder(context, smallIcon, channelId, contentIntent, message).build();
    }

    public static Notification buildDownloadFailedNotification(Context context, int smallIcon, String channelId,
                                                               PendingIntent contentIntent, String message) {
        return builder(context, smallIcon, channelId, contentIntent, message).build();
    }

    private static Notification.Builder builder(Context context, int smallIcon, String channelId,
                                                PendingIntent contentIntent, String message) {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentIntent(contentIntent)
                .setContentText(message);
    }
}
