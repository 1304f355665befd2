/*
 * Wraps the live, radio, on-demand, red-packet, vote, apply and usage-time endpoints of LiveUrl in
 * static fire-and-report helpers. Each method builds a LiveUrl proxy from the Retrofit instance
 * NetWork supplies, passes the caller's map straight to the matching endpoint and enqueues the
 * call asynchronously. The Retrofit callback then sorts the outcome into success or an error code
 * and message, and hands it to a DataSource callback. The class holds no state, so calls share
 * nothing and run in no enforced order; any sequence between endpoints is up to the caller,
 * usually by starting the next request from a previous onSuccess.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.audioservice.model.CarPlayModel;
import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.NetResultCode;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.DianboModel;
import com.galmedex.tr897.net.model.EditDianboModel;
import com.galmedex.tr897.net.model.LiveApplyDetail;
import com.galmedex.tr897.net.model.LiveDetailModel;
import com.galmedex.tr897.net.model.LiveModel;
import com.galmedex.tr897.net.model.LiveNoticeModel;
import com.galmedex.tr897.net.model.LotteryModel;
import com.galmedex.tr897.net.model.NewRadioLiveModel;
import com.galmedex.tr897.net.model.NewsModel;
import com.galmedex.tr897.net.model.RTLiveModel;
import com.galmedex.tr897.net.model.RadioDetailModel;
import com.galmedex.tr897.net.model.RadioHistory;
import com.galmedex.tr897.net.model.RadioLiveModel;
import com.galmedex.tr897.net.model.RedPackageModel;
import com.galmedex.tr897.net.model.RedSalt;
import com.galmedex.tr897.net.model.RedShowModel;
import com.galmedex.tr897.net.model.VoteDetailModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has only static methods and no fields, so there is nothing to create or initialise. Every method
 * with a callback follows the same three-outcome flow shown in full in getRTLiveData, differing
 * only in the LiveUrl method called and the model type delivered. None of them returns the
 * Retrofit Call, so a caller cannot cancel a request once it is started.
 */
