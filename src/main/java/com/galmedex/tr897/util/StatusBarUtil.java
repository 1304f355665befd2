/*
 * Sets a screen's status bar by rewriting the window flags and the decor view's system UI flags in
 * one pass. Both public entry points feed the same private routine, and they differ only in
 * whether the light-status-bar flag is added. Each call replaces all earlier system UI flags
 * instead of adding to them.
 */
package com.galmedex.tr897.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon style of a screen. Light mode shows dark icons, dark mode white ones.
 * With {@code solid} the bar is filled (white in light mode, black in dark mode); without it the bar
 * is transparent and the screen's content is drawn under it.
 */
public class StatusBarUtil {

    public static void StatusBarLightMode(Activity activity, boolean solid) {
        setMode(activity, solid, true);
    }

    public static void StatusBarDarkMode(Activity activity, boolean solid) {
        setMode(activity, solid, false);
    }

    private static void setMode(Activity activity, boolean solid, boolean light) {
        Window window = activity.getWindow();
        // Translucent status must be off and bar background drawing must be on, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (solid) {
            window.setStatusBarColor(light ? Color.WHITE : Color.BLACK);
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The whole value is written at once, so flags set by other code are dropped by this call.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
