/*
 * Static holder for the floating window: one FloatLayout, the system WindowManager and the
 * LayoutParams reused on every add. createFloatWindow must run first, because hide, show and
 * removal rely on the fields it sets. mHasShown records whether the layout is currently added, so
 * each hide or show adds or removes it at most once. Hiding also detaches the video player from
 * the layout, and showing attaches it again.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

public class FloatVideoWindowManager {

    /**
     * 存放的是播放背景与进度条
     */
    private static FloatLayout mFloatLayout;
    /**
     * 是否已经显示了FloatLayout
     */
    private static boolean mHasShown;

    private static WindowManager mWindowManager;

    private static WindowManager.LayoutParams wmParams;

    /**
     * 创建悬浮窗口
     *
     * @param context
     */
    public static void createFloatWindow(Context context) {
        wmParams = new WindowManager.LayoutParams();
        WindowManager windowManager = getWindowManager(context);
        mFloatLayout = new FloatLayout(context);
        // From API 26 overlay windows must use TYPE_APPLICATION_OVERLAY, while older releases use
        // TYPE_SYSTEM_ALERT; both need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        wmParams.format = PixelFormat.RGBA_8888;   // 设置图片格式，效果为背景透明

        // 设置Window flag
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;

        // FLAG_NOT_FOCUSABLE leaves key input to the window behind. With START|TOP gravity, x and
        // y are offsets from the top-left corner.
        wmParams.gravity = Gravity.START | Gravity.TOP;

        // 设置悬浮窗口长宽数据
        DisplayMetrics outMetrics = new DisplayMetrics();
        // mWindowManager was set by the getWindowManager call just above, and the metrics give the
        // display size in pixels.
        mWindowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        // Example on a 1080x1920 display: x = 930 and y = 960, and the window is 360x640, a third
        // of each dimension.
        wmParams.x = width - 150;
        wmParams.y = height - height / 2;
        int w = width / 3;
        int h = height / 3;
        wmParams.width = w;
        wmParams.height = h;

        mFloatLayout.setParams(wmParams);
        windowManager.addView(mFloatLayout, wmParams);
        mHasShown = true;
        // The layout's listener hides the window through FloatController with pause false, so the
        // player is not released.
        mFloatLayout.setFloatListener(()-> FloatController.getInstance().hide(false));
    }

    /**
     * 移除悬浮窗口
     */
    public static void removeFloatWindowManager() {
        boolean isAttachedToWindow = true;
        // Before API 19 isAttachedToWindow does not exist, so the view is assumed to be attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isAttachedToWindow = mFloatLayout.isAttachedToWindow();
        }
        // remove the view only if it is visible
        if (mHasShown && isAttachedToWindow) {
            if (mWindowManager != null) {
                mWindowManager.removeView(mFloatLayout);
            }
        }
        mHasShown = false;
    }

    /**
     * 如果WindowManager还未创建，则创建一个新的WindowManager返回。否则返回当前已创建的WindowManager。
     *
     * @param context Context
     * @return WindowManager
     */
    private static WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    /**
     * Only a shown window is removed, and further calls do nothing until show runs again.
     */
    public static void hide() {
        if (mHasShown) {
            mFloatLayout.removeVideoPlayer();
            mWindowManager.removeView(mFloatLayout);
        }
        mHasShown = false;
    }

    public static void show() {
        if (!mHasShown) {
            mFloatLayout.addVideoPlayer();
            // The layout is re-added with the same wmParams object built in createFloatWindow.
            mWindowManager.addView(mFloatLayout, wmParams);
        }
        mHasShown = true;
    }

    public static boolean isVideoPlaying() {
        // Reports false when no window has been created.
        if (mFloatLayout != null){
            return mFloatLayout.isVideoPlay();
        }
        return false;
    }

    public static void refershVideo(String url, int type) {
    }

}
