/*
 * Sends radio requests through the shared service from ServiceGenerator and returns them as
 * Observables from a single instance used by the whole process. The program list and subscribe
 * calls strip the BaseResult wrapper and emit only its result, while listen updates and room
 * lookups pass the wrapper through. Every call subscribes on the IO scheduler, and no observeOn is
 * applied here, so items arrive on an IO thread.
 */
package com.galmedex.tr897.data.radio;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.radio.bean.RadioData;
import com.galmedex.tr897.data.radio.bean.RadioRoomData;
import com.galmedex.tr897.data.radio.bean.RadioSubscribeData;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 电台 远程数据源
 */
public class RadioRemoteDataSource implements RadioDataSource {
    public static RadioRemoteDataSource getInstance() {
        return RadioRemoteDataSource.Holder.INSTANCE;
    }

    /**
     * The nested holder class is loaded only on the first getInstance call, so the instance is
     * built lazily, and class initialization runs once even when threads race.
     */
    private static final class Holder {
        private static final RadioRemoteDataSource INSTANCE = new RadioRemoteDataSource();
    }


    private RadioRemoteDataSource() {
    }

    @Override
    public Observable<RadioData> getChannelProgramList(Map<String, String> params) {
        return ServiceGenerator.getInstance().getRadioService().getChannelProgramList(params).map(new Func1<BaseResult<RadioData>, RadioData>() {
            @Override
            public RadioData call(BaseResult<RadioData> result) {
                // RxJava 1 lets map emit null, so a null response or a null getResult reaches
                // subscribers as a null item rather than an error.
                if (result == null) {
                    return null;
                }
                return result.getResult();
            }
        })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> updateChannelListen(Map<String, String> params) {
        return ServiceGenerator.getInstance().getRadioService().updateChannelListen(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<RadioRoomData>> getRadioRoom(Map<String, String> params) {
        return ServiceGenerator.getInstance().getRadioService().getRadioRoom(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RadioSubscribeData> subRadio(Map<String, String> params) {
        return ServiceGenerator.getInstance().getRadioService().subRadio(params)
                .map(new Func1<BaseResult<RadioSubscribeData>, RadioSubscribeData>() {
                    @Override
                    public RadioSubscribeData call(BaseResult<RadioSubscribeData> result) {
                        if (result == null) {
                            return null;
                        }
                        return result.getResult();
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
