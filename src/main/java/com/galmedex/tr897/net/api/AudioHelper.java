/*
 * Wraps the AudioUrl endpoints in static methods that enqueue the Retrofit call and report through
 * a DataSource.CallTypeBack. Each method builds its own AudioUrl proxy from NetWork.getRetrofit(),
 * so the methods share no state and can be called in any order. Every reply is sorted the same
 * way. An HTTP failure or missing body goes to onMsg with the HTTP code. A body that
 * NetResultCode.isResultOK accepts goes to onSuccess with the unwrapped result. Anything else goes
 * to onMsg with the server's own code and message, and a call that gets no response reports -10.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.NetResultCode;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.AudioAlbumInfo;
import com.galmedex.tr897.net.model.AudioHomeModel;
import com.galmedex.tr897.net.model.AudioHostInfo;
import com.galmedex.tr897.net.model.AudioListModel;
import com.galmedex.tr897.net.model.AudioMediaInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AudioHelper {
    /**
     * Asynchronous: it returns before the reply. The map is sent as query parameters of the
     * appAVClassify/getHmAudioHome GET, and with a null backCall the reply is ignored.
     */
    public static void getAudioHome(Map<String, String> request, final DataSource.CallTypeBack<AudioHomeModel> backCall) {
        NetWork.getRetrofit().create(AudioUrl.class).getAudioHome(request).enqueue(new Callback<BaseResult<AudioHomeModel>>() {
            @Override
            public void onResponse(Call<BaseResult<AudioHomeModel>> call, Response<BaseResult<AudioHomeModel>> response) {
                if (null != backCall) {
                    // Both conditions are tested first so the body accessors below never
                    // dereference null. Example: a 404 yields onMsg(404, its reason phrase)
                    // without reading any body.
                    if (!response.isSuccessful() || null == response.body()) {
                        backCall.onMsg(response.code(), response.message());
                    } else {
                        // The envelope can refuse a request even with HTTP 200. Its code and
                        // message then replace the HTTP ones, so onMsg codes are not always HTTP
                        // statuses.
                        if (NetResultCode.isResultOK(response))
                            backCall.onSuccess(response.body().getResult());
                        else
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<AudioHomeModel>> call, Throwable t) {
                // Reached when there is no HTTP response at all, such as a connection failure,
                // timeout or conversion error. -10 marks this case, and the message is null if the
                // throwable carries none.
                if (null != backCall)
                    backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Album details from appAVClassify/getAudioInfo, delivered as AudioAlbumInfo, with the same
     * routing as getAudioHome.
     */
    public static void getAudioInfo(Map<String, String> request, final DataSource.CallTypeBack<AudioAlbumInfo> backCall) {
        NetWork.getRetrofit().create(AudioUrl.class).getAudioInfo(request).enqueue(new Callback<BaseResult<AudioAlbumInfo>>() {
            @Override
            public void onResponse(Call<BaseResult<AudioAlbumInfo>> call, Response<BaseResult<AudioAlbumInfo>> response) {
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
            public void onFailure(Call<BaseResult<AudioAlbumInfo>> call, Throwable t) {
                if (null != backCall)
                    backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends appAVClassify/purchase as a POST whose parameters sit in the query string rather than
     * a form body. The result is typed Object, so which callback fires carries the signal rather
     * than the value passed.
     */
    public static void payAlbum(Map<String, String> request, final DataSource.CallTypeBack<Object> backCall) {
        NetWork.getRetrofit().create(AudioUrl.class).payAlbum(request).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (null != backCall) {
                    if (!response.isSuccessful() || null == response.body()) {
                        backCall.onMsg(response.code(), response.message());
                    } else {
                        // For this call, onMsg here means NetResultCode rejected the response even
                        // though the HTTP exchange succeeded.
                        if (NetResultCode.isResultOK(response))
                            backCall.onSuccess(response.body().getResult());
                        else
                            backCall.onMsg(response.body().getCode(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                if (null != backCall)
                    backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches a single item from appAVClassify/getMediaDetail as AudioMediaInfo.
     */
    public static void getMediaDetail(Map<String, String> request, final DataSource.CallTypeBack<AudioMediaInfo> backCall) {
        NetWork.getRetrofit().create(AudioUrl.class).getMediaDetail(request).enqueue(new Callback<BaseResult<AudioMediaInfo>>() {
            @Override
            public void onResponse(Call<BaseResult<AudioMediaInfo>> call, Response<BaseResult<AudioMediaInfo>> response) {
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
            public void onFailure(Call<BaseResult<AudioMediaInfo>> call, Throwable t) {
                if (null != backCall)
                    backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Reads appUser/anchorDetail, outside the appAVClassify prefix of the other calls, and
     * delivers an AudioHostInfo.
     */
    public static void getHostInfo(Map<String, String> request, final DataSource.CallTypeBack<AudioHostInfo> backCall) {
        NetWork.getRetrofit().create(AudioUrl.class).getHostInfo(request).enqueue(new Callback<BaseResult<AudioHostInfo>>() {
            @Override
            public void onResponse(Call<BaseResult<AudioHostInfo>> call, Response<BaseResult<AudioHostInfo>> response) {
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
            public void onFailure(Call<BaseResult<AudioHostInfo>> call, Throwable t) {
                if (null != backCall)
                    backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Maps to appAVClassify/getAvMediaList through AudioUrl.getListenList and returns an
     * AudioListModel. Every key the caller puts in the map is passed through unchanged as a query
     * parameter.
     */
    public static void getListenList(Map<String, String> request, final DataSource.CallTypeBack<AudioListModel> backCall) {
        NetWork.getRetrofit().create(AudioUrl.class).getListenList(request).enqueue(new Callback<BaseResult<AudioListModel>>() {
            @Override
            public void onResponse(Call<BaseResult<AudioListModel>> call, Response<BaseResult<AudioListModel>> response) {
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
            public void onFailure(Call<BaseResult<AudioListModel>> call, Throwable t) {
                // As in the other methods, a call with no response is reported as -10 with the
                // throwable's message.
                if (null != backCall)
                    backCall.onMsg(-10, t.getLocalizedMessage());
            }
        });
    }
}
