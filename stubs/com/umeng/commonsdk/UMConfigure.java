// Stand-in for Umeng's common SDK set-up. No statistics go anywhere; the app context is kept for
// the share SDK's ContextUtil, as the real set-up does.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.socialize.utils.ContextUtil;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
        ContextUtil.setContext(context);
    }

    /**
     * Ignores the key, channel and secret, which Umeng's init uses to start its SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        ContextUtil.setContext(context);
    }
}
