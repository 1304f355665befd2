/*
 * Single static wrapper that fetches vote-activity info by GET, with the map as query parameters
 * and the result sent to the given callback.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

public class LivingProgramNetUtils extends NetUtil{

    private final static String URL_GET_VOTE_INFO = BASE_URL + "appVoteActivity/getVoteActivityInfo";

    public static void getVoteIno(Map<String,String> map, OkStringCallback callback){
        get(URL_GET_VOTE_INFO, callback, map);
    }
}
