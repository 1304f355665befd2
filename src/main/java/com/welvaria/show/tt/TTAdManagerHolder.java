/*
 * Initialises the ad SDK once per process and hands out its manager. init builds a config from the
 * app id and name and calls TTAdSdk.init the first time only. get then returns
 * TTAdSdk.getAdManager(), and it throws if init has not run, so init must come first.
 */
package com.welvaria.show.tt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {
    /**
     * Set only after TTAdSdk.init returns; later init calls are ignored, even with another id or
     * name.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String ADId, String AdName) {
        doInit(context, ADId, AdName);
    }

    /**
     * 初始化穿山甲SDK
     *
     * @param context
     */
    private static void doInit(Context context, String ADId, String AdName) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context, ADId, AdName));
            sInit = true;
        }
    }

    private static TTAdConfig buildConfig(Context context, String ADId, String AdName) {
        return new TTAdConfig.Builder()
                .appId(ADId)
                .useTextureView(false)
                .appName(AdName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();
    }
}
