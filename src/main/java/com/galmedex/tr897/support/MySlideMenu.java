/*
 * Sliding pane layout that lets a swipe open the pane only when the finger went down near its left
 * edge. The down position is recorded when a gesture starts and checked on every intercepted
 * event. Gestures that began further right are handed to the parent as cancel events, so it does
 * not start dragging.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class MySlideMenu extends SlidingPaneLayout {
    private float downX;//手指按下时的水平坐标
    /**
     * Compared with getX(), so it is a distance in pixels from this view's left edge.
     */
    private float slidingLength = 50f;//只有在左侧这个范围内按下才交给父类处理滑动

    public MySlideMenu(@NonNull Context context) {
        super(context, null);
    }

    public MySlideMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MySlideMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //获取相对于当前控件的坐标
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Resetting on up means the next gesture is judged only by its own down position.
                downX = 0;
                break;
        }
        // Example: a press at x = 120 exceeds 50, so every event of that gesture reaches the
        // parent as a cancel, while a press at x = 30 is passed on unchanged.
        if (downX > slidingLength) {
            //按下位置超出slidingLength时，把事件改成取消事件交给父类，不触发滑动
            MotionEvent up = MotionEvent.obtain(ev);
            //取消事件
            up.setAction(MotionEvent.ACTION_CANCEL);
            // A copy is changed, so the original event still goes on unchanged.
            return super.onInterceptTouchEvent(up);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
