/*
 * Road condition repository that forwards each call, with its arguments unchanged, to the data
 * source supplied when the singleton was first created, and returns that source's Observable as it
 * is. Nothing is cached or transformed here, so threading and unwrapping depend entirely on the
 * source.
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
 * 路况
 */
public class RoadConditionRepository implements RoadConditionDataSource {
    /**
     * Once set, this instance is shared across the process and never reset, so the first source
     * passed in is the one used.
     */
    private static RoadConditionRepository sInstance = null;

    private RoadConditionDataSource mRemoteDataSource;

    /**
     * Double-checked locking: the unsynchronized check skips the lock once an instance exists, and
     * the second check inside the lock prevents two threads that both saw null from each creating
     * a repository. Arguments passed on later calls are ignored.
     */
    public static RoadConditionRepository getInstance(RoadConditionDataSource remoteDataSource) {
        if (sInstance == null) {
            synchronized (RoadConditionRepository.class) {
                if (sInstance == null) {
                    sInstance = new RoadConditionRepository(remoteDataSource);
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain a repository.
     */
    private RoadConditionRepository(RoadConditionDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public Observable<RoadAccidentEnumResult> getRoadAccidentEnum() {
        return mRemoteDataSource.getRoadAccidentEnum();
    }

    @Override
    public Observable<BaseResult> commitRoadCondition(Map<String, String> params) {
        return mRemoteDataSource.commitRoadCondition(params);
    }

    @Override
    public Observable<RoadInfoResult> getRoadConditionList(Map<String, String> params) {
        return mRemoteDataSource.getRoadConditionList(params);
    }

    @Override
    public Observable<HotRoadConditionResult> getHotRoadCondition(Map<String, String> params) {
        return mRemoteDataSource.getHotRoadCondition(params);
    }

    @Override
    public Observable<BaseResult> deleteRoadCondition(Map<String, String> params) {
        return mRemoteDataSource.deleteRoadCondition(params);
    }

    @Override
    public Observable<BaseResult<RoadList5Km>> get5Km(Map<String, String> params) {
        return mRemoteDataSource.get5Km(params);
    }

    @Override
    public Observable<BaseResult<RoadDetails>> getRoadDetails(Map<String, String> params) {
        return mRemoteDataSource.getRoadDetails(params);
    }

    @Override
    public Observable<RoudeInfoDetailBean> getRoadConditionDetail(String id, String userId) {
        // Both ids are passed by position, so their order must match the data source signature.
        return mRemoteDataSource.getRoadConditionDetail(id, userId);
    }
}
