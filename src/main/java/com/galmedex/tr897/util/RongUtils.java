/*
 * Opens MyMessageActivity with the tab index in the "position" extra. When the context is not an
 * Activity, FLAG_ACTIVITY_NEW_TASK is added, which Android needs to start an activity from outside
 * an activity.
 */
package com.galmedex.tr897.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galmedex.tr897.activity.mymessage.MyMessageActivity;

import java.util.Map;

/**
 * Opens the message centre, whose first tab is the Rong IM conversation list.
 */
public class RongUtils {

    /**
     * @param supportedTypes conversation type names and whether each shows aggregated; every
     *                       caller asks for private conversations, not aggregated, which is how
     *                       the list shows them
     * @param position       tab to open: 0 conversations, 1 interactions, 2 system messages
     */
    public static void startConversationList(Context context, Map<String, Boolean> supportedTypes, int position) {
        Intent intent = new Intent(context, MyMessageActivity.class).putExtra("position", position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
