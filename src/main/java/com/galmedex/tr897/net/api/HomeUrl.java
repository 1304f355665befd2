/*
 * Declares the Retrofit endpoints for news columns, their child classifications, news lists,
 * cards, search, detail and special-topic pages, plus the posts that save a user's column edits,
 * record shares and report user actions. Each method takes its parameters as a string map and
 * returns a Call wrapping BaseResult of a model, so nothing is sent until a caller executes or
 * enqueues it. The relative paths are resolved against the base URL of whichever Retrofit instance
 * creates the interface.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.data.news.bean.NewInfoDetailBean;
import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.model.ChildClassList;
import com.galmedex.tr897.net.model.ChildClassModel;
import com.galmedex.tr897.net.model.ClassModel;
import com.galmedex.tr897.net.model.NewsDataModel;
import com.galmedex.tr897.net.model.NewsModel;
import com.galmedex.tr897.net.model.RHCardList;
import com.galmedex.tr897.net.model.RHNewsDetailModel;
import com.galmedex.tr897.net.model.SpecialHomeModule;
import com.galmedex.tr897.net.model.SpecialSubjectInfoModule;
import com.galmedex.tr897.net.model.UserClassModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeUrl {

    //新闻
    @GET("appColumn/getColumnList")
    Call<BaseResult<ClassModel>> getRHNewsClass(@QueryMap Map<String, String> map);

    @GET("appColumn/getPlatClassifiedList")
    Call<BaseResult<ChildClassList>> getRHNewsChildClass(@QueryMap Map<String, String> map);

    @GET("appColumn/getClassifiedListForEdit")
    Call<BaseResult<ChildClassModel>> getRHUserChildClass(@QueryMap Map<String, String> map);

    /**
     * getRHNewsList and getDianNewsList hit different endpoints but both map to NewsModel, so that
     * one model class must fit both responses.
     */
    @GET("appNewsRelease/getNewsReleaseList")
    Call<BaseResult<NewsModel>> getRHNewsList(@QueryMap Map<String, String> map);

    @GET("appNewsRelease/getVideoByNewsIdList")
    Call<BaseResult<NewsModel>> getDianNewsList(@QueryMap Map<String, String> map);

    @GET("appCardModel/getCardContentList")
    Call<BaseResult<RHCardList>> getCardContent(@QueryMap Map<String, String> map);

    @GET("appCardModel/getCardModelList")
    Call<BaseResult<NewsModel>> getRHNewsCard(@QueryMap Map<String, String> map);

    @GET("appNewsRelease/getNewsAllCount")
    Call<BaseResult<NewsDataModel>> getRHNewsData(@QueryMap Map<String, String> map);

    @GET("appColumn/getColumnListForEdit")
    Call<BaseResult<UserClassModel>> getRHUserNewsClass(@QueryMap Map<String, String> map);

    @GET("appNewsRelease/getSolrSearchList")
    Call<BaseResult<NewsModel>> getSearchNews(@QueryMap Map<String, String> map);

    @GET("appNewsRelease/getBaiduRecommendList")
    Call<BaseResult<NewsModel>> getRecommend(@QueryMap Map<String, String> map);

    @GET("appNewsRelease/getNewsDetail")
    Call<BaseResult<RHNewsDetailModel>> getRHNewsDetail(@QueryMap Map<String, String> map);

    @POST("appBaiDuRecommend/sendUserImsOne")
    Call<BaseResult<Object>> userAction(@QueryMap Map<String, String> map);

    //专题
    @GET("appNewsSpecial/getSpecialList")
    Call<BaseResult<SpecialHomeModule>> getSpecialList(@QueryMap Map<String, String> map);

    @GET("appNewsSpecial/getSpecialDetail")
    Call<BaseResult<SpecialSubjectInfoModule>> getSpecialDetail(@QueryMap Map<String, String> map);

    /** A video or voice news item's detail: its short videos or its voices. */
    @GET("appInformation/getValueInfoById")
    Call<BaseResult<NewInfoDetailBean>> getNewInfoDetail(@QueryMap Map<String, String> map);

    @POST("appShare/addShare")
    Call<BaseResult<Object>> addShare(@QueryMap Map<String, String> map);

    /**
     * This uses the same path as getRHNewsList but has Retrofit parse the response as
     * SpecialSubjectInfoModule. Which method is called therefore decides the shape the JSON is
     * mapped to.
     */
    @GET("appNewsRelease/getNewsReleaseList")
    Call<BaseResult<SpecialSubjectInfoModule>> getSpecialListPaging(@QueryMap Map<String, String> map);

    @POST("appColumn/saveColumnEdit")
    Call<BaseResult<Object>> saveClassify(@QueryMap Map<String, String> map);

    @POST("appColumn/saveClassifiedEdit")
    Call<BaseResult<Object>> saveChildClassify(@QueryMap Map<String, String> map);
}
