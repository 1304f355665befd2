/*
 * Converts the display's pixel sizes to dp by dividing by density; for example, 1080 px wide at
 * density 2.75 gives about 392.7 dp.
 */
package com.welvaria.show.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen sizes in dp, for the size an express ad is asked for.
 */
public class UIUtils {

    public static float getScreenWidthDp(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Float division, so the result is not rounded to whole dp.
        return metrics.widthPixels / metrics.density;
    }

    /** The screen's height in dp: a draw (full-screen video) ad fills it. */
    public static float getHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }
}
