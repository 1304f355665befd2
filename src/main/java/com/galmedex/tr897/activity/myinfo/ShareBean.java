/*
 * A plain holder with no logic: the sending side fills it through setters, and the receiving side
 * reads it back through getters once it has passed through a Bundle.
 */
package com.galmedex.tr897.activity.myinfo;

import java.io.Serializable;

/**
 * What a share sheet shares (BottomSheetFragment reads it from its arguments as "ShareBean"):
 * title, description, link, thumbnail, the domain/class the share is reported under, and for
 * shareType 4 the poster's card image and title. Serializable, as the sheet and the poster screen
 * get it through a Bundle.
 */
public class ShareBean implements Serializable {
    /**
     * Every String field starts out empty rather than null, so a getter for a field nobody set
     * still returns a non-null value. A setter that is passed null does store null.
     */
    private String id = "";
    private String shareTitle = "";
    private String shareDes = "";
    private String shareUrl = "";
    private String shareThump = "";
    /**
     * detailUrl and shareMinId have getters but no setters. Nothing in this class writes them
     * after construction.
     */
    private String detailUrl = "";
    private String shareMinId = "";
    private String domainId = "";
    private String classId = "";
    private String cardImage = "";
    private String cardTitle = "";
    /**
     * Defaults to 0 when never set. The class comment singles out the value 4 as the one that uses
     * cardImage and cardTitle.
     */
    private int shareType;
    /**
     * Starts true and has no setter, so nothing in this class changes it.
     */
    private boolean showAllShareType = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareThump() {
        return shareThump;
    }

    public void setShareThump(String shareThump) {
        this.shareThump = shareThump;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getShareMinId() {
        return shareMinId;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public boolean isShowAllShareType() {
        return showAllShareType;
    }
}
