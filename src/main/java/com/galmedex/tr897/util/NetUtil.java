/*
 * Builds the HTTP requests for the app's endpoint classes on top of the OkGo singleton. Before
 * each get or post, it reads the login token and ANDROID_ID. Both are read from the current
 * activity's application context, or from the Application instance when no activity is current.
 * They are registered with the system version, app version and device name as OkGo common headers,
 * which then apply to later requests too, downloads included. GET requests put their map in the
 * query string, POST requests send it as form parameters, and results reach the callback
 * asynchronously.
 */
package com.galmedex.tr897.util;

import android.provider.Settings;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.api.BaseApi;
import com.galmedex.tr897.haimimall.utils.SystemUtil;
import com.galmedex.tr897.userinfo.UserInfo;

import java.util.Map;

/**
 * 联网工具类
 */

public class NetUtil {
    /**
     * Connect timeout in milliseconds (60 s), used by both GET and POST. GET reads use a separate
     * 30 s limit.
     */
    private static final int timeOut = 60000;
    /**
     * Any exception while loading the user info leaves the empty string, so the request still goes
     * out with an empty token header.
     */
    private static String getToken(){
        String token = "";
        try{
            if (TrafficRadioApplication.currentActivity() == null){
                token = UserInfo.instance(TrafficRadioApplication.getInstance()).load().getToken();
            }else{
                token = UserInfo.instance(TrafficRadioApplication.currentActivity().getApplicationContext()).load().getToken();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return token;
    }

    /**
     * Computed once when the class loads and reused in every request's headers.
     */
    protected final static String phoneName = SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel();

    protected final static String BASE_URL = BaseApi.HOST;

    /**
     * Works like getToken and returns the empty string if the lookup throws.
     */
    private static String getPhoneCode(){
        String phoneCode = "";
        try{
            if (TrafficRadioApplication.currentActivity() == null){
                phoneCode = Settings.System.getString(TrafficRadioApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            }else{
                phoneCode = Settings.System.getString(TrafficRadioApplication.currentActivity().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phoneCode;
    }

    protected static void get(String url, StringCallback stringCallback){
        // Headers are rebuilt on every call, so a token saved after login is sent on later
        // requests.
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", getToken());
        headers.put("systemVersion", "Android " + SystemUtil.getSystemVersion());
        headers.put("phoneUniqueCode", getPhoneCode());                //设备唯一码
        headers.put("appVersion", SystemUtil.getAppVersion(TrafficRadioApplication.currentActivity()));
        headers.put("phoneName", phoneName);
        //以下方法一但调用，所有请求都有效，以后不用再配置
        OkGo.getInstance().setCacheTime(5000).addCommonHeaders(headers)
                //GET普通请求是30秒
                .setConnectTimeout(timeOut).setReadTimeOut(30000);

        OkGo.get(url).execute(stringCallback);
    }

    protected static void get(String url, AbsCallback stringCallback, Map<String, String> map){
        // A null or empty map falls through to the plain URL. Both branches set the same headers.
        if (null != map && map.keySet().size() > 0){
            // For {a=1, b=2} the URL becomes url + "?a=1&b=2&". Order follows the map's iteration,
            // the trailing & is kept, and values are appended without URL encoding.
            String params = "?";
            for (String key:map.keySet()) {
                params += key;
                params += "=";
                params += map.get(key);
                params += "&";
            }
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", getToken());
            headers.put("systemVersion", "Android " + SystemUtil.getSystemVersion());
            headers.put("phoneUniqueCode", getPhoneCode());//设备唯一码
            headers.put("appVersion", SystemUtil.getAppVersion(TrafficRadioApplication.currentActivity()));
            headers.put("phoneName", phoneName);
            //以下方法一但调用，所有请求都有效，以后不用再配置
            OkGo.getInstance().setCacheTime(5000).addCommonHeaders(headers)
                    //GET普通请求是30秒
                    .setConnectTimeout(timeOut).setReadTimeOut(30000);

            OkGo.get(url + params).execute(stringCallback);
        }else{
            HttpHeaders headers = new HttpHeaders();
            headers.put("systemVersion", "Android " + SystemUtil.getSystemVersion());
            headers.put("appVersion", SystemUtil.getAppVersion(TrafficRadioApplication.currentActivity()));
            headers.put("phoneUniqueCode", getPhoneCode());//设备唯一码
            headers.put("phoneName", phoneName);
            headers.put("token", getToken());
            //以下方法一但调用，所有请求都有效，以后不用再配置
            OkGo.getInstance().setCacheTime(5000).addCommonHeaders(headers)
                    //GET普通请求是30秒
                    .setConnectTimeout(timeOut).setReadTimeOut(30000);

            OkGo.get(url).execute(stringCallback);
        }
    }

    //post请求
    protected static void post(String url, AbsCallback stringCallback, Map<String, String> map) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", getToken());
        headers.put("systemVersion", "Android " + SystemUtil.getSystemVersion());
        headers.put("appVersion", SystemUtil.getAppVersion(TrafficRadioApplication.currentActivity()));
        headers.put("phoneUniqueCode", getPhoneCode());//设备唯一码
        headers.put("phoneName", phoneName);
        // Unlike the GET paths, this does not touch the cache time or read timeout. The 60 s
        // connect timeout is set on this request only.
        OkGo.getInstance().addCommonHeaders(headers);

        PostRequest postRequest = OkGo.post(url);

        // A null map sends the POST with no parameters.
        if (map != null) {
            for (String key : map.keySet()) {
                postRequest.params(key, map.get(key));
            }
        }

        postRequest.connTimeOut(timeOut);
        postRequest.execute(stringCallback);
    }

    /**
     * Adds no headers of its own but still carries any common headers set earlier. The tag lets a
     * caller cancel this download through OkGo by tag.
     */
    public static void downLoad(String url,Object tag,FileCallback fileCallback){
        GetRequest getRequest = OkGo.get(url);
        getRequest.tag(tag);
        getRequest.execute(fileCallback);
    }
}
