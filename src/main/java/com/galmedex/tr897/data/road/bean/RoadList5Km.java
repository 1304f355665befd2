/*
 * Holds roadList, a list of RoadsInfo entries with text for address, dates, distance and
 * introduction plus double coordinates; toString writes out every field for logging.
 */
package com.galmedex.tr897.data.road.bean;

import java.util.List;

public class RoadList5Km {

    public List<RoadsInfo> roadList;


public static class RoadsInfo {
    public String address;
    public String dateCreated;
    public String distance;
    public String id;
    public String roadIntroduce;
    public String updatedDate;
    /**
     * Starts empty rather than null, so toString prints headPic='' when no picture is set;
     * latitude and longitude start at 0.0.
     */
    public String headPic = "";
    public double latitude;
    public double longitude;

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
