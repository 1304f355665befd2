/*
 * Holds the result of posting a comment: the created CommentInfo, reached through a getter and
 * setter, plus a public message.
 */
package com.galmedex.tr897.data.comment.bean;

import com.galmedex.tr897.data.CommentInfo;

/**
 * 发表评论结果
 */

public class AddCommentResult {

    private CommentInfo comment;
    public String message;

    public CommentInfo getComment() {
        return comment;
    }

    public void setComment(CommentInfo info) {
        this.comment = info;
    }
}
