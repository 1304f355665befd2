/*
 * Holds one radio live programme entry with channel, images, stream addresses, schedule and
 * audience figures.
 */
package com.galmedex.tr897.net.model;

public class NewRadioListBean {

    /**
     * 频道id
     */
    public String channelId;
    /**
     * 封面图
     */
    public String coverImg;
    public long durationTime;
    /**
     * 往期地址
     */
    public String replayUrl;
    /**
     * endTime and startTime are Strings held beside the long endTimestamp and startTimestamp, and
     * each pair is filled independently.
     */
    public String endTime;
    public long endTimestamp;
    public String liveProgramName;
    /**
     * peopleCountVirtual and watchPeople are separate counts, and no code here applies
     * virtualMultiple to either.
     */
    public long peopleCountVirtual;
    public String programState;
    public String liveProgramHistoryId;
    public String schedulingId;
    public String pushUrl;
    public String liveProgramId;
    public String pageView;
    public String startTime;
    public long watchPeople;
    public long startTimestamp;
    public String description;
    public String pullUrl;
    public String speakFlag;
    /**
     * 虚拟倍数
     */
    public long virtualMultiple;

    public String compere;
    public String compereHeadPic;
    public String liveImage;
    public String littleImage;
    public String backgroundImage;
    public int state;
}
