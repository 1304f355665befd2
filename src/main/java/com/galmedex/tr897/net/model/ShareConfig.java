/*
 * Share settings carried by several models and Serializable, so Java serialization can write it.
 * All String fields except hasButton start as "", so a missing key gives an empty string rather
 * than null. getImgUrl picks one of two images from a global style flag.
 */
package com.galmedex.tr897.net.model;

import com.google.gson.annotations.SerializedName;
import com.lanriren.xlib.BaseApplication;

import java.io.Serializable;

public class ShareConfig implements Serializable {

    /**
     * The JSON key is "content", so a key named "description" would not fill this field.
     */
    @SerializedName("content")
    public String description = "";
    public String imgUrl = "";
    public String grayImgUrl = "";
    public String shareUrl = "";
    public String title = "";
    public String domainId = "";
    public String classId = "";
    /**
     * No default, so this returns null when the JSON omits it.
     */
    public String hasButton;

    public String getDomainId() {
        return domainId;
    }

    public String getClassId() {
        return classId;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        // Picks grayImgUrl when BaseApplication.isGrayStyle is true and imgUrl otherwise. For
        // example, with the flag set and grayImgUrl left at "", the result is "" even if imgUrl
        // has a value.
        return BaseApplication.isGrayStyle ? grayImgUrl : imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getHasButton() {
        return hasButton;
    }
}
