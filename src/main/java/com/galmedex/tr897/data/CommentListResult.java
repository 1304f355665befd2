/*
 * Paged comment list holder: listSize, page counters and thumpsCount are public fields, getCount
 * and getCommentList return listSize and mapList, and a separate private comment has its own
 * accessors.
 */
package com.galmedex.tr897.data;

import java.util.List;

public class CommentListResult {

    public int listSize;
    public int totalPage;
    public int rows;
    public int page;
    public int thumpsCount;
    public List<CommentInfo> mapList;

    public int getCount() {
        return listSize;
    }

    public List<CommentInfo> getCommentList() {
        return mapList;
    }
    private CommentInfo comment;

    public CommentInfo getComment() {
        return comment;
    }

    public void setComment(CommentInfo comment) {
        this.comment = comment;
    }
}
