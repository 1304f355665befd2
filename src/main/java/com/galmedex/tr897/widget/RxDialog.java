/*
 * A Dialog subclass that drops the title bar and paints the window transparent in its constructor.
 * requestWindowFeature must run before any content is set, which is why it runs here and callers
 * only add a content view.
 */
package com.galmedex.tr897.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The app's plain dialog: no title and a transparent window, so the content view given by each
 * caller draws the whole dialog.
 */
public class RxDialog extends Dialog {

    public RxDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
