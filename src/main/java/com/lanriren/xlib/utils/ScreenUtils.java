/*
 * Read-only lookups on the context's display metrics and resources; all sizes are in pixels.
 */
package com.lanriren.xlib.utils;

import android.content.Context;
import android.view.View;

/**
 * Screen sizes in pixels, the status bar height and a view's place on the screen.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The system's status_bar_height, or 0 where the platform has none.
     */
    public static int getStatusHeight(Context context) {
        // getIdentifier returns 0 when the platform defines no such dimen, hence the id > 0 test.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The view's top-left corner on the screen: [x, y].
     */
    public static int[] getViewScreenLocation(View view) {
        int[] location = new int[2];
        // Screen coordinates count from the display's top-left corner, unlike window coordinates.
        view.getLocationOnScreen(location);
        return location;
    }
}
