/*
 * Caches screen measurements in static fields for the drag views. getScreenSize returns one shared
 * Point that only ever grows, and getStatusBarHeight reads the status bar height once, falling
 * back to an internal system dimension when the window frame yields nothing.
 */
package com.galmedex.tr897.util.dragview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class Utils {

    /**
     * Shared mutable result of getScreenSize: every caller receives this same instance, and it
     * stays (0,0) until a measurement succeeds.
     */
    private static final Point screenSize = new Point();

    public static Point getScreenSize(Activity activity) {
        if (activity == null) {
            return screenSize;
        }

        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {

            DisplayMetrics metrics = new DisplayMetrics();
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                display.getMetrics(metrics);
                int w = metrics.widthPixels;
                int h = metrics.heightPixels;
                // Zero-sized metrics are ignored, and the point is replaced whenever either
                // dimension is larger than the stored one.
                if (w * h > 0) {
                    if (w > screenSize.x || h > screenSize.y) {
                        screenSize.set(w, h);
                    }
                }
            }
        }
        return screenSize;
    }

    private static int statusBarHeight;

    /**
     * context must be an Activity or the cast throws. A non-positive frame top triggers the
     * reflection fallback. If that also fails, the cached value stays non-positive and is retried
     * on the next call.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight <= 0) {
            Rect frame = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;
        }
        if (statusBarHeight <= 0) {
            // 通过系统内部资源读取状态栏高度
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return statusBarHeight;
    }
}
