/*
 * Holds the full detail of one news item as public fields, with picture entries in the nested
 * NewsPic list. NewsBean.getBeanFromDetail copies seven of these fields into a NewsBean.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class NewsDetail {

    public String id;
    public String updateBy;
    public String createBy;
    public String jumpType;
    public String linkUrl;
    public String newsTitle;
    public String newsKeywords;
    public String newsTag;
    public String newsType;
    public int likeStyle;
    public int isThumpsUp;
    public int thumpsUpCount;
    public int collectCount;
    public int browsCount;
    public long publishTime;
    public int moduleType;
    /**
     * A String here while NewsBean.classifiedId is an int; getBeanFromDetail does not copy it, so
     * no conversion happens.
     */
    public String classifiedId;
    public String classifiedName;
    public String coverPicture;
    public int coverStyle;
    public int commentCount;
    public String examplePic;
    public String newsSource;
    public String cardType;
    public String cardNewsType;
    public String newsDetailSource;
    public String richText;
    public String videoImg;
    public String correspondent;
    public String sharePath;
    public int defaultCommentFlag;
    public int canComment;
    public String editor;
    public String reporter;
    public String endTime;
    /**
     * An int here but a long in NewsBean; getBeanFromDetail does not carry it over.
     */
    public int duration;
    public String parentClassifiedId;
    public String parentClassifiedName;
    public String openThreeName;
    public int weatherId;
    public int showRecommend;
    public int focus;
    public int screenFlag;
    public int canLike;
    public int isCollect;
    public List<NewsPic> newsPictureLinkList;
    public ShareConfig shareConfig;


    public static class NewsPic {
        public String pictureName;
        public String pictureUrl;
        public String pictureInfo;
        /**
         * Height and width are kept as text, so they must be parsed before being used as numbers.
         */
        public String pictureHeight;
        public String pictureWidth;
    }
}
