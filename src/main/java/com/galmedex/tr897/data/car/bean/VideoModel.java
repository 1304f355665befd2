/*
 * Holds one page of recorded programmes with the total page count; each entry has a programme id
 * and a subclass id, both long, plus a name, a description, a background picture, a creation time
 * and two int counts.
 */
package com.galmedex.tr897.data.car.bean;

import java.util.List;

/**
 * One page of recorded live programmes.
 */
public class VideoModel {
    /**
     * Counts pages, not entries; mapList holds only the current page.
     */
    private int totalPage;
    private List<MapListBean> mapList;

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Nothing here sets it, so callers should allow for null.
     */
    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        private long liveProgramId;
        private long subclassId;
        private String liveProgramName;
        private String description;
        private String backgroundImage;
        /**
         * A long; this class does not fix its unit.
         */
        private long createdTime;
        private int watchPeople;
        private int replies;

        public long getLiveProgramId() {
            return liveProgramId;
        }

        public long getSubclassId() {
            return subclassId;
        }

        public String getLiveProgramName() {
            return liveProgramName;
        }

        public String getDescription() {
            return description;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getWatchPeople() {
            return watchPeople;
        }

        public int getReplies() {
            return replies;
        }
    }
}
