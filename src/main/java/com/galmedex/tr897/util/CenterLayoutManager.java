/*
 * Only smooth scrolling changes: each call builds a CenterSmoothScroller whose fit rule lines up
 * the item's centre with the list's centre, and which moves at a fixed speed of 100 ms per inch.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout whose smooth scroll brings the chosen item to the middle of the list, as the
 * topic tabs do.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // This is the distance from the item's centre to the box's centre. With a box of
            // 0..1000 and an item at 700..900, it gives 500 − 800 = −300, moving the item 300 px
            // toward the start. snapPreference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel at 100 ms per inch; at 400 dpi each pixel takes 0.25 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
