/*
 * Static helper that reports whether this app may draw overlay windows, using the platform
 * Settings check. The class cannot be instantiated.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

import android.app.Activity;
import android.provider.Settings;

/**
 * Checks for the floating-window permission.
 */
public class FloatUtils {

    private FloatUtils() {
    }

    /**
     * Whether the system lets this app draw over other apps (the float window permission).
     */
    public static boolean canDrawOverlays(Activity activity) {
        return Settings.canDrawOverlays(activity);
    }
}
