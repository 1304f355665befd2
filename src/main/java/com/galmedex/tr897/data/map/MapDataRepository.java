/*
 * Singleton repository that forwards each map request to the data source supplied when it was
 * first created. It returns that source's Observable untouched.
 */
package com.galmedex.tr897.data.map;

import com.galmedex.tr897.data.map.bean.MapShopDetail;
import com.galmedex.tr897.data.map.bean.MapShopListModel;
import com.galmedex.tr897.data.map.bean.RoadConditionBean;

import java.util.Map;

import rx.Observable;

public class MapDataRepository implements MapDataSource {
    private static MapDataRepository sInstance;

    /**
     * Double-checked creation: the argument is used only on the very first call. Later calls
     * return the existing instance and ignore whatever source they pass.
     */
    public static MapDataRepository getInstance(MapDataSource dataSource) {
        if (sInstance == null) {
            synchronized (MapDataRepository.class) {
                if (sInstance == null) {
                    sInstance = new MapDataRepository(dataSource);
                }
            }
        }
        return sInstance;
    }

    private MapDataRepository(MapDataSource dataSource) {
        mRemoteDataSource = dataSource;
    }

    /**
     * Set once in the constructor and never replaced afterwards.
     */
    private MapDataSource mRemoteDataSource;

    /**
     * Pure delegation, so threading, null handling and unwrapping all come from the wrapped
     * source.
     */
    @Override
    public Observable<RoadConditionBean> getRoadConditionList(Map<String,String> params) {
        return mRemoteDataSource.getRoadConditionList(params);
    }

    @Override
    public Observable<MapShopListModel> getMapShopList(Map<String, String> params) {
        return mRemoteDataSource.getMapShopList(params);
    }

    @Override
    public Observable<MapShopDetail> getMapShopDetail(Map<String, String> params) {
       return mRemoteDataSource.getMapShopDetail(params);
    }
}
