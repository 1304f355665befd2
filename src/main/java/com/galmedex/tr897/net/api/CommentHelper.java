/*
 * Wraps each comment, like and collect endpoint of CommentUrl in a static method that sends the
 * request asynchronously and reports the outcome as one call on a DataSource.CallTypeBack. Every
 * method follows the same path: build the service from a NetWork Retrofit instance and enqueue the
 * call. In the Retrofit callback, a body the server accepted goes to onSuccess and every other
 * outcome goes to onMsg with a code and a message. The class keeps no state of its own, so each
 * request is independent of the others and calls may be made in any order. getCommentListStr is
 * the one variant that hands back the raw JSON text instead of a parsed result.
 */
package com.galmedex.tr897.net.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.NetResultCode;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.LikerList;
import com.galmedex.tr897.net.model.ReplyModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods. Every method accepts a null backCall: the request still goes out, but
 * its outcome is dropped.
 */
public class CommentHelper {

    /**
     * 获取评论列表
     */
    public static void getCommentList(Map<String,String> param, final DataSource.CallTypeBack<CommentListResult> backCall){
        // A new service proxy is created from the Retrofit instance on every call. enqueue returns
        // at once, and the outcome arrives later in one of the two callback methods, never as a
        // return value.
        NetWork.getRetrofit().create(CommentUrl.class)
                .getCommentList(param)
                .enqueue(new Callback<BaseResult<CommentListResult>>() {
                    // Runs whenever the server answered at all, including HTTP error statuses such
                    // as 404 or 500, so it must sort success from failure itself.
                    @Override
                    public void onResponse(Call<BaseResult<CommentListResult>> call, Response<BaseResult<CommentListResult>> response) {
                        // Without this guard a caller passing null would crash here. With it, the
                        // response is simply ignored.
                        if (backCall!=null){
                            // Both checks are needed because a 2xx status can still carry no body,
                            // and body() is dereferenced below. A null body therefore takes the
                            // else branch instead of throwing.
                            if (response.isSuccessful()&&response.body()!=null){
                                // The HTTP layer succeeded, so NetResultCode decides from the
                                // response whether the server accepted the request at the
                                // application level.
                                if (NetResultCode.isResultOK(response)) {
                                    // Only the payload inside the BaseResult envelope is passed
                                    // on; the envelope's code and message are dropped on success.
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    // A refusal at the application level reports the server's own
                                    // code and message, so callers see application codes here
                                    // rather than HTTP statuses.
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            } else{
                                // Covers a non-2xx status, or a 2xx status with no body, by
                                // reporting the HTTP status code and reason phrase. For example, a
                                // 404 arrives as 404 with its reason text, and a 200 with an empty
                                // body arrives as 200.
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    // Called when no usable HTTP response was obtained, for example on a
                    // connection failure, a timeout or an exception while converting the body.
                    @Override
                    public void onFailure(Call<BaseResult<CommentListResult>> call, Throwable t) {
                        if (backCall!=null){
                            // Every onFailure in this class reports the fixed code -10, which
                            // callers can use to tell this branch apart from the others.
                            // getLocalizedMessage() can be null for exceptions created without a
                            // message.
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }


    /**
     * 获取评论列表原始 JSON；成功时解析并打印日志，并回调原始 JSON
     */
    public static void getCommentListStr(Map<String,String> param,final DataSource.CallTypeBack<String> backCall){
        // Uses NetWork.getRetrofitString() rather than getRetrofit(), paired with
        // CommentUrl.getCommentStr, whose Call<String> type needs the body delivered as text.
        NetWork.getRetrofitString().create(CommentUrl.class)
                .getCommentStr(param)
                .enqueue(new Callback<String>() {
                    // Unlike the typed methods, this path never consults NetResultCode. Any 2xx
                    // response with a body goes to onSuccess, including bodies whose result code
                    // marks an application-level refusal.
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (backCall!=null){
                            // A 2xx status with a null body falls to the else branch and is
                            // reported like an HTTP error.
                            if (response.isSuccessful()&&response.body()!=null){
                                // The parse below only feeds a log line. Its failure must not keep
                                // the raw JSON from the caller, hence the broad catch.
                                try {
                                    String json=response.body();
                                    // The anonymous TypeToken subclass keeps the full generic type
                                    // at runtime. Gson needs it to build a CommentListResult for
                                    // the result field instead of a generic map.
                                    BaseResult<CommentListResult> temp=new Gson().fromJson(json,new TypeToken<BaseResult<CommentListResult>>(){}.getType());
                                    // If fromJson returns null, as Gson does for an empty body,
                                    // toString throws here and the catch below absorbs it.
                                    Log.e("BaseResult", "========"+temp.toString());
                                } catch (Exception e) {
                                    // Malformed JSON lands here. Only the exception text is
                                    // logged, and control falls through to the success callback.
                                    Log.e("getCommentListStr", e.toString());
                                }
                                // The caller receives the original text whether or not the parse
                                // above succeeded.
                                backCall.onSuccess(response.body());
                            }else{
                                    // Same error report as the typed methods: HTTP status code and
                                    // reason phrase.
                                    backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        if (backCall!=null){
                            // Same fixed -10 code as every other transport failure in this class.
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }


    /**
     *  发表评论
     */
    public static void addComment(Map<String,String> param, final DataSource.CallTypeBack<CommentListResult> backCall){
        // The param map is sent as a form-encoded body, per CommentUrl. The reply is read into the
        // same CommentListResult envelope that getCommentList uses.
        NetWork.getRetrofit().create(CommentUrl.class)
                .addComment(param)
                .enqueue(new Callback<BaseResult<CommentListResult>>() {
                    @Override
                    public void onResponse(Call<BaseResult<CommentListResult>> call, Response<BaseResult<CommentListResult>> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                // Reached for a non-2xx status or an empty body. A failed post
                                // reports the HTTP status here, not a server result code.
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<CommentListResult>> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }


    /**
     *  回复评论
     */
    public static void addCommentReplay(Map<String,String> param, final DataSource.CallTypeBack<ReplyModel > backCall){
        // Same flow as addComment, also sent as a form body, but the payload parsed from the
        // envelope is a ReplyModel.
        NetWork.getRetrofit().create(CommentUrl.class)
                .addCommentReplay(param)
                .enqueue(new Callback<BaseResult<ReplyModel >>() {
                    @Override
                    public void onResponse(Call<BaseResult<ReplyModel >> call, Response<BaseResult<ReplyModel >> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<ReplyModel >> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     *  删除评论
     */
    public static void delComment(Map<String,String> param, final DataSource.CallTypeBack<Object > backCall){
        // From here on the POST methods send their params as a query string. Their payload type is
        // Object, so onSuccess gets whatever Gson built for the result field: typically a map,
        // list, string, number, boolean or null.
        NetWork.getRetrofit().create(CommentUrl.class)
                .delComment(param)
                .enqueue(new Callback<BaseResult<Object >>() {
                    @Override
                    public void onResponse(Call<BaseResult<Object >> call, Response<BaseResult<Object >> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<Object >> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     *  删除回复
     */
    public static void delCommentReplay(Map<String,String> param, final DataSource.CallTypeBack<Object > backCall){
        // Mirrors delComment against the reply endpoint, with identical handling of codes and
        // messages.
        NetWork.getRetrofit().create(CommentUrl.class)
                .delCommentReplay(param)
                .enqueue(new Callback<BaseResult<Object >>() {
                    @Override
                    public void onResponse(Call<BaseResult<Object >> call, Response<BaseResult<Object >> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<Object >> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     *  点赞
     */
    public static void like(Map<String,String> param, final DataSource.CallTypeBack<Object > backCall){
        // like and cancelLike are independent asynchronous requests. If both are issued close
        // together, nothing here fixes which one completes first.
        NetWork.getRetrofit().create(CommentUrl.class)
                .like(param)
                .enqueue(new Callback<BaseResult<Object >>() {
                    @Override
                    public void onResponse(Call<BaseResult<Object >> call, Response<BaseResult<Object >> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<Object >> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     *  取消点赞
     */
    public static void cancelLike(Map<String,String> param, final DataSource.CallTypeBack<Object > backCall){
        // Undoes like through a separate endpoint. The callback sees only that endpoint's own
        // result, not any state shared with like.
        NetWork.getRetrofit().create(CommentUrl.class)
                .cancelLike(param)
                .enqueue(new Callback<BaseResult<Object >>() {
                    @Override
                    public void onResponse(Call<BaseResult<Object >> call, Response<BaseResult<Object >> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<Object >> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     *  获取点赞用户列表
     */
    public static void getLikeUser(Map<String,String> param, final DataSource.CallTypeBack<LikerList > backCall){
        // Sent as a GET, like getCommentList. The parsed LikerList payload reaches onSuccess only
        // when NetResultCode accepts the response.
        NetWork.getRetrofit().create(CommentUrl.class)
                .getLikeUser(param)
                .enqueue(new Callback<BaseResult<LikerList >>() {
                    @Override
                    public void onResponse(Call<BaseResult<LikerList >> call, Response<BaseResult<LikerList >> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<LikerList >> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }


    /**
     *  收藏
     */
    public static void collect(Map<String,String> param, final DataSource.CallTypeBack<Object> backCall){
        // collect and the three cancel methods below differ only in endpoint. cancelOne,
        // collectCancel and cancelAllCollect post to cancelCollect, cancelCollectList and
        // cancelAllCollect respectively.
        NetWork.getRetrofit().create(CommentUrl.class)
                .collect(param)
                .enqueue(new Callback<BaseResult<Object >>() {
                    @Override
                    public void onResponse(Call<BaseResult<Object >> call, Response<BaseResult<Object >> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<Object >> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    public static void cancelOne(Map<String,String> param, final DataSource.CallTypeBack<Object> backCall){
        // Posts to appCollect/cancelCollect. The server reads whatever identifies the item from
        // the query parameters in param.
        NetWork.getRetrofit().create(CommentUrl.class)
                .cancelOne(param)
                .enqueue(new Callback<BaseResult<Object >>() {
                    @Override
                    public void onResponse(Call<BaseResult<Object >> call, Response<BaseResult<Object >> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<Object >> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    public static void collectCancel(Map<String,String> param, final DataSource.CallTypeBack<Object> backCall){
        // Although its Javadoc matches cancelOne, this method calls CommentUrl.collectCancel,
        // which posts to appCollect/cancelCollectList rather than cancelCollect.
        NetWork.getRetrofit().create(CommentUrl.class)
                .collectCancel(param)
                .enqueue(new Callback<BaseResult<Object >>() {
                    @Override
                    public void onResponse(Call<BaseResult<Object >> call, Response<BaseResult<Object >> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<Object >> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }


    /**
     * 取消全部收藏
     */
    public static void cancelAllCollect(Map<String,String> param, final DataSource.CallTypeBack<Object> backCall){
        // Passes the param map as a query string. An empty map still sends the request, just with
        // no query parameters.
        NetWork.getRetrofit().create(CommentUrl.class)
                .cancelAllCollect(param)
                .enqueue(new Callback<BaseResult<Object >>() {
                    @Override
                    public void onResponse(Call<BaseResult<Object >> call, Response<BaseResult<Object >> response) {
                        if (backCall!=null){
                            if (response.isSuccessful()&&response.body()!=null){
                                if (NetResultCode.isResultOK(response)) {
                                    backCall.onSuccess(response.body().getResult());
                                } else {
                                    backCall.onMsg(response.body().getCode(), response.body().getMessage());
                                }
                            }else{
                                // As in every method here, an HTTP-level failure reports the
                                // status code, and a server refusal (the branch above) reports the
                                // body's code.
                                backCall.onMsg(response.code(),response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<Object >> call, Throwable t) {
                        if (backCall!=null){
                            backCall.onMsg(-10,t.getLocalizedMessage());
                        }
                    }
                });
    }
}
