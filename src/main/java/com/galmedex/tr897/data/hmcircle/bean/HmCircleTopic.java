/*
 * Serializable record of one circle topic, carrying its id, name, images, flag, sort value, type
 * id, createTime and the onlookers and participateNum counts. Its string fields start as empty
 * strings, so a new instance returns "" rather than null until a setter stores another value,
 * including null.
 */
package com.galmedex.tr897.data.hmcircle.bean;

import java.io.Serializable;

public class HmCircleTopic implements Serializable{

    private long createTime;
    private long id;
    private int onlookers;
    private int participateNum;
    private String topicFlag = "";
    private String topicImgs = "";
    private String topicName = "";
    /**
     * topicSort and topicTypeId default to 0 when never set, as do the two counts and the long
     * fields.
     */
    private int topicSort;
    private int topicTypeId;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOnlookers() {
        return onlookers;
    }

    public void setOnlookers(int onlookers) {
        this.onlookers = onlookers;
    }

    public int getParticipateNum() {
        return participateNum;
    }

    public void setParticipateNum(int participateNum) {
        this.participateNum = participateNum;
    }

    public String getTopicFlag() {
        return topicFlag;
    }

    public void setTopicFlag(String topicFlag) {
        this.topicFlag = topicFlag;
    }

    public String getTopicImgs() {
        return topicImgs;
    }

    public void setTopicImgs(String topicImgs) {
        this.topicImgs = topicImgs;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * Setters store the reference as given, so passing null replaces the empty default with null.
     */
    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getTopicSort() {
        return topicSort;
    }

    public void setTopicSort(int topicSort) {
        this.topicSort = topicSort;
    }

    public int getTopicTypeId() {
        return topicTypeId;
    }

    public void setTopicTypeId(int topicTypeId) {
        this.topicTypeId = topicTypeId;
    }
}
