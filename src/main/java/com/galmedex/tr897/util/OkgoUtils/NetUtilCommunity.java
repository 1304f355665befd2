/*
 * Builds the community endpoint addresses from the inherited BASE_URL and wraps each one in a
 * static method that hands the caller's callback and map to the inherited get or post. The class
 * keeps no state, and each method is a single pass-through. The only per-call URL work is in
 * deleteMyAnswerItem, which appends the item id to the path. Expert details and need-you details
 * go through get, deletion goes through get with no map, and every other method posts.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

/**
 * 社区相关网络请求
 */

public class NetUtilCommunity extends NetUtil {

    /**
     * This has the same path as GET_NEED_YOU_LIST, so getMyAnwserList and getNeedYouList post to
     * one address and differ only in the map the caller passes.
     */
    private static String GET_MY_ANSWER_LIST = BASE_URL + "appNeedYou/getNeedYouList";
    /**
     * The trailing slash matters because deleteMyAnswerItem appends the id directly. Without it,
     * the id would be glued onto updateFlag.
     */
    private static String DELETE_MY_ANSWER_ITEM = BASE_URL + "appLostAndFound/updateFlag/";
    private static String ADD_NEED_YOU = BASE_URL + "appNeedYou/addNeedYou";
    private static String GET_NEED_YOU_DIAN_ZAN_NUMBER = BASE_URL + "appNeedYou/getNeedYouNumber";
    private static String ADD_HELP_YOU_FIND_ITEM = BASE_URL + "appLostAndFound/addLostAndFound";
    private static String GET_HELP_YOU_FIND_DETAILS = BASE_URL + "appLostAndFound/getLostAndFoundInfo";
    private static String GET_NEED_YOU_DETAILS = BASE_URL + "appNeedYou/getNeedYouInfo";

    // 需要帮助列表
    public final static String GET_NEED_YOU_LIST = BASE_URL + "appNeedYou/getNeedYouList";

    /**
     * 问问车栏目
     */
    public final static String GET_FORUM_TAB_LIST = BASE_URL + "appForumTab/getForumTabList";

    // APP车主专家 详情
    public final static String GET_EXPERT_DETAILS = BASE_URL + "appExperts/getExpertsInformation";

    /**
     * 车主专家详情
     */
    public static void getExpertDetails(Map<String, String> getExpertDetails,
                                        StringCallback callback) {
        // Uses the inherited get, unlike most methods here, which post. The inherited signature
        // takes the callback before the map.
        NetUtilCommunity.get(GET_EXPERT_DETAILS, callback, getExpertDetails);
    }

    /**
     * 获取我的回答列表
     */
    public static void getMyAnwserList(Map<String, String> getMyAnwserListParam,
                                                                  StringCallback callback) {
        // Posts to the same address that getNeedYouList uses below.
        NetUtilCommunity.post(GET_MY_ANSWER_LIST, callback,
                getMyAnwserListParam);
    }

    public static void deleteMyAnswerItem(long id, StringCallback callback) {
        // No parameter map is sent because the id travels in the path. For example, id 42 gives
        // BASE_URL + "appLostAndFound/updateFlag/42", and a negative id is concatenated as is,
        // giving ".../updateFlag/-1".
        NetUtilCommunity.get(DELETE_MY_ANSWER_ITEM + id, callback);
    }

    /**
     * 添加补充说明
     */
    public static void addNeedYou(Map<String, String> addNeedYouParam,
                                                   StringCallback callback) {
        NetUtilCommunity.post(ADD_NEED_YOU, callback, addNeedYouParam);
    }

    /**
     * 获取需要你的评论数
     */
    public static void getNeedYouNumber(Map<String, String> needYouNumberParam,
                                                         StringCallback callback) {
        NetUtilCommunity.post(GET_NEED_YOU_DIAN_ZAN_NUMBER, callback,
                needYouNumberParam);
    }

    /**
     * 添加帮你找
     */
    public static void addHelpYouFind(Map<String, String> addHelpYouFindParam,
                                                       StringCallback callback) {
        NetUtilCommunity.post(ADD_HELP_YOU_FIND_ITEM, callback,
                addHelpYouFindParam);
    }

    /**
     * 获取帮你找详情
     */
    public static void getHelpYouFindDetails(Map<String, String> getHelpYouFindDetailsParam
                                                                , StringCallback callback){
        // This detail lookup posts, while getNeedYouDetails below uses get for its own detail
        // address.
        NetUtilCommunity.post(GET_HELP_YOU_FIND_DETAILS,callback,
                getHelpYouFindDetailsParam);
    }

    /**
     * 获取需要你的详情
     */
    public static void getNeedYouDetails(Map<String,String> getNeedYouDetailsParam
                                                                ,StringCallback callback){
        NetUtilCommunity.get(GET_NEED_YOU_DETAILS, callback,
                getNeedYouDetailsParam);
    }

    /**
     * 获取问问车栏目列表
     */
    public static void getForumTabList(Map<String, String> getForumTabListParam,
                                                                StringCallback callback){
        // GET_FORUM_TAB_LIST is public, so other classes can read the same address this method
        // posts to.
        NetUtilCommunity.post(GET_FORUM_TAB_LIST, callback,
                getForumTabListParam);
    }

    /**
     * 获取需要你帮助列表
     */
    public static void getNeedYouList(Map<String, String> getNeedYouListParam,
                                       StringCallback callback){
        // Shares its address with getMyAnwserList, so the two requests are told apart only by the
        // map contents.
        NetUtilCommunity.post(GET_NEED_YOU_LIST, callback,
                getNeedYouListParam);
    }
}
