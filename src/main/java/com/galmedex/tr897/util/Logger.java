/*
 * Passes messages to android.util.Log under the given tag; String.valueOf turns a null message
 * into the text "null".
 */
package com.galmedex.tr897.util;

import android.util.Log;

/**
 * The app's log lines.
 */
public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
