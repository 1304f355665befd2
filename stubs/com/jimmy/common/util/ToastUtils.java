// Stand-in for the jimmy common utilities (com.jimmy.common.util): shows a message as a toast.
package com.jimmy.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, int message) {
        showShortToast(context, context.getString(message));
    }

    public static void showLongToast(Context context, int message) {
        showLongToast(context, context.getString(message));
    }

    public static void showToast(Context context, String message) {
        showShortToast(context, message);
    }
}
