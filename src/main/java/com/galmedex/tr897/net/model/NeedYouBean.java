/*
 * Holds one help-request post with author, content, location, counter and share data, all as
 * public fields with no accessors.
 */
package com.galmedex.tr897.net.model;

public class NeedYouBean {
    public String address;
    public int classId;
    public int commentcount;
    public String contacts;
    public String content;
    public long creationDate;
    public int deleteFlag;
    /**
     * domainDate is a String, while creationDate and updatedDate are longs.
     */
    public String domainDate;
    public int flag;
    public int forumStatus;
    public int forumType;
    public int id;
    /**
     * Kept as a single String rather than a list.
     */
    public String imgUrls;//图片地址组 英文,分隔 http://xxx.png
    public int readNum;
    /**
     * isCollect and userCollect are separate fields, and nothing here keeps them in step.
     */
    public int isCollect; //是否收藏(0：未收藏，1：已收藏)
    public int isVip;//是否vip（0 否,1是)
    public String lat;
    /**
     * likeIt is a state flag and likes is a separate count, and updating one doesn't change the
     * other.
     */
    public int likeIt; //是否点赞（0：未点赞 ，1：已点赞）
    public int likes;
    public String lng;
    public String phone;
    public int qtvUserId;
    public String title;
    public int traffic;
    public long updatedDate;
    public int userCollect;
    public int userId;
    public String userImg;
    public String shareContent;
    public ShareConfig shareConfig;
    public int productId;
    public int sort;
    public int tab;


}
