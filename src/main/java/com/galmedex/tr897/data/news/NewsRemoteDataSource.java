/*
 * Serves news lists and detail through the news service obtained from ServiceGenerator. Each call
 * forwards its map, unwraps the response to its inner result and subscribes on the io scheduler,
 * so subscribing does not block the caller's thread. A single instance is shared through a lazily
 * loaded holder class.
 */
package com.galmedex.tr897.data.news;

import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.news.bean.NewInfoDetailBean;
import com.lanriren.xlib.module.bean.NewsListResult;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class NewsRemoteDataSource implements NewsDataSource {

    /**
     * Loaded only on the first getInstance call, so the instance is created lazily and exactly
     * once by JVM class initialisation.
     */
    private static final class Holder{
        private static final NewsRemoteDataSource INSTANCE = new NewsRemoteDataSource();
    }

    public static NewsRemoteDataSource getInstance(){
        return Holder.INSTANCE;
    }

    private NewsRemoteDataSource(){}

    @Override
    public Observable<NewsListResult> getNewsList(Map<String, String> condition) {
        return ServiceGenerator.getInstance().getNewsService()
                .getNewsList(condition)
                .map(result -> {
                    // A null response is emitted as null instead of as an error, so subscribers
                    // must check the NewsListResult for null.
                    if (result != null){
                        return result.getResult();
                    }
                    return null;
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<NewInfoDetailBean> getNewInfoDetail(Map<String, Object> params) {
        return ServiceGenerator.getInstance().getNewsService()
                .getNewInfoDetail(params)
                .map(result->{
                    // The same unwrapping as the list calls, yielding the NewInfoDetailBean or
                    // null.
                    if (result != null){
                        return result.getResult();
                    }
                    return null;
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<NewsListResult> getAllNews(Map<String, String> condition) {
        return ServiceGenerator.getInstance().getNewsService()
                .getAllNews(condition)
                .map(result->{
                    // getAllNews shares the result type and null handling of getNewsList but calls
                    // a different service method.
                    if (result != null){
                        return result.getResult();
                    }
                    return null;
                }).subscribeOn(Schedulers.io());
    }
}
