/*
 * Wraps one program record in an outer holder: the outer object has a single field pointing at a
 * nested OverallLiveProgram, which holds flat fields for images, host, timing, counts, stream
 * addresses and state. Every method only stores or returns a field, with no conversion or
 * validation, and unset fields keep Java defaults.
 */
package com.galmedex.tr897.data.common.bean;

public class OverallLiveProgramResult{

    /**
     * Null until setNowLiveProgram runs, so a freshly built result carries no program and callers
     * must check before reading through it.
     */
    private OverallLiveProgram nowLiveProgram;

    public OverallLiveProgram getNowLiveProgram() {
        return nowLiveProgram;
    }

    public void setNowLiveProgram(OverallLiveProgram nowLiveProgram) {
        this.nowLiveProgram = nowLiveProgram;
    }

    /**
     * Static nested class, so instances exist without an outer OverallLiveProgramResult and can be
     * created directly with new OverallLiveProgramResult.OverallLiveProgram().
     */
    public static class OverallLiveProgram {

    /**
     * backgroundImage, littleImage, liveImage and compereHeadPic are plain Strings, null until
     * set.
     */
    private String backgroundImage;
    private String classificationId;
    private String compere;
    private String compereHeadPic;
    private int dayOrder;
    private String description;
    /**
     * durationTime is an int kept apart from the start and end values; nothing here checks it
     * against their difference.
     */
    private int durationTime;
    /**
     * End time is kept twice, as the String endTime and the long endTimestamp, and start likewise;
     * each setter updates only its own field, so the two forms can disagree unless both are set.
     */
    private String endTime;
    private long endTimestamp;
    private String littleImage;
    private String liveImage;
    /**
     * Both ids are ints defaulting to 0, so an unset id cannot be told apart from an id of 0.
     */
    private int liveProgramHistoryId;
    private int liveProgramId;
    private String liveProgramName;
    /**
     * peopleCount is a String while peopleCountVirtual and watchPeople are ints; no method
     * converts between them or derives one from another.
     */
    private String peopleCount;
    private int peopleCountVirtual;
    /**
     * programState and state are separate Strings, each changed only by its own setter.
     */
    private String programState;
    /**
     * The three URL fields are plain Strings with no format check; each is null until set.
     */
    private String pullUrl;
    private String pushUrl;
    private String replayUrl;
    private String startTime;
    private long startTimestamp;
    private String state;
    /**
     * A double defaulting to 0.0; nothing in this class multiplies any count by it.
     */
    private double virtualMultiple;
    private int watchPeople;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public String getCompere() {
        return compere;
    }

    public void setCompere(String compere) {
        this.compere = compere;
    }

    public String getCompereHeadPic() {
        return compereHeadPic;
    }

    public void setCompereHeadPic(String compereHeadPic) {
        this.compereHeadPic = compereHeadPic;
    }

    public int getDayOrder() {
        return dayOrder;
    }

    public void setDayOrder(int dayOrder) {
        this.dayOrder = dayOrder;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public String getLittleImage() {
        return littleImage;
    }

    public void setLittleImage(String littleImage) {
        this.littleImage = littleImage;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public int getLiveProgramHistoryId() {
        return liveProgramHistoryId;
    }

    public void setLiveProgramHistoryId(int liveProgramHistoryId) {
        this.liveProgramHistoryId = liveProgramHistoryId;
    }

    public int getLiveProgramId() {
        return liveProgramId;
    }

    public void setLiveProgramId(int liveProgramId) {
        this.liveProgramId = liveProgramId;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public int getPeopleCountVirtual() {
        return peopleCountVirtual;
    }

    public void setPeopleCountVirtual(int peopleCountVirtual) {
        this.peopleCountVirtual = peopleCountVirtual;
    }

    public String getProgramState() {
        return programState;
    }

    public void setProgramState(String programState) {
        this.programState = programState;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getVirtualMultiple() {
        return virtualMultiple;
    }

    public void setVirtualMultiple(double virtualMultiple) {
        this.virtualMultiple = virtualMultiple;
    }

    public int getWatchPeople() {
        return watchPeople;
    }

    public void setWatchPeople(int watchPeople) {
        this.watchPeople = watchPeople;
    }
} }
