/*
 * Builds each map query from the shared service and maps the response envelope to its getResult()
 * payload. It then moves the subscription onto the IO scheduler.
 */
package com.galmedex.tr897.data.map;

import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.map.bean.MapShopDetail;
import com.galmedex.tr897.data.map.bean.MapShopListModel;
import com.galmedex.tr897.data.map.bean.RoadConditionBean;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MapRemoteDataSource implements MapDataSource {
    private MapRemoteDataSource() {
    }

    /**
     * Holder idiom: the instance is created when Holder is first loaded, which the JVM does once
     * and thread-safely on the first call here.
     */
    public static MapRemoteDataSource getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Observable<RoadConditionBean> getRoadConditionList(Map<String,String> params) {
        // A null envelope becomes a null item rather than an error, so subscribers get null in
        // onNext instead of onError. Results are delivered on the IO thread unless the caller adds
        // observeOn.
        return ServiceGenerator.getInstance().getMapDataService()
                .getRoadConditionList(params)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MapShopListModel> getMapShopList(Map<String, String> params) {
        // Same unwrap-and-schedule chain as getRoadConditionList, including the null item for a
        // null envelope.
        return ServiceGenerator.getInstance().getMapDataService()
                .getMapShopList(params)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MapShopDetail> getMapShopDetail(Map<String, String> params) {
        // Third copy of the chain; a change to unwrapping or threading has to be repeated in all
        // three methods.
        return ServiceGenerator.getInstance().getMapDataService()
                .getMapShopDetail(params)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Loaded only when getInstance first reads INSTANCE, so the private constructor runs exactly
     * once.
     */
    private static final class Holder {
        private static final MapRemoteDataSource INSTANCE = new MapRemoteDataSource();
    }

}
