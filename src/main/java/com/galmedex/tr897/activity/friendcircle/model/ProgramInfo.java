/*
 * Holds one audio program's data as a serializable bean, with ids, a creation timestamp, display
 * strings and a nested ProgramDetail. Every string field starts as an empty string and every
 * number at zero, while programDetail stays null until set. Getters return fields as stored, and
 * setters overwrite them with no checks.
 */
package com.galmedex.tr897.activity.friendcircle.model;

import java.io.Serializable;

public class ProgramInfo implements Serializable {
    /**
     * albumId is an int while AlbumInfo's id is a long, so an album id beyond the int range cannot
     * be held here.
     */
    private int albumId,appUserId,systemUserId;
    /**
     * dateCreated reads 0 both when it was never set and when it was set to 0, and its unit is not
     * fixed by this class.
     */
    private long dateCreated,id;
    /**
     * Counts, duration and dateIssue are strings, so callers must parse them. A fresh instance
     * yields "" for each, which is not a number.
     */
    private String backgroundImage = "",chargeType = "",commentCount = "",
            dateIssue = "",duration = "",playCount = "",remark = "",title = "",auditionUrl = "",
            authority= "", collectStatus = "";

    /**
     * Because ProgramInfo is Serializable, serializing an instance with a non-null programDetail
     * also requires ProgramDetail to be serializable, or Java serialization throws
     * NotSerializableException.
     */
    private ProgramDetail programDetail;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateIssue() {
        return dateIssue;
    }

    public void setDateIssue(String dateIssue) {
        this.dateIssue = dateIssue;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSystemUserId() {
        return systemUserId;
    }

    public void setSystemUserId(int systemUserId) {
        this.systemUserId = systemUserId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuditionUrl() {
        return auditionUrl;
    }

    public void setAuditionUrl(String auditionUrl) {
        this.auditionUrl = auditionUrl;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }


    /**
     * collectStatus is a string whose values are not restricted here, and a new instance returns
     * "".
     */
    public String getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    public ProgramDetail getProgramDetail() {
        return programDetail;
    }

    public void setProgramDetail(ProgramDetail programDetail) {
        this.programDetail = programDetail;
    }
}
