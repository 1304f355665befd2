/*
 * A process-wide singleton that implements NewsDataSource by forwarding news list, detail and
 * all-news requests unchanged to one wrapped source. It returns that source's Observable as is, so
 * threading and null handling come from that source.
 */
package com.galmedex.tr897.data.news;

import com.galmedex.tr897.data.news.bean.NewInfoDetailBean;
import com.lanriren.xlib.module.bean.NewsListResult;

import java.util.Map;

import rx.Observable;

public class NewsDataRepository implements NewsDataSource {

    private static NewsDataRepository sInstance = null;

    private NewsDataSource mRemoteDataSource;

    /**
     * The source given on the first call is kept for the life of the process; later arguments are
     * ignored.
     */
    public static NewsDataRepository getInstance(NewsDataSource newsDataSource){
        if (sInstance == null){
            synchronized (NewsDataRepository.class){
                if (sInstance == null){
                    sInstance = new NewsDataRepository(newsDataSource);
                }
            }
        }
        return sInstance;
    }

    private NewsDataRepository(NewsDataSource dataSource){
        mRemoteDataSource = dataSource;
    }

    @Override
    public Observable<NewsListResult> getNewsList(Map<String, String> condition) {
        // The condition map is passed on untouched.
        return mRemoteDataSource.getNewsList(condition);
    }

    @Override
    public Observable<NewInfoDetailBean> getNewInfoDetail(Map<String, Object> params) {
        // Detail takes an Object-valued map, unlike the two list calls.
        return mRemoteDataSource.getNewInfoDetail(params);
    }

    @Override
    public Observable<NewsListResult> getAllNews(Map<String, String> condition) {
        return mRemoteDataSource.getAllNews(condition);
    }
}
