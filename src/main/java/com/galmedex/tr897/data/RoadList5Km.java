/*
 * Holds a list of RoadsInfo entries in public fields with no accessors, so callers read and assign
 * them directly.
 */
package com.galmedex.tr897.data;

import java.util.List;

public class RoadList5Km {

    public List<RoadsInfo> roadList;

    /**
     * Static nested class, so it can be created without an outer RoadList5Km instance.
     */
    public static class RoadsInfo {
        public String distance;
        public String id;
        public String roadIntroduce;//路况简介
        public String updatedDate;//更新日期
        public double latitude;//纬度
        public double longitude;//经度
        public String dateCreated;//创建时间
        public String address;
        /**
         * Defaults to "" rather than null, so toString prints headPic='' when it is unset, while
         * the other unset Strings print null.
         */
        public String headPic = "";

        @Override
        public String toString() {
            return "RoadsInfo{" +
                    "address='" + address + '\'' +
                    ", dateCreated='" + dateCreated + '\'' +
                    ", distance='" + distance + '\'' +
                    ", id='" + id + '\'' +
                    ", roadIntroduce='" + roadIntroduce + '\'' +
                    ", updatedDate='" + updatedDate + '\'' +
                    ", headPic='" + headPic + '\'' +
                    ", latitude=" + latitude +
                    ", longitude=" + longitude +
                    '}';
        }
    }
}
