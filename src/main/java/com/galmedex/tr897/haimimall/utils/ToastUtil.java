/*
 * Routes a message either to a short toast or, when a live activity is at hand, to a modal dialog;
 * the dialog path falls back to the toast.
 */
package com.galmedex.tr897.haimimall.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user: a toast, or a dialog with an OK button for a message that must be
 * read (a server's refusal).
 */
public class ToastUtil {

    public static void showShortToast(Context context, String message) {
        // The application context lets any context be passed, including a service or a closing
        // screen, and keeps the toast from referring to the caller.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message in a dialog over the activity; a context that is no live activity (the
     * application, a finishing screen) gets a toast instead.
     */
    public static void showDialogMsg(Context context, String message) {
        // A dialog needs an activity window, so non-activity contexts and finishing activities get
        // a toast instead.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            showShortToast(context, message);
            return;
        }
        // The OK button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
