/*
 * Holds one program Detail and a list of AdBean advertisements, all read and written through plain
 * getters and setters that do no checks. Detail and ValueInformation are non-static inner classes,
 * so creating them with new requires an enclosing LiveProgramDetailResult instance, and a Detail
 * reaches its ValueInformation through getValueInformation. Most values, including counts, flags
 * and times, are kept as Strings, so callers compare them with equals and parse numbers
 * themselves. Setters store the given references and getters hand back the same objects, so
 * changing a returned list changes the stored one.
 */
package com.galmedex.tr897.data;

import com.galmedex.tr897.activity.mainindex.model.AdBean;

import java.util.List;

public class LiveProgramDetailResult {

    /**
     * Null until setDetail runs, so a chained call such as getDetail().getPullUrl() throws
     * NullPointerException unless the result is checked first.
     */
    private Detail detail;
    /**
     * Null rather than empty when never set, so callers must check for null before iterating.
     */
    private List<AdBean> advertisements;


    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public List<AdBean> getAdvertisements() {
        return advertisements;
    }

    public void setAdvertisements(List<AdBean> advertisements) {
        this.advertisements = advertisements;
    }

    /**
     * Non-static inner class, so it can only be created with new through an outer instance, e.g.
     * result.new Detail(). Its object fields stay null, and isVip stays 0, until their setters
     * run.
     */
    public class Detail {
        /**
         * ActiveInfo, AppGoodsInfo and VoteInfo sit beside their String ids activityId, appGoodsId
         * and voteActivityId. Each object and its id are set separately, so nothing here keeps the
         * pair in agreement.
         */
        private ActiveInfo active;

        private String activityId;
        private AppGoodsInfo appGoods;

        private String appGoodsId;

        private String backgroundImg;

        private String classificationId;

        private String compere;

        private String compereHeadPic;

        private String compereId;
        /**
         * These are compile-time String constants, which is why they may be static inside a
         * non-static inner class. They can be read as
         * LiveProgramDetailResult.Detail.PLAY_STATUS_PLAYING without any instance. Compare with
         * equals: PLAY_STATUS_PLAYING.equals(s) is true only when s is exactly "1", not " 1" and
         * not the int 1.
         */
        public static final String PLAY_STATUS_REPLAY = "0";
        public static final String PLAY_STATUS_PLAYING = "1";
        public static final String PLAY_STATUS_PLAYBACK = "2";
        private ValueInformation valueInformation;
        private String endTime;

        /**
         * Kept as text, as are rewardCount and peopleCountVirtual. Doing arithmetic, such as
         * adding one like, needs Integer.parseInt or similar, which throws NumberFormatException
         * on null or non-digit input, so guard the parse.
         */
        private String likeCount;

        private String liveProgramHistoryId;

        private String liveProgramId;

        private String liveProgramName;

        /**
         * The open* settings are Strings, not booleans, so a check is an equals against a
         * particular text. An unset setting is null and matches no such text.
         */
        private String openApplyDoor;

        private String openBarrage;

        private String openComment;

        private String openGiveLike;
        private String openItemRecommend;

        private String openPictureInPicture;
        private String openVoteDoor;
        private String openRoad;

        /**
         * These accessors come before their field, as do those for detailImageList. Java resolves
         * fields regardless of declaration order, so reordering members changes no behaviour.
         */
        public String getPeopleCountVirtual() {
            return peopleCountVirtual;
        }

        public void setPeopleCountVirtual(String peopleCountVirtual) {
            this.peopleCountVirtual = peopleCountVirtual;
        }

        private String peopleCountVirtual;

        private String pictureInPictureLiveFlow;

        private String pictureLiveProgramId;

        private String programState;

        private String pullUrl;

        private String replayUrl;


        private String rewardCount;

        /**
         * startTime and endTime are stored unparsed. Ordering or measuring a duration needs them
         * parsed first, because comparing the raw strings only orders them correctly when their
         * format sorts lexically.
         */
        private String startTime;

        private VoteInfo voteActivity;

        private String voteActivityId;
        /**
         * Independent of backgroundImg: setting the list does not touch the single image, nor the
         * reverse, so code showing a background may have to check both.
         */
        private List<String> backgroundImageList;
        private String description;
        /**
         * The only primitive in Detail, so an unset value reads as 0 rather than null and cannot
         * be told apart from an explicit 0.
         */
        private int isVip;
        private String videoImg;
        private String videoUrl;

        public String getVoteActivityId() {
            return voteActivityId;
        }

        public void setVoteActivityId(String voteActivityId) {
            this.voteActivityId = voteActivityId;
        }

        /**
         * Returns the stored list itself, so adding to or clearing the result changes this Detail
         * for every other holder of it.
         */
        public List<String> getBackgroundImageList() {
            return backgroundImageList;
        }

        /**
         * Keeps the caller's list without copying it, so later edits to that list show through
         * getBackgroundImageList. Passing null makes the getter return null.
         */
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

        private List<String> detailImageList;
        /**
         * Holds VoteDetail entries next to the single voteActivity object; the two are set
         * independently and nothing links their contents.
         */
        private List<VoteDetail> voteActivityDetails;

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
    }

    /**
     * Also a non-static inner class, so it needs an outer LiveProgramDetailResult for new even
     * though a Detail holds it. Its numeric fields default to 0 when unset, so an id of 0 may mean
     * no value was given.
     */
    public class ValueInformation {
        private long id;
        private String title;
        private String webAddress;
        private String slide;
        /**
         * valueInfoType is a String while classification is an int. The two are stored separately
         * and neither is derived from the other.
         */
        private String valueInfoType;
        private int classification;
        private long bigClassId;

        /**
         * long, like id, so values beyond the int range fit. Casting either to int would silently
         * truncate large values.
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
