/*
 * Wraps the three RadioUrl requests in static helpers. Each one builds the service from
 * NetWork.getRetrofit(), enqueues the call asynchronously and reports the outcome to a
 * DataSource.CallTypeBack. All three follow one pattern: a successful HTTP response whose body
 * NetResultCode accepts delivers its result through onSuccess, and every other outcome becomes an
 * onMsg code and message. No state is kept between calls.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.NetResultCode;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.RadioDetailModel;
import com.galmedex.tr897.net.model.RadioListModel;
import com.galmedex.tr897.net.model.RadioLiveModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RadioHelper {
    /**
     * The method returns at once and the callback fires later; the map becomes query parameters of
     * appChannel/getChannelProgramList.
     */
    public static void getRadioList(Map<String, String> map, final DataSource.CallTypeBack<RadioListModel> backCall) {
        Retrofit retrofit = NetWork.getRetrofit();
        // A fresh RadioUrl proxy is created on each call; nothing is cached in the class.
        RadioUrl news = retrofit.create(RadioUrl.class);
        Call<BaseResult<RadioListModel>> post = news.getRadioList(map);
        post.enqueue(new Callback<BaseResult<RadioListModel>>() {
            @Override
            public void onResponse(Call<BaseResult<RadioListModel>> call, Response<BaseResult<RadioListModel>> response) {
                // A null backCall is allowed: the request still runs and its result is simply
                // dropped.
                if (backCall != null) {
                    // isSuccessful covers HTTP 200 to 299. An empty body in that range also falls
                    // to the else branch, so a 204 reports onMsg(204, message) rather than calling
                    // getResult on null.
                    if (response.isSuccessful() && response.body() != null) {
                        // A 2xx body can still carry a server-side failure. In that case the
                        // body's own code and message go to onMsg instead of the HTTP status.
                        if (NetResultCode.isResultOK(response))
                            backCall.onSuccess(response.body().getResult());
                        else backCall.onMsg(response.body().getCode(), response.body().getMessage());
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<RadioListModel>> call, Throwable t) {
                if (backCall != null) {
                    // -10 marks a transport-level failure, such as no connection or a body that
                    // could not be converted, and keeps it apart from HTTP statuses and server
                    // codes. The message may be null if the Throwable has none.
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Same flow as getRadioList, against appChannel/getChannelDetail with a RadioDetailModel
     * result.
     */
    public static void getRadioDetail(Map<String, String> map, final DataSource.CallTypeBack<RadioDetailModel> backCall) {
        Retrofit retrofit = NetWork.getRetrofit();
        RadioUrl news = retrofit.create(RadioUrl.class);
        Call<BaseResult<RadioDetailModel>> post = news.getRadioDetail(map);
        post.enqueue(new Callback<BaseResult<RadioDetailModel>>() {
            @Override
            public void onResponse(Call<BaseResult<RadioDetailModel>> call, Response<BaseResult<RadioDetailModel>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response))
                            backCall.onSuccess(response.body().getResult());
                        else backCall.onMsg(response.body().getCode(), response.body().getMessage());
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<RadioDetailModel>> call, Throwable t) {
                if (backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Same flow again, for appLiveProgram/getFmProgramDetail. LiveUrl has its own
     * getRadioLiveDetail on a different path with the same model.
     */
    public static void getRadioLiveDetail(Map<String, String> map, final DataSource.CallTypeBack<RadioLiveModel> backCall) {
        Retrofit retrofit = NetWork.getRetrofit();
        RadioUrl news = retrofit.create(RadioUrl.class);
        Call<BaseResult<RadioLiveModel>> post = news.getRadioLiveDetail(map);
        post.enqueue(new Callback<BaseResult<RadioLiveModel>>() {
            @Override
            public void onResponse(Call<BaseResult<RadioLiveModel>> call, Response<BaseResult<RadioLiveModel>> response) {
                if (backCall != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (NetResultCode.isResultOK(response))
                            backCall.onSuccess(response.body().getResult());
                        else backCall.onMsg(response.body().getCode(), response.body().getMessage());
                    } else {
                        backCall.onMsg(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<RadioLiveModel>> call, Throwable t) {
                if (backCall != null) {
                    backCall.onMsg(-10, t.getLocalizedMessage());
                }
            }
        });
    }
}
