/*
 * Declares the Retrofit endpoints for road conditions: the list, detail, deletion, hot sections,
 * section types, nearby sections, section details and publishing. Each constant holds a relative
 * path that its annotation resolves against the Retrofit base URL. Each method returns an RxJava 1
 * Observable that sends its request only when subscribed and emits the response parsed into a
 * BaseResult wrapper.
 */
package com.galmedex.tr897.data.api;

import com.galmedex.tr897.activity.community.model.RoudeInfoDetailBean;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.HotRoadConditionResult;
import com.galmedex.tr897.data.road.bean.RoadAccidentEnumResult;
import com.galmedex.tr897.data.road.bean.RoadDetails;
import com.galmedex.tr897.data.RoadInfoResult;
import com.galmedex.tr897.data.road.bean.RoadList5Km;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RoadConditionService {

    //实时路况列表
    String GET_ROAD_CONDITION_LIST = "mobile/appRoadConditions/getRoadConditionsList";

    /**
     * This is a form-encoded POST, so each map entry becomes one field of the request body.
     * Retrofit rejects a null map, or a null value inside it, with an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST(GET_ROAD_CONDITION_LIST)
    Observable<BaseResult<RoadInfoResult>> getRoadConditionList(@FieldMap Map<String, String> params);

    //实时路况详情
    String GET_ROAD_CONDITION_DETAIL = "mobile/appRoadConditions/getRoadConditionsInfo";

    /**
     * The two arguments are sent as separate form fields named id and customerId instead of
     * through a map.
     */
    @FormUrlEncoded
    @POST(GET_ROAD_CONDITION_DETAIL)
    Observable<BaseResult<RoudeInfoDetailBean>> getRoadConditionDetail(@Field("id") String id, @Field("customerId") String customerId);

    //删除实时路况
    String DELETE_ROAD_CONDITION = "mobile/appRoadConditions/updateFlag";

    /**
     * The return type is a raw BaseResult with no payload type, so callers can read only the
     * wrapper's own fields.
     */
    @FormUrlEncoded
    @POST(DELETE_ROAD_CONDITION)
    Observable<BaseResult> deleteRoadCondition(@FieldMap Map<String, String> params);

    //热门路段
    String GET_HOT_ROAD_CONDITION = "mobile/appRoadConditions/getQingDaoStreetList";

    @FormUrlEncoded
    @POST(GET_HOT_ROAD_CONDITION)
    Observable<BaseResult<HotRoadConditionResult>> getHotRoadCondition(@FieldMap Map<String, String> map);

    //获取路段类型
    String GET_ROAD_ACCIDENT_ENUM = "mobile/appRoadConditions/getRoadClass";

    /**
     * This GET takes no arguments, so every call requests the same URL.
     */
    @GET(GET_ROAD_ACCIDENT_ENUM)
    Observable<BaseResult<RoadAccidentEnumResult>> getRoadAccidentEnum();

    //获取5公里精确范围内路段
    String GET_ROAD_5KM = "mobile/appRoadConditions/getNearbyFiveKm";

    /**
     * QueryMap appends the entries to the URL instead of a body; for example, a map {a=1} gives
     * ?a=1.
     */
    @GET(GET_ROAD_5KM)
    Observable<BaseResult<RoadList5Km>> get5Km(@QueryMap Map<String, String> map);

    //获取路段详情
    String GET_ROAD_INFO = "mobile/appRoadConditions/getRoadDetailsById";

    @GET(GET_ROAD_INFO)
    Observable<BaseResult<RoadDetails>> getRoadDetails(@QueryMap Map<String, String> map);

    //发布路况
    String COMMIT_ROAD_CONDITION = "mobile/appRoadConditions/addRoadConditions";

    @FormUrlEncoded
    @POST(COMMIT_ROAD_CONDITION)
    Observable<BaseResult> commitRoadCondition(@FieldMap Map<String, String> map);

}
