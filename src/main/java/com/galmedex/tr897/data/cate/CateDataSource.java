/*
 * Declares five food data operations as RxJava 1 Observables, so callers subscribe to get results:
 * list, travel list and detail, theme list, and a commit that yields the raw BaseResult instead of
 * an unwrapped payload.
 */
package com.galmedex.tr897.data.cate;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.cate.bean.FoodListBean;
import com.galmedex.tr897.data.cate.bean.FoodThemeListBean;
import com.galmedex.tr897.data.cate.bean.FoodTravelInfo;
import com.galmedex.tr897.data.cate.bean.FoodTravelInfoDetail;

import java.util.Map;

import rx.Observable;

public interface CateDataSource {

    Observable<FoodListBean> getCateList(Map<String, String> params);


    Observable<FoodTravelInfo> getCateTourismList(Map<String,String> params);

    Observable<FoodTravelInfoDetail> getCateTourismDetail(String foodTourismId,String customerId);


    Observable<BaseResult> commitCateTourism(Map<String ,String > params);

    Observable<FoodThemeListBean> getCateThemeList(Map<String ,String > params);
}
