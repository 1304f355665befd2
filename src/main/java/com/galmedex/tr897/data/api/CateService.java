package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.cate.bean.FoodListBean;
import com.galmedex.tr897.data.cate.bean.FoodThemeListBean;
import com.galmedex.tr897.data.cate.bean.FoodTravelInfo;
import com.galmedex.tr897.data.cate.bean.FoodTravelInfoDetail;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 美食item
 */
public interface CateService {

    /**
     * 根据分类查询美食
     */
    String GET_CATE_LIST = "mobile/appDeliciousFood/getAppDeliciousFoodList";

    /**
     * 特产item 获取美食主题列表
     */
    String GET_CATE_THEME_LIST = "mobile/appDeliciousFood/getAppDeliciousSpecialFoodList";

    /**
     * 获取当前用户美食自媒体列表
     */
    String GET_CATE_TOURISM_LIST = "mobile/appCustomerFoodTourism/getAppCustomerFoodTourismList";

    /**
     * 根据id查询美食旅游自媒体详情
     */
    String GET_CATE_TOURISM_DETAIL = "mobile/appCustomerFoodTourism/getAppCustomerFoodTourismInfo";

    /**
     * 提交美食自媒体投稿
     */
    String COMMIT_CATE_TOURISM = "mobile/appCustomerFoodTourism/insertAppCustomerFoodTourism";


    /**
     * 根据分类查询美食列表
     * @param params
     * @return
     */
    @GET(GET_CATE_LIST)
    Observable<BaseResult<FoodListBean>> getCateList(@QueryMap Map<String, String> params);

    /**
     * 美食item获取主题列表
     * @param params
     * @return
     */
    @GET(GET_CATE_THEME_LIST)
    Observable<BaseResult<FoodThemeListBean>> getCateThemeList(@QueryMap Map<String, String> params);

    /**
     * 美食item，当前用户美食自媒体列表
     * @param params
     * @return
     */
    @GET(GET_CATE_TOURISM_LIST)
    Observable<BaseResult<FoodTravelInfo>> getCateTourismList(@QueryMap Map<String, String> params);

    /**
     * 根据id查询美食自媒体详情
     * @param foodId
     * @return
     */
    @GET(GET_CATE_TOURISM_DETAIL)
    Observable<BaseResult<FoodTravelInfoDetail>> getCateTourismDetail(@Query("id") String foodId, @Query("customerId") String userId);

    /**
     * 提交美食自媒体投稿
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(COMMIT_CATE_TOURISM)
    Observable<BaseResult> commitCateTourism(@FieldMap Map<String, String> params);
}
