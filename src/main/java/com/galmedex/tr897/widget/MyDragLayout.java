/*
 * Makes a RelativeLayout that follows the finger inside its parent, clamped to the parent's
 * bounds. On release after a long press, it glides toward a point 32 px from the left or right
 * edge, chosen by comparing the release's raw x with half the parent's width. A release within 500
 * ms of the press is treated as a click through callOnClick. Movement in the first 200 ms after
 * the press is ignored. setCanDrag(false) hands every event to the default RelativeLayout
 * handling.
 */
package com.galmedex.tr897.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

public class MyDragLayout extends RelativeLayout {
    public MyDragLayout(Context context) {
        super(context);
    }

    public MyDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These hold the raw screen coordinates of the last applied position. Deltas are therefore
     * measured in screen space, independent of the view's own translation.
     */
    private int lastX;
    private int lastY;
    /**
     * The parent's size is captured at each press. A zero size, meaning the parent is unmeasured
     * or absent, blocks any movement.
     */
    private int parentHeight,parentWidth;
    private boolean isDrag;
    private boolean canDrag = true;
    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag) {return super.onTouchEvent(event);}
        final int rawX = (int) event.getRawX();
        final int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // onTouchDown is the press time in wall-clock milliseconds, and the 200 ms and 500
                // ms timing rules are measured from it.
                onTouchDown=System.currentTimeMillis();
                setPressed(true);
                isDrag = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;

                if (getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    parentHeight = viewGroup.getHeight();
                    parentWidth=viewGroup.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 按下不足200ms时不拖动
                if (System.currentTimeMillis()-onTouchDown<200){break;}
                if (parentHeight <= 0 || parentWidth==0) {
                    isDrag = false;
                }else{
                    isDrag = true;
                    int dx = rawX - lastX;
                    int dy = rawY - lastY;
                    // The distance is used only to skip events with no movement at all.
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    if (distance == 0) {
                        isDrag = false;
                        break;
                    }
                    float x = getX() + dx;
                    float y = getY() + dy;
                    // x is clamped to the range 0 to parentWidth - getWidth(). For example, with a
                    // parent of 1080 and a view of 200, a proposed x of 950 becomes 880.
                    x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                    // y is clamped the same way, staying between 0 and parentHeight - getHeight().
                    if (y < 0) {
                        y = 0;
                    } else if (y + getHeight() > parentHeight) {
                        y = parentHeight - getHeight();
                    }
                    setX(x);
                    setY(y);
                    // The anchor moves only after the position has been applied, so the next delta
                    // is measured from this event.
                    lastX = rawX;
                    lastY = rawY;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Any release within 500 ms counts as a click, even if the view moved between 200
                // and 500 ms. The method then returns false without snapping.
                if (System.currentTimeMillis()-onTouchDown<=500){
                    setPressed(false);
                    callOnClick();
                    return false;
                }
                if (!isNotDrag()) {
                    setPressed(false);
                    // Sliding right by xBy ends at x = parentWidth - getWidth() - 32. With a
                    // parent of 1080 and a view of 200, that is 848. The left branch instead
                    // animates x to 32.
                    if (rawX >= parentWidth / 2) {
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(500).xBy(parentWidth - getWidth() - getX()-32).start();
                    } else {
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 32);
                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(500);
                        oa.start();
                    }
                }
                break;
        }

        // Returns true unless the view is undragged and at an edge and the superclass also
        // declines the event.
        return isNotDrag()&&!super.onTouchEvent(event)?false:true;
    }

    private boolean isNotDrag(){
        // Returns true only when no drag happened and x is exactly 0 or parentWidth - getWidth().
        return isDrag||(getX()!=0&&getX()!=parentWidth-getWidth())?false:true;
    }
    private long onTouchDown;
}
