/*
 * Holds four counters for one post: likes and answers as ints defaulting to 0, and comment and
 * collection counts as strings defaulting to empty.
 */
package com.galmedex.tr897.activity.community.model;

public class NeedYouDianZanNumberBean {
    private int likesCount = 0;//点赞数量
    private int question = 0;//当前问题的答题数量
    /**
     * Unlike the two int counters, these two are strings, so callers must parse them before doing
     * arithmetic, and an unset value is "" rather than 0.
     */
    private String commentCount = "";
    private String collectCount ="";

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getQuestion() {
        return question;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }
}
