/*
 * Models a live-program detail response: an outer object with one Detail and a list of AdBean
 * advertisements. Detail gathers the program's URLs, host data, state, counters and display
 * switches, plus linked goods, activity and vote objects, and ValueInformation describes one
 * featured-content item. Every class here only stores and returns values, so a value like
 * programState must be compared by the caller against Detail's PLAY_STATUS constants. Detail and
 * ValueInformation are non-static inner classes, so creating one with new in Java needs an
 * enclosing instance, e.g. result.new Detail().
 */
package com.galmedex.tr897.data.live.bean;

import com.galmedex.tr897.activity.mainindex.model.AdBean;
import com.galmedex.tr897.data.AppGoodsInfo;
import com.galmedex.tr897.data.VoteDetail;
import com.galmedex.tr897.data.VoteInfo;

import java.util.List;

public class LiveProgramDetailResult  {

    private Detail detail;
    private List<AdBean> advertisements; // 广告列表

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * show up in this object; if the list was never set, it returns null.
     */
    public List<AdBean> getAdvertisements() {
        return advertisements;
    }

    public void setAdvertisements(List<AdBean> advertisements) {
        this.advertisements = advertisements;
    }

    /**
     * Most switches and counts in Detail are Strings. A likeCount of "25" needs parsing before
     * arithmetic, and the open* switches must be compared with equals. isVip is the only int
     * field, and the linked objects and lists are held by reference.
     */
    public class Detail {

        private String rewardCount; // 打赏人数
        private String openGiveLike; // 是否显示点赞
        private String openComment; // 是否显示评论
        private String openBarrage; // 是否显示弹幕
        /**
         * openPictureInPicture is a String switch, whereas AudioPlayInfo keeps isPIP as a boolean.
         * Filling one from the other means choosing which text counts as on, and no constant here
         * defines that.
         */
        private String openPictureInPicture; // 节目是否开启画中画
        private String openApplyDoor; // 节目是否开启报名
        private String openItemRecommend; // 节目是否开启栏目推荐
        private String openVoteDoor; // 节目是否开启投票
        private String openRoad; // 是否开启路况
        private String peopleCountVirtual; // 虚拟人数
        private String pullUrl; // 拉流地址 （直播视频使用该地址拉流）
        private String replayUrl; // 回放拉流地址
        private String pictureInPictureLiveFlow; // 画中画拉流地址（画中画视频使用该地址拉流）
        private String pictureLiveProgramId; // 画中画视频编号
        private String backgroundImg; // 节目的封面
        private String videoImg; // 节目的视频封面
        private String videoUrl; // 节目的视频网络播放地址
        private String compereHeadPic; // 主播的头像
        private String liveProgramHistoryId; // 节目历史ID
        private String programState; // 节目状态，取值见 PLAY_STATUS_*
        private String compere; // 主播
        private String compereId; // 主播id
        private String description; // 节目描述
        /**
         * startTime and endTime are text here, while AudioPlayInfo stores long times, so copying
         * them across needs a parse whose format this class does not define.
         */
        private String startTime; // 开播时间
        private String endTime; // 结束时间
        /**
         * likeCount is text, while AddLikeResult exposes an int count. Moving a count of 26 into
         * this field means converting it, for example with String.valueOf(26), which gives "26".
         */
        private String likeCount; // 点赞数量
        private String liveProgramId; // 节目ID
        private String liveProgramName; // 标题
        private String voteActivityId; // 关联投票活动
        private String classificationId; // 分类id
        private String activityId; // 关联活动
        private String appGoodsId; // 商品id
        /**
         * isVip is an int, unlike AudioPlayInfo's boolean. This class names no value that means
         * true, so the caller decides the mapping when calling setVip.
         */
        private int isVip; // 当前的用户是不是vip用户

