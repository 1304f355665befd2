/*
 * Road condition data contract that returns Observables. Some methods emit the unwrapped payload,
 * while commit, delete, the 5 km list and details keep the BaseResult wrapper.
 */
package com.galmedex.tr897.data.road;

import com.galmedex.tr897.activity.community.model.RoudeInfoDetailBean;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.HotRoadConditionResult;
import com.galmedex.tr897.data.road.bean.RoadAccidentEnumResult;
import com.galmedex.tr897.data.road.bean.RoadDetails;
import com.galmedex.tr897.data.RoadInfoResult;
import com.galmedex.tr897.data.road.bean.RoadList5Km;

import java.util.Map;

import rx.Observable;

/**
 * 路况  数据接口
 */
public interface RoadConditionDataSource {
    /**
     * Takes no parameters, unlike the other calls.
     */
    Observable<RoadAccidentEnumResult> getRoadAccidentEnum();

    Observable<BaseResult> commitRoadCondition(Map<String, String> params);

    Observable<RoadInfoResult> getRoadConditionList(Map<String, String> params);

    Observable<HotRoadConditionResult> getHotRoadCondition(Map<String, String> params);


    Observable<BaseResult> deleteRoadCondition(Map<String, String> params);

    Observable<BaseResult<RoadList5Km>> get5Km(Map<String, String> params);
    Observable<BaseResult<RoadDetails>> getRoadDetails(Map<String, String> params);
    /**
     * Uses two explicit strings instead of a parameter map.
     */
    Observable<RoudeInfoDetailBean> getRoadConditionDetail(String id, String userId);
}
