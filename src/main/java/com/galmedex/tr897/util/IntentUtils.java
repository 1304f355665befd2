package com.galmedex.tr897.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galmedex.tr897.activity.friendcircle.activity.HostAllDynamicActivity;
import com.galmedex.tr897.data.AdvertisementBean;
import com.lanriren.xlib.utils.Utils;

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

    /** An advertisement's page, opened in the web screen; an ad without a link opens nothing. */
    public static void adJump(Activity activity, AdvertisementBean.ListBean ad) {
        if (activity == null || ad == null || TextUtils.isEmpty(ad.getUrl())) {
            return;
        }
        Utils.SkipWebActivity("", ad.getUrl());
    }
}
