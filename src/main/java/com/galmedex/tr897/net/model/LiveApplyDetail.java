/*
 * Describes one live activity application in domain: schedule, vote and apply limits, counts, and
 * a list of Condition entries with image and word limits. Condition exposes its fields through
 * getters that return them unchanged, while ApplyDetail offers only public fields.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class LiveApplyDetail {
    public ApplyDetail domain;

    /**
     * The getters add no logic, so reading a field and calling its getter give the same value.
     * Writes go straight to the public fields.
     */
    public static class Condition {
        public int id;
        public int productId;
        public String activityId;
        public int imgLimit;
        public int wordLimit;
        public int sort;
        /**
         * An int flag with no range enforced here.
         */
        public int required;
        public int conditionType;
        public String conditionValue;

        public String getActivityId() {
            return activityId;
        }


        public int getConditionType() {
            return conditionType;
        }

        public String getConditionValue() {
            return conditionValue;
        }

        public int getId() {
            return id;
        }

        public int getImgLimit() {
            return imgLimit;
        }

        public int getProductId() {
            return productId;
        }

        public int getRequired() {
            return required;
        }

        public int getSort() {
            return sort;
        }

        public int getWordLimit() {
            return wordLimit;
        }
    }

    public static class ApplyDetail {

        public String id;
        public long createTime;
        public long updateTime;
        public int productId;
        public int classId;
        public String title;
        public String summary;
        public String listImage;
        /**
         * listImage holds a single string and listImageList the array form. Either may be null,
         * depending on which form was filled.
         */
        public List<String> listImageList;//当为数组时 适用
        public String coverImage;
        public String address;
        public int status;
        public int activityType;

        public int isLink;
        public String linkUrl;
        public int voteLimit;
        public int voteOptionLimit;
        public int voteCount;
        public String organizers;
        public String telephone;
        /**
         * Four long times with no unit stated here. Nothing in this class checks that a start time
         * comes before its end.
         */
        public long applyStartTime;
        public long applyEndTime;
        public long startTime;
        public long endTime;
        public int applyFlag;
        public int applyLimit;
        public String content;
        public int state;
        public String createBy;
        public String updateBy;
        public int createId;
        public int updateId;
        public int deleteFlag;
        public int flag;
        public int voteFlag;
        public int voteType;// 1-可选,2-必选
        public int isApply;
        public int applyCount;
        public int isShareApply;
        public List<Condition> conditionList;
        public String taskTitle;
        public String integralValue;
        /**
         * viewCount is a String, unlike the int counters above.
         */
        public String viewCount;
    }
}
