/*
 * Radio repository that passes every call unchanged to the data source given when it was first
 * created, so callers depend on RadioDataSource rather than on the remote class.
 */
package com.galmedex.tr897.data.radio;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.radio.bean.RadioData;
import com.galmedex.tr897.data.radio.bean.RadioRoomData;
import com.galmedex.tr897.data.radio.bean.RadioSubscribeData;

import java.util.Map;

import rx.Observable;

/**
 * 电台 数据仓库
 */
public class RadioRepository implements RadioDataSource {
    private static RadioRepository sInstance = null;

    /**
     * Set once in the constructor and never replaced, so all calls go to the same source.
     */
    private RadioDataSource mRemoteDataSource;

    /**
     * Double-checked locking creates the single instance once; the argument is used only on that
     * first call, and any source passed later is ignored in favour of the one already stored.
     */
    public static RadioRepository getInstance(RadioDataSource remoteDataSource) {
        if (sInstance == null) {
            synchronized (RadioRepository.class) {
                if (sInstance == null) {
                    sInstance = new RadioRepository(remoteDataSource);
                }
            }
        }
        return sInstance;
    }

    private RadioRepository(RadioDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public Observable<RadioData> getChannelProgramList(Map<String, String> params) {
        return mRemoteDataSource.getChannelProgramList(params);
    }


    @Override
    public Observable<BaseResult> updateChannelListen(Map<String, String> params) {
        return mRemoteDataSource.updateChannelListen(params);
    }

    @Override
    public Observable<BaseResult<RadioRoomData>> getRadioRoom(Map<String, String> params) {
        return mRemoteDataSource.getRadioRoom(params);
    }

    @Override
    public Observable<RadioSubscribeData> subRadio(Map<String, String> params) {
        return mRemoteDataSource.subRadio(params);
    }
}
