/*
 * Reads device facts from android.os.Build and the app's version name from the package manager,
 * each returned as a plain string with no caching.
 */
package com.galmedex.tr897.haimimall.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The device and app facts the request headers carry.
 */
public class SystemUtil {

    public static String getSystemVersion() {
        // The OS release string, not the API level number.
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** The app's version name, or "" when the package can't be read. */
    public static String getAppVersion(Context context) {
        try {
            // Flags 0 asks for basic package info only; versionName itself may be null when the
            // manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
