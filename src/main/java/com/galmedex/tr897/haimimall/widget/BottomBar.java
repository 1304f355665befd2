/*
 * A LinearLayout fixed to horizontal in its constructor, so its children sit in one row whatever
 * orientation the layout file gives.
 */
package com.galmedex.tr897.haimimall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The mall home's bottom bar: its tab buttons side by side, as the layout places them.
 */
public class BottomBar extends LinearLayout {

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
