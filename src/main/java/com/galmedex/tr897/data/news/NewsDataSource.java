/*
 * Three news reads: two list queries with string-keyed conditions, and one detail lookup whose
 * parameters are Object-valued.
 */
package com.galmedex.tr897.data.news;

import com.galmedex.tr897.data.news.bean.NewInfoDetailBean;
import com.lanriren.xlib.module.bean.NewsListResult;

import java.util.Map;

import rx.Observable;

public interface NewsDataSource {

    Observable<NewsListResult> getNewsList(Map<String, String> condition);


    Observable<NewInfoDetailBean> getNewInfoDetail(Map<String, Object> params);

    Observable<NewsListResult> getAllNews(Map<String, String> condition);
}
