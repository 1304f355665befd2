/*
 * Holds a mini-program's key, name, version and download URL, filled either by JSON decoding or
 * through the four-argument constructor.
 */
package com.galmedex.tr897.net.model;

/**
 * @Description: 小程序版本信息
 */
public class UniVersionBean {
    public String appletKey;
    public String appletName;
    public String appletVersion;
    public String downloadUrl;

    /**
     * No-argument constructor so instances can be made empty and filled field by field.
     */
    public UniVersionBean(){}

    /**
     * Sets all four fields in one call; argument order is key, name, version, then URL.
     */
    public UniVersionBean(String appletKey, String appletName, String appletVersion, String downloadUrl) {
        this.appletKey = appletKey;
        this.appletName = appletName;
        this.appletVersion = appletVersion;
        this.downloadUrl = downloadUrl;
    }
}
