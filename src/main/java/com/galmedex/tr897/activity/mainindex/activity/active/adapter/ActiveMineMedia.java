/*
 * Holds the display data for one entry of the user's own media: thumbnail, text, author, like
 * count as text, video type, cover size, layout flag, contestant id and an audit flag. Unlike
 * ActiveMedia it is not Parcelable and has no picture count or top flag, so it cannot be put into
 * a Parcel as ActiveMedia can. getType reports TYPE_MINE so code that switches on MediaSpan types
 * can tell it apart.
 */
package com.galmedex.tr897.activity.mainindex.activity.active.adapter;

public class ActiveMineMedia implements MediaSpan{
    private String mThumbUrl;
    private String mDetailText;
    private String mUserIconUrl;
    private String mUserName;
    private String mLikeCount;
    private int mVideoType;
    private int mCoverWidth;
    private int mCoverHeight;
    private boolean isStaggeredGrid;
    private long mContestanId;
    /**
     * Stored as a plain String; nothing in this class interprets or checks its value.
     */
    private String mAuditFlag;

    public String getThumbUrl() {
        return mThumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        mThumbUrl = thumbUrl;
    }

    public String getDetailText() {
        return mDetailText;
    }

    public void setDetailText(String detailText) {
        mDetailText = detailText;
    }

    public String getUserIconUrl() {
        return mUserIconUrl;
    }

    public void setUserIconUrl(String userIconUrl) {
        mUserIconUrl = userIconUrl;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public int getVideoType() {
        return mVideoType;
    }

    public void setVideoType(int videoType) {
        mVideoType = videoType;
    }

    public String getAuditFlag() {
        return mAuditFlag;
    }

    public void setAuditFlag(String auditFlag) {
        mAuditFlag = auditFlag;
    }

    public int getCoverWidth() {
        return mCoverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        mCoverWidth = coverWidth;
    }

    public int getCoverHeight() {
        return mCoverHeight;
    }

    public void setCoverHeight(int coverHeight) {
        mCoverHeight = coverHeight;
    }

    public boolean isStaggeredGrid() {
        return isStaggeredGrid;
    }

    public void setStaggeredGrid(boolean staggeredGrid) {
        isStaggeredGrid = staggeredGrid;
    }


    public long getContestanId() {
        return mContestanId;
    }

    public void setContestanId(long contestanId) {
        mContestanId = contestanId;
    }

    @Override
    public int getType() {
        // Value 3 from MediaSpan, distinct from TYPE_TEXT (1) and TYPE_MEDIA (2).
        return MediaSpan.TYPE_MINE;
    }

    public String getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(String likeCount) {
        mLikeCount = likeCount;
    }
}
