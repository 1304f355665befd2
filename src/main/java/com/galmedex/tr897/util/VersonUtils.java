/*
 * Reads two facts about the running app from the platform: the manifest version name, which
 * UpdateAppUtils compares with the server's, and the name of the current process.
 */
package com.galmedex.tr897.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * The app's version name and the name of the process running it.
 */
public class VersonUtils {

    /**
     * versionName of the manifest, "" when it can't be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Never returns null, so callers can split or compare the result directly; a missing
            // versionName becomes "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The main process is named after the package; other processes (push, IM) carry a suffix.
     * Null when it can't be found.
     */
    public static String getCurrentProcessName(Application application) {
        // From API 28 the platform gives the name directly; older versions scan the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses is called twice, once for the null test and again for the loop.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
