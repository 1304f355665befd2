/*
 * Click listener that passes a click to singleClick unless it comes within delay milliseconds of
 * the last click on any instance, because lastTime is static.
 */
package com.lanriren.xlib.utils;

import android.view.View;

/**
 * 防止重复点击
 */
public abstract class OnDelayClickListener implements View.OnClickListener {
    private static long lastTime = 0L;
    private long delay = 300L;

    public OnDelayClickListener(long delay) {
        this.delay = delay;
    }

    public OnDelayClickListener() {
        this.delay = 300L;
    }

    public abstract void singleClick(View view);

    public void onClick(View view) {
        if (!this.onMoreClick(view)) {
            this.singleClick(view);
        }
    }

    public boolean onMoreClick(View view) {
        boolean isFastClick = false;
        if (System.currentTimeMillis() - lastTime < this.delay) {
            isFastClick = true;
        }

        // Updated even for dropped clicks, so steady fast tapping stays blocked.
        lastTime = System.currentTimeMillis();
        return isFastClick;
    }
}
