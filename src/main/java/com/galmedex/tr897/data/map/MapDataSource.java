/*
 * Declares the three map queries. Each takes its request parameters as a string map and returns an
 * Observable of one result object.
 */
package com.galmedex.tr897.data.map;

import com.galmedex.tr897.data.map.bean.MapShopDetail;
import com.galmedex.tr897.data.map.bean.MapShopListModel;
import com.galmedex.tr897.data.map.bean.RoadConditionBean;

import java.util.Map;

import rx.Observable;

/**
 * Main entry point for accessing shops api data.
 */
public interface MapDataSource {
    Observable<RoadConditionBean> getRoadConditionList(Map<String,String> params);
    Observable<MapShopListModel> getMapShopList(Map<String,String> params);
    Observable<MapShopDetail> getMapShopDetail(Map<String,String> params);
}
