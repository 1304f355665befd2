/*
 * Declares three GET endpoints, for channel program lists, channel detail and a live program's
 * detail, each taking its parameters as a query map; RadioHelper creates and enqueues them.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.model.RadioDetailModel;
import com.galmedex.tr897.net.model.RadioListModel;
import com.galmedex.tr897.net.model.RadioLiveModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RadioUrl {

    @GET("appChannel/getChannelProgramList")
    Call<BaseResult<RadioListModel>> getRadioList(@QueryMap Map<String, String> map);

    @GET("appChannel/getChannelDetail")
    Call<BaseResult<RadioDetailModel>> getRadioDetail(@QueryMap Map<String, String> map);

    @GET("appLiveProgram/getFmProgramDetail")
    Call<BaseResult<RadioLiveModel>> getRadioLiveDetail(@QueryMap Map<String, String> map);
}
