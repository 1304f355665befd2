/*
 * Sets up Umeng sharing and offers a set of analytics hooks. initUmeng stores the event flag and
 * installs a share config that requires authorization when user info is fetched. The event, page
 * and login methods have empty bodies, so calling them has no effect.
 */
package com.galmedex.tr897.util;

import android.content.Context;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

/**
 * 统计
 */
@Deprecated
public class UmengUtils {

    /**
     * initUmeng sets this from its isOpenEvent argument.
     */
    public static boolean isEventEnable = false;
    /**
     * 初始化分享配置
     *
     * @param context
     */
    public static void initUmeng(Context context, boolean isOpenEvent) {
        isEventEnable = isOpenEvent;
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);
    }

    public static void onEvent(final Context context, final String event) {

    }

    public static void onEvent(final Context context, final String event, final String groupCommentUser) {

    }

    public static void onEventForHashMap(final Context context, final String event, final String mapName) {

    }


    public static void onResumeToActivity(Context context) {

    }


    public static void onPauseToActivity(Context context) {

    }

    public static void onPauseToFragment(Context context) {

    }

    public static void onResumeToFragment(Context context) {

    }

    public static void onUnionLogin(String platformType, String userId) {

    }

    public static void onLogout() {
    }

    public static void onLogin(String userId) {
    }

}
