/*
 * Static wrappers for home-page endpoints built on NetUtil. The component-data, new-year and
 * answer-phone calls use GET with query parameters, while the share call uses POST with form
 * parameters.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

public class MainIndexNetUtil extends NetUtil {

    /**
     * These URLs are public and not final, so any code can reassign them, and each call reads the
     * current value.
     */
    public static String HOME_URL = BASE_URL + "appTemplet/getComponentData";

    public static String HOME_SLIDE_PACKET = BASE_URL + "appCustomer/getMyRedPackFlag";

    public static String HOME_NEWS_YEAR = BASE_URL + "appVideoCallActivity/getIndexShow";

    public static String CALL_PHONE = BASE_URL + "appVideoCallActivity/answerThePhone";

    public static String SHARE_RED = BASE_URL + "appVideoCallActivity/userShare";

    public static void getMianModelData(Map<String,String> map, StringCallback callback){
        get(HOME_URL,callback,map);
    }

    public static void getNewYear(Map<String,String> map,OkStringCallback callback){
        get(HOME_NEWS_YEAR,callback,map);
    }

    public static void getCallPhone(Map<String,String> map,OkStringCallback callback){
        get(CALL_PHONE,callback,map);
    }

    public static void getShareRed(Map<String,String> map,OkStringCallback callback){
        post(SHARE_RED,callback,map);
    }


}
