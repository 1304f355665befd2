/*
 * Wraps one NewsData of like, comment, collect and share counters and flags in a field named
 * domain; NewsBean.setData copies most of them.
 */
package com.galmedex.tr897.net.model;

public class NewsDataModel {


    public NewsData domain;

    public static class NewsData {
        public int thumpsUpCount;
        public int commentCount;
        public int collectCount;
        public int canLike;
        public int isThumpsUp;
        public int isCollect;
        public int shareCount;
        public int defaultCommentFlag;
        public int canComment;
    }
}
