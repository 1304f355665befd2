/*
 * Touch events pass through track(), which ignores everything while disabled or busy, records the
 * down position, and on moves lets startDragIfNeeded decide whether a pull or push has begun.
 * onInterceptTouchEvent then takes the gesture from the content, and onTouchEvent turns finger
 * travel into pullOffset or pushOffset. These two offsets are the shared state that onLayout reads
 * to place the header, footer and content. release() compares them with the header or footer
 * height to decide whether to fire. The trigger heights come from onMeasure, so offsets set before
 * the first measure are corrected there.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A list container with pull-down refresh and push-up load more. The content is its one child from
 * XML; the header sits above it and the footer below it, and both come into view as the user drags
 * past the content's top or bottom end.
 * <p>
 * While dragging, the listeners hear the distance and whether letting go would act (the distance
 * has reached the header's or footer's height). Letting go there starts the refresh or the load
 * and the layout keeps the header or footer showing until the screen calls
 * {@link #setRefreshing(boolean) setRefreshing(false)} or {@link #setLoadMore(boolean)
 * setLoadMore(false)}. Those two setters only change what shows: they call no listener. A direction
 * works only when its listener is set.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    /**
     * Half the finger travel becomes offset: a 200 px drag past the slop shows 100 px of header.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Trigger height in dp, used when the header or footer has no measured height, such as when
     * none is set or before the first measure.
     */
    private static final int DEFAULT_TRIGGER_DP = 64;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_PULL = 1;
    private static final int DRAG_PUSH = 2;

    private final FrameLayout headerContainer;
    private final FrameLayout footerContainer;
    private final int touchSlop;
    /**
     * DEFAULT_TRIGGER_DP in pixels; at density 2.0 this is 128.
     */
    private final int defaultTrigger;
    /**
     * The content child, found lazily by ensureTarget as the first child that is neither
     * container.
     */
    private View target;

    private OnPullRefreshListener pullRefreshListener;
    private OnPushLoadMoreListener pushLoadMoreListener;
    private boolean targetScrollWithLayout = true;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * How far the header has slid in, in pixels; at 0 the header sits wholly above the top edge.
     * pushOffset is the same for the footer from the bottom.
     */
    private int pullOffset;
    private int pushOffset;

    private int dragMode = DRAG_NONE;
    /**
     * initialDownY is where the finger went down. initialMotionY is that point shifted by the
     * touch slop once a drag starts, so the offset begins at 0 instead of jumping by the slop.
     */
    private float initialDownY;
    private float initialMotionY;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTrigger = (int) (DEFAULT_TRIGGER_DP * context.getResources().getDisplayMetrics().density);
        headerContainer = new FrameLayout(context);
        footerContainer = new FrameLayout(context);
        // The containers are added in the constructor, before any inflated children, which is why
        // ensureTarget must skip them when looking for the content.
        addView(headerContainer);
        addView(footerContainer);
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        /** True once letting go would refresh. */
        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        /** True once letting go would load more. */
        void onPushEnable(boolean enable);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullRefreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushLoadMoreListener = listener;
    }

    public void setHeaderView(View view) {
        setChild(headerContainer, view);
    }

    public void setFooterView(View view) {
        setChild(footerContainer, view);
    }

    private void setChild(FrameLayout container, View view) {
        container.removeAllViews();
        if (view != null) {
            // The width fills the container and the height follows the view, so the container's
            // measured height becomes the trigger distance.
            container.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Whether the content moves along with the header and footer, or stays while they cover it. */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
        requestLayout();
    }

    /** Shows (true) or takes away (false) the refreshing header. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // The offset goes to exactly the trigger height so the whole header shows. Before the
        // first measure this is the default trigger, which onMeasure then corrects.
        pullOffset = refreshing ? pullTrigger() : 0;
        requestLayout();
    }

    /** Shows (true) or takes away (false) the loading footer. */
    public void setLoadMore(boolean loadMore) {
        loadingMore = loadMore;
        pushOffset = loadMore ? pushTrigger() : 0;
        requestLayout();
    }

    /** Whether a pull-down may start now; subclasses may narrow it. */
    protected boolean canRefresh() {
        return pullRefreshListener != null;
    }

    /** Whether a push-up may start now; subclasses may narrow it. */
    protected boolean canLoadMore() {
        return pushLoadMoreListener != null;
    }

    private int pullTrigger() {
        int height = headerContainer.getMeasuredHeight();
        return height > 0 ? height : defaultTrigger;
    }

    private int pushTrigger() {
        int height = footerContainer.getMeasuredHeight();
        return height > 0 ? height : defaultTrigger;
    }

    private void ensureTarget() {
        // The cached target is kept while it is still a child of this layout; once it is removed,
        // the search runs again.
        if (target != null && target.getParent() == this) {
            return;
        }
        target = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerContainer && child != footerContainer) {
                target = child;
                break;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Header and footer are drawn over the content.
        bringChildToFront(headerContainer);
        bringChildToFront(footerContainer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        ensureTarget();
        if (target != null) {
            // The content always fills the layout minus padding, whatever its own layout params
            // ask.
            target.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        int containerWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // The containers get the full width but an unbounded height, so each takes its view's
        // natural height, which pullTrigger and pushTrigger then read.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerContainer.measure(containerWidth, unspecified);
        footerContainer.measure(containerWidth, unspecified);
        // A refresh or load set before the first measure used the default height.
        if (refreshing) {
            pullOffset = pullTrigger();
        }
        if (loadingMore) {
            pushOffset = pushTrigger();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (target != null) {
            // A pull moves the content down and a push moves it up. For example, pullOffset 100
            // and pushOffset 0 put the content top 100 px below the padding. With
            // targetScrollWithLayout off, the content stays put and the containers cover it.
            int offset = targetScrollWithLayout ? pullOffset - pushOffset : 0;
            int top = getPaddingTop() + offset;
            target.layout(getPaddingLeft(), top, getPaddingLeft() + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        // The header's bottom edge sits at pullOffset, so at 0 it lies wholly above the view and
        // at its own height it shows fully.
        headerContainer.layout(0, pullOffset - headerContainer.getMeasuredHeight(), width, pullOffset);
        // The footer's top sits pushOffset above the bottom edge, mirroring the header.
        int footerTop = height - pushOffset;
        footerContainer.layout(0, footerTop, width, footerTop + footerContainer.getMeasuredHeight());
    }

    private boolean canChildScrollUp() {
        return target != null && target.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        return target != null && target.canScrollVertically(1);
    }

    /** Starts a drag once the finger has moved past the touch slop toward an end that can act. */
    private void startDragIfNeeded(float y) {
        float dy = y - initialDownY;
        // A pull needs the finger to move down past the slop while the content is already at its
        // top; otherwise the content scrolls itself. With a slop of 16, a move from 100 to 120 (dy
        // 20) starts a pull and sets initialMotionY to 116.
        if (dy > touchSlop && canRefresh() && !canChildScrollUp()) {
            dragMode = DRAG_PULL;
            initialMotionY = initialDownY + touchSlop;
        } else if (dy < -touchSlop && canLoadMore() && !canChildScrollDown()) {
            dragMode = DRAG_PUSH;
            initialMotionY = initialDownY - touchSlop;
        }
    }

    private boolean busy() {
        // While a refresh or load is showing, no new drag starts in either direction until the
        // screen clears it.
        return !isEnabled() || refreshing || loadingMore;
    }

    /** Follows the finger until a drag starts; false while the layout takes no drags. */
    private boolean track(MotionEvent ev) {
        ensureTarget();
        if (busy()) {
            return false;
        }
        // Each down resets the drag mode, so a new gesture never inherits the last one's
        // direction.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragMode = DRAG_NONE;
            initialDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragMode == DRAG_NONE) {
            startDragIfNeeded(ev.getY());
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!track(ev)) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragMode = DRAG_NONE;
        }
        // Returning true once a drag starts takes the rest of the gesture from the content, which
        // gets a cancel while this view receives the moves.
        return dragMode != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // track runs here too, because when no child handles the down, or after interception,
        // events come straight to this method.
        if (!track(ev)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_PULL) {
                    // Travel past initialMotionY is scaled by DRAG_RATE and never goes below 0.
                    // With initialMotionY 116 and the finger at 316, the offset is 100. Moving
                    // back above the start clamps to 0 rather than switching to a push.
                    movePull((int) Math.max(0, (ev.getY() - initialMotionY) * DRAG_RATE));
                } else if (dragMode == DRAG_PUSH) {
                    movePush((int) Math.max(0, (initialMotionY - ev.getY()) * DRAG_RATE));
                }
                break;
            case MotionEvent.ACTION_UP:
                release();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragMode = DRAG_NONE;
                // A cancelled gesture puts both offsets back to 0. A refresh already running never
                // gets here, because track refuses events while busy.
                setRefreshing(false);
                setLoadMore(false);
                break;
            default:
                break;
        }
        // Returning true keeps the gesture's later events coming to this view, including the down
        // when no child wants it.
        return true;
    }

    private void movePull(int distance) {
        pullOffset = distance;
        pullRefreshListener.onPullDistance(distance);
        // The listener hears every move, and enable turns true at the trigger height: with a 128
        // px header it flips at distance 128. movePull runs only after canRefresh was true, which
        // in this class means the listener is set.
        pullRefreshListener.onPullEnable(distance >= pullTrigger());
        requestLayout();
    }

    private void movePush(int distance) {
        pushOffset = distance;
        pushLoadMoreListener.onPushDistance(distance);
        pushLoadMoreListener.onPushEnable(distance >= pushTrigger());
        requestLayout();
    }

    private void release() {
        // The mode is read and cleared first, so onRefresh or onLoadMore runs with no drag in
        // progress.
        int mode = dragMode;
        dragMode = DRAG_NONE;
        if (mode == DRAG_PULL) {
            boolean refresh = pullOffset >= pullTrigger();
            // Below the trigger, setRefreshing(false) snaps the header away. At or past it, the
            // header settles at full height and only then is onRefresh called.
            setRefreshing(refresh);
            if (refresh) {
                pullRefreshListener.onRefresh();
            }
        } else if (mode == DRAG_PUSH) {
            boolean load = pushOffset >= pushTrigger();
            setLoadMore(load);
            if (load) {
                pushLoadMoreListener.onLoadMore();
            }
        }
    }
}
