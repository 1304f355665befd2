/*
 * One collected item, with a selection flag and two payload shapes: newsSpecial for a subject and
 * newsRelease for a news article. Nothing here says which of the two is filled, so callers should
 * null-check both.
 */
package com.galmedex.tr897.net.model;

public class CollectBean {

    /**
     * Starts false for each new instance and is separate from both payload objects.
     */
    public boolean isSelected;
    public String id;

    public SubjectBean newsSpecial;
    public News newsRelease;

    /**
     * Subject entry. updateTime and createTime are strings while publishTime is a long, so they
     * need different handling.
     */
    public static class SubjectBean {

        /**
         * updateTime : 非来自商管平台
         * shareConfig: {appShareVideo：1、appShareArticle：1   是否开启专题视频分享 1是 0否   },
         * remark : 备注消息
         * showTitleFlag :  是否显示标题：0-是、1-否
         * publishTime (string, optional): 来自商管平台
         */

        public String id;
        public String createBy;
        public String updateBy;
        public String remark;
        public String updateTime;
        public int parentId;
        public String parentName;
        public String subjectName;
        public String subjectPicture;
        public String subjectSummary;
        public String fontColor;
        public String fontBkColor;
        public String beforeColor;
        public String videoUrl;
        public String createTime;
        public int flag;
        public int totalPage;
        public int isCollect;
        public int deleteFlag;
        public long publishTime;
        public int showTitleFlag;
        public ShareConfig shareConfig;

    }

    /**
     * News entry with counters, flags and link fields. endTime is a String while publishTime is a
     * long.
     */
    public static class News {

        public String id;
        public String newsTitle;
        public int duration;
        public long publishTime;
        public String endTime;
        public String newsType;
        public String createBy;
        public String updateBy;
        public int classifiedId;
        /**
         * Held as an int while id is a String, so moving between them needs parsing.
         */
        public int infoId;//跟id是一样的
        public String coverPicture;
        public String examplePic;
        public int coverStyle;
        public int focus;
        public String classifiedName;
        public int isThumpsUp;
        public int isCollect;

        public String cardType;
        public String cardNewsType;

        public String linkUrl;
        public String reporter;
        public String editor;

        public String newsTag;

        public int collectCount;
        public int commentCount;
        public int browsCount;
        public int thumpsUpCount;

        /**
         * These have the same names as BaiduReport's recId and traceId fields, whose constructor
         * also takes a news id and an event.
         */
        public String recId;
        public String traceId;

        public int defaultCommentFlag;

        public String correspondent;
        public String classTreeLevel;
        public String parentClassifiedName;
        public String newsDetailSource;
        public int canComment;
        public int moduleType;

        public String newsKeywords;

        public String newsSource;
        public int weatherId;

        public int showTitle;

        public String videoImg;

        public String richText;
        public String openThreeName;
        public String nativeName;
        public String jumpType;

        public String sharePath;
    }

}
