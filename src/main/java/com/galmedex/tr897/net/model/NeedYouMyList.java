/*
 * One page of ListBean records. Each record is a flat item with mostly String fields and no
 * accessors.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class NeedYouMyList {

    public int listSize;
    public List<ListBean> mapList;
    public int page;
    public int rows;
    public int totalPage;

    /**
     * Here id is a String, unlike the int id in NeedYouBean and MomentsComment. domainDate is a
     * long.
     */
    public static class ListBean {
        public String cardNewsType; //新闻类型数字
        public String className;
        public String code;
        public long domainDate; //时间
        public String phone; //用户手机号
        public String title;
        public String content;
        public String h5Url; //h5链接（分享使用）
        public String id; //id
        public String integralValue; //积分值
        public String msg;
        public String newsType; //事件类型（0：新闻 ,1：综艺 2：视频 ,3：图集）
        public String picUrl; //图片
        public String remark; //媒体来源栏目名称
        public String mediaType;//媒资类型：新闻 0 ,视频 1
        public String sourceClassify; //形象标记媒资来源
        /**
         * userName stays raw, since this class has no decoding getter like
         * MomentsComment.getUserName.
         */
        public String userName;

        public int isLater;//是否以稍后再看 0 否,1是
        public String taskTitle;
        /**
         * userLike is a String, as it is in MomentsComment.
         */
        public String userLike;
        public String userPic;

        public String newUserName;
        public String openThreeName; //打开方式(h5 或 app)
        public String jumpType;
        public String jumpName;
        public String commentTitle; //媒资来源
        public String videoUrl;
        public String videoImageUrl;
        public String voiceUrl; //音频地址
        public String domainTitle;//标题
        public String domainImgUrl;//评论的新闻图

        public String fromSource;//来源
    }
}
