package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.comment.bean.AddCommentResult;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.data.live.bean.AddLikeResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 各种评论相关
 */
public interface CommentService {
    /**
     * 获取评论列表
     */
    String GET_COMMENT_LIST = "mobile/appComment/getCommentList";

    /**
     * 发表评论
     */
    String ADD_COMMENT = "mobile/appComment/addComment";

    /**
     * 发表评论回复
     */
    String ADD_COMMENT_REPLY = "mobile/appComment/addCommentReplay";

    /**
     * 点赞  type：4评论点赞
     */
    String ADD_COMMENT_LIKE = "mobile/appCustomer/insertCustomerLike";

    /**
     * 广播房间，点赞
     */
    String ADD_RADIO_ROOM_LIKE = "mobile/appChannelProgram/updateUserLikes";



    /**
     * 获取评论列表
     * @param params
     * @return
     */
    @GET(GET_COMMENT_LIST)
    Observable<BaseResult<CommentListResult>> getCommentList(@QueryMap Map<String, String> params);

    /**
     * 发表评论
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(ADD_COMMENT)
    Observable<BaseResult<AddCommentResult>> addComment(@FieldMap Map<String, String> params);

    /**
     * 发表评论回复
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(ADD_COMMENT_REPLY)
    Observable<BaseResult<CommentReply>> addCommentReply(@FieldMap Map<String, String> params);

    /**
     * 添加点赞
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(ADD_COMMENT_LIKE)
    Observable<BaseResult<AddLikeResult>> addCommentLike(@FieldMap Map<String, String> params);

    /**
     * 广播房间，点赞
     * @param params
     * @return
     */
    @GET(ADD_RADIO_ROOM_LIKE)
    Observable<BaseResult<AddLikeResult>> addRadioRoomLike(@QueryMap Map<String, String> params);
}
