/*
 * Adds no behaviour of its own: both constructors pass straight to ExpandTextViewLive, so any
 * change to the folding there changes these views too.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The folding text of the community lists: the same view as {@link ExpandTextViewLive}, which
 * clips a long text to a few lines with a toggle to unfold it.
 */
public class ExpandTextView extends ExpandTextViewLive {

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
