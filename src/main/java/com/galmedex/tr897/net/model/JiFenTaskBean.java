/*
 * Describes one points task: its reward rules, progress counters and jump target.
 */
package com.galmedex.tr897.net.model;

public class JiFenTaskBean {

    public int id;
    public int  type;
    public String name;
    /**
     * point, pointMax, completePoint and dayMaxPoint are separate ints. Nothing here checks that
     * completed points stay within the maximum.
     */
    public int  point ; //积分
    public int  classId;//类id
    public String updateBy;
    public long updateTime;

    public String icon;
    public int flag;
    public int dayMaxPoint;
    public String taskName;
    public String domainId;
    public String jumpType;
    public String jumpTypeName;
    public int productId;
    public int integral;


    public int  completeCount; //已完成任务数
    public int   taskType;
    public int  pointMax; //总积分
    public int  orderSort;

    public String  taskTitle; //积分名称
    public int   completePoint; //已获积分
    public String content; //内容
    public int pointContinue;  //连续点击多少加多少积分
    public int completeFlag; //是否完成
    public String className;//任务大类名称： 觀看內容  ； 比赛打榜
    public String remark;

}
