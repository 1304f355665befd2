/*
 * Defines OnProgressEndListener and the two constructors, for use from code and from XML layouts,
 * where the inflater needs the AttributeSet one.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The filming time bar that shrinks from both ends toward the middle; the camera screens take its
 * end-of-time callback.
 */
public class BothWayProgressBar extends View {

    public interface OnProgressEndListener {
        void onProgressEndListener();
    }

    public BothWayProgressBar(Context context) {
        super(context);
    }

    public BothWayProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
