package com.galmedex.tr897.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galmedex.tr897.activity.friendcircle.activity.HostAllDynamicActivity;

/**
 * Opens screens that several lists and details link to.
 */
public class IntentUtils {

    /** A user's moments page: the user id goes under "manId", the vip flag under "isVip". */
    public static void toHostAllDynamicActivity(Context context, String userId, int isVip) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HostAllDynamicActivity.class);
        intent.putExtra("manId", userId);
        intent.putExtra("isVip", isVip);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
