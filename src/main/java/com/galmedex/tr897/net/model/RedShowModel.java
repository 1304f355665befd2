/*
 * Wraps one RedShow under domain, with display flags, images, names and a time window.
 */
package com.galmedex.tr897.net.model;

public class RedShowModel {
    public RedShow domain;
    public static class RedShow {


        public int flag;
        public int hasIndexShow;
        public int type;
        public String taskTitle;
        public String probabilityArray;
        public String className;
        public String redImg;
        public String defaultImg;
        public String topImgUrl;
        public String bigImgUrl;
        public String sponsorName;
        public String activityName;
        /**
         * A String here, while RedPackageModel.RedBean.state is an int.
         */
        public String state;
        public long startTime;
        public long endTime;
        public String id;

    }
}
