/*
 * Sets the caller's view as content right after RxDialog's constructor has removed the title and
 * frame, so the view makes up the whole dialog.
 */
package com.galmedex.tr897.widget.dialog;

import android.content.Context;
import android.view.View;

import com.galmedex.tr897.widget.RxDialog;

/**
 * A dialog showing the view it is given, as the red packet dialogs build it.
 */
public class CustomDialog extends RxDialog {

    public CustomDialog(Context context, View view) {
        super(context);
        setContentView(view);
    }
}
