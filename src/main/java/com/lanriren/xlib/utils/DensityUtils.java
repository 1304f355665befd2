/*
 * dp2px multiplies by density; px2sp divides by scaledDensity, which also follows the user's font
 * size.
 */
package com.lanriren.xlib.utils;

import android.content.Context;

/**
 * Converts between pixels and dp or sp with the display's densities, rounding to the nearest.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // 3 dp at density 1.5 is 4.5, which rounds to 5 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A pixel size as sp, for setTextSize: 40 px at a scaled density of 2 gives 20.
     */
    public static float px2sp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().scaledDensity);
    }
}
