/*
 * Declares the live-data operations that LiveDataRemoteSource and LiveDataRepository both
 * implement, which lets the repository wrap any implementation. Every method returns an rx
 * Observable, and the return types split the calls into bean fetches and calls that return a
 * BaseResult envelope.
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

public interface LiveDataSource {

    /**
     * The public modifier here and on getOverallLiveProgram has no effect, since interface methods
     * are public anyway.
     */
    public Observable<LiveProgramDetailResult> getLiveProgramDetail(String program);

    Observable<LiveGoodsResult> getGoodsList(Map<String, String> maps);

    public Observable<OverallLiveProgramResult> getOverallLiveProgram(String program);

    Observable<VideoLiveListResult> getVideoLiveList(Map<String, String> params);

    Observable<NewLiveDetailsBean> getVideoLiveDetail(Map<String, String> params);

    /**
     * vote, sendHostLiveComment and sendHostLiveMsgTip use the raw BaseResult type, so they
     * promise only the envelope and no payload type.
     */
    Observable<BaseResult> vote(Map<String, String> params);

    Observable<VideoModel> getVideoHistoryList(Map<String, String> params);

    /**
     * Keyed by a single sourceId rather than a params map; its bean type differs from
     * getVideoLiveDetail's.
     */
    Observable<LiveDetailsBean> getVideoLiveDetail2(String sourceId);

    Observable<OverallLiveProgramResult> switchFmProgram(Map<String, String> params);

    Observable<HostLiveInfoResult> getHostLiveInfo(Map<String, String> params);

    Observable<HostLiveGiftResult> getHostLiveGifts(Map<String, String> params);

    Observable<HostLiveGoodsResult> getHostLiveGoods(Map<String, String> params);

    Observable<BaseResult> sendHostLiveComment(Map<String, String> params);

    Observable<BaseResult> sendHostLiveMsgTip(Map<String, String> params);

    /**
     * sendHostLiveGift and getAlipaySign keep a typed envelope, giving the caller both the
     * envelope and its payload.
     */
    Observable<BaseResult<HostLiveGiftOrder>> sendHostLiveGift(Map<String, String> params);

    Observable<BaseResult<HostLiveAlipaySign>> getAlipaySign(Map<String, String> params);
}
