/*
 * A process-wide singleton that holds at most one loading dialog. show() first closes any dialog
 * it still holds, then builds the spinner-and-text layout in code and shows it; closeDialog()
 * dismisses the dialog and forgets it. Because the dialog isn't cancelable, only closeDialog() or
 * a later show() removes it, so every show() needs a matching close. Until then the static
 * instance keeps the dialog, and through it the context.
 */
package com.galmedex.tr897.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One loading dialog at a time: a spinner and a message, shown while a mini program is fetched.
 */
public class WeiboDialogUtils {
    private static final WeiboDialogUtils INSTANCE = new WeiboDialogUtils();

    private Dialog dialog;

    public static WeiboDialogUtils getInstance() {
        return INSTANCE;
    }

    /** Replaces any dialog still showing. */
    public void show(Context context, String message) {
        closeDialog();
        // Showing a dialog on a finishing activity can throw, so nothing is shown. The earlier
        // dialog has already been closed above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DisplayUtils.dip2px(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // 80% opaque black, with a corner radius of half the padding, which is 8dp.
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        layout.addView(text);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window is transparent so that only the rounded layout shows, not the default
            // dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger.e("WeiboDialogUtils", e.toString());
            }
        }
        dialog = null;
    }
}
