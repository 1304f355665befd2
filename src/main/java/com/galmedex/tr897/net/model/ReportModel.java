/*
 * Holds one page of report entries decoded from JSON with Gson: paging counters plus mapList of
 * ReportBean items. Each ReportBean carries author, media, department and state fields. Most
 * getters return one field as is. A few expose a field under another name, or share one field
 * between two accessors, so a setter also changes what its partner getter returns. Two getters
 * return fixed values and read no field.
 */
package com.galmedex.tr897.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paging counters come back with the list; a field absent from the JSON stays 0 and mapList stays
 * null.
 */
public class ReportModel {
    public int page;
    public int totalPage;
    public int rows;
    public int listSize;
    public List<ReportBean> mapList;

    /**
     * One report item; callers read it through the getters below, several of which rename fields.
     */
    public static class ReportBean{
        public String title;                  //标题
        public String msg;                    //state:中文消息
        public String nickname;
        public int isVip;
        public long createTime;

        public int getIsVip() {
            return isVip;
        }

        public String address;
        /**
         * The JSON key is "appCommentlist" with a lower-case l, so this annotation is what lets
         * the list fill in.
         */
        @SerializedName("appCommentlist")
        public List<MomentsComment> appCommentList;   //评论
        public String location;  //地点
        public String userName;
        public String userPic;
        public int replayCount;
        public int userId;
        public String videoUrl;
        public String videoImageUrl;
        public String picUrl;
        public String picUrlWidth;
        /**
         * Maps the JSON key "picUrlHight" onto this field. Without the annotation the height would
         * stay null.
         */
        @SerializedName("picUrlHight")
        public String picUrlHeight;
        public List<String> picUrls;
        public List<PicAttr> picAttributes;
        public String voiceUrl;
        public int voiceLength;
        public int like;
        /**
         * Held as a String, unlike the int flags beside it, and read and written only through
         * getLikeFlag and setLikeFlag.
         */
        public String isLike;
        public String content;
        public String radioUrl;
        public int isCollect;                         //是否收藏
        public int flag;
        public int deptId;                            //部门id
        public String className;
        public String deptName;
        public String deptPic;//部门logo
        public String taskTitle;//悬赏任务
        public String remark;//简讯
        public ShareConfig shareConfig;
        public String chengGuanId;//城管id
        public String replyContent;//回复内容
        public String integralValue;//0当前未获取，有数字为获取积分
        public int talkFlag;// 0开启 1关闭选项
        public int secretFlag;// 0开启 1关闭列表显示选项
        public String phone;//电话
        public String email;//邮箱
        public int status;
        public int id;
        public String mediaType;//媒体类型   1声音2视频3图片4安全监督神器5车辆报警6其他
        public int thumpsCount;

        public String getAddress() {
            return address;
        }

        public List<MomentsComment> getAppCommentList() {
            return appCommentList;
        }

        public String getChengGuanId() {
            return chengGuanId;
        }

        public String getClassName() {
            return className;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDeptPic() {
            return deptPic;
        }

        public String getEmail() {
            return email;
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

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * Returns isLike under another name; a value set through setLikeFlag is what this returns.
         */
        public String getLikeFlag() {
            return isLike;
        }

        public void setLikeFlag(String likeFlag) {
            this.isLike = likeFlag;
        }

        /**
         * Reads the same like field as getLikeCount, so both always agree.
         */
        public int getLike() {
            return like;
        }

        public String getLocation() {
            return location;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getMsg() {
            return msg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public List<PicAttr> getPicAttributes() {
            return picAttributes;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPicUrlHeight() {
            return picUrlHeight;
        }

        public String getPicUrlWidth() {
            return picUrlWidth;
        }

        /**
         * Returns picUrls, or null when the JSON had no such array.
         */
        public List<String> getImgList() {
            return picUrls;
        }

        public String getRadioUrl() {
            return radioUrl;
        }

        public String getRemark() {
            return remark;
        }

        public int getReplayCount() {
            return replayCount;
        }

        /**
         * Writes replayCount, which getCommentCount also reads, so updating the count here changes
         * both getters.
         */
        public void setReplayCount(int replayCount) {
            this.replayCount = replayCount;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public int getSecretFlag() {
            return secretFlag;
        }

        public int getStatus() {
            return status;
        }

        public int getTalkFlag() {
            return talkFlag;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        /**
         * Same value as getLike; setLikeCount below writes the field both read.
         */
        public int getLikeCount() {
            return like;
        }

        public void setLikeCount(int likeCount) {
            this.like = likeCount;
        }

        public String getTitle() {
            return title;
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

        /**
         * Returns videoImageUrl under a shorter name.
         */
        public String getVideoImgUrl() {
            return videoImageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * Returns voiceUrl; the matching length comes from getAudioLength.
         */
        public String getAudioUrl() {
            return voiceUrl;
        }

        public int getAudioLength() {
            return voiceLength;
        }

        /**
         * Reads replayCount, the same field as getReplayCount.
         */
        public int getCommentCount() {
            return replayCount;
        }

        /**
         * Returns the constant 9 for every item, whatever the decoded data holds.
         */
        public int getClassId() {
            return 9;
        }

        /**
         * Returns 0 for every item; no field backs this count.
         */
        public int getLookCount() {
            return 0;
        }
    }


}
