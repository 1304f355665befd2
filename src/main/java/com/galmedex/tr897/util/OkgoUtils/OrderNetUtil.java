/*
 * Order list, cancellation and two check endpoints, each taking the app's OkStringCallback and the
 * caller's map unchanged.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

public class OrderNetUtil extends NetUtil {
    private static final String ORDER_LIST = BASE_URL + "appShopTrade/myListView";
    private static final String CANCEL_ORDER = BASE_URL + "appShopTrade/cancelTrade";
    private static final String CHECK_TIME = BASE_URL + "appShopTrade/checkTime";
    private static final String CHECK_TRADE = BASE_URL + "appShopTrade/checkTrade";

    public static void getOrderList(Map<String, String> params, OkStringCallback callback) {
        get(ORDER_LIST, callback, params);
    }

    public static void cancelOrder(Map<String, String> params, OkStringCallback callback) {
        // The only post in this class; the list and both checks go through get.
        post(CANCEL_ORDER, callback, params);
    }

    public static void checkTime(Map<String, String> params, OkStringCallback callback) {
        get(CHECK_TIME, callback, params);
    }

    public static void checkTrade(Map<String, String> params, OkStringCallback callback) {
        get(CHECK_TRADE, callback, params);
    }
}
