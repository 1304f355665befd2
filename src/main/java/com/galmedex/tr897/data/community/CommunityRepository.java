/*
 * Shared entry point for community queries that forwards every call unchanged to the data source
 * given at first creation, adding no caching or transformation.
 */
package com.galmedex.tr897.data.community;

import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.net.model.AskRecommendList;
import com.galmedex.tr897.data.community.bean.NeedYouListBean;

import java.util.Map;

import rx.Observable;

public class CommunityRepository implements CommunityDataSource {

    /**
     * Set once by getInstance and never reset, so the first caller's data source is used for the
     * life of the process.
     */
    private static CommunityRepository sInstance = null;
    private CommunityDataSource mRemoteDataSource;

    /**
     * Stored without a null check; a null here makes every query method throw a
     * NullPointerException.
     */
    private CommunityRepository(CommunityDataSource remoteDataSource) {
        this.mRemoteDataSource = remoteDataSource;
    }

    /**
     * The outer test skips locking once an instance exists, and the inner test repeats the check
     * under the class lock so a thread that waited does not build a second one. The argument
     * matters only on the first call; later calls return the existing instance and ignore it.
     */
    public static CommunityRepository getInstance(CommunityDataSource remoteDataSource) {
        if (sInstance == null) {
            synchronized (CommunityRepository.class) {
                if (sInstance == null) {
                    sInstance = new CommunityRepository(remoteDataSource);
                }
            }
        }
        return sInstance;
    }

    @Override
    public Observable<NeedYouListBean> getHelpYouFindList(Map<String, String> options) {
        return mRemoteDataSource.getHelpYouFindList(options);
    }

    @Override
    public Observable<ExpertList> getExpertList(Map<String, String> options) {
        return mRemoteDataSource.getExpertList(options);
    }

    @Override
    public Observable<NeedYouListBean> getHomeListForNeedYou() {
        return mRemoteDataSource.getHomeListForNeedYou();
    }

    @Override
    public Observable<NeedYouListBean> getNeedYouList(Map<String, String> options) {
        return mRemoteDataSource.getNeedYouList(options);
    }

    @Override
    public Observable<ExpertList> getHotExpertList(String pageNo, String pageSize) {
        return mRemoteDataSource.getHotExpertList(pageNo,pageSize);
    }

    @Override
    public Observable<AskRecommendList> getHotRecommendList() {
        return mRemoteDataSource.getHotRecommendList();
    }
}
