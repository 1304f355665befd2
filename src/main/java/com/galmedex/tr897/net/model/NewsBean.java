/*
 * Holds one news item as public fields and builds it from other shapes. getBeanFromCard,
 * getBeanFromDetail and getBeanFromCollect each make a fresh bean with a few fields copied, while
 * setData overwrites the like, collect and comment counters of an existing bean. Fields that are
 * not copied keep Java defaults, so a converted bean has null strings, zero counters and viewed
 * false.
 */
package com.galmedex.tr897.net.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field. Any non-null objects held in
 * cardModelContentList and shareConfig must therefore also be Serializable, or writeObject throws
 * NotSerializableException.
 */
public class NewsBean implements Serializable {
    public String id;
    public String updateBy;
    public String createBy;
    public String updateTime;
    public String createTime;
    public String jumpId;
    public String jumpType;
    public String linkUrl;
    public String newsTitle;
    public String newsKeywords;
    public String newsTag;
    public String newsType;
    public int isThumpsUp;
    public int isCollect;
    public int thumpsUpCount;
    public int collectCount;
    public int browsCount;
    public long publishTime;
    public int moduleType;
    public int classifiedId;
    public String coverPicture;
    public int coverStyle;
    public int commentCount;
    public String examplePic;
    public String cardNewsType;
    public String richText;
    public String videoImg;
    public String correspondent;
    public String newsDetailSource;
    public int defaultCommentFlag;
    public int canComment;
    public String newsSource;
    public String editor;
    public String reporter;
    public long duration;
    public String cardType;
    public String otherId;
    public String nativeId;
    public String openThreeName;
    public String traceId;
    public String password;


    public String endTime;
    public List<CardBean> cardModelContentList;
    public String recId;
    public ShareConfig shareConfig;
    public String sharePath;
    public int state;
    public int nativeFlag;
    /**
     * Starts false on every new bean, including those built by the static converters, and nothing
     * in this class sets it.
     */
    public boolean viewed = false;

    /**
     * True unless jumpType is null, empty or exactly "none"; the compare is case-sensitive, so
     * "None" counts as a jump.
     */
    public boolean hasJump(){
        if (TextUtils.isEmpty(jumpType)) return false;
        if ("none".equals(jumpType)) return false;
        return true;
    }

    /**
     * Returns null for a null card; id is taken from the card's jumpId and linkUrl from its h5Url.
     */
    public static NewsBean getBeanFromCard(CardBean cardBean) {
        if (cardBean == null) return null;
        NewsBean newsBean = new NewsBean();
        newsBean.newsTitle = cardBean.contentTitle;
        newsBean.newsType = cardBean.newsType;
        newsBean.id = cardBean.jumpId;
        newsBean.publishTime = cardBean.publishTime;
        newsBean.linkUrl = cardBean.h5Url;
        newsBean.coverPicture = cardBean.imgUrl;
        newsBean.shareConfig = cardBean.shareConfig;
        return newsBean;
    }

    /**
     * Copies the same seven fields as getBeanFromCard, reading them under matching names from a
     * NewsDetail; a null argument gives null.
     */
    public static NewsBean getBeanFromDetail(NewsDetail newsBean) {
        if (newsBean == null) return null;
        NewsBean newBean = new NewsBean();
        newBean.newsTitle = newsBean.newsTitle;
        newBean.newsType = newsBean.newsType;
        newBean.id = newsBean.id;
        newBean.publishTime = newsBean.publishTime;
        newBean.linkUrl = newsBean.linkUrl;
        newBean.coverPicture = newsBean.coverPicture;
        newBean.shareConfig = newsBean.shareConfig;
        return newBean;
    }

    /**
     * Both arguments must be non-null, and only these seven fields change; canLike and shareCount
     * from newsData are not copied.
     */
    public static void setData(NewsBean bean, NewsDataModel.NewsData newsData) {
        bean.isThumpsUp = newsData.isThumpsUp;
        bean.thumpsUpCount = newsData.thumpsUpCount;
        bean.isCollect = newsData.isCollect;
        bean.collectCount = newsData.collectCount;
        bean.canComment = newsData.canComment;
        bean.commentCount = newsData.commentCount;
        bean.defaultCommentFlag = newsData.defaultCommentFlag;
    }

    /**
     * Unlike the other converters, this one copies newsTag and newsSource but leaves shareConfig
     * null.
     */
    public static NewsBean getBeanFromCollect(CollectBean.News news) {
        if (news == null) return null;
        NewsBean newBean = new NewsBean();
        newBean.newsTag = news.newsTag;
        newBean.newsSource = news.newsSource;
        newBean.newsTitle = news.newsTitle;
        newBean.newsType = news.newsType;
        newBean.id = news.id;
        newBean.publishTime = news.publishTime;
        newBean.linkUrl = news.linkUrl;
        newBean.coverPicture = news.coverPicture;
        return newBean;
    }
}
