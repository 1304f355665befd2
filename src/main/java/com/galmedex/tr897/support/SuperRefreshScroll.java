/*
 * Narrows the base layout's pull and push checks with two per-screen flags, so a screen can turn
 * one direction off without removing its listener.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The refresh layout around a scrolling page, where each screen turns pull-down refresh and
 * push-up load more on or off on its own. Both are on until a screen turns them off.
 */
public class SuperRefreshScroll extends SuperSwipeRefreshLayout {
    private boolean supportRefresh = true;
    private boolean supportLoadmore = true;

    public SuperRefreshScroll(Context context) {
        super(context);
    }

    public SuperRefreshScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportRefresh(boolean supportRefresh) {
        this.supportRefresh = supportRefresh;
    }

    public void setSupportLoadmore(boolean supportLoadmore) {
        this.supportLoadmore = supportLoadmore;
    }

    @Override
    protected boolean canRefresh() {
        // Both the flag and the base check must hold. Turning the flag off stops new pulls from
        // starting, but it does not end a refresh that is already showing.
        return supportRefresh && super.canRefresh();
    }

    @Override
    protected boolean canLoadMore() {
        return supportLoadmore && super.canLoadMore();
    }
}
