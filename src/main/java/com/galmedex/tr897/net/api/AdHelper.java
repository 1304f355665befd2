/*
 * Fetches ad lists, splash data and app config by building an AdUrl Retrofit proxy for each call
 * and enqueuing the request. The outcome goes to the caller's DataSource.CallTypeBack. onSuccess
 * runs only when HTTP succeeded, a body was parsed and NetResultCode.isResultOK accepts the
 * response; every other outcome goes to onMsg with a code and message. The methods share no state
 * and may be called in any order.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.NetResultCode;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.ADConfig;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.SplashModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdHelper {
    /**
     * Returns at once; the NewAdModel arrives later through backCall. The request map becomes the
     * query string of the appAdvert/getAdvertList GET. A null backCall still sends the request but
     * drops its outcome.
     */
    public static void getAdList(Map<String, String> request, final DataSource.CallTypeBack<NewAdModel> backCall) {
        NetWork.getRetrofit().create(AdUrl.class).getAdList(request).enqueue(new Callback<BaseResult<NewAdModel>>() {
            @Override
            public void onResponse(Call<BaseResult<NewAdModel>> call, Response<BaseResult<NewAdModel>> response) {
                if (null != backCall) {
                    // Checked before any body accessor so getResult/getCode below never run on a
                    // null body. Example: HTTP 500 gives onMsg(500, reason phrase), and a 204 with
                    // no body also lands here as onMsg(204, ...) despite its success status.
                    if (!response.isSuccessful() || null == response.body()) {
                        backCall.onMsg(response.code(), response.message());
                    } else {
                        // Past the HTTP check the server's envelope decides. An accepted response
                        // passes only the unwrapped result, and a rejected one passes the
                        // envelope's code and message instead of the HTTP ones.
                        if (NetResultCode.isResultOK(response))
                            backCall.onSuccess(response.body().getResult());
                        else
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<NewAdModel>> call, Throwable t) {
                // Connection errors, timeouts and bodies that fail to convert end here with no
                // HTTP status, so the fixed code -10 is sent instead. Being negative, it can't
                // collide with a status from onResponse, and the message may be null.
                if (null != backCall) backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    public static void getSplash(Map<String, String> request, final DataSource.CallTypeBack<SplashModel> backCall) {
        NetWork.getRetrofit().create(AdUrl.class).getSplash(request).enqueue(new Callback<BaseResult<SplashModel>>() {
            @Override
            public void onResponse(Call<BaseResult<SplashModel>> call, Response<BaseResult<SplashModel>> response) {
                if (null != backCall) {
                    if (!response.isSuccessful() || null == response.body()) {
                        backCall.onMsg(response.code(), response.message());
                    } else {
                        if (NetResultCode.isResultOK(response))
                            backCall.onSuccess(response.body().getResult());
                        else
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<SplashModel>> call, Throwable t) {
                if (null != backCall) backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Same flow as getAdList, delivering an ADConfig, but its path sits under appConfig rather
     * than the appAdvert prefix of the other two calls.
     */
    public static void getConfig(Map<String, String> request, final DataSource.CallTypeBack<ADConfig> backCall) {
        NetWork.getRetrofit().create(AdUrl.class).getConfig(request).enqueue(new Callback<BaseResult<ADConfig>>() {
            @Override
            public void onResponse(Call<BaseResult<ADConfig>> call, Response<BaseResult<ADConfig>> response) {
                if (null != backCall) {
                    if (!response.isSuccessful() || null == response.body()) {
                        backCall.onMsg(response.code(), response.message());
                    } else {
                        if (NetResultCode.isResultOK(response))
                            backCall.onSuccess(response.body().getResult());
                        else
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<ADConfig>> call, Throwable t) {
                if (null != backCall) backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }
}
