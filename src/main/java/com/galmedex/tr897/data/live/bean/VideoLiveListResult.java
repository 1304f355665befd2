/*
 * Holds one response of video programmes split into three lists, each with its own element type.
 * Elements of liveList and endList carry the same twelve fields. Elements of waiteList drop
 * pageView, peopleCountVirtual, replies, virtualMultiple and watchPeople, and add startTime and
 * endTime as strings. Every class here is a plain mutable holder with no logic: values go in
 * through the setters and come back out of the getters unchanged. All four classes implement
 * Serializable, so a whole result and its lists can be written out and restored in one piece.
 */
package com.galmedex.tr897.data.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The nested element classes must stay Serializable as well. Writing this object with Java
 * serialization also writes every list element, and an element that is not serializable would
 * throw NotSerializableException.
 */
public class VideoLiveListResult implements Serializable{
    /**
     * Each of the three lists stays null until its setter runs, so readers can meet null as well
     * as an empty list.
     */
    private List<LiveListBean> liveList;
    /**
     * Its elements have the same fields as those of liveList but belong to a separate class, so
     * the compiler will not let the two lists be swapped even though their contents match.
     */
    private List<EndListBean> endList;
    /**
     * The only list whose elements carry startTime and endTime.
     */
    private List<WaiteListBean> waiteList;

    /**
     * Returns the stored reference itself, so changes made through it show up in this result.
     * Returns null if setLiveList was never called.
     */
    public List<LiveListBean> getLiveList() {
        return liveList;
    }

    /**
     * Stores the given list reference without copying it; passing null clears the field.
     */
    public void setLiveList(List<LiveListBean> liveList) {
        this.liveList = liveList;
    }

    public List<EndListBean> getEndList() {
        return endList;
    }

    public void setEndList(List<EndListBean> endList) {
        this.endList = endList;
    }

    /**
     * Like the other getters, hands back the field as is, with no defensive copy and no empty-list
     * fallback.
     */
    public List<WaiteListBean> getWaiteList() {
        return waiteList;
    }

    public void setWaiteList(List<WaiteListBean> waiteList) {
        this.waiteList = waiteList;
    }

    /**
     * Mutable holder for one element of liveList. Each getter returns exactly what the matching
     * setter stored, and fields that were never set keep Java defaults: 0 for the numbers and null
     * for the strings.
     */
    public static class LiveListBean implements Serializable{
        private String backgroundImage;
        private int classificationId;
        /**
         * Kept as a long, unlike the String startTime and endTime of WaiteListBean; no unit or
         * conversion is applied here.
         */
        private long createdTime;
        private String littleImage;
        private int liveProgramId;
        private String liveProgramName;
        /**
         * Held as a String while replies and watchPeople are ints. Nothing here parses it, so it
         * may be null or any text.
         */
        private String pageView;
        private int peopleCountVirtual;
        private int replies;
        private int subclassId;
        private int virtualMultiple;
        private int watchPeople;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public int getClassificationId() {
            return classificationId;
        }

        public void setClassificationId(int classificationId) {
            this.classificationId = classificationId;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getLittleImage() {
            return littleImage;
        }

        public void setLittleImage(String littleImage) {
            this.littleImage = littleImage;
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

        public String getPageView() {
            return pageView;
        }

        public void setPageView(String pageView) {
            this.pageView = pageView;
        }

        public int getPeopleCountVirtual() {
            return peopleCountVirtual;
        }

        public void setPeopleCountVirtual(int peopleCountVirtual) {
            this.peopleCountVirtual = peopleCountVirtual;
        }

        public int getReplies() {
            return replies;
        }

        public void setReplies(int replies) {
            this.replies = replies;
        }

        public int getSubclassId() {
            return subclassId;
        }

        public void setSubclassId(int subclassId) {
            this.subclassId = subclassId;
        }

        public int getVirtualMultiple() {
            return virtualMultiple;
        }

        public void setVirtualMultiple(int virtualMultiple) {
            this.virtualMultiple = virtualMultiple;
        }

        public int getWatchPeople() {
            return watchPeople;
        }

        public void setWatchPeople(int watchPeople) {
            this.watchPeople = watchPeople;
        }
    }

    /**
     * Has the same twelve fields, types and accessors as LiveListBean but is declared as a
     * separate class. A field added to one has to be added to the other by hand if the two are to
     * stay alike.
     */
    public static class EndListBean implements Serializable{
        private String backgroundImage;
        private int classificationId;
        private long createdTime;
        private String littleImage;
        private int liveProgramId;
        private String liveProgramName;
        private String pageView;
        private int peopleCountVirtual;
        private int replies;
        private int subclassId;
        private int virtualMultiple;
        private int watchPeople;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public int getClassificationId() {
            return classificationId;
        }

        public void setClassificationId(int classificationId) {
            this.classificationId = classificationId;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getLittleImage() {
            return littleImage;
        }

        public void setLittleImage(String littleImage) {
            this.littleImage = littleImage;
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

        public String getPageView() {
            return pageView;
        }

        public void setPageView(String pageView) {
            this.pageView = pageView;
        }

        public int getPeopleCountVirtual() {
            return peopleCountVirtual;
        }

        public void setPeopleCountVirtual(int peopleCountVirtual) {
            this.peopleCountVirtual = peopleCountVirtual;
        }

        public int getReplies() {
            return replies;
        }

        public void setReplies(int replies) {
            this.replies = replies;
        }

        public int getSubclassId() {
            return subclassId;
        }

        public void setSubclassId(int subclassId) {
            this.subclassId = subclassId;
        }

        public int getVirtualMultiple() {
            return virtualMultiple;
        }

        public void setVirtualMultiple(int virtualMultiple) {
            this.virtualMultiple = virtualMultiple;
        }

        public int getWatchPeople() {
            return watchPeople;
        }

        public void setWatchPeople(int watchPeople) {
            this.watchPeople = watchPeople;
        }
    }
    /**
     * Element of waiteList: it shares seven fields with the other two element classes and adds
     * startTime and endTime.
     */
    public static class WaiteListBean implements Serializable{
        private String backgroundImage;
        private int classificationId;
        private long createdTime;
        /**
         * Held as a String and never parsed here, so whatever format arrives passes through
         * unchanged. Comparing it with the long createdTime needs a conversion by the caller.
         */
        private String endTime;
        private String littleImage;
        private int liveProgramId;
        private String liveProgramName;
        /**
         * Same handling as endTime: a raw string, with no check that it falls before endTime.
         */
        private String startTime;
        private int subclassId;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public int getClassificationId() {
            return classificationId;
        }

        public void setClassificationId(int classificationId) {
            this.classificationId = classificationId;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLittleImage() {
            return littleImage;
        }

        public void setLittleImage(String littleImage) {
            this.littleImage = littleImage;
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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getSubclassId() {
            return subclassId;
        }

        public void setSubclassId(int subclassId) {
            this.subclassId = subclassId;
        }
    }
}
