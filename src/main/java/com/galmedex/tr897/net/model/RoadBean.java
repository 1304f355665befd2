/*
 * Holds one road entry decoded from JSON: text, media links, position, author and approval state.
 * Every getter returns its field unchanged.
 */
package com.galmedex.tr897.net.model;

public class RoadBean{
    public String roadIntroduce;
    public int classId;
    public String videoUrl;
    public String imageUrl;
    /**
     * A missing coordinate stays 0.0, so a point with both values 0.0 cannot be told apart from
     * one with no coordinates.
     */
    public double latitude;
    public int userId;
    public String videoImage;
    public double longitude;
    public long createTime;
    public int id;
    public int isVip;
    public String taskTitle;
    public String userName;
    public String className;
    public String address;
    public String headPic;
    public String roadWay;
    public String voiceUrl;

    /**
     * Length that goes with voiceUrl, an int that stays 0 when the JSON omits it.
     */
    public int audioLength;
    public String integralValue;//0当前未获取，有数字为获取积分

    public String msg;//state:中文消息

    /**
     * Kept as a String, like msg above.
     */
    public String code;

    /**
     * Starts as an empty string, so getTopFlag gives "" rather than null when the JSON has no
     * topFlag key.
     */
    public String topFlag = "";//是否置顶0不置顶 ，1置顶

    /**
     * Unlike topFlag, this has no default and is null when absent.
     */
    public String approvalMan;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }

    public String getApprovalMan() {
        return approvalMan;
    }

    public int getAudioLength() {
        return audioLength;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getMsg() {
        return msg;
    }

    public String getRoadIntroduce() {
        return roadIntroduce;
    }

    public String getRoadWay() {
        return roadWay;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }
}
