/*
 * Wraps one RedBean under domain, holding an activity's images, timing, quantities, amounts and
 * flags as public fields.
 */
package com.galmedex.tr897.net.model;

public class RedPackageModel {
    public RedBean domain;

    public static class RedBean {
        public int probability;
        /**
         * probability is an int, while probabilityArray is kept as an unparsed String.
         */
        public String probabilityArray;
        public int eachType;
        public String activityName;
        public String id;
        public String redImg;
        public String defaultImg;
        public String topImgUrl;
        public String bigImgUrl;
        public int type;
        public String className;
        /**
         * There are two time pairs, startTime/endTime and redStartTime/redEndTime, all longs; this
         * class does not relate them.
         */
        public long startTime;
        public long endTime;
        public int integralValue;
        public int flag;
        public String msg;
        public String sponsorName;
        public int classId;
        public int totalQuantity;
        public int residualQuantity;
        public int totalAmount;
        public int residualAmount;
        public int state;
        public int isEmpty;
        public int originalId;
        public int domainId;
        public long redStartTime;
        public long redEndTime;
    }
}
