/*
 * Holds the state of what is being played: a source type with album id, the position in a paged
 * list, and a sleep timer made of an on flag, a remaining time and a chosen duration. setInfo
 * switches to a new source, turns the timer off, sets its countdown and type back to -1, and
 * resets the page to 1.
 */
package com.galmedex.tr897.audioservice;

public class AudioPlayInfo {
    public static final int TYPE_AUDIO_ALBUM = 1001;
    public static final int TYPE_HOME_NEWS = 1002;
    public static final int TYPE_HOME_RADIO = 1003;
    public static final int ROWS = 20;

    /**
     * Timer durations in milliseconds, e.g. 10 * 60 * 1000 = 600000 for ten minutes.
     */
    public static final int CLOCK_10_MIN = 10 * 60 * 1000;
    public static final int CLOCK_20_MIN = 20 * 60 * 1000;
    public static final int CLOCK_30_MIN = 30 * 60 * 1000;
    public static final int CLOCK_60_MIN = 60 * 60 * 1000;
    public static final int CLOCK_90_MIN = 90 * 60 * 1000;
    public int type;
    public String albumID;
    public int listPage=1;
    public int listTotal;
    //定时开关
    private boolean isClockOpen;
    //定时开启后的剩余时间，毫秒为单位
    private int closeCountdown=-1;
    /**
     * 定时时间类型
     */
    private int clockType=-1;
    public AudioPlayInfo(){}

    public AudioPlayInfo(int type, String albumID) {
        this.type = type;
        this.albumID = albumID;
    }

    /**
     * Keeps listTotal from the previous source; only the page is reset.
     */
    public void setInfo(int type, String albumID) {
        isClockOpen=false;
        closeCountdown=-1;
        clockType=-1;
        this.type = type;
        this.albumID = albumID;
        this.listPage = 1;
    }
    /**
     * 设置歌单page
     *
     */
    public void setListPage(int listPage,int listTotal) {
        this.listPage = listPage;
        this.listTotal = listTotal;
    }
    /**
     * 设置定时关闭
     */
    public void setClockOpen(boolean clockOpen) {
        isClockOpen = clockOpen;
    }
    public boolean isClockOpen() {
        return isClockOpen;
    }
    public int getCloseCountdown() {
        return closeCountdown;
    }
    /**
     * Takes any value unchecked; -1 is the value used when no countdown is set.
     */
    public void setCloseCountdown(int closeCountdown) {
        this.closeCountdown = closeCountdown;
    }
    public int getClockType() {
        return clockType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }
}
