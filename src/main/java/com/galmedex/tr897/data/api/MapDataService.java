/*
 * Declares the Retrofit endpoints for map shops and live road conditions, each returning an
 * rx.Observable over BaseResult.
 */
package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.map.bean.MapShopDetail;
import com.galmedex.tr897.data.map.bean.MapShopListModel;
import com.galmedex.tr897.data.map.bean.RoadConditionBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The shop list and shop detail calls are form-encoded POSTs that send the map as body fields.
 * getRoadConditionList is a GET that puts the same kind of map in the query string.
 */
public interface MapDataService {
    /**
     * 获取地图商铺列表
     */
    String GET_MAP_SHOP_LIST = "mobile/appShop/getShopList";

    /**
     * 获取地图商铺详情
     */
    String GET_MAP_SHOP_DETAIL = "mobile/appShop/getShopInfo";

    /**
     * 获取实时路况列表
     */
    String GET_ROAD_CONDITION_LIST = "mobile/appRoadConditions/getAppRoadConditionsList";

    /**
     * 获取地图商铺列表
     */
    @FormUrlEncoded @POST(GET_MAP_SHOP_LIST)
    Observable<BaseResult<MapShopListModel>> getMapShopList(@FieldMap Map<String, String> params);

    /**
     * 获取地图商铺详情
     */
    @FormUrlEncoded @POST(GET_MAP_SHOP_DETAIL)
    Observable<BaseResult<MapShopDetail>> getMapShopDetail(@FieldMap Map<String, String> params);

    /**
     * 获取实时路况列表
     */
    @GET(GET_ROAD_CONDITION_LIST)
    Observable<BaseResult<RoadConditionBean>> getRoadConditionList(@QueryMap Map<String, String> params);

}
