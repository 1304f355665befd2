/*
 * Plain holder for one radio channel entry, read and written through getters and setters plus one
 * public field.
 */
package com.galmedex.tr897.data.radio.bean;

public class RadioItem {
    /**
     * The string fields start as empty strings, so the getters of a fresh item return "" rather
     * than null until a setter stores another value.
     */
    private String channelId = "";     //电台ID
    private String channelName = "";   //电台名称
    private String liveFlowName = "";      //流标识
    private String livePullUrl = "";   //电台直播地址
    private String logo = "";    //电台logo
    private String programName = "";   //电台正在播放的节目名称
    /**
     * The view count is an int while the total below is kept as text, so the two cannot be
     * compared or combined without parsing.
     */
    private int lookCount;        //阅读量
    private String lookSum = "";   //总数

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getLiveFlowName() {
        return liveFlowName;
    }

    public void setLiveFlowName(String liveFlowName) {
        this.liveFlowName = liveFlowName;
    }

    public String getLivePullUrl() {
        return livePullUrl;
    }

    public void setLivePullUrl(String livePullUrl) {
        this.livePullUrl = livePullUrl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public int getLookCount() {
        return lookCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }

    public String getLookSum() {
        return lookSum;
    }

    public void setLookSum(String lookSum) {
        this.lookSum = lookSum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;//0在线广播 1直播点播
    /**
     * This field is public and has no getter or setter, so it is read and written directly; it
     * defaults to 0.
     */
    public long programCalendarId;
}
