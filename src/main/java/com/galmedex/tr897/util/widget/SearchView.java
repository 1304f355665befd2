/*
 * Adds no behaviour of its own; both constructors pass straight through to LinearLayout, so the
 * XML decides orientation and children.
 */
package com.galmedex.tr897.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The mall pages' search bar: a horizontal row holding the search box and button its layout gives.
 */
public class SearchView extends LinearLayout {

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
