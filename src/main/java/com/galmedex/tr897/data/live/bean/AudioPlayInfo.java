/*
 * Holds playback data for one program: names, audio and video URLs, start and end times, host
 * details, background images and state switches. It implements Parcelable so it can be written
 * into a Parcel, for example as Intent extras or in a Bundle. Callers build it with the
 * no-argument constructor plus setters. writeToParcel flattens it, and CREATOR rebuilds it through
 * the protected Parcel constructor, which must read fields in exactly the order they were written.
 */
package com.galmedex.tr897.data.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 保存音频的播放信息
 */

public class AudioPlayInfo implements Parcelable {

    private String mProgramName;
    private String mProgramId;
    private String mPeoPleCountVirtual;
    private List<String> mBackgroundImages;
    private String mAudioProgramUrl;
    private String mVideoProgramUrl;
    /**
     * Times are held as long here, unlike the String times in LiveProgramDetailResult.Detail; this
     * class does not fix their unit.
     */
    private long mStartTime;
    private long mEndTime;
    private String mClassId;
    private String mCompere;
    private String mCompereHeadPic;
    private boolean isPIP;
    private String mProgramState;
    private boolean isPlayback; // 是否回放状态
    private boolean isVip; // 是否是vip用户
    private String mLikeNum;

    /**
     * Leaves Strings and the list null, booleans false and times 0 until the matching setters are
     * called.
     */
    public AudioPlayInfo() {
    }

    public String getProgramName() {
        return mProgramName;
    }

    public void setProgramName(String mProgramName) {
        this.mProgramName = mProgramName;
    }

    public String getProgramId() {
        return mProgramId;
    }

    public void setProgramId(String mProgramId) {
        this.mProgramId = mProgramId;
    }

    public String getPeoPleCountVirtual() {
        return mPeoPleCountVirtual;
    }

    public void setPeoPleCountVirtual(String mPeoPleCountVirtual) {
        this.mPeoPleCountVirtual = mPeoPleCountVirtual;
    }

    public List<String> getBackgroundImages() {
        return mBackgroundImages;
    }

    public void setBackgroundImages(List<String> mBackgroundImages) {
        this.mBackgroundImages = mBackgroundImages;
    }

    public String getAudioProgramUrl() {
        return mAudioProgramUrl;
    }

    public void setAudioProgramUrl(String mAudioProgramUrl) {
        this.mAudioProgramUrl = mAudioProgramUrl;
    }

    public String getVideoProgramUrl() {
        return mVideoProgramUrl;
    }

    public void setVideoProgramUrl(String mVideoProgramUrl) {
        this.mVideoProgramUrl = mVideoProgramUrl;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long mStartTime) {
        this.mStartTime = mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getClassId() {
        return mClassId;
    }

    public void setClassId(String mClassId) {
        this.mClassId = mClassId;
    }

    public String getCompere() {
        return mCompere;
    }

    public void setCompere(String mCompere) {
        this.mCompere = mCompere;
    }

    public String getCompereHeadPic() {
        return mCompereHeadPic;
    }

    public void setCompereHeadPic(String mCompereHeadPic) {
        this.mCompereHeadPic = mCompereHeadPic;
    }

    public boolean isPIP() {
        return isPIP;
    }

    public void setPIP(boolean PIP) {
        isPIP = PIP;
    }

    public String getProgramState() {
        return mProgramState;
    }

    public void setProgramState(String mProgramState) {
        this.mProgramState = mProgramState;
    }

    public boolean isPlayback() {
        return isPlayback;
    }

    public void setPlayback(boolean playback) {
        isPlayback = playback;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getLikeNum() {
        return mLikeNum;
    }

    public void setLikeNum(String mLikeNum) {
        this.mLikeNum = mLikeNum;
    }

    /**
     * Android rebuilds Parcelable objects through this public static CREATOR field.
     * createFromParcel hands the Parcel to the protected constructor, and newArray only allocates
     * an array whose slots are all null.
     */
    public static final Creator<AudioPlayInfo> CREATOR = new Creator<AudioPlayInfo>() {
        @Override
        public AudioPlayInfo createFromParcel(Parcel in) {
            return new AudioPlayInfo(in);
        }

        @Override
        public AudioPlayInfo[] newArray(int size) {
            return new AudioPlayInfo[size];
        }
    };

    /**
     * Reads must match writeToParcel one for one in order and type. A field inserted in one method
     * but not at the same position in the other shifts every later read, for example a long read
     * where a String was written, which gives wrong values or an exception.
     */
    protected AudioPlayInfo(Parcel in) {
        mProgramName = in.readString();
        mProgramId = in.readString();
        mPeoPleCountVirtual = in.readString();
        // createStringArrayList returns a new ArrayList, or null when writeStringList was given a
        // null list, so the list may still be null after unparcelling.
        mBackgroundImages = in.createStringArrayList();
        mAudioProgramUrl = in.readString();
        mVideoProgramUrl = in.readString();
        mStartTime = in.readLong();
        mEndTime = in.readLong();
        mClassId = in.readString();
        mCompere = in.readString();
        mCompereHeadPic = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true; for example,
        // isPIP true is written as 1 and read back as true.
        isPIP = in.readByte() != 0;
        mProgramState = in.readString();
        isPlayback = in.readByte() != 0;
        isVip = in.readByte() != 0;
        mLikeNum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mProgramName);
        dest.writeString(mProgramId);
        dest.writeString(mPeoPleCountVirtual);
        dest.writeStringList(mBackgroundImages);
        dest.writeString(mAudioProgramUrl);
        dest.writeString(mVideoProgramUrl);
        dest.writeLong(mStartTime);
        dest.writeLong(mEndTime);
        dest.writeString(mClassId);
        dest.writeString(mCompere);
        dest.writeString(mCompereHeadPic);
        // Writes 1 for true and 0 for false, matching the != 0 test used when reading.
        dest.writeByte((byte) (isPIP ? 1 : 0));
        dest.writeString(mProgramState);
        dest.writeByte((byte) (isPlayback ? 1 : 0));
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeString(mLikeNum);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that none of the written fields is a file descriptor.
        return 0;
    }

}
