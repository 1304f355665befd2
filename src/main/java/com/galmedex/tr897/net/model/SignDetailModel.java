/*
 * Sign-in page payload: point totals, the consecutive-day count, today's sign flag, a list of
 * SignDay milestones and a list of SignTask entries. The trailing comments on the nested classes
 * show sample values for each key.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class SignDetailModel {
    public int totalPoint;
    /**
     * Number of consecutive sign-in days; each SignDay below has its own signFlag for that
     * milestone.
     */
    public int continueSignCount;
    public int signFlag;
    public int balancePoint;
    public List<SignDay> signList;
    public List<SignTask> taskList;
    public int signTotalPoint;

    /**
     * One milestone in the sign-in streak, carrying its point reward and its own signFlag.
     */
    public static class SignDay{
        public int point;//: 1000,
        public String taskTitle;//: "连续签到4天",
        public String newsType;
        /**
         * Declared String though the sample value is numeric; point holds the int form.
         */
        public String integralValue;//": 1000,
        public int signFlag;//": 1,
        public String taskName;//": "4",
        /**
         * A date kept as plain text, not parsed into a date type.
         */
        public String completeDay;//": "2018-09-16",
    }

    /**
     * One earnable task. Limits such as pointMax and dayMaxPoint sit beside progress such as
     * completeCount and completePoint, so the UI can show both.
     */
    public static class SignTask{
        public int id;//": 48,
        public int productId;//": 0,
        public String content;//": "每天进入APP即可",
        public int pointMax;//": 10000,
        public int flag;//": 1,
        public int completeFlag;//": 0,
        public int dayMaxPoint;//": 0,
        public int type;//": 1,
        public int taskType;
        public int classId;//": 0,
        public int integral;//": 100,
        public int completePoint;//": 0,
        public int orderSort;//": 0,
        public String taskName;//": "每日登录",
        public String className;//": "签到页",
        public int point;//": 100,
        public String remark;//": "签到+100",
        public String taskTitle;//": "每日登录",
        public String integralValue;//": 100,
        public String name;//": "每日登录",
        public int completeCount;//": 0,
        /**
         * A string code such as "await" that callers branch on, with jumpTypeName as its display
         * label.
         */
        public String jumpType;//": "await",
        public String jumpTypeName;//": "签到",
        public int pointContinue;//": 0,
        public String icon;//": "constant/APP/sign/100.png"
    }
}
