/*
 * A builder for one update check. from() wraps an activity, the chained setters fill in the server
 * version, apk location, notes and behaviour, and update() runs the check and shows the dialog.
 * The notification flag and icon are static, so a setting lasts for the process and is shared with
 * the download step instead of being kept per builder. update() returns silently unless
 * version-name checking is chosen, the server name is strictly newer and the activity is not
 * finishing.
 */
package com.galmedex.tr897.util;

import android.app.Activity;

import com.galmedex.tr897.support.UpdateAppDialog;

/**
 * Offers an app update: when the server's version name is newer than the installed one, a dialog
 * shows the update notes; confirming downloads the apk in the app (with a progress notification,
 * see DownloadAppUtils) or in the browser. A forced update's dialog can't be closed.
 */
public class UpdateAppUtils {

    /**
     * checkBy: compare version names.
     */
    private static final int CHECK_BY_VERSION_NAME = 1001;
    /**
     * downloadBy: in the app; any other value opens the browser.
     */
    private static final int DOWNLOAD_BY_APP = 1003;

    /**
     * Read by DownloadAppUtils while it downloads and installs.
     */
    public static boolean showNotification = true;
    /**
     * Notification icon resource for the download; it stays 0 until showNotification(boolean, int)
     * sets it.
     */
    public static int icon;
    public static boolean needFitAndroidN = true;

    private final Activity activity;
    /**
     * Any value other than CHECK_BY_VERSION_NAME makes update() do nothing, since no other
     * comparison exists here.
     */
    private int checkBy = CHECK_BY_VERSION_NAME;
    private int downloadBy = DOWNLOAD_BY_APP;
    private String serverVersionName;
    private String apkPath;
    private String updateInfo;
    private boolean isForce;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils checkBy(int checkBy) {
        this.checkBy = checkBy;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    /**
     * Writes the static fields, so the setting affects every later download, not just this
     * builder's.
     */
    public UpdateAppUtils showNotification(boolean showNotification, int icon) {
        UpdateAppUtils.showNotification = showNotification;
        UpdateAppUtils.icon = icon;
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    public void update() {
        // A finishing activity can't host a dialog, so the check stops there. For example, server
        // "1.2" against installed "1.2" is not newer, and nothing shows.
        if (checkBy != CHECK_BY_VERSION_NAME
                || !isNewer(serverVersionName, VersonUtils.getAppVersionName(activity))
                || activity.isFinishing()) {
            return;
        }
        UpdateAppDialog dialog = new UpdateAppDialog(activity, position -> {
            // Only position 1 (confirm) starts a download; other positions do nothing here.
            if (position != 1) return;
            if (downloadBy == DOWNLOAD_BY_APP) {
                DownloadAppUtils.download(activity, apkPath, serverVersionName);
            } else {
                DownloadAppUtils.downloadForWebView(activity, apkPath);
            }
        }).setContent(updateInfo).setVersion(serverVersionName);
        // For a forced update the close control is hidden and cancelling is off, so back and
        // outside taps don't dismiss the dialog.
        if (isForce) {
            dialog.hiddenClose();
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    /**
     * Compares dotted version names number by number, so "1.10" is newer than "1.9" and "2.0" than
     * "1.9.9"; a part that isn't a number counts as 0.
     */
    static boolean isNewer(String server, String local) {
        // With no server name there is nothing to compare. local must be non-null, which
        // getAppVersionName ensures by returning "" instead.
        if (server == null || server.isEmpty()) return false;
        String[] s = server.split("\\.");
        String[] l = local.split("\\.");
        // Missing parts count as 0, so "1.0" and "1" compare equal and the result is false.
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            int a = i < s.length ? number(s[i]) : 0;
            int b = i < l.length ? number(l[i]) : 0;
            if (a != b) return a > b;
        }
        return false;
    }

    /**
     * trim lets " 2" parse as 2; an empty part or text such as "2-beta" falls back to 0.
     */
    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
