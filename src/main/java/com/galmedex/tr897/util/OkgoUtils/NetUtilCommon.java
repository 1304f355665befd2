/*
 * Static endpoint wrappers for comments, collections, likes, activity sign-up, search, version
 * checks and policy text. Reads go through NetUtil.get with the map appended as a query string,
 * while adds, collects and deletes go through post as form parameters. Most methods take
 * StringCallback, join and search take OkStringCallback, and updateVersion and getSysMessage
 * accept any AbsCallback, so the response body need not be handled as a string.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

public class NetUtilCommon extends NetUtil{

    private final static String GET_COMMENT_LIST = BASE_URL + "appComment/getCommentList";

    private final static String ADD_COMMENT = BASE_URL + "appComment/addComment";

    private final static String ADD_PIC_TEXT_MSG = BASE_URL + "appComment/insertChatRoomMsg";

    private final static String ADD_COMMENT_REPLAY = BASE_URL + "appComment/addCommentReplay";

    private final static String COLLECT = BASE_URL + "appCustomer/insertCustomerClollect";

    private final static String COLLECT_CANCEL = BASE_URL + "appCustomer/delCustomerColloect";

    private final static String GET_USER_COLLECTION_LIST = BASE_URL + "appCustomer/getCustomerCollectionList";

    private final static String CUSTOMER_LIKE = BASE_URL + "appCustomer/insertCustomerLike";

    private final static String CUSTOMER_LIKE_CANCEL = BASE_URL + "appCustomer/delCustomerLike";

    private final static String JOIN_DEMAND = BASE_URL + "appActiveCalendar/getActiveConditionList";

    private final static String JOIN = BASE_URL + "appActiveCalendar/insertActiveApplyInfo";

    private final static String MAIN_SEARCH = BASE_URL + "appSearch/index";

    private final static String UPDATE_VERSION = BASE_URL + "appSystem/getAppVersionCtrl";

    private final static String GET_SYS_MESSAGE = BASE_URL + "appCustomer/getBigText";

    private final static String DETELE_COMMENT = BASE_URL + "appComment/deleteComment";//删除评论

    private final static String DETELE_COMMENT_REPLY = BASE_URL + "appComment/deleteCommentRepaly";//删除评论回复

    private final static String GET_HAIMI_INFORMATION = BASE_URL + "appAgreement/policy";//海米信息

    /**
     * Adding and removing a collection are both POSTs, and the map's keys become form field names
     * unchanged.
     */
    public static void collect(Map<String,String> map,StringCallback stringCallback){
        post(COLLECT,stringCallback,map);
    }

    public static void collectCancel(Map<String,String> map,StringCallback stringCallback){
        post(COLLECT_CANCEL,stringCallback,map);
    }

    /**
     * Posts the like with the map as form parameters.
     */
    public static void  custommerLike(Map<String,String> map,StringCallback stringCallback){
        post(CUSTOMER_LIKE,stringCallback,map);
    }
    public static void custommerLikeCancel(Map<String,String> map,StringCallback stringCallback){

    }

    public static void getCommentList(Map<String,String> map,StringCallback stringCallback){
        get(GET_COMMENT_LIST,stringCallback,map);
    }

    public static void addComent(Map<String,String> map,StringCallback stringCallback){
        post(ADD_COMMENT,stringCallback,map);
    }

    /**
     * Posts a chat-room message through the same form-parameter path as addComent, to its own
     * endpoint.
     */
    public static void addPicTextMsg(Map<String, String> map, StringCallback stringCallback) {
        post(ADD_PIC_TEXT_MSG, stringCallback, map);
    }

    public static void addComentReplay(Map<String,String> map,StringCallback stringCallback){
        post(ADD_COMMENT_REPLAY,stringCallback,map);
    }

    public static void getUserCollectionList(Map<String,String> map,StringCallback stringCallback){
        get(GET_USER_COLLECTION_LIST,stringCallback,map);
    }

    public static void getJoinDemand(Map<String,String> map,StringCallback stringCallback){
        get(JOIN_DEMAND,stringCallback,map);
    }

    /**
     * OkStringCallback is passed where post expects an AbsCallback, so it must be a subtype of
     * AbsCallback.
     */
    public static void  join(Map<String,String> map, OkStringCallback stringCallback){
        post(JOIN,stringCallback,map);
    }

    public static void search(Map<String,String> map,OkStringCallback callback){
        get(MAIN_SEARCH,callback,map);
    }

    /**
     * Takes any AbsCallback, so the version response can be parsed by a non-string callback.
     */
    public static void updateVersion(Map<String,String> map,AbsCallback callback){
        get(UPDATE_VERSION,callback,map);
    }

    public static void getSysMessage(Map<String,String> map, AbsCallback stringCallback){
        get(GET_SYS_MESSAGE,stringCallback,map);
    }

    /**
     * Deleting a comment and deleting a reply use separate endpoints, both by POST.
     */
    public static void deteleComment(Map<String,String> map, StringCallback stringCallback){
        post(DETELE_COMMENT,stringCallback,map);
    }

    public static void deteleCommentReply(Map<String,String> map, StringCallback stringCallback){
        post(DETELE_COMMENT_REPLY,stringCallback,map);
    }

    /**
     * Fetched by GET, and with a null or empty map the URL is sent without a query string.
     */
    public static void getHaimiInformation(Map<String,String> map, StringCallback stringCallback){
        get(GET_HAIMI_INFORMATION,stringCallback,map);
    }

}
