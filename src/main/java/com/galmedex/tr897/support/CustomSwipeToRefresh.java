/*
 * A swipe-to-refresh layout that adds nothing to SuperSwipeRefreshLayout beyond its code and XML
 * constructors.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.util.AttributeSet;

public class CustomSwipeToRefresh extends SuperSwipeRefreshLayout {
    public CustomSwipeToRefresh(Context context) {
        super(context);
    }

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
