/*
 * Replaces the duration of every scroll with its own field, 800 ms unless set, so the duration a
 * caller passes never reaches the base Scroller.
 */
package com.galmedex.tr897.widget.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * The banner pager's scroller: every page change takes the duration set here.
 */
public class BannerScroller extends Scroller {
    private int duration = 800;

    public BannerScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form would otherwise use the base default; routing it here keeps one
        // duration for every scroll.
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
