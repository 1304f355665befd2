/*
 * Declares the road-condition and map-marker HTTP endpoints as a Retrofit interface. Retrofit
 * turns each method into a Call whose reply is parsed into a BaseResult wrapping the named model.
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates the
 * proxy.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.data.HotRoadConditionResult;
import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.model.MapClassModel;
import com.galmedex.tr897.net.model.MapMakerDetail;
import com.galmedex.tr897.net.model.MapMakerList;
import com.galmedex.tr897.net.model.RoadDetailModel;
import com.galmedex.tr897.net.model.RoadHomeModel;
import com.galmedex.tr897.net.model.RoadMakerModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RoadUrl {

    // 获取路况信息
    @GET("appRoadConditions/list")
    Call<BaseResult<RoadHomeModel>> getHomeRoad(@QueryMap Map<String, String> params);

    // 获取热点路段种类
    @GET("appRoadConditions/getQingDaoStreetList")
    Call<BaseResult<HotRoadConditionResult>> getHotRoad(@QueryMap Map<String, String> params);

    // 获取路况详情
    @GET("appRoadConditions/getRoadDetail")
    Call<BaseResult<RoadDetailModel>> getRoadDetail(@QueryMap Map<String, String> params);

    // 获取地图标注类型列表
    @GET("appMapMarker/getClassList")
    Call<BaseResult<MapClassModel>> getMapClass(@QueryMap Map<String, String> params);

    // 获取地图标注
    @GET("appMapMarker/list")
    Call<BaseResult<MapMakerList>> getMapMakerList(@QueryMap Map<String, String> params);

    // 获取地图标注详情
    @GET("appMapMarker/info")
    Call<BaseResult<MapMakerDetail>> getMapMakerDetail(@QueryMap Map<String, String> params);

    // 获取路况标注列表
    @GET("appRoadConditions/getAppList")
    Call<BaseResult<RoadMakerModel>> getRoadMaker(@QueryMap Map<String, String> params);

    // 报路况
    @FormUrlEncoded
    @POST("appRoadConditions/addRoadConditions")
    Call<BaseResult<Object>> addRoad(@FieldMap Map<String, String> params);

    // 删除路况
    @POST("appRoadConditions/deleteRoad")
    Call<BaseResult<Object>> deleteRoad(@QueryMap Map<String, String> params);
}
