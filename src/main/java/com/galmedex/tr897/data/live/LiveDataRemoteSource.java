/*
 * Wraps the calls exposed by ServiceGenerator.getInstance().getLiveDataService() behind the
 * LiveDataSource contract, as one shared instance. Each method fetches the matching request
 * Observable and moves its subscription onto Schedulers.io(). Most calls add a map step that
 * strips the BaseResult envelope and emits only its getResult() payload, so callers see plain
 * beans. Five calls keep the envelope so the caller can read it: vote, sendHostLiveComment,
 * sendHostLiveMsgTip, sendHostLiveGift and getAlipaySign. The class has no fields of its own, so
 * calls do not depend on each other or on call order.
 */
package com.galmedex.tr897.data.live;

import com.galmedex.tr897.activity.klive.model.HostLiveAlipaySign;
import com.galmedex.tr897.activity.klive.model.HostLiveGiftOrder;
import com.galmedex.tr897.activity.klive.model.HostLiveGiftResult;
import com.galmedex.tr897.activity.klive.model.HostLiveGoodsResult;
import com.galmedex.tr897.activity.klive.model.HostLiveInfoResult;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.car.bean.VideoModel;
import com.galmedex.tr897.data.common.bean.OverallLiveProgramResult;
import com.galmedex.tr897.data.live.bean.LiveDetailsBean;
import com.galmedex.tr897.data.live.bean.LiveGoodsResult;
import com.galmedex.tr897.data.live.bean.LiveProgramDetailResult;
import com.galmedex.tr897.data.live.bean.NewLiveDetailsBean;
import com.galmedex.tr897.data.live.bean.VideoLiveListResult;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LiveDataRemoteSource implements LiveDataSource {
    /**
     * The JVM initialises this nested class, and so creates INSTANCE, only on the first
     * getInstance() call; class initialisation is thread-safe, so no locking is needed.
     */
    private static final class Holder {
        private static final LiveDataRemoteSource INSTANCE = new LiveDataRemoteSource();
    }

    public static LiveDataRemoteSource getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Private so that the Holder's instance is the only one; there are no fields to set up.
     */
    private LiveDataRemoteSource() {
    }

    /**
     * 直播详情*/
    @Override
    public Observable<LiveProgramDetailResult> getLiveProgramDetail(String program) {
        // The service is looked up again on every call rather than kept in a field. Network or
        // parsing errors reach the subscriber through onError; the map step runs only on a
        // successful emission.
        return ServiceGenerator.getInstance().getLiveDataService().getLiveProgramDetail(program)
                .map(new Func1<BaseResult<LiveProgramDetailResult>, LiveProgramDetailResult>() {
                    @Override
                    public LiveProgramDetailResult call(BaseResult<LiveProgramDetailResult> liveProgramDetailResultBaseResult) {
                        // A null envelope becomes a null emission instead of an exception, which
                        // RxJava 1 allows, so subscribers must null-check the bean. A non-null
                        // envelope passes on getResult() with no check of its own.
                        if (liveProgramDetailResultBaseResult != null) {
                            return liveProgramDetailResultBaseResult.getResult();
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 直播间商品列表*/
    @Override
    public Observable<LiveGoodsResult> getGoodsList(Map<String,String> maps) {
        // Same unwrap pattern as getLiveProgramDetail. The map of query values goes to the service
        // untouched, so the caller sets its key names and required entries.
        return ServiceGenerator.getInstance().getLiveDataService().getGoodsList(maps).map(new Func1<BaseResult<LiveGoodsResult>, LiveGoodsResult>() {
            @Override
            public LiveGoodsResult call(BaseResult<LiveGoodsResult> homeInfoResultBaseResult) {
                if (homeInfoResultBaseResult != null) {
                    return homeInfoResultBaseResult.getResult();
                }
                return null;
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 全网直播节目*/
    @Override
    public Observable<OverallLiveProgramResult> getOverallLiveProgram(String program) {
        // switchFmProgram below produces the same unwrapped result type, so one subscriber type
        // can handle both.
        return ServiceGenerator.getInstance().getLiveDataService().getOverallLiveProgram(program)
                .map(new Func1<BaseResult<OverallLiveProgramResult>, OverallLiveProgramResult>() {
                    @Override
                    public OverallLiveProgramResult call(BaseResult<OverallLiveProgramResult> language) {
                        if (language != null) {
                            return language.getResult();
                        }

                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<VideoLiveListResult> getVideoLiveList(Map<String, String> params) {
        // subscribeOn(Schedulers.io()) only picks the thread where the request is subscribed. With
        // no observeOn here, the mapped item is also delivered on an io thread, so UI code must
        // switch threads itself.
        return ServiceGenerator.getInstance().getLiveDataService().getVideoLiveList(params)
                .map(new Func1<BaseResult<VideoLiveListResult>, VideoLiveListResult>() {
                    @Override
                    public VideoLiveListResult call(BaseResult<VideoLiveListResult> liffVideoLiveListResultBaseResult) {
                        if (liffVideoLiveListResultBaseResult != null) {
                            return liffVideoLiveListResultBaseResult.getResult();
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<NewLiveDetailsBean> getVideoLiveDetail(Map<String, String> params) {
        return ServiceGenerator.getInstance().getLiveDataService().getVideoLiveDetail(params).map(new Func1<BaseResult<NewLiveDetailsBean>, NewLiveDetailsBean>() {
            @Override
            public NewLiveDetailsBean call(BaseResult<NewLiveDetailsBean> homeInfoResultBaseResult) {
                if (homeInfoResultBaseResult != null) {
                    return homeInfoResultBaseResult.getResult();
                }
                return null;
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> vote(Map<String, String> params) {
        // There is no map step, unlike the fetch methods: the whole BaseResult envelope is
        // emitted, so the caller reads the outcome from it directly.
        return ServiceGenerator.getInstance().getLiveDataService().vote(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<VideoModel> getVideoHistoryList(Map<String, String> params) {
        // Unwrapped exactly like the live beans above; a null envelope gives a null VideoModel
        // item, not an error.
        return ServiceGenerator.getInstance().getLiveDataService().getVideoHistoryList(params)
                .map(new Func1<BaseResult<VideoModel>, VideoModel>() {
                    @Override
                    public VideoModel call(BaseResult<VideoModel> videoModelBaseResult) {
                        if (videoModelBaseResult != null) {
                            return videoModelBaseResult.getResult();
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<LiveDetailsBean> getVideoLiveDetail2(String sourceId) {
        // Takes a single sourceId string instead of a params map. It yields LiveDetailsBean, a
        // different type from the NewLiveDetailsBean that getVideoLiveDetail returns, so the two
        // are not interchangeable.
        return ServiceGenerator.getInstance().getLiveDataService().getVideoLiveDetail2(sourceId).map(new Func1<BaseResult<LiveDetailsBean>, LiveDetailsBean>() {
            @Override
            public LiveDetailsBean call(BaseResult<LiveDetailsBean> liveDetailsBeanBaseResult) {
                if (liveDetailsBeanBaseResult != null) {
                    return liveDetailsBeanBaseResult.getResult();
                }
                return null;
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OverallLiveProgramResult> switchFmProgram(Map<String, String> params) {
        // Emits OverallLiveProgramResult like getOverallLiveProgram but takes a params map;
        // unwrapping and null handling are identical.
        return ServiceGenerator.getInstance().getLiveDataService().switchFmProgram(params)
                .map(new Func1<BaseResult<OverallLiveProgramResult>, OverallLiveProgramResult>() {
                    @Override
                    public OverallLiveProgramResult call(BaseResult<OverallLiveProgramResult> language) {
                        if (language != null) {
                            return language.getResult();
                        }

                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HostLiveInfoResult> getHostLiveInfo(Map<String, String> params) {
        // The three host-live fetches (info, gifts, goods) share one shape: fetch, unwrap
        // getResult(), emit null for a null envelope, subscribe on io.
        return ServiceGenerator.getInstance().getLiveDataService().getHostLiveInfo(params)
                .map(new Func1<BaseResult<HostLiveInfoResult>, HostLiveInfoResult>() {
                    @Override
                    public HostLiveInfoResult call(BaseResult<HostLiveInfoResult> result) {
                        if (result != null) {
                            return result.getResult();
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HostLiveGiftResult> getHostLiveGifts(Map<String, String> params) {
        return ServiceGenerator.getInstance().getLiveDataService().getHostLiveGifts(params)
                .map(new Func1<BaseResult<HostLiveGiftResult>, HostLiveGiftResult>() {
                    @Override
                    public HostLiveGiftResult call(BaseResult<HostLiveGiftResult> result) {
                        if (result != null) {
                            return result.getResult();
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HostLiveGoodsResult> getHostLiveGoods(Map<String, String> params) {
        return ServiceGenerator.getInstance().getLiveDataService().getHostLiveGoods(params)
                .map(new Func1<BaseResult<HostLiveGoodsResult>, HostLiveGoodsResult>() {
                    @Override
                    public HostLiveGoodsResult call(BaseResult<HostLiveGoodsResult> result) {
                        if (result != null) {
                            return result.getResult();
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> sendHostLiveComment(Map<String, String> params) {
        // Comment and tip sends return the raw BaseResult as vote does, so the caller judges
        // success from the envelope.
        return ServiceGenerator.getInstance().getLiveDataService().sendHostLiveComment(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> sendHostLiveMsgTip(Map<String, String> params) {
        return ServiceGenerator.getInstance().getLiveDataService().sendHostLiveMsgTip(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<HostLiveGiftOrder>> sendHostLiveGift(Map<String, String> params) {
        // Keeps the typed envelope BaseResult<HostLiveGiftOrder>, so both the envelope and its
        // HostLiveGiftOrder payload reach the caller.
        return ServiceGenerator.getInstance().getLiveDataService().sendHostLiveGift(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<HostLiveAlipaySign>> getAlipaySign(Map<String, String> params) {
        // As in sendHostLiveGift, the typed envelope is kept and only the scheduler is changed.
        return ServiceGenerator.getInstance().getLiveDataService().getAlipaySign(params)
                .subscribeOn(Schedulers.io());
    }
}
