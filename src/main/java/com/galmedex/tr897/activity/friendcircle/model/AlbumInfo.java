/*
 * Holds one album's data as a serializable bean: text fields, an id, a fee and a user id, each
 * with a plain getter and setter. String fields start as empty strings, so a new instance returns
 * "" rather than null for them until a setter is given null. Numeric fields start at zero.
 */
package com.galmedex.tr897.activity.friendcircle.model;

import java.io.Serializable;

/**
 * Serializable lets an instance be written whole with Java serialization, including every field
 * below.
 */
public class AlbumInfo implements Serializable {
    /**
     * Counts such as playCount and programCount are kept as strings, not numbers, so callers must
     * parse them before doing arithmetic, and "" on a new instance parses to no number.
     */
    private String authorMsg = "",backgroundImage = "",playCount = "",
            programCount = "",title = "",authority = "";
    /**
     * id, fee and systemUserId default to 0, which cannot be told apart from a real value of zero.
     */
    private long id;
    private String chargeType = "";
    /**
     * fee is a plain int, and no unit is stated here.
     */
    private int fee;

    /**
     * hasSubscribe is a string rather than a boolean, and this class does not restrict its values.
     */
    private String hasSubscribe = "";

    private String introduction = "";

    private int systemUserId;

    public String getAuthorMsg() {
        return authorMsg;
    }

    public void setAuthorMsg(String authorMsg) {
        this.authorMsg = authorMsg;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }


    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public String getProgramCount() {
        return programCount;
    }

    public void setProgramCount(String programCount) {
        this.programCount = programCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public String getHasSubscribe() {
        return hasSubscribe;
    }

    public void setHasSubscribe(String hasSubscribe) {
        this.hasSubscribe = hasSubscribe;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getSystemUserId() {
        return systemUserId;
    }

    public void setSystemUserId(int systemUserId) {
        this.systemUserId = systemUserId;
    }
}
