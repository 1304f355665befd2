/*
 * Item click listener for adapter views that calls singleClick only when at least delay
 * milliseconds, 400 by default, have passed since the previous item click. Its static lastTime is
 * shared by all instances of this class but is kept apart from OnDelayClickListener's.
 */
package com.lanriren.xlib.utils;

import android.view.View;
import android.widget.AdapterView;

public abstract class OnDelayGridViewItemCliclListener implements AdapterView.OnItemClickListener {
    private static long lastTime = 0L;
    private long delay = 400L;

    public OnDelayGridViewItemCliclListener(long delay) {
        this.delay = delay;
    }

    public OnDelayGridViewItemCliclListener() {
        this.delay = 400L;
    }

    public abstract void singleClick(AdapterView<?> parent, View view, int position, long id);
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!this.onMoreClick(view)) {
            this.singleClick(parent,view, position,id);
        }

    }
    public boolean onMoreClick(View view) {
        boolean isFastClick = false;
        if (System.currentTimeMillis() - lastTime < this.delay) {
            isFastClick = true;
        }

        // Updated on every click, e.g. with delay 400 and clicks at 0, 300 and 600 ms, only the
        // first one passes.
        lastTime = System.currentTimeMillis();
        return isFastClick;
    }
}
