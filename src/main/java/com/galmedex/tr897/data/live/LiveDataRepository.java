/*
 * Forwards every LiveDataSource call to one wrapped LiveDataSource and adds no caching, mapping or
 * threading of its own. The Observables it hands back, with their schedulers and null handling,
 * are exactly those of the wrapped source. getInstance creates a single instance lazily, and the
 * source passed on that first call stays in place for the life of the process.
 */
package com.galmedex.tr897.data.live;

import com.galmedex.tr897.activity.klive.model.HostLiveAlipaySign;
import com.galmedex.tr897.activity.klive.model.HostLiveGiftOrder;
import com.galmedex.tr897.activity.klive.model.HostLiveGiftResult;
import com.galmedex.tr897.activity.klive.model.HostLiveGoodsResult;
import com.galmedex.tr897.activity.klive.model.HostLiveInfoResult;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.car.bean.VideoModel;
import com.galmedex.tr897.data.common.bean.OverallLiveProgramResult;
import com.galmedex.tr897.data.live.bean.LiveDetailsBean;
import com.galmedex.tr897.data.live.bean.LiveGoodsResult;
import com.galmedex.tr897.data.live.bean.LiveProgramDetailResult;
import com.galmedex.tr897.data.live.bean.NewLiveDetailsBean;
import com.galmedex.tr897.data.live.bean.VideoLiveListResult;

import java.util.Map;

import rx.Observable;

public class LiveDataRepository implements LiveDataSource {
    /**
     * Set once in the constructor and never replaced. Every method below reads it, so if it is
     * null each call throws NullPointerException.
     */
    private LiveDataSource mRemoteDataSource;
    /**
     * Stays null until the first getInstance call.
     */
    private static LiveDataRepository sInstance = null;

    /**
     * Only the first call's argument is used; once sInstance exists, later calls return it and
     * ignore remoteDataSource. Example: getInstance(a) then getInstance(b) both return a
     * repository backed by a.
     */
    public static LiveDataRepository getInstance(LiveDataSource remoteDataSource) {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both saw null from creating two repositories.
        if (sInstance == null) {
            synchronized (LiveDataRepository.class) {
                if (sInstance == null) {
                    sInstance = new LiveDataRepository(remoteDataSource);
                }
            }
        }
        return sInstance;
    }

    private LiveDataRepository(LiveDataSource remoteDataSource) {
        this.mRemoteDataSource = remoteDataSource;
    }

    @Override
    public Observable<LiveProgramDetailResult> getLiveProgramDetail(String program) {
        // Returns the source's Observable itself, as every method below does, so subscribing to it
        // starts the source's own request.
        return mRemoteDataSource.getLiveProgramDetail(program);
    }

    @Override
    public Observable<LiveGoodsResult> getGoodsList(Map<String, String> maps) {
        return mRemoteDataSource.getGoodsList (maps);
    }

    @Override
    public Observable<OverallLiveProgramResult> getOverallLiveProgram(String  program) {
        return mRemoteDataSource.getOverallLiveProgram(program);
    }

    @Override
    public Observable<VideoLiveListResult> getVideoLiveList(Map<String, String> params) {
        return mRemoteDataSource.getVideoLiveList(params);
    }

    @Override
    public Observable<NewLiveDetailsBean> getVideoLiveDetail(Map<String, String> params) {
        return mRemoteDataSource.getVideoLiveDetail(params);
    }

    @Override
    public Observable<BaseResult> vote(Map<String, String> params) {
        return mRemoteDataSource.vote(params);
    }

    @Override
    public Observable<VideoModel> getVideoHistoryList(Map<String, String> params) {
        return mRemoteDataSource.getVideoHistoryList(params);
    }

    @Override
    public Observable<LiveDetailsBean> getVideoLiveDetail2(String sourceId) {
        return mRemoteDataSource.getVideoLiveDetail2(sourceId);
    }

    @Override
    public Observable<OverallLiveProgramResult> switchFmProgram(Map<String, String> params) {
        return mRemoteDataSource.switchFmProgram(params);
    }

    @Override
    public Observable<HostLiveInfoResult> getHostLiveInfo(Map<String, String> params) {
        return mRemoteDataSource.getHostLiveInfo(params);
    }

    @Override
    public Observable<HostLiveGiftResult> getHostLiveGifts(Map<String, String> params) {
        return mRemoteDataSource.getHostLiveGifts(params);
    }

    @Override
    public Observable<HostLiveGoodsResult> getHostLiveGoods(Map<String, String> params) {
        return mRemoteDataSource.getHostLiveGoods(params);
    }

    @Override
    public Observable<BaseResult> sendHostLiveComment(Map<String, String> params) {
        return mRemoteDataSource.sendHostLiveComment(params);
    }

    @Override
    public Observable<BaseResult> sendHostLiveMsgTip(Map<String, String> params) {
        return mRemoteDataSource.sendHostLiveMsgTip(params);
    }

    @Override
    public Observable<BaseResult<HostLiveGiftOrder>> sendHostLiveGift(Map<String, String> params) {
        return mRemoteDataSource.sendHostLiveGift(params);
    }

    @Override
    public Observable<BaseResult<HostLiveAlipaySign>> getAlipaySign(Map<String, String> params) {
        // The envelope comes back exactly as the wrapped source built it.
        return mRemoteDataSource.getAlipaySign(params);
    }
}
