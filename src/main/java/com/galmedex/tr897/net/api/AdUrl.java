/*
 * Declares the GET endpoints AdHelper calls. Retrofit resolves each relative path against its base
 * URL, appends every map entry as a query parameter and parses the reply into a BaseResult around
 * the named model.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.model.ADConfig;
import com.galmedex.tr897.net.model.NewAdModel;
import com.galmedex.tr897.net.model.SplashModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AdUrl {
    @GET("appAdvert/getAdvertList")
    Call<BaseResult<NewAdModel>> getAdList(@QueryMap Map<String, String> data);

    @GET("appAdvert/getOpenScreenPage")
    Call<BaseResult<SplashModel>> getSplash(@QueryMap Map<String, String> data);

    @GET("appConfig/getConfig")
    Call<BaseResult<ADConfig>> getConfig(@QueryMap Map<String, String> data);
}
