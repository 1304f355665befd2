package com.galmedex.tr897.api;

import com.galmedex.tr897.net.UrlConfig;

/**
 * The API host of the OkGo layers (util/NetUtil and the mall's BaseApiHaiMiMall).
 * The host is a setting: the system property "tr897.host" (a root URL ending in "/") when it is
 * set, otherwise the host the code gives.
 */
public class BaseApi {

    public static final String HOST_PROPERTY = "tr897.host";

    /**
     * Host root, ending in "/".
     */
    public static final String IP = host(UrlConfig.host);

    public static final String HOST = IP + "mobile/";

    /**
     * 首页组件数据
     */
    public static final String HOME_URL = HOST + "appTemplet/getComponentData";

    /**
     * The host setting, read at each call, or defaultHost when it is unset.
     */
    public static String host(String defaultHost) {
        return System.getProperty(HOST_PROPERTY, defaultHost);
    }
}
