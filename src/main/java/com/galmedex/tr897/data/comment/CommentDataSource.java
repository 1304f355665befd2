package com.galmedex.tr897.data.comment;

import com.galmedex.tr897.data.comment.bean.AddCommentResult;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.data.live.bean.AddLikeResult;
import com.galmedex.tr897.userinfo.UserInfo;

import java.util.Map;

import rx.Observable;

/**
 * 评论数据处理接口
 */

public interface CommentDataSource {

    /**
     * 评论点赞
     */
    Observable<AddLikeResult> addCommentLike(Map<String, String> params);

    /**
     * 直播间点赞
     */
    Observable<AddLikeResult> addRadioRoomLike(Map<String, String> params);

    /**
     * 发表评论
     */
    Observable<AddCommentResult> addComment(Map<String, String> params);

    /**
     * 获取评论列表
     */
    Observable<CommentListResult> getCommentList(Map<String, String> params);

    /**
     * 回复评论
     */
    Observable<CommentReply> addCommentReply(UserInfo userInfo, String content, CommentInfo commentInfo);

    /**
     * 回复评论的评论
     */
    Observable<CommentReply> addParentCommentReply(UserInfo userInfo, String content, CommentReply.Comment reply);

}
