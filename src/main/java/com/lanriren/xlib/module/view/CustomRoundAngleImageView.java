/*
 * Adds nothing to RoundImageView; only the attribute-set constructor is declared, so it is
 * inflated from layouts rather than built in code.
 */
package com.lanriren.xlib.module.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanriren.xlib.view.RoundImageView;

/**
 * The dialogs' banner picture with rounded corners: the library's RoundImageView.
 */
public class CustomRoundAngleImageView extends RoundImageView {

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
