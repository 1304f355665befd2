/*
 * Four-string record of one news event report. Every argument is a String, so swapped constructor
 * arguments still compile.
 */
package com.galmedex.tr897.net.model;

public class BaiduReport {

    public String newsId;
    public String event;
    public String recId;
    public String traceId;

    public BaiduReport(String newsId, String event, String recId, String traceId) {
        this.newsId = newsId;
        this.event = event;
        this.recId = recId;
        this.traceId = traceId;
    }
}
