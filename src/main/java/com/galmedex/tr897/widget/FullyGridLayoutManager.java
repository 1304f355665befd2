/*
 * Passes all four arguments straight to GridLayoutManager and overrides nothing, so measuring is
 * left to RecyclerView's own wrap_content handling.
 */
package com.galmedex.tr897.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of picked pictures. It sits in scrolling forms, so it takes the height of all its rows
 * (RecyclerView measures a wrap_content grid that way itself).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
