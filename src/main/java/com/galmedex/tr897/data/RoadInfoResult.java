/*
 * Plain holders for the road-report head and its parts: RoadInfoResult carries the day's figures
 * and a list of RoadInfoDetail headlines, RoadInfo holds one report and RoadInfoDetail one
 * headline. None of the three classes has a setter or a constructor that takes values, so every
 * field keeps its Java default (null or 0) until something writes it directly.
 */
package com.galmedex.tr897.data;

import java.util.List;

/**
 * The head of the road reports: today's count and services, and headline links. The reports
 * themselves (RoadInfo) are given to the list separately.
 */
public class RoadInfoResult {

    private String today;
    private int count;
    private int serviceNum;
    /**
     * May be null; the getter hands out the list itself, not a copy, so changes through it change
     * this object.
     */
    private List<RoadInfoDetail> valueList;

    public String getToday() {
        return today;
    }

    public int getCount() {
        return count;
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public List<RoadInfoDetail> getValueList() {
        return valueList;
    }

    /**
     * One report: its author, text and media (pictures, a voice, a video).
     */
    public static class RoadInfo {

        private long id;
        private int createManId;
        private String createMan;
        private String headPic;
        private int isVip;
        private String role;
        private String topFlag;
        private long dateCreated;
        private String roadIntroduce;
        /**
         * May be null as well as empty, so readers check both.
         */
        private List<String> imgs;
        private String url;
        /**
         * The voice length is held as text, not a number, so callers must parse it before any
         * arithmetic.
         */
        private String audioLength;
        private String videos;
        private String videoImg;

        public long getId() {
            return id;
        }

        public int getCreateManId() {
            return createManId;
        }

        public String getCreateMan() {
            return createMan;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getRole() {
            return role;
        }

        public String getTopFlag() {
            return topFlag;
        }

        public long getDateCreated() {
            return dateCreated;
        }

        public String getRoadIntroduce() {
            return roadIntroduce;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getUrl() {
            return url;
        }

        public String getAudioLength() {
            return audioLength;
        }

        public String getVideos() {
            return videos;
        }

        public String getVideoImg() {
            return videoImg;
        }
    }

    /**
     * A headline: its title and link.
     */
    public static class RoadInfoDetail {

        private String title;
        private String jump2Link;

        public String getTitle() {
            return title;
        }

        public String getJump2Link() {
            return jump2Link;
        }
    }
}
