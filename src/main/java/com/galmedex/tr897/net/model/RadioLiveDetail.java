/*
 * Holds the live-room detail in private fields and exposes them through getters, with setLikeCount
 * as the only setter. Most getters return the stored value unchanged. getIsVip parses its String
 * into an int, and getPeopleCountVirtual turns its int into a String. Vote data sits in
 * liveVoteActivity and liveVoteActivityDetails but is read through getVoteActivity and
 * getVoteActivityDetails, whose names drop the live prefix.
 */
package com.galmedex.tr897.net.model;

import com.galmedex.tr897.data.VoteInfo;

import java.util.List;

public class RadioLiveDetail {
    private String code;
    private String msg;
    private String activityId;
    private String content;
    private int channelId;
    private String channelName;
    private String logo;
    private String backgroundImage;
    /**
     * The open* switches are Strings, not booleans, and their getters hand the text back
     * unchanged.
     */
    private String openBarrage;
    private String openComment;
    private String openGiveLike;
    private String openValueInfo;
    /**
     * peopleCount is text returned as is, whereas peopleCountVirtual is an int that its getter
     * turns into text.
     */
    private String peopleCount;
    private int peopleCountVirtual;
    private String pictureInPictureLiveFlow;
    private String openPictureInPicture;
    private String openVoteDoor;
    private int voteActivityId;
    private String taskTitle;
    private String videoImg;
    private String programState;
    /**
     * Read through getVoteActivity, not a getter named after the field.
     */
    private VoteInfo liveVoteActivity;
    /**
     * The fully qualified type names the data package's VoteDetail; it is read through
     * getVoteActivityDetails.
     */
    private List<com.galmedex.tr897.data.VoteDetail> liveVoteActivityDetails;
    private String liveProgramId;
    private int isVideo;
    private String pushUrl;
    private String pullUrl;
    private int state;
    private String compereId;
    private String liveProgramHistoryId;
    private String liveProgramName;
    /**
     * Times are longs, returned unchanged by getStartTime and getEndTime.
     */
    private long startTime;
    private long endTime;
    private int pictureLiveProgramId;
    private String backgroundImg;
    private String reportType;
    private String jump2url;
    private String description;
    /**
     * The one public field; it has no getter and is read or written directly.
     */
    public ShareConfig shareConfig;
    private String openItemRecommend;
    private String detailImage;
    private String littleImage;
    private String rewardCount;
    private String replayUrl;
    /**
     * Stored as text and parsed by getIsVip.
     */
    private String isVip;
    private List<String> detailImageList;
    private List<String> backgroundImageList;
    private String integralValue;
    private int viewCount;
    private int likeCount;
    private String compere;
    private String compereHeadPic;
    private String openApplyDoor;
    private String liveImage;
    private int valueInfoId;
    private String openRoad;
    private String videoUrl;

    /**
     * Returns the liveVoteActivity field; the getter name does not match the field name.
     */
    public VoteInfo getVoteActivity() {
        return liveVoteActivity;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object; the result
     * is null if the list was never set.
     */
    public List<String> getDetailImageList() {
        return detailImageList;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<com.galmedex.tr897.data.VoteDetail> getVoteActivityDetails() {
        return liveVoteActivityDetails;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<String> getBackgroundImageList() {
        return backgroundImageList;
    }

    /**
     * backgroundImg and backgroundImage are separate fields with separate getters.
     */
    public String getBackgroundImg() {
        return backgroundImg;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCode() {
        return code;
    }

    public String getCompere() {
        return compere;
    }

    public String getCompereHeadPic() {
        return compereHeadPic;
    }

    public String getCompereId() {
        return compereId;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    public int getIsVideo() {
        return isVideo;
    }

    /**
     * Parses isVip with Integer.parseInt and returns 0 on any exception, so null, empty or
     * non-numeric text all give 0. For example, "1" gives 1, " 1" with a leading space gives 0,
     * and "2" gives 2.
     */
    public int getIsVip() {
        try {
            return Integer.parseInt(isVip);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getJump2url() {
        return jump2url;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * The only mutator here; it replaces likeCount outright, so the argument is the new total
     * rather than a delta.
     */
    public void setLikeCount(int count) {
        this.likeCount = count;
    }

    public String getLittleImage() {
        return littleImage;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public String getLiveProgramHistoryId() {
        return liveProgramHistoryId;
    }

    public String getLiveProgramId() {
        return liveProgramId;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public String getLogo() {
        return logo;
    }

    public String getMsg() {
        return msg;
    }

    public String getOpenApplyDoor() {
        return openApplyDoor;
    }

    public String getOpenBarrage() {
        return openBarrage;
    }

    public String getOpenComment() {
        return openComment;
    }

    public String getOpenGiveLike() {
        return openGiveLike;
    }

    public String getOpenItemRecommend() {
        return openItemRecommend;
    }

    public String getOpenPictureInPicture() {
        return openPictureInPicture;
    }

    public String getOpenRoad() {
        return openRoad;
    }

    public String getOpenValueInfo() {
        return openValueInfo;
    }

    public String getOpenVoteDoor() {
        return openVoteDoor;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    /**
     * Converts the int with String.valueOf, so an unset field yields "0" rather than null, and 15
     * yields "15".
     */
    public String getPeopleCountVirtual() {
        return String.valueOf(peopleCountVirtual);
    }

    public String getPictureInPictureLiveFlow() {
        return pictureInPictureLiveFlow;
    }

    public int getPictureLiveProgramId() {
        return pictureLiveProgramId;
    }

    public String getProgramState() {
        return programState;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public String getReportType() {
        return reportType;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public int getValueInfoId() {
        return valueInfoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getVoteActivityId() {
        return voteActivityId;
    }
}
