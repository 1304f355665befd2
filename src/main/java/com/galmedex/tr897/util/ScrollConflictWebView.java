/*
 * A DWebView that, while touched, stops the view two levels up from taking over the gesture, and
 * hands the gesture back once the page cannot scroll further sideways. onOverScrolled records
 * whether the last scroll was clamped at a horizontal edge. The next single-finger move uses that
 * flag to decide whether to let the ancestor intercept.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import wendu.dsbridge.DWebView;

public class ScrollConflictWebView extends DWebView {
    /**
     * This is true when the last over-scroll was clamped horizontally, and it is reset on each new
     * touch.
     */
    private boolean isScrollX = false;

    public ScrollConflictWebView(Context context) {
        this(context,null);
    }

    public ScrollConflictWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-finger gestures such as a pinch are always kept by the web view.
        if (event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    isScrollX = false;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    // While the page can still scroll sideways the ancestor stays blocked. Once an
                    // edge was hit, the ancestor may intercept.
                    getParent().getParent().requestDisallowInterceptTouchEvent(!isScrollX);
                }
                break;
                case MotionEvent.ACTION_UP:
                default:
                    // Up, cancel and any other action give interception back to the ancestor.
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

        }else{
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }


        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        isScrollX = clampedX;
    }
}
