/*
 * Downloads an update APK and installs it, showing progress in a notification along the way.
 * download saves the file as haimi_fm.apk in the app's files directory through DownloadManager.
 * Each progress event and the final success call setNotification, and a progress of 100 cancels
 * the notification and starts installation once the file path is known. The APK path is held in a
 * static field that install reads, and whether a notification is shown depends on UpdateAppUtils
 * flags.
 */
package com.galmedex.tr897.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class DownloadAppUtils {
    private static final String TAG = "DownloadAppUtils";
    public static long downloadUpdateApkId = -1;
    public static String downloadUpdateApkFilePath;

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start it.
     */
    public static void downloadForWebView(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void download(Context context, String url, final String serverVersionName) {
        DownloadManager.download(url, context.getFilesDir().getPath(), "haimi_fm.apk", new DownloadObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // The path must be stored before setNotification(100) runs, because install returns
            // early while it is null.
            @Override
            public void onSuccess(File file) {
                downloadUpdateApkFilePath = file.getAbsolutePath();
                setNotification(context, 100, serverVersionName);
            }

            @Override
            public void onFail(Throwable e) {
                Toast.makeText(context, "下载出错", Toast.LENGTH_SHORT).show();
            }

            // A progress of 100 here also reaches the install branch, which goes on only if a path
            // is already stored.
            @Override
            public void onProgress(int progress, long total) {
                setNotification(context, progress, serverVersionName);
            }
        });
    }

    /**
     * Sends an explicit broadcast with action "teprinciple.update" to UpdateAppReceiver, carrying
     * progress and title extras.
     */
    private static void send(Context context, int progress, String title) {
        Log.e("wh", "send-----" + progress);
        Intent intent = new Intent("teprinciple.update");
        intent.setComponent(new ComponentName("com.galmedex.tr897.util", "com.galmedex.tr897.util.UpdateAppReceiver"));
        intent.putExtra("progress", progress);
        intent.putExtra("title", title);
        context.sendBroadcast(intent);
    }


    /**
     * Notification id 1 is reused, so each call replaces the previous progress bar. On Android O
     * and later the channel is created with minimum importance and no sound or vibration.
     */
    public static void setNotification(Context context, int progress, String versionName) {
        NotificationManager manager = null;
        if (UpdateAppUtils.showNotification) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.galmedex.tr897");
            builder.setContentTitle("正在下载 " + versionName);
            builder.setSmallIcon(UpdateAppUtils.icon);
            builder.setProgress(100,progress,false);
            builder.setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE);
            builder.setOnlyAlertOnce(true);
            Notification notification = builder.build();
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("com.galmedex.tr897", "海米FM", NotificationManager.IMPORTANCE_MIN);
                channel.setSound(null, null);
                channel.enableVibration(false);
                channel.enableLights(true);
                manager.createNotificationChannel(channel);
            }
            manager.notify(1, notification);
        }
        // The install step runs at 100 even when no notification was shown; manager is non-null
        // only when one was.
        if (progress == 100){
            if (manager != null) manager.cancel(1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and later the app must be allowed to install unknown apps; without
                // that permission the user is sent to the settings page instead of installing.
                boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                if(haveInstallPermission){
                    install(context);
                }else {
                    startInstallPermissionSettingActivity(context);
                }
            }else {
                install(context);
            }

        }

    }

    public static void install(Context context) {
        if (downloadUpdateApkFilePath == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(downloadUpdateApkFilePath);
        // With needFitAndroidN on Android N and later, the APK is shared through a FileProvider
        // content Uri with read permission granted; otherwise a file Uri is used.
        if(UpdateAppUtils.needFitAndroidN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context,context.getPackageName()+".fileProvider",apkFile);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }else {
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(install);
    }

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    private static void startInstallPermissionSettingActivity(Context context) {
        // The context is cast to Activity to start the settings page for a result with request
        // code 10086, so it must be an Activity.
        Uri packageURI = Uri.parse("package:" + ContextUtil.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        ((Activity)context).startActivityForResult(intent,10086);
    }
}
