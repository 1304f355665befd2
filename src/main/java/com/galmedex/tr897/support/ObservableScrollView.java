/*
 * Forwards each NestedScrollView scroll change to the single registered listener; a new listener
 * replaces the old one, and null turns reporting off.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that reports each scroll to one listener, as the live page uses to show its
 * back-to-top button and fold its player.
 */
public class ObservableScrollView extends NestedScrollView {
    private ScrollViewListener scrollViewListener;

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int oldl, int oldt, int l, int t);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            // The argument order differs from the override: the listener gets old x and old y
            // first, then new x and new y, and t - oldt is positive as the content scrolls further
            // down.
            scrollViewListener.onScrollChanged(this, oldl, oldt, l, t);
        }
    }
}
