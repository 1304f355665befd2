/*
 * Wraps a single road-condition record for deserialization or display. The outer class holds only
 * that record. The nested RoadConditionsBean carries the record's text, media, location and
 * counter fields, plus a GoodNumBean for the like state and total. Every member is a plain field
 * with a getter and setter and no validation, so unset values stay at Java defaults: null for
 * objects and strings, 0 for numbers.
 */
package com.galmedex.tr897.activity.community.model;

import java.util.List;

public class RoudeInfoDetailBean {

    /**
     * Null until set, so callers must check it before reading the nested fields.
     */
    private RoadConditionsBean roadConditions;

    public RoadConditionsBean getRoadConditions() {
        return roadConditions;
    }

    public void setRoadConditions(RoadConditionsBean roadConditions) {
        this.roadConditions = roadConditions;
    }

    /**
     * Static, so it holds no reference to the wrapper and can be created and filled on its own.
     */
    public static class RoadConditionsBean {

        /**
         * videoUrl, videos and videoImg are independent string fields; setting one does not change
         * the others.
         */
        private String videoUrl;
        private String address;
        private String flag;
        private int orderNum;
        /**
         * Latitude and longitude are separate doubles that default to 0.0 each, so an unset
         * position reads as 0,0 rather than as missing.
         */
        private double latitude;
        private String isVip;//是否是vip
        private String approvalMan;
        /**
         * Kept as longs, so no conversion or time zone is applied; the getters return exactly what
         * was set.
         */
        private long dateCreated;
        private String createMan;
        private int classificationId;
        private int replyNum;
        private String roadWay;
        /**
         * A primitive long, so an absent id reads as 0 rather than null.
         */
        private long id;
        private String roadIntroduce;
        private long updatedDate;
        private String videos;
        private String videoImg;
        /**
         * An int whose scale is not checked here; any value given to the setter is stored as is.
         */
        private int congestion;


        private double longitude;
        private String classificationName;
        private String headPic;//头像

        /**
         * Null until set; getGoodNum returns that null and does not create an empty instance.
         */
        private GoodNumBean goodNum;
        private String url;
        private String createManId;

        /**
         * getImgs and setImgs pass the list reference straight through, so changes made to the
         * returned list change this bean.
         */
        private List<String> imgs;

        /**
         * Held as a string, not a number, so it needs parsing before any arithmetic.
         */
        private String audioLength;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getCreateManId() {
            return createManId;
        }

        public void setCreateManId(String createManId) {
            this.createManId = createManId;
        }

        public String getAudioLength() {
            return audioLength;
        }

        public void setAudioLength(String audioLength) {
            this.audioLength = audioLength;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getVideos() {
            return videos;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }

        public long getUpdatedDate() {
            return updatedDate;
        }

        public void setUpdatedDate(long updatedDate) {
            this.updatedDate = updatedDate;
        }

        public int getClassificationId() {
            return classificationId;
        }

        public void setClassificationId(int classificationId) {
            this.classificationId = classificationId;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getApprovalMan() {
            return approvalMan;
        }

        public void setApprovalMan(String approvalMan) {
            this.approvalMan = approvalMan;
        }

        public long getDateCreated() {
            return dateCreated;
        }

        public void setDateCreated(long dateCreated) {
            this.dateCreated = dateCreated;
        }

        public String getCreateMan() {
            return createMan;
        }

        public void setCreateMan(String createMan) {
            this.createMan = createMan;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public void setClassificationName(String classificationName) {
            this.classificationName = classificationName;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public String getRoadWay() {
            return roadWay;
        }

        public void setRoadWay(String roadWay) {
            this.roadWay = roadWay;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getRoadIntroduce() {
            return roadIntroduce;
        }

        public void setRoadIntroduce(String roadIntroduce) {
            this.roadIntroduce = roadIntroduce;
        }

        public int getCongestion() {
            return congestion;
        }

        public void setCongestion(int congestion) {
            this.congestion = congestion;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public GoodNumBean getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(GoodNumBean goodNum) {
            this.goodNum = goodNum;
        }

        /**
         * Static and nested, so it can be built and filled apart from its containing record.
         */
        public static class GoodNumBean {
            /**
             * Both values are strings, so the flag is compared as text and the count parsed before
             * use.
             */
            private String flag;//自己是否已经点赞
            private String count;//总点赞数量

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
