/*
 * Reads a user's third-party bindings with get and binds or unbinds one with post, passing the
 * caller's map and StringCallback unchanged.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

/**
 * 基本设置相关网络请求
 */

public class SettingNetUtils extends NetUtil {
    // 获取用户绑定第三方接口
    private static final String GET_USER_THIRD_PARTY_BIND = BASE_URL + "appCustomer/getUserThirdpartyBind";
    // 微信，qq绑定接口
    private static final String BIND_THIRD_PARTY = BASE_URL + "appCustomer/bindThirdparty";
    // 微信，qq解绑接口
    private static final String UNBIND_THIRD_PARTY = BASE_URL + "appCustomer/removeThirdparty";

    /**
     * 获取用户绑定第三方信息
     */
    public static void getUserThirdPartyBind(Map<String, String> getUserThirdPartyBindParam, StringCallback callback) {
        get(GET_USER_THIRD_PARTY_BIND, callback, getUserThirdPartyBindParam);
    }

    /**
     * 微信，qq之绑定
     */
    public static void bindThirdParty(Map<String, String> bindThirdPartyParam, StringCallback callback) {
        // One path serves both platforms named in the comment above, so the map must identify
        // which account is being bound.
        post(BIND_THIRD_PARTY, callback, bindThirdPartyParam);
    }

    /**
     * 微信，qq解绑
     */
    public static void unbindThirdParty(Map<String, String> unbindThirdPartyParam, StringCallback callback) {
        // Unbinding likewise shares one path across both platforms, and the map selects the
        // account to remove.
        post(UNBIND_THIRD_PARTY, callback, unbindThirdPartyParam);
    }
}
