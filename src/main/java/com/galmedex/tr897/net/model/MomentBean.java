/*
 * Holds one moment post with author, media, location, counter and ShareConfig data. Some accessors
 * don't mirror a field of the same name: getLike_it and setLike_it use likeIt, getViews reads
 * viewCount, and getClassId returns a constant.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class MomentBean {
    public String address;
    public String audioLength;
    public int commentCount;
    public String content;
    public long creationDate;
    public String endTime;
    public String headpic;
    public int id;
    public String imgHigh;
    public String imgWidth;
    public String isHot;
    public int isLike;
    public int isVip;
    public String label;
    /**
     * lat and lng are Strings here, unlike the double coordinates in MapMakerBean.
     */
    public String lat;
    public int likeCount;
    public int likeIt;
    public int likes;
    public String lng;
    public String nickname;
    public String picUrl;
    /**
     * picUrls holds a list of images next to the single picUrl, and the two are filled
     * independently.
     */
    public List<String> picUrls;
    public int views;
    public String startTime;
    public ShareConfig shareConfig;
    public String title;
    public int typeFlag;
    public String updatedDate;
    public int userId;
    public String userPic;
    public String videoImgUrl;
    public String videoUrl;
    public String viewCount;
    public String voiceUrl;

    public int getCommentCount() {
        return commentCount;
    }

    public int getLike_it() {
        return likeIt;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * Returns the String viewCount, not the int views field.
     */
    public String getViews() {
        return viewCount;
    }

    /**
     * Writes only likeIt. The likes and likeCount fields are not touched.
     */
    public void setLike_it(int like_it) {
        this.likeIt = like_it;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getAddress() {
        return address;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public int getTypeFlag() {
        return typeFlag;
    }

    /**
     * Returns 28 whatever the bean holds. No field backs it.
     */
    public int getClassId() {
        return 28;
    }

}
