/*
 * Posts notifications through the system NotificationManager with the fixed id 1, so each new one
 * replaces the one before. On Android O and later it first creates the high-importance channel
 * "channel_1" and builds with the platform builder. Earlier versions use NotificationCompat
 * without a channel. sendNotification stores the PendingIntent in the intent field before
 * building, because both builders read it from there. Static helpers check through JPush whether
 * notifications are enabled and open the app's notification settings.
 */
package com.galmedex.tr897.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;

public class NotificationUtils extends ContextWrapper {

    /**
     * Read by both builders as the tap action; sendNotification sets it before building.
     */
    public PendingIntent intent;
    public static final String id = "channel_1";
    public static final String name = "channel_name_1";
    private NotificationManager manager;
    public Context context;

    public NotificationUtils(Context base) {
        super(base);
        this.context = base;
    }

    /**
     * Runs on each send; creating a channel with an id that already exists does not change its
     * importance.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(id, name,
                NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(channel);
    }

    /**
     * Looks up the system service once and caches it for later calls.
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(String title, String content){
        return new Notification.Builder(getApplicationContext(), id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.app_logo_hm)
                .setContentIntent(intent)
                .setAutoCancel(true);//点击过通知之后就会自动清除
    }
    /**
     * Pre-O builder; it takes no channel id, so it works on versions without channels.
     */
    public NotificationCompat.Builder getNotification_25 (String title, String content){
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.app_logo_hm)
                .setContentIntent(intent)
                .setAutoCancel(true);
    }

    /**
     *发送通知
     * @param title string类型
     * @param content  string类型
     * @param pintent PendingIntent类型
     */
    public void sendNotification(String title, String content, PendingIntent pintent) {
        this.intent = pintent;
        /**
         * android8.0以上通知处理，否则通知不会展示
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            Notification notification = getChannelNotification(title, content).build();
            // The fixed id 1 makes each notification replace the previous one rather than stack.
            getManager().notify(1, notification);
        } else {
            Notification notification = getNotification_25(title, content).build();
            getManager().notify(1, notification);
        }
    }
    /**
     * With showDalog true, a non-cancelable dialog asks first; only its negative button opens the
     * settings. The settings screen is always opened with the application instance, and context is
     * used only to build the dialog.
     */
    public static void goSetNotify(boolean showDalog, Context context){
        if (showDalog){
            AlertDialog.Builder build = new AlertDialog.Builder(context);
            build.setMessage("关闭通知推送可能错过重要信息");
            build.setCancelable(false);
            build.setNegativeButton("关闭通知", (dialog, which) -> {
                dialog.dismiss();
                JPushInterface.goToAppNotificationSettings(TrafficRadioApplication.getInstance());
            });
            build.setPositiveButton("再想想", (dialog, which) -> dialog.dismiss());
            build.show();
        }
        else
            JPushInterface.goToAppNotificationSettings(TrafficRadioApplication.getInstance());
    }

    /**
     * True only when JPush reports exactly 1.
     */
    public static boolean checkNotifySetting(Context context){
        return JPushInterface.isNotificationEnabled(context) == 1;
    }
}
