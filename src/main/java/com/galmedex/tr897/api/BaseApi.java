/*
 * Builds the endpoint strings once, when the class loads, by joining the host root with fixed
 * paths.
 */
package com.galmedex.tr897.api;

import com.galmedex.tr897.net.UrlConfig;

/**
 * The API host of the OkGo layers (util/NetUtil and the mall's BaseApiHaiMiMall): the host setting
 * (UrlConfig.apiHost) as it is when the class is first used.
 */
public class BaseApi {

    /**
     * Host root, ending in "/".
     */
    public static final String IP = UrlConfig.apiHost(UrlConfig.host);

    /**
     * Every endpoint here sits under mobile/; for example, HOME_URL is IP +
     * "mobile/appTemplet/getComponentData".
     */
    public static final String HOST = IP + "mobile/";

    /**
     * 首页组件数据
     */
    public static final String HOME_URL = HOST + "appTemplet/getComponentData";
}
