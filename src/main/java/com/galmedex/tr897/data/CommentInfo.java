/*
 * Flat, mostly read-only record of one comment. Only the like state, like count, reply count and
 * reply list have setters, so a screen can update a shown comment in place after a like or a reply
 * instead of loading it again; all other fields keep what was parsed in.
 */
package com.galmedex.tr897.data;

import java.util.List;

/**
 * A comment with its author, media, counts, the user's like ("0" not liked) and its replies.
 */
public class CommentInfo {

    private long id;
    private int userId;
    private String userName;
    private String userPic;
    private int isVip;
    private String content;
    private long createTime;
    private String mediaType;
    private String picUrl;
    private String videoUrl;
    private String videoImageUrl;
    private String voiceUrl;
    private String voiceLength;
    /**
     * A string, so test it with equals, for example "0".equals(getUserLike()), which returns false
     * rather than throwing when it is null.
     */
    private String userLike;
    private int likeCount;
    private int replyCount;
    /**
     * Same type as CommentReply's reply, so a reply from the add-reply answer fits this list
     * without copying fields.
     */
    private List<CommentReply.Comment> replyList;
    private int collectFlag;
    private String theOneFlag;
    /**
     * Public and without accessors, unlike the other fields, so callers read and write it
     * directly.
     */
    public int boutiqueFlag;

    public long getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public String getUserLike() {
        return userLike;
    }

    public void setUserLike(String userLike) {
        this.userLike = userLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public List<CommentReply.Comment> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<CommentReply.Comment> replyList) {
        this.replyList = replyList;
    }

    public int getCollectFlag() {
        return collectFlag;
    }

    public String getTheOneFlag() {
        return theOneFlag;
    }
}
