/*
 * Wraps the home and news endpoints of the HomeUrl Retrofit interface in static methods that
 * create a proxy from NetWork.getRetrofit(), enqueue the request and turn the reply into
 * DataSource callbacks. Each method returns at once, and results arrive later in onResponse or
 * onFailure. Most methods map outcomes the same way: a 2xx reply whose body NetResultCode accepts
 * goes to onSuccess; a body it rejects goes to onMsg with the server's code and message; a
 * bodiless or non-2xx reply goes to onMsg with the HTTP status; a transport error goes to onMsg
 * with -10. userAction discards every outcome.
 */
package com.galmedex.tr897.net.api;

import android.util.Log;

import com.galmedex.tr897.data.news.bean.NewInfoDetailBean;
import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.NetResultCode;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.ChildClassList;
import com.galmedex.tr897.net.model.ChildClassModel;
import com.galmedex.tr897.net.model.ClassModel;
import com.galmedex.tr897.net.model.NewsDataModel;
import com.galmedex.tr897.net.model.NewsModel;
import com.galmedex.tr897.net.model.RHCardList;
import com.galmedex.tr897.net.model.RHNewsDetailModel;
import com.galmedex.tr897.net.model.SpecialHomeModule;
import com.galmedex.tr897.net.model.SpecialSubjectInfoModule;
import com.galmedex.tr897.net.model.UserClassModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no fields, so concurrent calls share no state here; each method builds its own request and
 * its own anonymous Callback, which captures only backCall.
 */
public class HomeHelper {

