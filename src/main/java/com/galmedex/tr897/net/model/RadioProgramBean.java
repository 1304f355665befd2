/*
 * Holds one radio program entry as public fields; RadioListBean.historyList holds a list of these.
 */
package com.galmedex.tr897.net.model;

public class RadioProgramBean {
    public String channelName;
    public String compereName;
    public int viewCount;
    public String programName;
    public String day;
    public String liveFlowName;
    /**
     * An int here, while RadioListBean.id is a String.
     */
    public int id;
    public String createBy;
    public String updateBy;
    public String programCompleteName;
    public String backgroundImage;
    public long startTime;
    public long endTime;
    public String replayUrl;
    public int state;
    public int reserveFlag;
    public int showFlag;
    public int likeCount;
    public String code;
    public String msg;
    public String integralValue;
    public String livePullUrl;
    public String videoPullUrl;
    public String taskTitle;
    public String logo;
    /**
     * An int here, while RadioListBean.subscribeFlag is a String.
     */
    public int subscribeFlag;


}
