/*
 * A ScrollView that stops intercepting touches once a gesture has moved more sideways than
 * vertically, so horizontally scrolling children keep it. Distances are summed from ACTION_DOWN
 * over every move, and other cases fall back to ScrollView's own decision.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {
    //滑动距离及坐标
    private float xDistance, yDistance, xLast, yLast;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                //按下时重置累计距离
                yDistance = xDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                // Absolute steps are summed, so moving back and forth adds up instead of
                // cancelling out. Example: moves of (10,3) then (5,4) give 15 against 7, so false
                // is returned.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                //横向滑动为主时不拦截，交给子view处理
                if (xDistance > yDistance) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