    /**
     * Requests a ClassModel, using the caller's map as the request parameters. backCall may be
     * null: the request is still sent, but its outcome is dropped.
     */
    public static void getRHNewsClass(Map<String, String> map, final DataSource.CallTypeBack<ClassModel> backCall){
        // A new HomeUrl proxy is created on every call rather than cached. enqueue runs the
        // request asynchronously, so this method never blocks waiting for the network.
        NetWork.getRetrofit().create(HomeUrl.class)
                .getRHNewsClass(map).enqueue(new Callback<BaseResult<ClassModel>>() {
            @Override
            public void onResponse(Call<BaseResult<ClassModel>> call, Response<BaseResult<ClassModel>> response) {
                // The null check sits inside the callback rather than before enqueue, so a null
                // backCall skips every branch below while the request itself still goes out.
                if(backCall != null) {
                    // isSuccessful holds only for 2xx statuses, and a 2xx reply such as 204 can
                    // still have no body. Both checks are needed before the body is read; without
                    // the null check, a bodiless reply would throw on getResult.
                    if (response.isSuccessful() && response.body() != null) {
                        // A 2xx reply can still carry an application-level rejection.
                        // NetResultCode.isResultOK decides this from the whole response, and only
                        // an accepted reply reaches onSuccess.
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            // Example: a 200 reply whose body holds a rejected code passes that
                            // body code and message, not 200, so the callback sees the server's
                            // own error rather than the transport status.
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        // Example: a 404 reply lands here as onMsg(404, status message). Retrofit
                        // leaves body() null for non-2xx replies, so any error body the server
                        // sent is not read.
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            // Called when no HTTP reply was received at all, for example on a timeout, a lost
            // connection or a request that could not be built.
            @Override
            public void onFailure(Call<BaseResult<ClassModel>> call, Throwable t) {
                if(backCall != null) {
                    // The fixed code -10 stands in for an HTTP status on this path.
                    // getLocalizedMessage can return null, so onMsg implementations must tolerate
                    // a null message.
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }


    /**
     * Same dispatch as getRHNewsClass; only the HomeUrl endpoint and the result type,
     * ChildClassList, differ.
     */
    public static void getRHNewsChildClass(Map<String, String> map, final DataSource.CallTypeBack<ChildClassList> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getRHNewsChildClass(map).enqueue(new Callback<BaseResult<ChildClassList>>() {
            @Override
            public void onResponse(Call<BaseResult<ChildClassList>> call, Response<BaseResult<ChildClassList>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // Forwards the ChildClassList exactly as parsed; nothing here filters
                            // or reorders it.
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            // A transport error reports -10 here too, so callers of every callback-taking method
            // can test for that one code to tell network failures from server replies.
            @Override
            public void onFailure(Call<BaseResult<ChildClassList>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * The first of two getRHNewsList overloads. This one takes a CallTypeBack and forwards only
     * the NewsModel; the CallShareBack overload further down calls the same endpoint and also
     * passes the body's shareConfig. Java selects the overload from the declared type of the
     * callback argument.
     */
    public static void getRHNewsList(Map<String, String> map, final DataSource.CallTypeBack<NewsModel> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getRHNewsList(map).enqueue(new Callback<BaseResult<NewsModel>>() {
            @Override
            public void onResponse(Call<BaseResult<NewsModel>> call, Response<BaseResult<NewsModel>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // Only the result is passed on; any shareConfig in the same body is
                            // ignored by this overload.
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NewsModel>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }
    /**
     * Returns the same NewsModel type as the list calls but through the getRecommend endpoint, so
     * a callback written for news lists fits here unchanged.
     */
    public static void getRecommend(Map<String, String> map, final DataSource.CallTypeBack<NewsModel> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getRecommend(map).enqueue(new Callback<BaseResult<NewsModel>>() {
            @Override
            public void onResponse(Call<BaseResult<NewsModel>> call, Response<BaseResult<NewsModel>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // Recommendation results take the same success path as list results,
                            // with no extra processing in this class.
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NewsModel>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }
    /**
     * Fire-and-forget: the method takes no callback, and both handlers are empty, so success,
     * server rejection and network failure all look the same to the caller.
     */
    public static void userAction(String userImsJsonStr){
        // Logs the whole JSON string at error level under the tag userImsJsonStr before sending,
        // so the payload shows up in the log on every call.
        Log.e("userImsJsonStr",userImsJsonStr);
        // Unlike the other methods, this one builds its parameter map itself. The single key
        // userImsJsonStr carries the whole string as one form value.
        Map<String, String> map=new HashMap<>();
        map.put("userImsJsonStr", userImsJsonStr);
        NetWork.getRetrofit().create(HomeUrl.class)
                .userAction(map).enqueue(new Callback<BaseResult<Object>>() {
            // Left empty: the reply, including any rejected result code, is ignored.
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
            }

            // Left empty: a transport failure is dropped with no log and no retry.
            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches an RHCardList. By contrast, getRHNewsCard further down yields a NewsModel, so choose
     * between the two by the callback type you need.
     */
    public static void getCardContent(Map<String, String> map, final DataSource.CallTypeBack<RHCardList> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getCardContent(map).enqueue(new Callback<BaseResult<RHCardList>>() {
            @Override
            public void onResponse(Call<BaseResult<RHCardList>> call, Response<BaseResult<RHCardList>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // The RHCardList goes to the callback as parsed. An accepted reply
                            // with an empty list still counts as success, not as onMsg.
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<RHCardList>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Same endpoint and parameters as the first getRHNewsList, but the success path hands over two
     * values instead of one.
     */
    public static void getRHNewsList(Map<String, String> map, final DataSource.CallShareBack<NewsModel> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getRHNewsList(map).enqueue(new Callback<BaseResult<NewsModel>>() {
            @Override
            public void onResponse(Call<BaseResult<NewsModel>> call, Response<BaseResult<NewsModel>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // shareConfig is read as a field of BaseResult, not through a getter.
                            // It comes from the same body as getResult, so both values describe
                            // one reply.
                            backCall.onSuccess(response.body().getResult(),response.body().shareConfig);
                        } else {
                            // Failure paths carry no shareConfig; onMsg has the same
                            // code-and-message shape as in the CallTypeBack methods.
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NewsModel>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Search results arrive as a NewsModel, the same type as the list and recommend calls. The
     * search terms travel only in map, because this method adds no parameters of its own.
     */
    public static void getSearchNews(Map<String, String> map, final DataSource.CallTypeBack<NewsModel> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getSearchNews(map).enqueue(new Callback<BaseResult<NewsModel>>() {
            @Override
            public void onResponse(Call<BaseResult<NewsModel>> call, Response<BaseResult<NewsModel>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        // An HTTP error during a search reports the status code, so a callback can
                        // tell a failed search from a server-side rejection by which code it
                        // receives.
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NewsModel>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Yields a NewsModel through the getRHNewsCard endpoint, with the same outcome mapping as the
     * list calls.
     */
    public static void getRHNewsCard(Map<String, String> map, final DataSource.CallTypeBack<NewsModel> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getRHNewsCard(map).enqueue(new Callback<BaseResult<NewsModel>>() {
            @Override
            public void onResponse(Call<BaseResult<NewsModel>> call, Response<BaseResult<NewsModel>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NewsModel>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Returns a UserClassModel, a different type from the ClassModel of getRHNewsClass, so
     * callbacks written for one cannot be passed to the other.
     */
    public static void getRHUserNewsClass(Map<String, String> map, final DataSource.CallTypeBack<UserClassModel> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getRHUserNewsClass(map).enqueue(new Callback<BaseResult<UserClassModel>>() {
            @Override
            public void onResponse(Call<BaseResult<UserClassModel>> call, Response<BaseResult<UserClassModel>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<UserClassModel>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * A request whose result type is Object. onSuccess receives whatever getResult holds with no
     * declared shape, so a callback can use it only as a completion signal or cast it itself.
     */
    public static void saveClassify(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .saveClassify(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // Reaching onSuccess means only that NetResultCode accepted the reply;
                            // the Object handed over may carry no useful data.
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Yields a NewsDataModel through its own endpoint. The outcome mapping matches the other typed
     * calls.
     */
    public static void getRHNewsData(Map<String, String> map, final DataSource.CallTypeBack<NewsDataModel> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getRHNewsData(map).enqueue(new Callback<BaseResult<NewsDataModel>>() {
            @Override
            public void onResponse(Call<BaseResult<NewsDataModel>> call, Response<BaseResult<NewsDataModel>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NewsDataModel>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Yields a single ChildClassModel, whereas getRHNewsChildClass yields a ChildClassList, so the
     * callback's type parameter must match the method chosen.
     */
    public static void getRHUserChildClass(Map<String, String> map, final DataSource.CallTypeBack<ChildClassModel> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getRHUserChildClass(map).enqueue(new Callback<BaseResult<ChildClassModel>>() {
            @Override
            public void onResponse(Call<BaseResult<ChildClassModel>> call, Response<BaseResult<ChildClassModel>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<ChildClassModel>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Object-typed like saveClassify; the two differ only in the HomeUrl method they call.
     */
    public static void saveChildClassify(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .saveChildClassify(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // As in saveClassify, success carries an untyped result, and a
                            // rejected save surfaces only through onMsg with the body's code.
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Yields an RHNewsDetailModel. Compare getNewInfoDetail below, which returns a different bean
     * and does not guard against a null callback.
     */
    public static void getRHNewsDetail(Map<String, String> map, final DataSource.CallTypeBack<RHNewsDetailModel> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getRHNewsDetail(map).enqueue(new Callback<BaseResult<RHNewsDetailModel>>() {
            @Override
            public void onResponse(Call<BaseResult<RHNewsDetailModel>> call, Response<BaseResult<RHNewsDetailModel>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // The detail model is forwarded as parsed; this class makes no further
                            // request for related data.
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<RHNewsDetailModel>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }


    /**
     * Another NewsModel list, with the same dispatch as getRHNewsList but through the
     * getDianNewsList endpoint.
     */
    public static void getDianNewsList(Map<String, String> map, final DataSource.CallTypeBack<NewsModel> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getDianNewsList(map).enqueue(new Callback<BaseResult<NewsModel>>() {
            @Override
            public void onResponse(Call<BaseResult<NewsModel>> call, Response<BaseResult<NewsModel>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NewsModel>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Yields a SpecialHomeModule, the only method here that returns this type.
     */
    public static void getSpecialList(Map<String, String> map, final DataSource.CallTypeBack<SpecialHomeModule> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getSpecialList(map).enqueue(new Callback<BaseResult<SpecialHomeModule>>() {
            @Override
            public void onResponse(Call<BaseResult<SpecialHomeModule>> call, Response<BaseResult<SpecialHomeModule>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<SpecialHomeModule>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Returns a SpecialSubjectInfoModule, the same type as getSpecialListPaging, so one callback
     * class can serve both.
     */
    public static void getSpecialDetail(Map<String, String> map, final DataSource.CallTypeBack<SpecialSubjectInfoModule> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getSpecialDetail(map).enqueue(new Callback<BaseResult<SpecialSubjectInfoModule>>() {
            @Override
            public void onResponse(Call<BaseResult<SpecialSubjectInfoModule>> call, Response<BaseResult<SpecialSubjectInfoModule>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<SpecialSubjectInfoModule>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Any paging values must already be in map, because nothing is added here. Each page is a
     * separate request with its own callback run.
     */
    public static void getSpecialListPaging(Map<String, String> map, final DataSource.CallTypeBack<SpecialSubjectInfoModule> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .getSpecialListPaging(map).enqueue(new Callback<BaseResult<SpecialSubjectInfoModule>>() {
            @Override
            public void onResponse(Call<BaseResult<SpecialSubjectInfoModule>> call, Response<BaseResult<SpecialSubjectInfoModule>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            // Each page's result reaches onSuccess separately; merging pages is
                            // left to the caller.
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<SpecialSubjectInfoModule>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * An Object-typed request; only the success-or-onMsg outcome is meaningful to the caller.
     */
    public static void addShare(Map<String, String> map, final DataSource.CallTypeBack<Object> backCall){
        NetWork.getRetrofit().create(HomeUrl.class)
                .addShare(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if(backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response)) {
                            backCall.onSuccess(response.body().getResult());
                        } else {
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                        }

                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if(backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Same flow as addShare, for a video or voice news item's detail (id and classificationId).
     */
    public static void getNewInfoDetail(Map<String, String> map, final DataSource.CallTypeBack<NewInfoDetailBean> backCall){
        // Unlike every other callback-taking method here, backCall is used without a null check,
        // so it must be non-null. A null value throws NullPointerException inside the callback
        // when the reply arrives, not when this method is called.
        NetWork.getRetrofit().create(HomeUrl.class)
                .getNewInfoDetail(map).enqueue(new Callback<BaseResult<NewInfoDetailBean>>() {
            @Override
            public void onResponse(Call<BaseResult<NewInfoDetailBean>> call, Response<BaseResult<NewInfoDetailBean>> response) {
                // Same three-way split as the other methods: accepted body, rejected body, then a
                // bodiless or non-2xx reply.
                if (response.isSuccessful() && response.body() != null) {
                    if (NetResultCode.isResultOK(response)) {
                        // The NewInfoDetailBean is forwarded as parsed, with the same acceptance
                        // test as every other method.
                        backCall.onSuccess(response.body().getResult());
                    } else {
                        backCall.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    // Example: a 500 reply reaches this line as onMsg(500, status message), and
                    // with a null backCall it would throw here instead.
                    backCall.onMsg(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NewInfoDetailBean>> call, Throwable t) {
                // A transport failure also calls backCall directly, so the non-null requirement
                // applies on this path as well.
                backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

}
