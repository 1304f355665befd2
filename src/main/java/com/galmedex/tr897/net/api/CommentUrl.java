/*
 * Declares the Retrofit endpoints that CommentHelper calls. Each method takes one String map,
 * which Retrofit turns into query parameters or, for the two form methods, a URL-encoded body. The
 * returned Call type tells the converter how to read the reply. Paths are relative to the base URL
 * of whichever Retrofit instance creates the service.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.model.LikerList;
import com.galmedex.tr897.net.model.ReplyModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CommentUrl {
    /**
     * 获取评论列表
     */
    @GET("comment/v3/getCommentList")
    Call<BaseResult<CommentListResult>> getCommentList(@QueryMap Map<String,String> param);


    /**
     * Hits the same endpoint as getCommentList, but Call<String> leaves the body unparsed.
     * CommentHelper creates it from NetWork.getRetrofitString().
     */
    @GET("comment/v3/getCommentList")
    Call<String> getCommentStr(@QueryMap Map<String,String> param);


    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("comment/addComment")
    Call<BaseResult<CommentListResult>> addComment(@FieldMap Map<String,String> param);

    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("comment/addCommentReplay")
    Call<BaseResult<ReplyModel>> addCommentReplay(@FieldMap Map<String,String> param);


    /**
     * 删除评论
     */
    @POST("comment/delComment")
    Call<BaseResult<Object>> delComment(@QueryMap Map<String,String> param);

    /**
     * 删除评论回复
     */
    @POST("comment/delCommentReplay")
    Call<BaseResult<Object>> delCommentReplay(@QueryMap Map<String,String> param);

    /**
     * 点赞
     */
    @POST("likes/giveThumpsUp")
    Call<BaseResult<Object>> like(@QueryMap Map<String,String> param);

    /**
     * 取消点赞
     */
    @POST("likes/cancelThumpsUp")
    Call<BaseResult<Object>> cancelLike(@QueryMap Map<String,String> param);

    /**
     *  获取点赞用户列表
     */
    @GET("likes/getUserLikeList")
    Call<BaseResult<LikerList>> getLikeUser(@QueryMap Map<String,String> param);


    /**
     * 收藏
     */
    @POST("appCollect/addCollect")
    Call<BaseResult<Object>> collect(@QueryMap Map<String,String> param);


    /**
     * 取消收藏
     */
    @POST("appCollect/cancelCollect")
    Call<BaseResult<Object>> cancelOne(@QueryMap Map<String,String> param);


    /**
     * 取消收藏 ids
     */
    @POST("appCollect/cancelCollectList")
    Call<BaseResult<Object>> collectCancel(@QueryMap Map<String,String> param);


    /**
     * 取消全部收藏
     */
    @POST("appCollect/cancelAllCollect")
    Call<BaseResult<Object>> cancelAllCollect(@QueryMap Map<String,String> param);
}
