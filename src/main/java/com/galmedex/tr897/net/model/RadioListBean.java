/*
 * Holds one radio program entry as public fields, with further entries as RadioProgramBean items
 * in historyList.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class RadioListBean {
    public List<RadioProgramBean> historyList;
    public String channelName;
    public String compereName;
    public int viewCount;
    public String programName;
    public String day;
    public String liveFlowName;
    /**
     * A String here, while RadioProgramBean.id is an int.
     */
    public String id;
    public String createBy;
    public String updateBy;
    public int programCalendarId;
    public String programCompleteName;
    public String backgroundImage;
    public long startTime;
    public long endTime;
    public String replayUrl;
    public int state;
    public int reserveFlag;
    public int showFlag;
    public int liveProgramId;
    public int likeCount;
    public String code;
    public String msg;
    public String integralValue;
    public String livePullUrl;
    public String videoPullUrl;
    public String logo;
    public ShareConfig shareConfig;
    public String taskTitle;
    /**
     * A String here, while RadioProgramBean.subscribeFlag is an int.
     */
    public String subscribeFlag;
}
