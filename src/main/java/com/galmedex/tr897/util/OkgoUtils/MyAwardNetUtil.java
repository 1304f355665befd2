/*
 * Static wrappers for the award, interaction-message, private-message and feedback endpoints. Each
 * is a thin call into NetUtil's get or post that takes a StringCallback.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

public class MyAwardNetUtil extends NetUtil{

    private final static String GET_MY_AWARD_LIST = BASE_URL + "appPrizeCustomer/getAppPrizeCustomerInfoList";

    private final static String CHECK_MY_AWARD = BASE_URL + "appPrizeCustomer/usePrizeCustomer";

    private final static String GET_MY_INTERACTIVE_MESSAGE_LIST = BASE_URL + "appComment/getUserInteractionInfos";

    private final static String GET_MY_INTERACTIVE_MESSAGE_DETAIL = BASE_URL + "appComment/getCommentInfo";//查看我发表的评论详情

    private final static String FEEDBACK = BASE_URL + "appFeedback/addFeedback"; //主动反馈

    private final static String GET_MY_AWARD_DETAIL = BASE_URL + "appPrizeCustomer/getPrizeInfo"; //我的获奖详情

    private final static String GET_MY_PRIVATE_MSG = BASE_URL + "appCustomer/getListUserInfoByUserIdArray";

    public static void getMyAwardList(Map<String,String> map, StringCallback callback){
        get(GET_MY_AWARD_LIST,callback,map);
    }
    /**
     * Uses POST, so the map is sent as form parameters rather than as a query string.
     */
    public static void checkMyAward(Map<String,String> map, StringCallback callback){
        post(CHECK_MY_AWARD,callback,map);
    }

    public static void getMyAwardDetail(Map<String,String> map, StringCallback callback){
        get(GET_MY_AWARD_DETAIL,callback,map);
    }

    public static void getMyInteractiveMessageList(Map<String,String> map, StringCallback callback){
        get(GET_MY_INTERACTIVE_MESSAGE_LIST,callback,map);
    }
    public static void getMyInteractiveMessageDetail(Map<String,String> map, StringCallback callback){
        get(GET_MY_INTERACTIVE_MESSAGE_DETAIL,callback,map);
    }

    /**
     * This list is fetched by POST, unlike the other lookups here, so its parameters travel as
     * form fields.
     */
    public static void getMyPrivateMessage(Map<String,String> map,StringCallback callback){
        post(GET_MY_PRIVATE_MSG,callback,map);
    }

    /**
     * Feedback is sent by POST as form parameters, and a null map sends none.
     */
    public static void feedback(Map<String,String > map,StringCallback callback){
        post(FEEDBACK,callback,map);
    }


}
