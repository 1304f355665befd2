/*
 * Both conversions multiply or divide by the display density and add 0.5 before the int cast, so
 * the result rounds to the nearest whole number.
 */
package com.galmedex.tr897.util;

import android.content.Context;

/**
 * Converts between dp and pixels with the screen's density.
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dp) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which casts to 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
