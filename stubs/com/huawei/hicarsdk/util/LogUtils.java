// Stand-in for the HiCar SDK's log helper: writes to the Android log.
package com.huawei.hicarsdk.util;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
