/*
 * Implements the food data operations by calling the service object obtained from
 * ServiceGenerator, then unwrapping each response. Four of the five methods map the BaseResult
 * envelope to its getResult payload, emitting null when the envelope is null, while
 * commitCateTourism passes the envelope through unchanged. Every chain is subscribed on the RxJava
 * io scheduler, so the call runs off the subscribing thread, and the thread that receives results
 * is left for the caller to choose with observeOn.
 */
package com.galmedex.tr897.data.cate;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.cate.bean.FoodListBean;
import com.galmedex.tr897.data.cate.bean.FoodThemeListBean;
import com.galmedex.tr897.data.cate.bean.FoodTravelInfo;
import com.galmedex.tr897.data.cate.bean.FoodTravelInfoDetail;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CateRemoteDataSource implements CateDataSource{

    public static CateRemoteDataSource getInstance() {
        return Holder.INSTANCE;
    }

    private CateRemoteDataSource() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches Holder, and class
     * initialization makes that creation happen once even across threads.
     */
    private static final class Holder {
        private static final CateRemoteDataSource INSTANCE = new CateRemoteDataSource();
    }


    @Override
    public Observable<FoodListBean> getCateList(Map<String, String> params) {
        // The service lookup runs on each call, not once per instance, so whatever
        // ServiceGenerator returns at call time is used.
        return ServiceGenerator.getInstance().getCateService()
                .getCateList(params).map(new Func1<BaseResult<FoodListBean>, FoodListBean>() {
                    @Override
                    public FoodListBean call(BaseResult<FoodListBean> foodListBeanBaseResult) {
                        // A null envelope maps to a null item instead of an error, and a non-null
                        // one yields getResult without any other check, so subscribers must handle
                        // null.
                        if (foodListBeanBaseResult != null)
                            return foodListBeanBaseResult.getResult();
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<FoodTravelInfo> getCateTourismList(Map<String,String> params) {
        return ServiceGenerator.getInstance().getCateService()
                .getCateTourismList(params).map(new Func1<BaseResult<FoodTravelInfo>, FoodTravelInfo>() {
                    @Override
                    public FoodTravelInfo call(BaseResult<FoodTravelInfo> foodTravelInfoBaseResult) {
                        if (foodTravelInfoBaseResult != null)
                            return foodTravelInfoBaseResult.getResult();
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<FoodTravelInfoDetail> getCateTourismDetail(String foodTourismId,String customerId) {
        return ServiceGenerator.getInstance().getCateService()
                .getCateTourismDetail(foodTourismId,customerId).map(new Func1<BaseResult<FoodTravelInfoDetail>, FoodTravelInfoDetail>() {
                    @Override
                    public FoodTravelInfoDetail call(BaseResult<FoodTravelInfoDetail> foodTravelInfoDetailBaseResult) {
                        if (foodTravelInfoDetailBaseResult != null)
                            return foodTravelInfoDetailBaseResult.getResult();
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> commitCateTourism(Map<String, String> params) {
        // No map step here: subscribers receive the whole BaseResult and must read its status
        // themselves.
        return ServiceGenerator.getInstance().getCateService()
                .commitCateTourism(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<FoodThemeListBean> getCateThemeList(Map<String, String> params) {
        return ServiceGenerator.getInstance().getCateService()
                .getCateThemeList(params)
                .map(new Func1<BaseResult<FoodThemeListBean>, FoodThemeListBean>() {
                    @Override
                    public FoodThemeListBean call(BaseResult<FoodThemeListBean> result) {
                    if (result != null)
                        return result.getResult();
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io());
    }


}
