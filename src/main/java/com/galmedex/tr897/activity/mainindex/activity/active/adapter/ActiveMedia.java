/*
 * Holds one media entry's display data (thumbnail, text, author, like count as text, video type,
 * cover size, layout flag, contestant id, picture count, top flag) and can travel in a Parcel.
 * Fields are filled through setters or by the Parcel constructor, which CREATOR calls.
 * writeToParcel and that constructor must handle the same fields in the same order, since Parcel
 * values carry no names. getType reports TYPE_MEDIA from MediaSpan.
 */
package com.galmedex.tr897.activity.mainindex.activity.active.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class ActiveMedia implements MediaSpan, Parcelable {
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

    private int mPicCount;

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

    public String getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(String likeCount) {
        mLikeCount = likeCount;
    }

    public int getVideoType() {
        return mVideoType;
    }

    public void setVideoType(int videoType) {
        mVideoType = videoType;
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
        return MediaSpan.TYPE_MEDIA;
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same sequence: five strings, three ints,
     * one byte, one long, one int, one string. A field added to one method but not at the same
     * spot in the other makes every later value come from the wrong offset.
     */
    protected ActiveMedia(Parcel in) {
        mThumbUrl = in.readString();
        mDetailText = in.readString();
        mUserIconUrl = in.readString();
        mUserName = in.readString();
        mLikeCount = in.readString();
        mVideoType = in.readInt();
        mCoverWidth = in.readInt();
        mCoverHeight = in.readInt();
        // The boolean was written as a byte, 1 for true and 0 for false, so any nonzero byte
        // counts as true.
        isStaggeredGrid = in.readByte() != 0;
        mContestanId = in.readLong();
        mPicCount = in.readInt();
        // Field initializers run before this constructor body, so the value read here replaces the
        // empty-string default even though topFlag is declared further down.
        topFlag = in.readString();
    }

    /**
     * Factory the Parcelable mechanism uses to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<ActiveMedia> CREATOR = new Creator<ActiveMedia>() {
        @Override
        public ActiveMedia createFromParcel(Parcel in) {
            return new ActiveMedia(in);
        }

        @Override
        public ActiveMedia[] newArray(int size) {
            return new ActiveMedia[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mThumbUrl);
        dest.writeString(mDetailText);
        dest.writeString(mUserIconUrl);
        dest.writeString(mUserName);
        dest.writeString(mLikeCount);
        dest.writeInt(mVideoType);
        dest.writeInt(mCoverWidth);
        dest.writeInt(mCoverHeight);
        dest.writeByte((byte) (isStaggeredGrid ? 1 : 0));
        dest.writeLong(mContestanId);
        dest.writeInt(mPicCount);
        dest.writeString(topFlag);
    }

    @Override
    public int describeContents() {
        // Zero means the written data holds no file descriptors.
        return 0;
    }

    public int getPicCount() {
        return mPicCount;
    }

    public void setPicCount(int picCount) {
        mPicCount = picCount;
    }

    /**
     * Leaves numbers at zero, the flag false and strings null, except topFlag, which starts as an
     * empty string.
     */
    public ActiveMedia() {
    }

    private String topFlag = "";

    public String getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

}
