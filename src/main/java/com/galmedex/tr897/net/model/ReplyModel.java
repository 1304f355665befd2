/*
 * Wraps a single CommentReply.Comment in a field named domain.
 */
package com.galmedex.tr897.net.model;

import com.galmedex.tr897.data.CommentReply;

public class ReplyModel {
    public CommentReply.Comment domain;
}
