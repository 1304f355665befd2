/*
 * Holds one comment together with the commented item's details, the author's data, counters and a
 * list of replies. Most accessors return their field unchanged, but getUserName passes userName
 * through CodeUtils.getAESDecode and getClassificationId exposes classId under another name. Three
 * setters, for deleteFlag, likeCount and userLike, let a caller update a comment in place. Any
 * other change has to go through the public fields.
 */
package com.galmedex.tr897.net.model;

import com.galmedex.tr897.data.CommentReply;
import com.lanriren.xlib.utils.CodeUtils;

import java.util.List;

public class MomentsComment {
    public String cardNewsType;
    public String commentTitle;
    public String remark;
    public String fromSource;
    public String sourceClassify;
    public String mediaType;
    public String voiceUrl;
    public String videoImageUrl;
    public String videoUrl;
    public int videoHeight;
    public int videoWidth;
    public int voiceLength;
    public String picUrl;
    public String newsType;
    public String h5Url;
    public int isTop;
    public int isReview;
    public int isLater;
    public String jumpType;
    public String jumpName;
    public String openThreeName;
    public String content;
    /**
     * Read through getClassificationId. There is no getClassId accessor.
     */
    public int classId;
    public String className;
    public String code;
    public long createTime;
    public int deleteFlag;
    public int userId;
    public int domainId;
    public String domainImgUrl;
    public String domainTitle;
    public String title;
    public int flag;
    public int id;
    public String integralValue;
    public String msg;
    public String newUserName;
    public String taskTitle;
    public int productId;
    public String userName;
    public String userPic;
    /**
     * An int here, while LoginBean keeps qtvUserId as a String.
     */
    public int qtvUserId;
    /**
     * getPhone returns phone raw, unlike userName, which getUserName decodes.
     */
    public String phone;
    /**
     * replayCount is a separate number from the size of replayList, and neither one is derived
     * from the other.
     */
    public int replayCount;
    public int likeCount;
    public long updateTime;
    public String userLike; //已点赞 1，未点赞 0
    /**
     * Replies are CommentReply.Comment objects. Nothing in this class initialises the list, so it
     * may be null.
     */
    public List<CommentReply.Comment> replayList;

    public String getCardNewsType() {
        return cardNewsType;
    }
    public String getCommentTitle() {
        return commentTitle;
    }
    public String getRemark() {
        return remark;
    }
    public String getFromSource() {
        return fromSource;
    }
    public String getSourceClassify() {
        return sourceClassify;
    }
    public String getMediaType() {
        return mediaType;
    }
    public String getVoiceUrl() {
        return voiceUrl;
    }
    public String getVideoImageUrl() {
        return videoImageUrl;
    }
    public String getVideoUrl() {
        return videoUrl;
    }
    public int getVideoHeight() {
        return videoHeight;
    }
    public int getVideoWidth() {
        return videoWidth;
    }
    public int getVoiceLength() {
        return voiceLength;
    }
    public String getPicUrl() {
        return picUrl;
    }
    public String getNewsType() {
        return newsType;
    }
    public String getH5Url() {
        return h5Url;
    }
    public int getIsTop() {
        return isTop;
    }
    public int getIsReview() {
        return isReview;
    }
    public int getIsLater() {
        return isLater;
    }
    public String getJumpType() {
        return jumpType;
    }
    public String getJumpName() {
        return jumpName;
    }
    public String getOpenThreeName() {
        return openThreeName;
    }
    public String getContent() {
        return content;
    }
    /**
     * Exposes classId under the name classificationId.
     */
    public int getClassificationId() {
        return classId;
    }
    public String getClassName() {
        return className;
    }
    public String getCode() {
        return code;
    }
    public long getCreateTime() {
        return createTime;
    }
    public int getDeleteFlag() {
        return deleteFlag;
    }
    public int getDomainId() {
        return domainId;
    }
    public String getDomainImgUrl() {
        return domainImgUrl;
    }
    public String getDomainTitle() {
        return domainTitle;
    }
    public String getTitle() {
        return title;
    }
    public int getFlag() {
        return flag;
    }
    public int getId() {
        return id;
    }
    public String getIntegralValue() {
        return integralValue;
    }
    public String getMsg() {
        return msg;
    }
    /**
     * Decodes on every call. The raw value stays in the public userName field, and getNewUserName
     * returns newUserName without decoding.
     */
    public String getUserName() {
        return CodeUtils.getAESDecode(userName);
    }
    public String getTaskTitle() {
        return taskTitle;
    }
    public int getProductId() {
        return productId;
    }
    public int getUserId() {
        return userId;
    }
    public String getUserPic() {
        return userPic;
    }
    public int getQtvUserId() {
        return qtvUserId;
    }
    public String getPhone() {
        return phone;
    }
    public int getReplayCount() {
        return replayCount;
    }
    public long getUpdateTime() {
        return updateTime;
    }
    public List<CommentReply.Comment> getReplayList() {
        return replayList;
    }
    public String getUserLike() {
        return userLike;
    }
    public int getLikeCount() {
        return likeCount;
    }
    /**
     * Changes only deleteFlag. The counters and userLike stay as they were.
     */
    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
    /**
     * Does not touch userLike, so a like toggle needs both setters: for example, likeCount 4 with
     * userLike "0" becomes setLikeCount(5) and setUserLike("1").
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
    /**
     * Takes the String form, so callers pass "1" or "0" rather than an int.
     */
    public void setUserLike(String userLike) {
        this.userLike = userLike;
    }
    public String getNewUserName() {
        return newUserName;
    }
}
