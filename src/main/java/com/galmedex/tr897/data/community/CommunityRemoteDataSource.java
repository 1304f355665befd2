/*
 * Implements each query by asking ServiceGenerator for the community service, calling the matching
 * endpoint, unwrapping the response's inner result, and moving subscription onto the RxJava io
 * scheduler. One shared instance exists, created lazily through a holder class.
 */
package com.galmedex.tr897.data.community;

import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.net.model.AskRecommendList;
import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.community.bean.NeedYouListBean;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CommunityRemoteDataSource implements CommunityDataSource {

    /**
     * Private so the only instance is the one Holder builds.
     */
    private CommunityRemoteDataSource() {
    }

    public static CommunityRemoteDataSource getInstance() {
        return CommunityRemoteDataSource.Holder.INSTANCE;
    }

    /**
     * The JVM initialises Holder's static field the first time getInstance touches Holder, so the
     * instance is built once, on first use, without explicit locking.
     */
    private static final class Holder {
        private static final CommunityRemoteDataSource INSTANCE = new CommunityRemoteDataSource();
    }

    @Override
    public Observable<NeedYouListBean> getHelpYouFindList(Map<String, String> options) {
        // The service is fetched anew on every call rather than cached here. A null response
        // wrapper is mapped to a null item, which RxJava 1 passes on to subscribers, and
        // subscribeOn(Schedulers.io()) makes the subscription, and so the endpoint call, happen on
        // an io thread.
        return ServiceGenerator.getInstance().getCommunityService()
                .getHelpYouFindList(options)
                .map(result -> result != null ? result.getResult() : null)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ExpertList> getExpertList(Map<String, String> options) {
        return ServiceGenerator.getInstance().getCommunityService()
                .getExpertList(options)
                .map(result -> result != null ? result.getResult() : null)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<NeedYouListBean> getHomeListForNeedYou() {
        return ServiceGenerator.getInstance().getCommunityService()
                .getHomeListForNeedYou()
                .map(result -> result != null ? result.getResult() : null)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<NeedYouListBean> getNeedYouList(Map<String, String> options) {
        return ServiceGenerator.getInstance().getCommunityService()
                .getNeedYouList(options)
                .map(result -> result != null ? result.getResult() : null)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ExpertList> getHotExpertList(String pageNo, String pageSize) {
        // Page number and size pass through as Strings unchanged; the same null-to-null mapping
        // and io scheduling apply as in the other methods.
        return ServiceGenerator.getInstance().getCommunityService()
                .getHotExpertList(pageNo,pageSize)
                .map(result -> result != null ? result.getResult() : null)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AskRecommendList> getHotRecommendList() {
        return ServiceGenerator.getInstance().getCommunityService()
                .getHotRecommendList()
                .map(result -> result != null ? result.getResult() : null)
                .subscribeOn(Schedulers.io());
    }
}
