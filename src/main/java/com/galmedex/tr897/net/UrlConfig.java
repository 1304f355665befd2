/*
 * Holds app-wide constants as implicitly public static final interface fields: category ids, the
 * service root and derived endpoints, rich-text agreement page links, and download links paired
 * with auth action strings. The values are fixed when the interface is initialised. apiHost is the
 * only member that reads a setting at each call.
 */
package com.galmedex.tr897.net;

/**
 * UrlConfig类存储了分类ID和相关链接地址
 */

public interface UrlConfig {

    /**
     * beginIsDebug always returns false, so isDebug is always false. Because its value comes from
     * a method call, it is not a compile-time constant and is not inlined into other classes the
     * way isShowTest is.
     */
    boolean isDebug = beginIsDebug();

    String APP_MD5 = "APP_MD5_SALT_PLACEHOLDER";

    int BPS_COMMENT_ID = 11;

    String HaiMi_classId = "2900";

    String messageKey = "MESSAGE_KEY_PLACEHOLDER";

    /**
     * 正式版域名地址
     */
    String host = "https://link.radio.example/";

    /**
     * The string is plain concatenation, so host must end with "/" for base_url and the URLs
     * derived from it to be well formed.
     */
    String base_url = host + "mobile/";

    /**
     * The API host is a setting: the system property "tr897.host" (a root URL ending in "/"), read
     * at each call, or defaultHost when it is unset.
     */
    static String apiHost(String defaultHost) {
        return System.getProperty("tr897.host", defaultHost);
    }
    /**
     * Built from base_url when the interface is initialised, so it does not follow the tr897.host
     * property that apiHost reads.
     */
    String uploadUrl = base_url + "uploadApi/appFileUpload/uploadFileList";

    int ROAD_CONDITIONS_CLASS_ID = 14;
    int APPLY_ACTIVITY_CLASS_ID = 48;
    /**
     * This and the other rich-text agreement links use the same page and differ only in the type
     * query value.
     */
    String yonghuxieyi = "https://share.radio.example/share-html/implant/richText.html?type=1";
    String yinsizhengce = "https://share.radio.example/share-html/implant/richText.html?type=0";

    int APP_NEEDYOU_CLASS_ID = 30;

    int PAST_REVIEW_CLASS_ID = 54;
    /**
     * 点播
     */
    int DEMAND_ID = 55;
    /**
     * 直播回顾
     */
    int LIVE_ID = 15;
    int CARD_ACTIVITY = 16;
    int SPORTS_MEETING = 22;

    /**
     * 广告分类ID
     */
    int CARD_ADVERT = 17;
    int SPECIAL_ID = 18;
    int FEAUTRES_IMAGE_ID = 19;
    int AVATAR_IMAGE_ID = 20;
    int COVER_PICTURE = 21;

    int DEPT_CLASS_ID = 23;

    int SERVICE_CLASS_ID = 24;

    /**
     * 栏目集合分类表的父栏目ID
     */
    int COLUMN_CLASS_ID = 3;

    /**
     * 分类管理中 图片父类栏目ID
     */
    int PIC_CLASS_ID = 2;

    /**
     * 爆料父级栏目ID
     */
    int TIP_OFF_CLASS_ID = 9;

    /**
     * 爆料爆料广场子级栏目ID
     */
    int TIP_OFF_MODULE_CLASS_ID = 52;

    /**
     * 文档父类栏目ID
     */
    int DOCUMENTARY_PARENT_CLASS_ID = 6;

    int ALBUM_PARENT_CLASS_ID = 5;

    /**
     * 广播电台
     */
    int LIVE_RADIO_CLASS_ID = 62;
    /**
     * 栏目集合中电视节目单的父栏目ID
     */
    int LIVE_PROGRAM_CLASS_ID = 8;
    /**
     * 直播评论父类ID
     */
    int LIVE_COMMENT_CLASS_ID = 46;
    /**
     * 红包父类ID
     */
    int RED_PACKET_ACTIVITY_CLASS_ID = 45;
    /**
     * 频道（电台，电视）
     */
    int CHANNEL_CLASS_ID = 44;
    /**
     * 专题父类ID
     */
    int SUBJECT_CLASS_ID = 7;
    /**
     * 栏目集合中新闻的父栏目ID
     */

    int NEWS_CLASS_ID = 1;

    int APP_FEEDBACK_CATEGORY = 10;

    /**
     * 用户合作栏目
     */
    int APP_COOPERATE_CLASS_ID = 13;

    int APP_USER_CLASS_ID = 12;

    int APP_USER_CLASS_ID_REPORT = 26;

    int TV_CLASS_ID = 27;

    /**
     * 活动中心父类ID
     */
    int MOMENTS_CLASS_ID = 28;

    int LOTTERY_ACTIVITY_CLASS_ID = 29;

    int APP_LOST_AND_FOUND = 35;

    /**
     * 权限申请
     */
    String permission_list = "https://share.radio.example/share-html/implant/richText.html?type=6";

    /**
     * 信息保护
     */
    String xinxibaohu = "https://share.radio.example/share-html/implant/richText.html?type=2";

    /**
     * SDK
     */
    String sdk_list = "https://share.radio.example/share-html/implant/richText.html?type=7";

    /**
     * 我要合作
     */
    String woyaohezuo_url = "https://share.radio.example/share-html/share/cooperate.html";


    /**
     * Each app has a download page link and an action string; each action is that app's package
     * name followed by ".auth".
     */
    String hm_download = "https://a.app.qq.com/o/simple.jsp?pkgname=com.galmedex.tr897";
    String hm_action = "com.galmedex.tr897.auth";
    String lj_download = "https://a.app.qq.com/o/simple.jsp?pkgname=com.sobey.kanqingdao";
    String lj_action = "com.sobey.kanqingdao.auth";
    String aqd_download = "https://a.app.qq.com/o/simple.jsp?pkgname=net.bontec.wxqd.activity";
    String aqd_action = "net.bontec.wxqd.activity.auth";

    boolean isShowTest = false;

    /**
     * A private static interface method, which requires Java 9 or later.
     */
    private static boolean beginIsDebug() {
        return false;
    }


    int AI_AUDIO_CLASS_ID = 56;
    int SHARE_SUBJECT_CLASS_ID = 53;

    int BROAD_CAST_COMMENT_CLASS_ID = 47;
    int APP_HELP_YOU_ASK = 39;

    int MY_QUESTION = 40;
    int MY_ASK = 41;

    int MY_COOLECTION = 42;
    int ASK_GOV = 43;


    int DEMAND_DETAIL_ID = 49;
    int FOOD_ID = 50;
    int TOURISM_ID = 51;

}
