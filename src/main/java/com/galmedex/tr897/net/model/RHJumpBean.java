/*
 * Collects the fields needed to open a target and offers one getJumpBean overload per source type,
 * each building a fresh bean. The overloads differ in which source field feeds each slot, and only
 * the CardBean and NewsBean versions copy password.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;

public class RHJumpBean implements Serializable {
    public String jumpType;
    public String jumpId;
    public String otherId;
    public String password;
    public String title;
    public String img;
    public String h5Url;
    public String openThreeName;
    public int nativeFlag;
    public String newsType;

    /**
     * Reads every field straight from the argument, so it must be non-null; the same holds for the
     * NewsBean, AdBean and JPushBean overloads.
     */
    public static RHJumpBean getJumpBean(CardBean cardBean) {
        RHJumpBean jumpBean = new RHJumpBean();
        jumpBean.password = cardBean.password;
        jumpBean.jumpType = cardBean.jumpType;
        jumpBean.jumpId = cardBean.jumpId;
        jumpBean.otherId = cardBean.otherId;
        jumpBean.title = cardBean.contentTitle;
        jumpBean.img = cardBean.imgUrl;
        jumpBean.h5Url = cardBean.h5Url;
        jumpBean.openThreeName = cardBean.openThreeName;
        jumpBean.nativeFlag = cardBean.nativeFlag;
        jumpBean.newsType = cardBean.newsType;
        return jumpBean;
    }

    /**
     * Example: newsType "card" with cardNewsType "A" and jumpId "7" gives jumpId "7" and newsType
     * "A", while newsType "B" with nativeId "9" gives jumpId "9" and newsType "B". A null newsType
     * takes the second branch because equals is called on the literal.
     */
    public static RHJumpBean getJumpBean(NewsBean cardBean) {
        RHJumpBean jumpBean = new RHJumpBean();
        jumpBean.password = cardBean.password;
        jumpBean.jumpType = cardBean.jumpType;
        jumpBean.otherId = cardBean.otherId;
        // card items carry their target in jumpId/cardNewsType, others in nativeId/newsType
        jumpBean.jumpId =  "card".equals(cardBean.newsType)?cardBean.jumpId:cardBean.nativeId;
        jumpBean.newsType = "card".equals(cardBean.newsType)?cardBean.cardNewsType:cardBean.newsType;
        jumpBean.title = cardBean.newsTitle;
        jumpBean.img = cardBean.coverPicture;
        jumpBean.h5Url = cardBean.linkUrl;
        jumpBean.openThreeName = cardBean.openThreeName;
        jumpBean.nativeFlag = cardBean.nativeFlag;
        return jumpBean;
    }

    /**
     * Title and image come from advertTitle and mediaUrl, and newsType from the ad's cardNewsType;
     * password stays null.
     */
    public static RHJumpBean getJumpBean(NewAdModel.AdBean cardBean) {
        RHJumpBean jumpBean = new RHJumpBean();
        jumpBean.jumpType = cardBean.jumpType;
        jumpBean.jumpId = cardBean.jumpId;
        jumpBean.otherId = cardBean.otherId;
        jumpBean.title = cardBean.advertTitle;
        jumpBean.img = cardBean.mediaUrl;
        jumpBean.h5Url = cardBean.h5Url;
        jumpBean.openThreeName = cardBean.openThreeName;
        jumpBean.nativeFlag = cardBean.nativeFlag;
        jumpBean.newsType = cardBean.cardNewsType;
        return jumpBean;
    }

    /**
     * Both img and h5Url are filled from androidH5Url, and password stays null.
     */
    public static RHJumpBean getJumpBean(JPushBean localNewsBean) {
        RHJumpBean jumpBean = new RHJumpBean();
        jumpBean.jumpType = localNewsBean.jumpType;
        jumpBean.jumpId = localNewsBean.jumpId;
        jumpBean.otherId = localNewsBean.otherId;
        jumpBean.title = localNewsBean.title;
        jumpBean.img = localNewsBean.androidH5Url;
        jumpBean.h5Url = localNewsBean.androidH5Url;
        jumpBean.openThreeName = localNewsBean.openThreeName;
        jumpBean.nativeFlag = localNewsBean.nativeFlag;
        jumpBean.newsType = localNewsBean.cardNewsType;
        return jumpBean;
    }

    /**
     * Sets only jumpType; every other field stays null or zero.
     */
    public static RHJumpBean getJumpBean(String jumptype) {
        RHJumpBean jumpBean = new RHJumpBean();
        jumpBean.jumpType = jumptype;
        return jumpBean;
    }
}
