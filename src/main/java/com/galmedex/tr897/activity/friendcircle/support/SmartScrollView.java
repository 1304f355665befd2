/*
 * On each vertical scroll step, after the superclass has notified its own listeners, compares the
 * scroll offset with the child's height and calls the listener at either end.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that tells its listener when it reaches the top or the bottom of its content; the
 * plain scroll-change listener still gets every move.
 */
public class SmartScrollView extends NestedScrollView {

    private ISmartScrollChangedListener mSmartScrollChangedListener;

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener listener) {
        mSmartScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Horizontal-only changes are ignored.
        if (mSmartScrollChangedListener == null || t == oldt) {
            return;
        }
        View child = getChildAt(0);
        // At the bottom when the offset plus the view's height reaches the child's height: a
        // 2000-pixel child in an 800-pixel view reaches it at t 1200. Bottom is tested first, so
        // top fires only when the offset is 0 and the bottom is not also reached.
        if (child != null && t + getHeight() >= child.getHeight()) {
            mSmartScrollChangedListener.onScrolledToBottom();
        } else if (t == 0) {
            mSmartScrollChangedListener.onScrolledToTop();
        }
    }

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }
}
