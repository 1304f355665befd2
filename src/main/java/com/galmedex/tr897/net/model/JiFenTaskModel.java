/*
 * Holds sign-in state, point totals and task classes. Each class wraps a list of JiFenTaskBean
 * tasks.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class JiFenTaskModel {

    public int continueSignCount;//签到天数
    public int signFlag;//1为签到成功
    public int totalPoint;
    public int balancePoint;
    public int signTotalPoint;//连续7天签到共计可获得的积分数

    public List<JiFenTask> classList;

    /**
     * Groups tasks under one title.
     */
    public static class JiFenTask{

        public String title;
        public int classValue;
        public int integralValue;

        public List<JiFenTaskBean> taskList;

    }



}
