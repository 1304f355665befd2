/*
 * Holds the login, registration, password, profile, token, third-party and exit endpoints, and
 * forwards each request to the inherited post, except getSmsCode, which uses get. No state is
 * kept, and the caller's map and callback are passed on unchanged. Argument order differs between
 * methods: the login, register, password, SMS code, profile, logoff and token methods take the
 * callback first, while the third-party and exit methods take the map first. exitLogin alone
 * requires the app's OkStringCallback rather than the library StringCallback.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

/**
 * 用户登录\注册\个人信息接口
 */

public class NetUtilUserInfo extends NetUtil {
    private static final String LOGIN_PASS = BASE_URL + "appCustomer/login";
    private static final String LOGIN_SMS = BASE_URL + "appCustomer/messageLogin";
    private static final String REGIST = BASE_URL + "appCustomer/register";
    private static final String FOGET_PASS = BASE_URL + "appCustomer/findPassword";
    /**
     * Although named for passwords, this points at updatePerson, a different path from
     * CHANGE_USERINFO's updateCustomer, so replacePass and changeUserinfo must not be swapped.
     */
    private static final String REPLACE_PASS = BASE_URL + "appCustomer/updatePerson";
    private static final String GET_SMS_CODE = BASE_URL + "appCustomer/getCustomerCode";
    private static final String CHANGE_USERINFO = BASE_URL + "appCustomer/updateCustomer";
    private static final String REFRESH_TOKENB = BASE_URL + "appCustomer/refreshToken";
    private static final String SAVE_THIRD_PARTY_USER_INFO = BASE_URL + "appCustomer/saveThirdpartyUserInfo";
    private static final String SAVE_THIRD_PARTY_PHONE = BASE_URL + "appCustomer/saveThirdpartyPhone";
    /**
     * This is a different path from LOGOUT_ACCOUNT's logOff: exitLogin posts here, and
     * logoutAccount posts there.
     */
    private static final String EXIT_LOGIN = BASE_URL + "appCustomer/userExit";
    private static final String LOGOUT_ACCOUNT = BASE_URL + "appCustomer/logOff";

    /**
     * 用户名密码登录
     */
    public static void loginWithPass( StringCallback callback, Map<String, String> loginParams) {
        // No key names are set here, so the caller's map must already hold whatever fields the
        // login path expects.
        post(LOGIN_PASS,callback, loginParams);
    }


    /**
     * 短信验证码登录
     */
    public static void loginWithSMS( StringCallback callback, Map<String, String> loginParams) {
        // Has the same call shape as loginWithPass, and only the target path differs.
        post(LOGIN_SMS,callback, loginParams);
    }
    /**
     * 注册
     */
    public static void regist( StringCallback callback,Map<String, String> loginParams) {
        // The parameter keeps the login map's name, but the map is posted to the register path.
        post(REGIST,callback, loginParams);
    }
    /**
     * 忘记密码
     */
    public static void fogetPass( StringCallback callback,Map<String, String> fogetPassParam) {
        post(FOGET_PASS,callback, fogetPassParam);
    }
    /**
     * 修改密码
     */
    public static void replacePass( StringCallback callback,Map<String,String> replacePassParam) {
        post(REPLACE_PASS, callback, replacePassParam);
    }
    /**
     * 获取短信验证码
     */
    public static void getSmsCode( StringCallback callback,
                                                 Map<String, String> smsCodeParam) {
        get(GET_SMS_CODE, callback, smsCodeParam);
    }

    /**
     * 修改用户信息
     */
    public static void changeUserinfo( StringCallback callback,
                                                 Map<String, String> changeUserinfoParam) {
        post(CHANGE_USERINFO,callback,changeUserinfoParam);
    }

    /**
     * 注销账号
     */
    public static void logoutAccount( StringCallback callback,
                                    Map<String, String> logoutAccountParam){
        post(LOGOUT_ACCOUNT,callback,logoutAccountParam);
    }

    /**
     * 更新用户Token
     */
    public static void refreshToken( StringCallback callback,
                                      Map<String, String> refreshTokenParam){
        // Called through the subclass name, which still resolves to the inherited static post.
        NetUtilUserInfo.post(REFRESH_TOKENB,callback,refreshTokenParam);
    }

    /**
     * 保存第三方用户绑定信息
     */
    public static void saveThirdPartyUserInfo(Map<String, String> saveThirdPartyUserInfo
                                                                                ,StringCallback callback){
        // Takes the map before the callback, the reverse of the login and password methods above.
        post(SAVE_THIRD_PARTY_USER_INFO,callback,saveThirdPartyUserInfo);
    }

    /**
     * 保存第三方用户绑定的手机
     */
    public static void saveThirdPartyPhone(Map<String, String> saveThirdPartyPhone
                                                                            ,StringCallback callback){
        post(SAVE_THIRD_PARTY_PHONE,callback,saveThirdPartyPhone);
    }

    /**
     * 用户退出
     */
    public static void exitLogin(Map<String, String> exitLoginAccountParam
                                                                            ,OkStringCallback callback){
        // Hands the app's OkStringCallback to the same inherited post that the other methods give
        // a StringCallback.
        post(EXIT_LOGIN,callback,exitLoginAccountParam);
    }
}