        /**
         * appGoods, active and voteActivity hold full linked objects next to their id fields
         * appGoodsId, activityId and voteActivityId. Nothing keeps each pair in agreement, so
         * setting one leaves the other as it was.
         */
        private AppGoodsInfo appGoods; // 商品信息
        private ActiveInfo active; // 活动信息
        private VoteInfo voteActivity; // 投票信息
        /**
         * The list getters return the stored lists themselves, so edits through a returned list
         * alter this Detail, and a list that was never set reads null.
         */
        private List<String> backgroundImageList; // 图片列表
        private List<String> detailImageList; // 详情列表
        private List<VoteDetail> voteActivityDetails; // 投票详情列表
        private ValueInformation valueInformation; // 内容精选

        public ActiveInfo getActive() {
            return active;
        }

        public void setActive(ActiveInfo active) {
            this.active = active;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public AppGoodsInfo getAppGoods() {
            return appGoods;
        }

        public void setAppGoods(AppGoodsInfo appGoods) {
            this.appGoods = appGoods;
        }

        public String getAppGoodsId() {
            return appGoodsId;
        }

        public void setAppGoodsId(String appGoodsId) {
            this.appGoodsId = appGoodsId;
        }

        public String getClassificationId() {
            return classificationId;
        }

        public void setClassificationId(String classificationId) {
            this.classificationId = classificationId;
        }

        public String getCompere() {
            return compere;
        }

        public void setCompere(String compere) {
            this.compere = compere;
        }

        public String getCompereHeadPic() {
            return compereHeadPic;
        }

        public void setCompereHeadPic(String compereHeadPic) {
            this.compereHeadPic = compereHeadPic;
        }

        public String getCompereId() {
            return compereId;
        }

        public void setCompereId(String compereId) {
            this.compereId = compereId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getLiveProgramHistoryId() {
            return liveProgramHistoryId;
        }

        public void setLiveProgramHistoryId(String liveProgramHistoryId) {
            this.liveProgramHistoryId = liveProgramHistoryId;
        }

        public String getLiveProgramId() {
            return liveProgramId;
        }

        public void setLiveProgramId(String liveProgramId) {
            this.liveProgramId = liveProgramId;
        }

        public String getLiveProgramName() {
            return liveProgramName;
        }

        public void setLiveProgramName(String liveProgramName) {
            this.liveProgramName = liveProgramName;
        }

        public String getOpenApplyDoor() {
            return openApplyDoor;
        }

        public void setOpenApplyDoor(String openApplyDoor) {
            this.openApplyDoor = openApplyDoor;
        }

        public String getOpenBarrage() {
            return openBarrage;
        }

        public void setOpenBarrage(String openBarrage) {
            this.openBarrage = openBarrage;
        }

        public String getOpenComment() {
            return openComment;
        }

        public void setOpenComment(String openComment) {
            this.openComment = openComment;
        }

        public String getOpenGiveLike() {
            return openGiveLike;
        }

        public void setOpenGiveLike(String openGiveLike) {
            this.openGiveLike = openGiveLike;
        }

        public String getOpenItemRecommend() {
            return openItemRecommend;
        }

        public void setOpenItemRecommend(String openItemRecommend) {
            this.openItemRecommend = openItemRecommend;
        }

        public String getOpenPictureInPicture() {
            return openPictureInPicture;
        }

        public void setOpenPictureInPicture(String openPictureInPicture) {
            this.openPictureInPicture = openPictureInPicture;
        }

        public String getOpenVoteDoor() {
            return openVoteDoor;
        }

        public void setOpenVoteDoor(String openVoteDoor) {
            this.openVoteDoor = openVoteDoor;
        }

        public String getOpenRoad() {
            return openRoad;
        }

        public void setOpenRoad(String openRoad) {
            this.openRoad = openRoad;
        }

        public String getPeopleCountVirtual() {
            return peopleCountVirtual;
        }

        public void setPeopleCountVirtual(String peopleCountVirtual) {
            this.peopleCountVirtual = peopleCountVirtual;
        }

        public String getPictureInPictureLiveFlow() {
            return pictureInPictureLiveFlow;
        }

        public void setPictureInPictureLiveFlow(String pictureInPictureLiveFlow) {
            this.pictureInPictureLiveFlow = pictureInPictureLiveFlow;
        }

        public String getPictureLiveProgramId() {
            return pictureLiveProgramId;
        }

        public void setPictureLiveProgramId(String pictureLiveProgramId) {
            this.pictureLiveProgramId = pictureLiveProgramId;
        }

        public String getProgramState() {
            return programState;
        }

        public void setProgramState(String programState) {
            this.programState = programState;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public void setPullUrl(String pullUrl) {
            this.pullUrl = pullUrl;
        }

        public String getReplayUrl() {
            return replayUrl;
        }

        public void setReplayUrl(String replayUrl) {
            this.replayUrl = replayUrl;
        }

        public String getRewardCount() {
            return rewardCount;
        }

        public void setRewardCount(String rewardCount) {
            this.rewardCount = rewardCount;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public VoteInfo getVoteActivity() {
            return voteActivity;
        }

        public void setVoteActivity(VoteInfo voteActivity) {
            this.voteActivity = voteActivity;
        }

        public String getVoteActivityId() {
            return voteActivityId;
        }

        public void setVoteActivityId(String voteActivityId) {
            this.voteActivityId = voteActivityId;
        }

        public List<String> getBackgroundImageList() {
            return backgroundImageList;
        }

        public void setBackgroundImageList(List<String> backgroundImageList) {
            this.backgroundImageList = backgroundImageList;
        }

        public List<String> getDetailImageList() {
            return detailImageList;
        }

        public void setDetailImageList(List<String> detailImageList) {
            this.detailImageList = detailImageList;
        }

        public List<VoteDetail> getVoteActivityDetails() {
            return voteActivityDetails;
        }

        public void setVoteActivityDetails(List<VoteDetail> voteActivityDetails) {
            this.voteActivityDetails = voteActivityDetails;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public ValueInformation getValueInformation() {
            return valueInformation;
        }

        public void setValueInformation(ValueInformation valueInformation) {
            this.valueInformation = valueInformation;
        }

        /**
         * Compare these with equals against programState; for example, "1".equals(programState)
         * matches PLAY_STATUS_PLAYING. They are allowed in a non-static inner class because they
         * are compile-time String constants. Before Java 16, a static field initialised any other
         * way would not compile here.
         */
        public static final String PLAY_STATUS_REPLAY = "0"; // 回放
        public static final String PLAY_STATUS_PLAYING = "1"; // 播放中
        public static final String PLAY_STATUS_PLAYBACK = "2"; // 正在回放

    }

    /**
     * Unlike Detail, the numeric fields here are primitives: bigClassId and id are long and
     * classification is int. An unset number therefore reads 0 and cannot be told apart from a
     * real 0, while the String fields read null.
     */
    public class ValueInformation {

        private long bigClassId;
        private int classification;
        private long id;
        private String slide;
        private String title;
        private String valueInfoType;
        private String webAddress;

        /**
         * Returns the primitive as stored, so no null check is needed, but a 0 may mean the value
         * was never set.
         */
        public long getBigClassId() {
            return bigClassId;
        }

        public void setBigClassId(long bigClassId) {
            this.bigClassId = bigClassId;
        }

        public int getClassification() {
            return classification;
        }

        public void setClassification(int classification) {
            this.classification = classification;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSlide() {
            return slide;
        }

        public void setSlide(String slide) {
            this.slide = slide;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValueInfoType() {
            return valueInfoType;
        }

        public void setValueInfoType(String valueInfoType) {
            this.valueInfoType = valueInfoType;
        }

        public String getWebAddress() {
            return webAddress;
        }

        public void setWebAddress(String webAddress) {
            this.webAddress = webAddress;
        }
    }

}
