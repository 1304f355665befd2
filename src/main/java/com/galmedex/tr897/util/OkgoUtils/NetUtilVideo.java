/*
 * Wraps the reward ranking, advertisement and video call lookups, each sent through the inherited
 * get with the caller's map passed unchanged.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

public class NetUtilVideo extends NetUtil {

    /**
     * 获取打赏者列表
     */
    private static final String GET_REWARD_RANK_LIST = BASE_URL + "appReward/getRewardRanking";

    /**
     * 获取直播页热点广告栏或者中间广告列表
     */
    private static final String GET_ADVERTISEMENT_LIST = BASE_URL + "appAdvertisement/getAdvertisement";


    /**
     * Public, unlike the two private addresses above, so code outside this class can read it.
     */
    public final static String GET_VIDEO_CALL = BASE_URL + "appVideoCallActivity/getShowByAidVid";

    /**
     * 获取打赏者列表
     */
    public static void getRewardRankList(Map<String, String> getRewardRankListParam,
                                           StringCallback callback) {
        NetUtilVideo.get(GET_REWARD_RANK_LIST, callback,
                getRewardRankListParam);
    }

    /**
     * 获取直播页热点广告栏或者中间广告列表
     */
    public static void getAdvertisementList(Map<String, String> getAdvertisementListparam,
                                    StringCallback callback){
        NetUtilVideo.get(GET_ADVERTISEMENT_LIST, callback,
                getAdvertisementListparam);
    }

    /**
     * Despite the parameter's list-like name, the map is sent to GET_VIDEO_CALL.
     */
    public static void getVideoCall(Map<String, String> getVideoListParam,
                                            StringCallback callback) {
        NetUtilVideo.get(GET_VIDEO_CALL, callback,
                getVideoListParam);
    }
}
