/*
 * Sends every message to the error log under one tag; String.valueOf lets a null message log as
 * "null".
 */
package com.galmedex.tr897.util.photo.util;

import android.util.Log;

/**
 * Log lines of the photo picking and cropping steps.
 */
public class LogUtils {
    private static final String TAG = "photo";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
