/*
 * Implements the comment operations against the comment service that ServiceGenerator supplies.
 * Each method maps the service's response wrapper to its getResult() value, or emits null when the
 * wrapper itself is null. It also moves subscription onto the RxJava io scheduler, so the request
 * runs off the caller's thread once someone subscribes. Both reply methods build their request map
 * from the user, the text and the target, and send it to the same service call. They differ in
 * parentLevel, in where commentId and the parent-user fields come from, and in the optional
 * commentReplayId.
 */
package com.galmedex.tr897.data.comment;

import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.comment.bean.AddCommentResult;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.data.live.bean.AddLikeResult;
import com.galmedex.tr897.userinfo.UserInfo;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 评论回复模块远程数据源
 */
public class CommentRemoteDataSource implements CommentDataSource {

    /**
     * Holder idiom: the JVM initializes Holder only when getInstance first touches it. The single
     * instance is therefore created lazily, once, without explicit locking.
     */
    private static final class Holder {
        private static final CommentRemoteDataSource INSTANCE = new CommentRemoteDataSource();
    }
    public static CommentRemoteDataSource getInstance() {
        return Holder.INSTANCE;
    }
    private CommentRemoteDataSource() {
    }

    /**
     * 评论点赞
     */
    @Override
    public Observable<AddLikeResult> addCommentLike(Map<String, String> params) {
        // Nothing is sent here. The service Observable is only wrapped, and the request starts
        // when a caller subscribes. subscribeOn puts that work on the io scheduler, and which
        // thread observes the result is left to the caller.
        return ServiceGenerator.getInstance().getCommentService().addCommentLike(params).map(base -> {
            if (base != null) {
                return base.getResult();
            }
            return null;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 直播间点赞
     */
    @Override
    public Observable<AddLikeResult> addRadioRoomLike(Map<String, String> params) {
        return ServiceGenerator.getInstance().getCommentService().addRadioRoomLike(params).map(base -> {
            if (base != null) {
                return base.getResult();
            }
            return null;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 发表评论
     */
    @Override
    public Observable<AddCommentResult> addComment(Map<String, String> params) {
        return ServiceGenerator.getInstance().getCommentService().addComment(params).map(base -> {
            if (base != null) {
                return base.getResult();
            }
            return null;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 获取评论列表
     */
    @Override
    public Observable<CommentListResult> getCommentList(Map<String, String> params) {
        return ServiceGenerator.getInstance().getCommentService().getCommentList(params).map(base -> {
            if (base != null) {
                return base.getResult();
            }
            return null;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 回复评论
     */
    @Override
    public Observable<CommentReply> addCommentReply(UserInfo userInfo, String content, CommentInfo commentInfo) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns a null picture or nickname into the text "null". The content and
        // parentUserNickName values go into the map as they are.
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userPic", String.valueOf(userInfo.getHeadPic()));
        params.put("userNickName", String.valueOf(userInfo.getNickname()));
        params.put("content", content);
        // Level "0" answers a top-level comment, so commentId is that comment's own id and the
        // parent fields name its author.
        params.put("parentLevel", "0");
        params.put("commentId", String.valueOf(commentInfo.getId()));
        params.put("parentUserId", String.valueOf(commentInfo.getUserId()));
        params.put("parentUserNickName", commentInfo.getUserName());
        return ServiceGenerator.getInstance().getCommentService().addCommentReply(params).map(base -> {
            if (base != null) {
                return base.getResult();
            }
            return null;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 回复评论的评论
     */
    @Override
    public Observable<CommentReply> addParentCommentReply(UserInfo userInfo, String content, CommentReply.Comment reply) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("userPic", String.valueOf(userInfo.getHeadPic()));
        params.put("userNickName", String.valueOf(userInfo.getNickname()));
        params.put("content", content);
        // Level "1" answers an existing reply. commentId is taken from the reply's commentId, so
        // the new reply stays under the same top-level comment, while the parent fields name the
        // author of the reply being answered.
        params.put("parentLevel", "1");
        params.put("commentId", String.valueOf(reply.getCommentId()));
        params.put("parentUserId", String.valueOf(reply.getUserId()));
        params.put("parentUserNickName", reply.getUserNickName());
        // commentReplayId is sent only for a positive reply id. For example, a reply with id 0
        // produces a map without that key.
        if (reply.getId() > 0) {
            params.put("commentReplayId", String.valueOf(reply.getId()));
        }
        // This uses the same service call as addCommentReply. The two requests differ only in the
        // map contents built above.
        return ServiceGenerator.getInstance().getCommentService().addCommentReply(params).map(base -> {
            if (base != null) {
                return base.getResult();
            }
            return null;
        }).subscribeOn(Schedulers.io());
    }
}
