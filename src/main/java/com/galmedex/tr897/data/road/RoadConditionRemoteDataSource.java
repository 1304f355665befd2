/*
 * Remote road condition source that builds each request from the shared service in
 * ServiceGenerator and returns it as an Observable. The accident enum, list, hot list and detail
 * calls map the BaseResult down to its result, while commit, delete, the 5 km list and details
 * pass the wrapper through. Each chain ends with subscribeOn(Schedulers.io()), so the request
 * starts on an IO thread, and because no observeOn is applied here, items are delivered there too.
 */
package com.galmedex.tr897.data.road;

import com.galmedex.tr897.activity.community.model.RoudeInfoDetailBean;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.HotRoadConditionResult;
import com.galmedex.tr897.data.road.bean.RoadAccidentEnumResult;
import com.galmedex.tr897.data.road.bean.RoadDetails;
import com.galmedex.tr897.data.RoadInfoResult;
import com.galmedex.tr897.data.road.bean.RoadList5Km;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 路况
 */
public class RoadConditionRemoteDataSource implements RoadConditionDataSource {
    /**
     * Returns the single instance created by the holder. No constructor is declared, so the
     * implicit public constructor can still create other instances; only this accessor hands out
     * the shared one.
     */
    public static RoadConditionRemoteDataSource getInstance() {
        return RoadConditionRemoteDataSource.Holder.INSTANCE;
    }


    /**
     * Loaded on the first access through getInstance, so class initialization creates the instance
     * lazily and only once.
     */
    private static final class Holder {
        private static final RoadConditionRemoteDataSource INSTANCE = new RoadConditionRemoteDataSource();
    }


    @Override
    public Observable<RoadAccidentEnumResult> getRoadAccidentEnum() {
        return ServiceGenerator.getInstance().getRoadConditionService().getRoadAccidentEnum()
                .map(new Func1<BaseResult<RoadAccidentEnumResult>, RoadAccidentEnumResult>() {
                    @Override
                    public RoadAccidentEnumResult call(BaseResult<RoadAccidentEnumResult> result) {
                        // RxJava 1 permits null items, so a missing response or a null result is
                        // sent to onNext as null, not as an error.
                        if (result == null) {
                            return null;
                        }
                        return result.getResult();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> commitRoadCondition(Map<String, String> params) {
        // No mapping is applied: the subscriber gets the whole BaseResult, and the request still
        // runs on the IO scheduler.
        return ServiceGenerator.getInstance().getRoadConditionService().commitRoadCondition(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RoadInfoResult> getRoadConditionList(Map<String, String> params) {
        return ServiceGenerator.getInstance().getRoadConditionService().getRoadConditionList(params)
                .map(new Func1<BaseResult<RoadInfoResult>, RoadInfoResult>() {
                    @Override
                    public RoadInfoResult call(BaseResult<RoadInfoResult> result) {
                        if (result == null) {
                            return null;
                        }
                        return result.getResult();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HotRoadConditionResult> getHotRoadCondition(Map<String, String> params) {
        return ServiceGenerator.getInstance().getRoadConditionService().getHotRoadCondition(params)
                .map(new Func1<BaseResult<HotRoadConditionResult>, HotRoadConditionResult>() {
                    @Override
                    public HotRoadConditionResult call(BaseResult<HotRoadConditionResult> result) {
                        if (result == null) {
                            return null;
                        }
                        return result.getResult();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> deleteRoadCondition(Map<String, String> params) {
        // Like commit, delete returns the raw wrapper, so the caller handles the status.
        return ServiceGenerator.getInstance().getRoadConditionService().deleteRoadCondition(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<RoadList5Km>> get5Km(Map<String, String> params) {
        // The result stays wrapped in BaseResult<RoadList5Km>, so callers call getResult
        // themselves.
        return ServiceGenerator.getInstance().getRoadConditionService().get5Km(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<RoadDetails>> getRoadDetails(Map<String, String> params) {
        return ServiceGenerator.getInstance().getRoadConditionService().getRoadDetails(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RoudeInfoDetailBean> getRoadConditionDetail(String id, String userId) {
        // The id and user id go straight to the service method, and the response is unwrapped the
        // same way as in the other mapped calls, including the null case.
        return ServiceGenerator.getInstance().getRoadConditionService()
                .getRoadConditionDetail(id, userId)

                .map(new Func1<BaseResult<RoudeInfoDetailBean>, RoudeInfoDetailBean>() {
                    @Override
                    public RoudeInfoDetailBean call(BaseResult<RoudeInfoDetailBean> result) {
                        if (result == null){
                            return null;
                        }
                        return result.getResult();
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
