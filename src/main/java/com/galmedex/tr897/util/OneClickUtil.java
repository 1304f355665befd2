/*
 * Each instance keeps its own last accepted time, so one instance guards one control. The name
 * passed in is only stored and returned by getMethodName.
 */
package com.galmedex.tr897.util;

import android.os.SystemClock;

/**
 * Tells a repeated tap on one control from a new one: a tap within a second of the last accepted
 * tap counts as repeated.
 */
public class OneClickUtil {
    static final long CLICK_DELAY_TIME = 1000;

    private final String methodName;
    private long lastClickTime;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /** True for a repeated tap; a new tap is accepted, remembered and gives false. */
    public boolean check() {
        long now = SystemClock.elapsedRealtime();
        // A time of 0 means no tap has been accepted yet. elapsedRealtime is not changed by
        // wall-clock changes. Example: accepted at 5000 ms, a tap at 5600 is repeated, and a tap
        // at 6100 is accepted.
        if (lastClickTime != 0 && now - lastClickTime < CLICK_DELAY_TIME) {
            return true;
        }
        // Repeated taps do not move the time. Tapping every 600 ms after 5000 therefore gets 6200
        // accepted, measured from 5000.
        lastClickTime = now;
        return false;
    }
}
