/*
 * Flat holder for one content card in RoadHomeModel.valueList: title, cover, source, counters and
 * the current user's flags. It has no methods, so readers use the fields directly.
 */
package com.galmedex.tr897.net.model;

public class RoadValueBean {
    public int infoId;
    /**
     * Timestamp as a long, while endTime below is a String, so comparing the two needs parsing
     * first.
     */
    public long publishTime;
    public String coverPicture;
    public int thumpsUpCount;
    public String classifiedName;
    public String sharePath;
    public String correspondent;
    public String jumpType;
    public String createBy;
    public String linkUrl;
    public String newsTitle;
    public int canComment;
    public int coverStyle;
    public String newsType;
    public String newsDetailSource;
    public String parentClassifiedName;
    public int weatherId;
    public String richText;
    public int focus;
    /**
     * Int flag for the current user's thumbs-up, next to thumpsUpCount, which holds the total.
     */
    public int isThumpsUp;
    public String newsKeywords;
    public String newsSource;
    public String newsTag;
    public String examplePic;
    public int defaultCommentFlag;
    public int id;
    public int moduleType;
    public int duration;
    public int isCollect;
    public String editor;
    public String classTreeLevel;
    public String cardNewsType;
    public int classifiedId;
    public String updateBy;
    /**
     * Counters stay 0 when the JSON leaves them out.
     */
    public int browsCount;
    public String videoImg;
    public int collectCount;
    public int commentCount;
    public String reporter;
    public String openThreeName;
    public String cardType;
    public String endTime;
}
