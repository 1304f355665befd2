/*
 * Single shared access point for the disclose list that forwards each request, with its parameter
 * map unchanged, to the data source it was built with.
 */
package com.galmedex.tr897.data.disclose;

import com.galmedex.tr897.data.disclose.bean.DiscloseListResult;

import java.util.Map;

import rx.Observable;

public class DiscloseRepository implements DiscloseDataSource{

    private DiscloseDataSource mRemoteDataSource;

    private static DiscloseRepository sInstance;

    /**
     * Only the first call's argument is used; once the instance exists, later calls return it and
     * ignore whatever source they pass.
     */
    public static DiscloseRepository getInstance(DiscloseDataSource discloseDataSource){
        if (sInstance == null){
            synchronized (DiscloseRepository.class){
                if (sInstance == null){
                    sInstance = new DiscloseRepository(discloseDataSource);
                }
            }
        }
        return sInstance;
    }

    private DiscloseRepository(DiscloseDataSource discloseDataSource){
        mRemoteDataSource = discloseDataSource;
    }

    @Override
    public Observable<DiscloseListResult> getDiscloseList(Map<String, String> params) {
        // No caching or scheduling is added here, so threading comes from the wrapped source.
        return mRemoteDataSource.getDiscloseList(params);
    }
}
