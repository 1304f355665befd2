/*
 * Adds load-more to a pull-to-refresh layout by watching touches as they are dispatched.
 * ACTION_DOWN records the finger's y, and an ACTION_UP far enough above it fires the listener if
 * canLoadMore agrees. The loading flag is set here and cleared by the caller through setLoading,
 * so one load is never asked for twice. Every event still goes on to the normal refresh handling.
 */
package com.lanriren.xlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around a list that also loads more: an upward swipe that ends with the list
 * at its bottom asks the OnLoadMoreListener for more, once, until setLoading(false).
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    private final int touchSlop;
    private float downY;
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downY - ev.getY() > touchSlop && canLoadMore()) {
            // Set before the callback, so a listener that finishes at once and calls
            // setLoading(false) inside onLoadMore is not overwritten afterwards.
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoadMore() {
        if (onLoadMoreListener == null || loading || isRefreshing()) {
            return false;
        }
        // Only the first AbsListView or RecyclerView child decides; canScrollVertically(1) false
        // means it is at its bottom. With no such child there is never a load-more.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AbsListView || child instanceof RecyclerView) {
                return !child.canScrollVertically(1);
            }
        }
        return false;
    }
}
