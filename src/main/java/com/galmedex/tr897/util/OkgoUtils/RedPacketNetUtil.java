/*
 * Handles red packet, wallet, activity and Alipay binding requests, each forwarded to the
 * inherited get or post with an OkStringCallback. Most methods pass the caller's map straight
 * through. getRedPacketInfoDetail instead builds its own map, pairing the current user's id from
 * stored user info with the packet id it is given. The address fields are public, so other code
 * can read them directly. Binding Alipay uses get, while reading and removing the binding use
 * post.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 领取红包相关的网络请求
 */

public class RedPacketNetUtil extends NetUtil {
    /**
     * 走势红包转发
     */
    public static String Red_PACKET_FORWARD = BASE_URL + "appMyWallet/withdrawal";

    /**
     * 走势解绑支付宝
     */
    public static String UN_BOUND_ALI_PAY = BASE_URL + "appAliPay/unboundAlipay";

    /**
     * 走势支付宝绑定
     */
    public static String BOUND_ALI_PAY = BASE_URL + "appAliPay/boundAlipay";
    /**
     * 获取是否有活动网络部分
     */
    public static String GET_HAVE_Activity_URL = BASE_URL + "appFloatingLayerConf/getAppFloatingLayerConf";
    /**
     *获取首页是否有红包网络请求地址
     */
    public static String GET_HAVE_Red_PACKETS_URL = BASE_URL + "appRedPacketActivity/getNowRedPacketActivity";

    /**
     * 红包详情网络请求地址
     */
    public static String GET_Red_PACKETS_INFO_DETAIL = BASE_URL + "appRedPacketActivity/detail";

    /**
     * 领取红包的网络接口
     */
    public static String GET_Red_PACKETS = BASE_URL + "appRedPacketActivity/lottery";

    /**
     * 红包和钱包的列表
     */
    public static String GET_Red_PACKETS_COUNT_DETAIKL = BASE_URL + "appMyWallet/appMyWalletInfoList";
    /**
     * 活动红包和钱包列表
     */
    public static String GET_Red_PACKETS_COUNT_DETAIKL_ACTIVITY = BASE_URL + "appMyWallet/appMyWalletAndPrizeList";
    /**
     * 获取是否绑定支付的
     */
    public static String GET_BOUND_ALI_PAY = BASE_URL + "appAliPay/selectAlipay";


    /**
     * 获取是否有红包
     */
    public static void getHaveRedPacket(Map<String, String> params, OkStringCallback callback) {
        get(GET_HAVE_Red_PACKETS_URL, callback, params);
    }

    /**
     * 获取是否有活动
     */
    public static void getHaveActivity(Map<String, String> params, OkStringCallback callback) {
        get(GET_HAVE_Activity_URL, callback, params);
    }

    /**
     * 获取红包详情
     */
    public static void getRedPacketInfoDetail(String params, OkStringCallback callback) {
        // Creates a new map on every call, so nothing is shared between detail requests.
        Map<String, String> redpcketInfoParam = new HashMap<>();
        // 获取用户ID
        redpcketInfoParam.put("userId", String.valueOf(UserInfo.instance(
                TrafficRadioApplication.getInstance()).load().getId()));
        // The packet id string is stored as given: for id "15" and a stored user id of 7, the
        // request carries userId "7" and id "15". load() is called on every request rather than
        // cached here.
        redpcketInfoParam.put("id", params);
        get(GET_Red_PACKETS_INFO_DETAIL, callback, redpcketInfoParam);
    }

    /**
     * 领取红包
     */
    public static void getRedPacket(Map<String, String> params, OkStringCallback callback) {
        // Claiming a packet posts, while the detail and wallet lookups around it use get.
        post(GET_Red_PACKETS, callback, params);
    }

    /**
     * 获取跟人钱包详情
     */
    public static void getRedPacketDetail(Map<String, String> params, OkStringCallback callback) {
        get(GET_Red_PACKETS_COUNT_DETAIKL, callback, params);
    }

    /**
     * 获取跟人钱包详情
     */
    public static void getRedPacketDetailActivity(Map<String, String> params, OkStringCallback callback) {
        get(GET_Red_PACKETS_COUNT_DETAIKL_ACTIVITY, callback, params);
    }

    /**
     * 绑定支付宝
     */
    public static void boundAliPay(Map<String, String> params, OkStringCallback callback) {
        get(BOUND_ALI_PAY, callback, params);
    }

    /**
     * 转发
     */
    public static void forward(Map<String, String> params, OkStringCallback callback) {
        // Posts to the appMyWallet/withdrawal path, and nothing is added to the caller's map.
        post(Red_PACKET_FORWARD, callback, params);
    }

    /**
     * Asks whether Alipay is bound, per the field's comment, and uses post, unlike boundAliPay,
     * which binds through get.
     */
    public static void getAliPayInfo(Map<String, String> params, OkStringCallback callback) {

        post(GET_BOUND_ALI_PAY, callback, params);
    }

    /**
     * 解绑支付宝
     */
    public static void unBoundAliPay(Map<String, String> params, OkStringCallback callback) {

        // Unbinding posts, while binding goes through get, so the two verbs differ within this
        // pair.
        post(UN_BOUND_ALI_PAY, callback, params);
    }
}
