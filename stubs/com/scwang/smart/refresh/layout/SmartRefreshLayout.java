// Stand-in for SmartRefreshLayout v2 (com.scwang.smart.refresh): wraps one content view, with the header above it and
// the footer below it out of sight. Pulling down at the content's top past the header's height refreshes; pulling up
// at its end, or scrolling the content to its end, loads more (once a load-more listener is set, unless switched off).
// The listener is told, the header or footer stays in sight until the matching finish call.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator = (context, layout) -> new ClassicsHeader(context);
    private static DefaultRefreshFooterCreator sFooterCreator = (context, layout) -> new ClassicsFooter(context);

    private final int mTouchSlop;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private RefreshState mState = RefreshState.None;
    private boolean mDragging;
    private boolean mPullingDown;
    private float mDownY;
    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = this::loadMoreAtEnd;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    private void ensureComponents() {
        if (mHeader == null) {
            mHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureComponents();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureComponents();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        super.onDetachedFromWindow();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mHeader == null || child != mHeader.getView()) && (mFooter == null || child != mFooter.getView())) return child;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        View content = content();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = b - t - getPaddingBottom();
        View content = content();
        if (content != null) content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        if (mHeader != null) {
            View header = mHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            View footer = mFooter.getView();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
    }

    /** Slides content, header and footer together: down by a positive spinner, up by a negative one. */
    private void moveSpinner(int spinner) {
        // Translation is set at once, so release, finish and auto refresh make the content jump;
        // the library animates the spinner to its new place instead.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(spinner);
    }

    private int threshold(RefreshComponent component) {
        int height = component == null ? 0 : component.getView().getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (old == state) return;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            startDrag(ev.getY() - mDownY);
        }
        return mDragging;
    }

    private void startDrag(float dy) {
        View content = content();
        if (mState != RefreshState.None || content == null || Math.abs(dy) <= mTouchSlop) return;
        if (dy > 0 && mEnableRefresh && !content.canScrollVertically(-1)) {
            mDragging = mPullingDown = true;
        } else if (dy < 0 && mEnableLoadMore && !content.canScrollVertically(1)) {
            mDragging = true;
            mPullingDown = false;
        }
        if (mDragging) getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) startDrag(ev.getY() - mDownY);
                if (!mDragging) return true;
                // The pull is half the finger travel with no cap: 200 px down gives 100. The
                // library damps the pull past the header's height and limits it to a multiple of
                // that height.
                int pull = (int) ((ev.getY() - mDownY) / 2);
                if (mPullingDown) {
                    pull = Math.max(0, pull);
                    setState(pull >= threshold(mHeader) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    pull = Math.min(0, pull);
                    setState(-pull >= threshold(mFooter) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                moveSpinner(pull);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return true;
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    setState(RefreshState.None);
                    moveSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        moveSpinner(threshold(mHeader));
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    /** Shows the refresh spinner, as autoRefresh does, without telling the listener. */
    @Override
    public boolean autoRefreshAnimationOnly() {
        if (!mEnableRefresh || mState != RefreshState.None) return false;
        post(() -> {
            if (mEnableRefresh && mState == RefreshState.None) {
                ensureComponents();
                setState(RefreshState.Refreshing);
                moveSpinner(threshold(mHeader));
            }
        });
        return true;
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        moveSpinner(-threshold(mFooter));
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyConsumed > 0 || dyUnconsumed > 0) loadMoreAtEnd();
    }

    /** Scrolling the content to its end (by touch, or as the window reports scrolls) loads more, as a pull up would. */
    private void loadMoreAtEnd() {
        View content = content();
        if (mEnableLoadMore && mState == RefreshState.None && !mDragging && content != null
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    private void finish(RefreshState running, RefreshState finished, RefreshComponent component) {
        if (mState != running) return;
        setState(finished);
        // Success is always passed here; the library also has finish calls that report failure,
        // which the component then shows.
        int delay = component == null ? 0 : component.onFinish(this, true);
        Runnable reset = () -> {
            if (mState != finished) return;
            setState(RefreshState.None);
            moveSpinner(0);
        };
        if (delay > 0) {
            postDelayed(reset, delay);
        } else {
            reset.run();
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        finish(RefreshState.Refreshing, RefreshState.RefreshFinish, mHeader);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        finish(RefreshState.Loading, RefreshState.LoadFinish, mFooter);
        return this;
    }

    /** Starts a refresh as a pull would, once the current events are handled; false when refreshing is off or busy. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) return false;
        // The library slides the header into view with an animation before refreshing; here the
        // header jumps into place once the post runs.
        post(() -> {
            if (mEnableRefresh && mState == RefreshState.None) {
                ensureComponents();
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }
}
