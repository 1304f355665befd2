/*
 * Nests the live page data under domain. An RTLive holds lists of Channel, Program, Date and
 * Review entries, and Review is also reused by RadioHistory.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class RTLiveModel {


    public RTLive domain;


    public static class RTLive {
        public List<Channel> channelList;
        public List<Program> calendarList;
        /**
         * Inside this file Date resolves to the nested RTLiveModel.Date class, not java.util.Date.
         */
        public List<Date> dateList;
        /**
         * Holds Review entries, the same type that RadioHistory wraps.
         */
        public List<Review> recommendList;
    }

    public static class Channel {
        public String id;
        public String channelName;
        public String logo;
        public String backgroundImage;
        public String liveFlowId;
        public String liveFlowName;
        public String livePullUrl;
        public int type;
    }

    public static class Program {
        public String id;
        public String updateTime;
        /**
         * startTime and endTime are longs, while Review.publishTime is kept as a String.
         */
        public long startTime;
        public long endTime;
        public String replayUrl;
        public String programName;
        public String programCompleteName;
        public String day;
        public String backgroundImage;
        public int state;
        public int reserveFlag;
        public int showFlag;
    }

    public static class Review {
        public String id;
        public String createBy;
        public String createTime;
        public String remark;
        public String compereName;
        public String fatherClassId;
        public String publishTime;
        public String videoUrlPrefix;
        public String className;
        public String classPic;
        public String publishBy;
        public int mediaCount;
        public String bindNorthId;
        public String content;
    }

    /**
     * dateName carries the date name as text.
     */
    public static class Date {
        public String dateName;
        public String weekName;
        /**
         * An int flag rather than a boolean.
         */
        public int isToday;
    }
}
