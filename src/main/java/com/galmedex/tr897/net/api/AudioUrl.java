/*
 * Maps the AudioHelper calls onto relative server paths. All of them except payAlbum are GETs.
 * payAlbum is a POST that still carries its parameters through @QueryMap in the URL with an empty
 * body, so form encoding does not apply.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.model.AudioAlbumInfo;
import com.galmedex.tr897.net.model.AudioHomeModel;
import com.galmedex.tr897.net.model.AudioHostInfo;
import com.galmedex.tr897.net.model.AudioListModel;
import com.galmedex.tr897.net.model.AudioMediaInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AudioUrl {
    @GET("appAVClassify/getHmAudioHome")
    Call<BaseResult<AudioHomeModel>> getAudioHome(@QueryMap Map<String, String> data);

    @GET("appAVClassify/getAvMediaList")
    Call<BaseResult<AudioListModel>> getListenList(@QueryMap Map<String, String> data);

    @GET("appAVClassify/getAudioInfo")
    Call<BaseResult<AudioAlbumInfo>> getAudioInfo(@QueryMap Map<String, String> data);

    @POST("appAVClassify/purchase")
    Call<BaseResult<Object>> payAlbum(@QueryMap Map<String, String> data);

    @GET("appAVClassify/getMediaDetail")
    Call<BaseResult<AudioMediaInfo>> getMediaDetail(@QueryMap Map<String, String> data);

    /**
     * Host details live under appUser, not appAVClassify, so any change to the audio path prefix
     * must handle this path separately.
     */
    @GET("appUser/anchorDetail")
    Call<BaseResult<AudioHostInfo>> getHostInfo(@QueryMap Map<String, String> data);
}
