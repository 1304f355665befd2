/*
 * Hands every comment operation unchanged to one CommentDataSource, the one fixed when the
 * process-wide instance is first created. Callers get that instance through getInstance. Each
 * method returns the delegate's Observable as it is, with no caching, mapping or scheduling added
 * here.
 */
package com.galmedex.tr897.data.comment;

import com.galmedex.tr897.data.comment.bean.AddCommentResult;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.data.live.bean.AddLikeResult;
import com.galmedex.tr897.userinfo.UserInfo;

import java.util.Map;

import rx.Observable;

public class CommentDataRepository implements CommentDataSource {

    /**
     * The delegate that every call is forwarded to. It is set once, in the constructor, and never
     * replaced.
     */
    private CommentDataSource mRemoteDataSource;
    private static CommentDataRepository sInstance;

    /**
     * Creates the instance lazily with a double null check. Only the source passed on the first
     * call is kept; later calls ignore their argument and return the instance built on the
     * original source.
     */
    public static CommentDataRepository getInstance(CommentDataSource remoteDataSource) {
        if (sInstance == null) {
            // Taking the class lock and checking again means that two threads that both saw null
            // cannot each build an instance.
            synchronized (CommentDataRepository.class) {
                if (sInstance == null) {
                    sInstance = new CommentDataRepository(remoteDataSource);
                }
            }
        }
        return sInstance;
    }
    private CommentDataRepository(CommentDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public Observable<AddLikeResult> addCommentLike(Map<String, String> params) {
        return mRemoteDataSource.addCommentLike(params);
    }

    @Override
    public Observable<AddLikeResult> addRadioRoomLike(Map<String, String> params) {
        return mRemoteDataSource.addRadioRoomLike(params);
    }

    @Override
    public Observable<AddCommentResult> addComment(Map<String, String> params) {
        return mRemoteDataSource.addComment(params);
    }

    @Override
    public Observable<CommentListResult> getCommentList(Map<String, String> params) {
        return mRemoteDataSource.getCommentList(params);
    }

    @Override
    public Observable<CommentReply> addCommentReply(UserInfo userInfo, String content, CommentInfo commentInfo) {
        return mRemoteDataSource.addCommentReply(userInfo, content, commentInfo);
    }

    @Override
    public Observable<CommentReply> addParentCommentReply(UserInfo userInfo, String content, CommentReply.Comment reply) {
        return mRemoteDataSource.addParentCommentReply(userInfo, content, reply);
    }
}
