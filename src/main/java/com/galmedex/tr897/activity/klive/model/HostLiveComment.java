/*
 * Holds one comment entry as two text fields and four int fields, each read and written through a
 * getter and setter with no checks or conversion.
 */
package com.galmedex.tr897.activity.klive.model;

public class HostLiveComment {

    /**
     * Text fields start as empty strings, so an entry built without setters gives "" rather than
     * null for content and user name.
     */
    String content = "";
    String userName = "";
    /**
     * The four int fields default to 0 when never set.
     */
    int collectflag;
    int isVip;
    int recommendflag;
    int repalyCount;

    public int getCollectflag() {
        return collectflag;
    }

    public void setCollectflag(int collectflag) {
        this.collectflag = collectflag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getRecommendflag() {
        return recommendflag;
    }

    public void setRecommendflag(int recommendflag) {
        this.recommendflag = recommendflag;
    }

    public int getRepalyCount() {
        return repalyCount;
    }

    public void setRepalyCount(int repalyCount) {
        this.repalyCount = repalyCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