public class LiveHelper {
    /**
     * Requests the RTLiveData endpoint and delivers an RTLiveModel. It returns as soon as the call
     * is queued, before any result exists. The callback later receives exactly one of onSuccess or
     * onMsg, or nothing at all if the callback is null. Because the request cannot be cancelled,
     * the callback may run after the screen that started it has gone, and it must cope with that.
     */
    public static void getRTLiveData(Map<String, String> map, final DataSource.CallTypeBack<RTLiveModel> callTypeBack) {
        // A new LiveUrl proxy is created on every call rather than being kept in a field.
        // Retrofit's enqueue runs the request off the caller's thread and invokes exactly one of
        // onFailure or onResponse once per call.
        NetWork.getRetrofit().create(LiveUrl.class).getRTLiveData(map).enqueue(new Callback<BaseResult<RTLiveModel>>() {
            @Override
            public void onFailure(Call<BaseResult<RTLiveModel>> call, Throwable throwable) {
                // The null check means a null callback does not stop the request. The request is
                // still sent, and its outcome is simply discarded.
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    // Retrofit reaches onFailure when no usable response arrives, for example on
                    // an I/O error, on cancellation, or when the body cannot be converted. The
                    // fixed negative code cannot equal any HTTP status. The message comes from
                    // Throwable.getLocalizedMessage and may be null when the exception carries no
                    // message.
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<RTLiveModel>> call, Response<BaseResult<RTLiveModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    // This test must come first, because both later branches dereference
                    // response.body(). isSuccessful is false outside the 200–299 range, and
                    // Retrofit then leaves body() null. For example, a 404 arrives as onMsg(404,
                    // reason phrase). A 2xx response with no decoded body, such as a 204, also
                    // lands here, so onMsg can receive a 2xx status.
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        // Only the envelope's result payload is passed on. The envelope's own code
                        // and message are not delivered on success.
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        // The HTTP exchange worked but the envelope was rejected, so the server's
                        // own code and message are reported. The one onMsg therefore receives
                        // codes from three sources: the fixed failure code, an HTTP status, or an
                        // envelope code. Nothing in the call marks which source a given code came
                        // from.
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Same flow as getRTLiveData, but it calls getRTLiveList and delivers a LiveModel. Each
     * endpoint has its own generic Callback type, so the result reaches onSuccess already typed
     * for that model and the caller does not cast it.
     */
    public static void getRTLiveList(Map<String, String> map, final DataSource.CallTypeBack<LiveModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getRTLiveList(map).enqueue(new Callback<BaseResult<LiveModel>>() {
            @Override
            public void onFailure(Call<BaseResult<LiveModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    // Transport failures here carry the same fixed code as in every other helper
                    // in the class. A caller that shares one error handler across several
                    // endpoints therefore sees identical codes for network errors.
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<LiveModel>> call, Response<BaseResult<LiveModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getRTDianbo and delivers a DianboModel. The helper adds no parameters of its own and
     * does not validate or copy the map. Every key the endpoint needs, such as an id or paging
     * values, must already be in map when this is called.
     */
    public static void getRTDianbo(Map<String, String> map, final DataSource.CallTypeBack<DianboModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getRTDianbo(map).enqueue(new Callback<BaseResult<DianboModel>>() {
            @Override
            public void onFailure(Call<BaseResult<DianboModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<DianboModel>> call, Response<BaseResult<DianboModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        // A non-2xx status for this endpoint is reported with the HTTP status and
                        // reason phrase, not with any envelope code. Server-side error bodies sent
                        // with such statuses are therefore not read.
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getRTDianboEdit and delivers an EditDianboModel. The helper keeps no copy of what it
     * returns. Any later saveRTDianboEdit call has to be built by the caller from its own map
     * entries.
     */
    public static void getRTDianboEdit(Map<String, String> map, final DataSource.CallTypeBack<EditDianboModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getRTDianboEdit(map).enqueue(new Callback<BaseResult<EditDianboModel>>() {
            @Override
            public void onFailure(Call<BaseResult<EditDianboModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<EditDianboModel>> call, Response<BaseResult<EditDianboModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Sends the map to saveRTDianboEdit. Success means only that the HTTP status was 2xx, a body
     * was decoded and isResultOK accepted it. The result arrives as an untyped Object, so a caller
     * needing its fields must cast it.
     */
    public static void saveRTDianboEdit(Map<String, String> map, final DataSource.CallTypeBack<Object> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).saveRTDianboEdit(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        // For an Object-typed endpoint, reaching onSuccess is the real signal
                        // here. The payload may be whatever the converter produced for the result
                        // field.
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getRadioHistoryDetail and delivers a RadioHistory. Its error handling is identical to
     * the other typed helpers, so a non-2xx status, a missing body and a rejected envelope all
     * reach onMsg.
     */
    public static void getRadioHistoryDetail(Map<String, String> map, final DataSource.CallTypeBack<RadioHistory> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getRadioHistoryDetail(map).enqueue(new Callback<BaseResult<RadioHistory>>() {
            @Override
            public void onFailure(Call<BaseResult<RadioHistory>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<RadioHistory>> call, Response<BaseResult<RadioHistory>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getRadioReviewList, and the result is typed as NewsModel rather than a radio-specific
     * model. Callers must implement CallTypeBack<NewsModel> to use it.
     */
    public static void getRadioReviewList(Map<String, String> map, final DataSource.CallTypeBack<NewsModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getRadioReviewList(map).enqueue(new Callback<BaseResult<NewsModel>>() {
            @Override
            public void onFailure(Call<BaseResult<NewsModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<NewsModel>> call, Response<BaseResult<NewsModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getRadioDetail and delivers a RadioDetailModel, the same type getTVDetail delivers.
     * One callback implementation can therefore serve both endpoints.
     */
    public static void getRadioDetail(Map<String, String> map, final DataSource.CallTypeBack<RadioDetailModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getRadioDetail(map).enqueue(new Callback<BaseResult<RadioDetailModel>>() {
            @Override
            public void onFailure(Call<BaseResult<RadioDetailModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<RadioDetailModel>> call, Response<BaseResult<RadioDetailModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Differs from getRadioDetail only in the LiveUrl method it invokes. The map, model type and
     * outcome handling are the same, so which endpoint is hit depends solely on which helper the
     * caller picks.
     */
    public static void getTVDetail(Map<String, String> map, final DataSource.CallTypeBack<RadioDetailModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getTVDetail(map).enqueue(new Callback<BaseResult<RadioDetailModel>>() {
            @Override
            public void onFailure(Call<BaseResult<RadioDetailModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<RadioDetailModel>> call, Response<BaseResult<RadioDetailModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getLiveDetail and delivers a LiveDetailModel through the standard three-outcome flow.
     */
    public static void getLiveDetail(Map<String, String> map, final DataSource.CallTypeBack<LiveDetailModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getLiveDetail(map).enqueue(new Callback<BaseResult<LiveDetailModel>>() {
            @Override
            public void onFailure(Call<BaseResult<LiveDetailModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<LiveDetailModel>> call, Response<BaseResult<LiveDetailModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Uses CallShareBack instead of CallTypeBack, so success carries a second value: the
     * envelope's shareConfig. Both error paths still go through onMsg with the same codes as the
     * other helpers.
     */
    public static void getLiveNotice(Map<String, String> map, final DataSource.CallShareBack<LiveNoticeModel> callShareBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getLiveNotice(map).enqueue(new Callback<BaseResult<LiveNoticeModel>>() {
            @Override
            public void onFailure(Call<BaseResult<LiveNoticeModel>> call, Throwable throwable) {
                DataSource.CallShareBack back = callShareBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<LiveNoticeModel>> call, Response<BaseResult<LiveNoticeModel>> response) {
                DataSource.CallShareBack back = callShareBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callShareBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        // shareConfig is read as a field from the same body already checked
                        // non-null and accepted by isResultOK. On the error branches it is never
                        // read.
                        callShareBack.onSuccess(response.body().getResult(), response.body().shareConfig);
                    } else {
                        callShareBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Sends the map to addLiveNotice. Although the result is an untyped Object, the CallShareBack
     * still receives the envelope's shareConfig on success, just as getLiveNotice does.
     */
    public static void addLiveNotice(Map<String, String> map, final DataSource.CallShareBack<Object> callShareBack) {
        NetWork.getRetrofit().create(LiveUrl.class).addLiveNotice(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable throwable) {
                DataSource.CallShareBack back = callShareBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                DataSource.CallShareBack back = callShareBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callShareBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callShareBack.onSuccess(response.body().getResult(), response.body().shareConfig);
                    } else {
                        callShareBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getRedSalt and delivers a RedSalt. Each call is an independent request. Nothing here
     * makes getRedShow, getRedDetail or lottery wait for it, so any required order must come from
     * chaining these calls in callbacks.
     */
    public static void getRedSalt(Map<String, String> map, final DataSource.CallTypeBack<RedSalt> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getRedSalt(map).enqueue(new Callback<BaseResult<RedSalt>>() {
            @Override
            public void onFailure(Call<BaseResult<RedSalt>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<RedSalt>> call, Response<BaseResult<RedSalt>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getRedShow and delivers a RedShowModel. It shares no state with the other red-packet
     * helpers, so it can be called on its own or alongside them.
     */
    public static void getRedShow(Map<String, String> map, final DataSource.CallTypeBack<RedShowModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getRedShow(map).enqueue(new Callback<BaseResult<RedShowModel>>() {
            @Override
            public void onFailure(Call<BaseResult<RedShowModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<RedShowModel>> call, Response<BaseResult<RedShowModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getRedDetail and delivers a RedPackageModel. Any identifiers it needs from an earlier
     * response have to be placed in map by the caller.
     */
    public static void getRedDetail(Map<String, String> map, final DataSource.CallTypeBack<RedPackageModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getRedDetail(map).enqueue(new Callback<BaseResult<RedPackageModel>>() {
            @Override
            public void onFailure(Call<BaseResult<RedPackageModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<RedPackageModel>> call, Response<BaseResult<RedPackageModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls the lottery endpoint and delivers a LotteryModel. Each invocation sends a new request;
     * nothing here tracks a call already in flight or suppresses repeats.
     */
    public static void lottery(Map<String, String> map, final DataSource.CallTypeBack<LotteryModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).lottery(map).enqueue(new Callback<BaseResult<LotteryModel>>() {
            @Override
            public void onFailure(Call<BaseResult<LotteryModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<LotteryModel>> call, Response<BaseResult<LotteryModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getVoteInfo and delivers a VoteDetailModel through the standard flow.
     */
    public static void getVoteInfo(Map<String, String> map, final DataSource.CallTypeBack<VoteDetailModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getVoteInfo(map).enqueue(new Callback<BaseResult<VoteDetailModel>>() {
            @Override
            public void onFailure(Call<BaseResult<VoteDetailModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<VoteDetailModel>> call, Response<BaseResult<VoteDetailModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getApplyInfo and delivers a LiveApplyDetail through the standard flow.
     */
    public static void getApplyInfo(Map<String, String> map, final DataSource.CallTypeBack<LiveApplyDetail> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getApplyInfo(map).enqueue(new Callback<BaseResult<LiveApplyDetail>>() {
            @Override
            public void onFailure(Call<BaseResult<LiveApplyDetail>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<LiveApplyDetail>> call, Response<BaseResult<LiveApplyDetail>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Sends the map to addVote with an untyped Object result. Calling it twice sends two requests,
     * because no in-flight flag or duplicate check exists at this layer.
     */
    public static void addVote(Map<String, String> map, final DataSource.CallTypeBack<Object> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).addVote(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Sends the map to addApply. Like addVote, success means an accepted envelope, and the payload
     * is an untyped Object.
     */
    public static void addApply(Map<String, String> map, final DataSource.CallTypeBack<Object> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).addApply(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getCarPlayData and delivers a CarPlayModel. It is the only model here imported from
     * the audioservice package rather than net.model, while the request path is the same as the
     * others.
     */
    public static void getCarPlayData(Map<String, String> map, final DataSource.CallTypeBack<CarPlayModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getCarPlayData(map).enqueue(new Callback<BaseResult<CarPlayModel>>() {
            @Override
            public void onFailure(Call<BaseResult<CarPlayModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<CarPlayModel>> call, Response<BaseResult<CarPlayModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getNewRadioLive and delivers a NewRadioLiveModel through the standard flow.
     */
    public static void getNewRadioLive(Map<String, String> map, final DataSource.CallTypeBack<NewRadioLiveModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getNewRadioLive(map).enqueue(new Callback<BaseResult<NewRadioLiveModel>>() {
            @Override
            public void onFailure(Call<BaseResult<NewRadioLiveModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<NewRadioLiveModel>> call, Response<BaseResult<NewRadioLiveModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Calls getRadioLiveDetail and delivers a RadioLiveModel, which is a different type from
     * NewRadioLiveModel. Callers must pick the helper that matches the model they expect.
     */
    public static void getRadioLiveDetail(Map<String, String> map, final DataSource.CallTypeBack<RadioLiveModel> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).getRadioLiveDetail(map).enqueue(new Callback<BaseResult<RadioLiveModel>>() {
            @Override
            public void onFailure(Call<BaseResult<RadioLiveModel>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<RadioLiveModel>> call, Response<BaseResult<RadioLiveModel>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Sends the map to hicarBrowse with an untyped Object result. Unlike upLiveTime and useTime,
     * it still reports failures and rejected envelopes through onMsg.
     */
    public static void hicarBrowse(Map<String, String> map, final DataSource.CallTypeBack<Object> callTypeBack) {
        NetWork.getRetrofit().create(LiveUrl.class).hicarBrowse(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable throwable) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    back.onMsg(-10, throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                DataSource.CallTypeBack back = callTypeBack;
                if (back != null) {
                    if (!response.isSuccessful() || response.body() == null) {
                        callTypeBack.onMsg(response.code(), response.message());
                    } else if (NetResultCode.isResultOK(response)) {
                        callTypeBack.onSuccess(response.body().getResult());
                    } else {
                        callTypeBack.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Takes no callback. The request is sent and both handlers are empty, so success, HTTP errors,
     * rejected envelopes and transport failures all go unreported to the caller.
     */
    public static void upLiveTime(Map<String, String> map) {
        NetWork.getRetrofit().create(LiveUrl.class).upLiveTime(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
            }
        });
    }

    /**
     * Same fire-and-forget shape as upLiveTime, but it targets useTime. The caller cannot learn
     * whether the data reached the server.
     */
    public static void useTime(Map<String, String> map) {
        NetWork.getRetrofit().create(LiveUrl.class).useTime(map).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
            }
        });
    }
}
