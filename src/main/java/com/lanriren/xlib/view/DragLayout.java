/*
 * A ViewDragHelper moves the page (child 1) horizontally between 0 and range. Touches pass through
 * the helper, whose callbacks record the page's left edge in mainLeft; dispatchDrag turns that
 * into a Status and DragListener calls. open and close start a settle animation that computeScroll
 * keeps running frame by frame, and onLayout puts the page back at mainLeft after every layout
 * pass. The menu (child 0) never moves.
 */
package com.lanriren.xlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A side menu under the page: the first child is the menu, the second the page. Opening slides
 * the page right by 60% of the width and shows the menu beside it; the page is dragged from the
 * left edge when closed and anywhere while open, and a release settles it open or closed.
 */
public class DragLayout extends FrameLayout {

    private static final float OPEN_RATIO = 0.6f;
    private final ViewDragHelper dragHelper;
    /**
     * The page's travel in pixels, recomputed on each size change: a 1080-px-wide layout gives
     * 648. It is 0 until the first size change, so open() called before then slides nowhere.
     */
    private int range;
    /**
     * The last left edge the helper reported for the page; both the status and the position
     * restored in onLayout come from it.
     */
    private int mainLeft;
    private Status status = Status.Close;
    private DragListener dragListener;

    public enum Status {
        Drag, Open, Close
    }

    public interface DragListener {
        void onOpen();

        void onClose();

        void onDrag(float percent);
    }

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // While closed, a touch on the page is not captured, so only a drag starting at
                // the left edge opens it; while open or mid-drag, the page can be grabbed
                // anywhere.
                return child == getChildAt(1) && status != Status.Close;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                // Captures the page directly, bypassing tryCaptureView; this is how a closed page
                // starts moving.
                dragHelper.captureChildView(getChildAt(1), pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // The helper uses this range to judge whether a move counts as a horizontal drag.
                return range;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps the page between closed (0) and fully open (range), however far the finger
                // goes.
                return Math.max(0, Math.min(left, range));
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                // Called for drags and for settle animations alike, so listeners also see the page
                // move during open() and close().
                mainLeft = left;
                dispatchDrag();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Any rightward fling opens and any leftward one closes; with no velocity, the
                // halfway point decides: with range 648, a release at 400 is past 324 and opens.
                if (xvel > 0 || (xvel == 0 && mainLeft > range / 2)) {
                    open();
                } else {
                    close();
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public Status getStatus() {
        return status;
    }

    public void open() {
        slideTo(range);
    }

    public void close() {
        slideTo(0);
    }

    private void slideTo(int left) {
        // smoothSlideViewTo returns true while the page still has distance to travel, and only
        // then is a frame scheduled; computeScroll carries on from there. With fewer than two
        // children nothing happens.
        if (getChildCount() > 1 && dragHelper.smoothSlideViewTo(getChildAt(1), left, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void dispatchDrag() {
        // Only the two ends count as Open or Close; anything in between is Drag.
        Status now = mainLeft == 0 ? Status.Close : mainLeft == range ? Status.Open : Status.Drag;
        if (dragListener != null) {
            // Reports the open fraction on every move, e.g. 324 / 648 = 0.5; a range of 0 gives 0
            // instead of dividing by zero.
            dragListener.onDrag(range == 0 ? 0f : (float) mainLeft / range);
        }
        // onOpen and onClose fire once, on the change into that state; entering Drag has no
        // callback.
        if (now == status) {
            return;
        }
        status = now;
        if (dragListener != null && now == Status.Open) {
            dragListener.onOpen();
        } else if (dragListener != null && now == Status.Close) {
            dragListener.onClose();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        range = (int) (w * OPEN_RATIO);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            // FrameLayout lays the page at its normal left of 0, which would snap an open page
            // shut on any relayout; offsetting by the difference puts it back at mainLeft.
            getChildAt(1).offsetLeftAndRight(mainLeft - getChildAt(1).getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides whether a gesture becomes a drag; until it does, children inside the
        // page keep their touches.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here after the down event, which the
        // helper needs in order to track the drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle animation one step; without this, open() and close()
        // would move the page once and stop.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
