/*
 * Declares the Retrofit endpoints for news lists and for a single news item's detail.
 */
package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.news.bean.NewInfoDetailBean;
import com.lanriren.xlib.module.bean.NewsListResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface NewsService {

    /**
     * 获取资讯新闻地址
     */
    String GET_NEWS_LIST = "mobile/appInformation/listByClass";
    /**
     * This value is the same path as GET_NEWS_LIST, so getAllNews and getNewsList reach one
     * endpoint and differ only in the fields the caller sends.
     */
    String GET_ALL_NEWS = "mobile/appInformation/listByClass";
    String GET_NEW_INFO_DETAIL = "mobile/appInformation/getValueInfoById";

    /**
     * 获取资讯新闻列表
     *
     * @return 返回结果
     */
    @FormUrlEncoded @POST(GET_NEWS_LIST) Observable<BaseResult<NewsListResult>> getNewsList(
        @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST(GET_ALL_NEWS) Observable<BaseResult<NewsListResult>> getAllNews(
        @FieldMap Map<String, String> params);

    /**
     * The map values are Objects, and Retrofit turns each one into query text through its string
     * conversion, which by default is toString.
     */
    @GET(GET_NEW_INFO_DETAIL) Observable<BaseResult<NewInfoDetailBean>> getNewInfoDetail(
        @QueryMap Map<String, Object> params);
}
