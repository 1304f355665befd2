/*
 * Turns off the grid's own scrolling by measuring it with an almost unlimited height, so the
 * parent scroll view decides what is visible.
 */
package com.lanriren.xlib.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView for inside a scrolling page: without its own scroll bar (the default) it grows to
 * show every row.
 */
public class FullGridView extends GridView {

    private boolean haveScrollbar = false;

    public FullGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHaveScrollbar(boolean haveScrollbar) {
        // Takes effect at the next measure pass.
        this.haveScrollbar = haveScrollbar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!haveScrollbar) {
            // MeasureSpec packs its mode into the top two bits, so the size must fit in 30;
            // MAX_VALUE >> 2 is the largest that does, and AT_MOST with it lets the grid take its
            // full content height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
