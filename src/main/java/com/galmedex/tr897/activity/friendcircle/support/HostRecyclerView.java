/*
 * RecyclerView that decides, on each touch event, whether its parent may take over the gesture. On
 * touch-down it always asks the parent not to intercept. On each move it compares the horizontal
 * step since the previous event with a 30-pixel threshold, and keeps blocking the parent only for
 * larger steps. Every event then continues to the normal RecyclerView dispatch.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 解决与父控件滑动冲突的 RecyclerView
 */
public class HostRecyclerView extends RecyclerView {

    /**
     * Raw screen position of the previous event; it is reset on touch-down and advanced on every
     * move.
     */
    private float downX;
    /**
     * Touch-down position, recorded on ACTION_DOWN.
     */
    private float firstX;
    private float downY;
    private float firstY;

    public HostRecyclerView(Context context) {
        this(context, null, 0);
    }

    public HostRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HostRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                firstX = downX;
                downY = ev.getRawY();
                firstY = downY;
                // 通知父控件不要干扰
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getRawX();
                float moveY = ev.getRawY();

                // Horizontal distance since the previous event only, not since touch-down, so a
                // slow drag can stay under the threshold.
                float subX = moveX - downX;

                downX = moveX;
                downY = moveY;

                // Raw pixels: a 40 px step keeps the parent blocked, while a 10 px step lets the
                // parent intercept the rest of the gesture.
                if (Math.abs(subX) > 30) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        // Always reached, so the list still handles every event whatever was decided above.
        return super.dispatchTouchEvent(ev);

    }

}
