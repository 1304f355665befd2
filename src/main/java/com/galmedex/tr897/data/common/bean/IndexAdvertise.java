/*
 * Read-only holder for the home popup advert: every field has a plain getter and there are no
 * setters, so values come only from parsing the server answer. Which group of fields matters
 * depends on adType, either the picture fields or the programme fields.
 */
package com.galmedex.tr897.data.common.bean;

/**
 * The home page's popup advert (CommonService.getIndexAdvertisement): a picture (adType "1") that
 * opens a web address or a module, or else a programme with its host and audition.
 */
public class IndexAdvertise {
    private int id;
    /**
     * Kept as text, so test it with "1".equals(adType), not as a number.
     */
    private String adType;
    private String url;
    private String webAddress;
    private String title;
    private String description;
    /**
     * Int ids; an unset value stays 0, so 0 can't be told apart from a missing id.
     */
    private int bigClassId;
    private int classId;
    private int valueInfoType;
    private String appUserName;
    private String headPicUrl;
    private String auditionUrl;
    /**
     * The server's date text, returned as is; nothing here parses it.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public String getAdType() {
        return adType;
    }

    public String getUrl() {
        return url;
    }

    public String getWebAddress() {
        return webAddress;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getBigClassId() {
        return bigClassId;
    }

    public int getClassId() {
        return classId;
    }

    public int getValueInfoType() {
        return valueInfoType;
    }

    public String getAppUserName() {
        return appUserName;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getAuditionUrl() {
        return auditionUrl;
    }

    public String getCreateTime() {
        return createTime;
    }
}
