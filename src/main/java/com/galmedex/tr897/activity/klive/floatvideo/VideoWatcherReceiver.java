/*
 * Reacts only to the system dialog-close broadcast whose reason extra is "homekey", and then asks
 * the FloatController singleton to hide the floating window. Every other broadcast is ignored.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Watches the home key (the system closing its dialogs for "homekey"): the floating window hides,
 * keeping its video, until it is shown again.
 */
public class VideoWatcherReceiver extends BroadcastReceiver {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant keeps a missing action or reason extra from throwing.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY))) {
            FloatController.getInstance().hide(false);
        }
    }
}
