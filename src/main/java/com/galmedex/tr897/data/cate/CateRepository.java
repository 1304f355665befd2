/*
 * Forwards each food data call unchanged to the CateDataSource given when the singleton was first
 * created, returning that source's Observable as is. It adds no caching or transformation, so
 * scheduling and null handling come from the wrapped source.
 */
package com.galmedex.tr897.data.cate;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.cate.bean.FoodListBean;
import com.galmedex.tr897.data.cate.bean.FoodThemeListBean;
import com.galmedex.tr897.data.cate.bean.FoodTravelInfo;
import com.galmedex.tr897.data.cate.bean.FoodTravelInfoDetail;

import java.util.Map;

import rx.Observable;

public class CateRepository implements CateDataSource{

    private CateDataSource mRemoteDataSource;

    private static CateRepository sInstance;

    /**
     * Double-checked locking on the class; only the argument of the call that creates the instance
     * is kept, and later calls ignore theirs, even when they pass a different source.
     */
    public static CateRepository getInstance(CateDataSource cateDataSource) {
        if (sInstance == null) {
            synchronized (CateRepository.class) {
                if (sInstance == null) {
                    sInstance = new CateRepository(cateDataSource);
                }
            }
        }
        return sInstance;
    }

    private CateRepository(CateDataSource cateDataSource) {
        // Stored as given; a null source is accepted here and fails with a NullPointerException
        // only when a method is first called.
        this.mRemoteDataSource = cateDataSource;
    }
    @Override
    public Observable<FoodListBean> getCateList(Map<String, String> params) {
        return mRemoteDataSource.getCateList(params);
    }

    @Override
    public Observable<FoodTravelInfo> getCateTourismList(Map<String,String> params) {
        return mRemoteDataSource.getCateTourismList(params);
    }

    @Override
    public Observable<FoodTravelInfoDetail> getCateTourismDetail(String foodTourismId,String customerId) {
        return mRemoteDataSource.getCateTourismDetail(foodTourismId,customerId);
    }

    @Override
    public Observable<BaseResult> commitCateTourism(Map<String, String> params) {
        return mRemoteDataSource.commitCateTourism(params);
    }

    @Override
    public Observable<FoodThemeListBean> getCateThemeList(Map<String, String> params) {
        return mRemoteDataSource.getCateThemeList(params);
    }
}
