package com.galmedex.tr897.util.OkgoUtils;

import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

/**
 * 资讯相关网络请求
 */

public class NewsInfoNetUtil extends NetUtil {

    /**
     * 资讯详情网络接口地址
     */
    private static final String URL_NEWS_INFO_DETAIL = BASE_URL + "appInformation/getById";

    /**
     * 获取资讯详情网络接口
     */
    public static void getNewsInfoDetail(Map<String, String> getNewsInfoDetailParam,
                                         StringCallback callback) {
        get(URL_NEWS_INFO_DETAIL, callback, getNewsInfoDetailParam);
    }
}
