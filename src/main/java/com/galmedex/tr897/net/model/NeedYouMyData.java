/*
 * Holds four int counters: likes, commentCount, question and appCollectCounts.
 */
package com.galmedex.tr897.net.model;

public class NeedYouMyData {

    public int likes;
    public int commentCount;
    public int question;
    public int appCollectCounts;
}
