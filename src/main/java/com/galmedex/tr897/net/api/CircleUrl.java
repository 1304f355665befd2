/*
 * Declares Retrofit endpoints grouped by server path prefix: appMoments, appReport, appExperts,
 * appNeedYou, appLostAndFound, appSubject and appFoodTourism. Each method only builds a Call, and
 * nothing is sent until a caller executes or enqueues it. Replies are parsed into BaseResult
 * around the named model. Writes typed BaseResult<Object> carry no typed result.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.data.ContactsListResult;
import com.galmedex.tr897.data.FoodTravelInfo;
import com.galmedex.tr897.data.MomentDetailResult;
import com.galmedex.tr897.data.MomentsUserInfo;
import com.galmedex.tr897.data.SearchContactsResult;
import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.model.AskRecommendList;
import com.galmedex.tr897.net.model.ExpertDetail;
import com.galmedex.tr897.net.model.ExpertList;
import com.galmedex.tr897.net.model.FoodTravelDetail;
import com.galmedex.tr897.net.model.MomentsCommentModel;
import com.galmedex.tr897.net.model.MomentsList;
import com.galmedex.tr897.net.model.NeedYouDetail;
import com.galmedex.tr897.net.model.NeedYouModel;
import com.galmedex.tr897.net.model.NeedYouMyData;
import com.galmedex.tr897.net.model.NeedYouMyList;
import com.galmedex.tr897.net.model.ReportDetail;
import com.galmedex.tr897.net.model.ReportModel;
import com.galmedex.tr897.net.model.SeeKList;
import com.galmedex.tr897.net.model.SeekDetail;
import com.galmedex.tr897.net.model.TopicDetail;
import com.galmedex.tr897.net.model.TopicInfoDetail;
import com.galmedex.tr897.net.model.TopicInfoList;
import com.galmedex.tr897.net.model.TopicList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CircleUrl {
    /**
     * The follower list and friend search return types from the data package rather than
     * net.model.
     */
    @GET("appMoments/getFollowerList")
    Call<BaseResult<ContactsListResult>> getMomentFriends(@QueryMap Map<String, String> data);

    @GET("appMoments/getAllFriend")
    Call<BaseResult<SearchContactsResult>> searchFriends(@QueryMap Map<String, String> data);

    @GET("appMoments/getMomentsList")
    Call<BaseResult<MomentsList>> getMoments(@QueryMap Map<String, String> data);

    @GET("appMoments/getMomentsInfo")
    Call<BaseResult<MomentDetailResult>> getMomentDetail(@QueryMap Map<String, String> data);

    @GET("appMoments/getMomentComment")
    Call<BaseResult<MomentsCommentModel>> getMomentComment(@QueryMap Map<String, String> data);

    @FormUrlEncoded
    @POST("appMoments/addMomentsInfo")
    Call<BaseResult<Object>> addMoment(@FieldMap Map<String, String> data);

    @POST("appMoments/delMomentsInfo")
    Call<BaseResult<Object>> deleteMoment(@QueryMap Map<String, String> data);

    @POST("appMoments/delFollower")
    Call<BaseResult<Object>> cancelFocus(@QueryMap Map<String, String> data);

    @POST("appMoments/saveFollower")
    Call<BaseResult<Object>> addFocus(@QueryMap Map<String, String> data);

    /**
     * List, info and add for reports use the appReport/v3 paths, while deleteReport below targets
     * appReport/delete without the v3 segment.
     */
    @GET("appReport/v3/list")
    Call<BaseResult<ReportModel>> getReportList(@QueryMap Map<String, String> data);
    @GET("appReport/v3/info")
    Call<BaseResult<ReportDetail>> getReportDetail(@QueryMap Map<String, String> data);

    /**
     * Form-encoded like addMoment, so report fields go in the request body.
     */
    @FormUrlEncoded
    @POST("appReport/v3/add")
    Call<BaseResult<Object>> addReport(@FieldMap Map<String, String> data);

    @POST("appReport/delete")
    Call<BaseResult<Object>> deleteReport(@QueryMap Map<String, String> data);

    @GET("appExperts/getExpertsName")
    Call<BaseResult<AskRecommendList>> getAskRecommend(@QueryMap Map<String, String> data);

    @GET("appExperts/getExpertsList")
    Call<BaseResult<ExpertList>> getExpertList(@QueryMap Map<String, String> data);

    @GET("appExperts/getExpertsInformation")
    Call<BaseResult<ExpertDetail>> getExpertDetail(@QueryMap Map<String, String> data);

    @GET("appNeedYou/getNeedYouNumber")
    Call<BaseResult<NeedYouMyData>> getNeedYouMyData(@QueryMap Map<String, String> data);

    @GET("appNeedYou/getNeedYouList")
    Call<BaseResult<NeedYouModel>> getNeedYouList(@QueryMap Map<String, String> data);

    @FormUrlEncoded
    @POST("appNeedYou/addNeedYou")
    Call<BaseResult<Object>> addNeedYou(@FieldMap Map<String, String> data);

    @GET("appNeedYou/getNeedYouInfo")
    Call<BaseResult<NeedYouDetail>> getNeedYouDetail(@QueryMap Map<String, String> data);

    @GET("appNeedYou/getMyNeedYouList")
    Call<BaseResult<NeedYouMyList>> getNeedYouMyList(@QueryMap Map<String, String> data);

    /**
     * The Java name deleteMyNeed is bound to appNeedYou/userUpdateInfo, so trace this call by its
     * path rather than its name.
     */
    @POST("appNeedYou/userUpdateInfo")
    Call<BaseResult<Object>> deleteMyNeed(@QueryMap Map<String, String> data);

    /**
     * Covers the lost-and-found list and detail reads, and a form-encoded add through addSeek.
     */
    @GET("appLostAndFound/getLostAndFoundList")
    Call<BaseResult<SeeKList>> getSeekList(@QueryMap Map<String, String> data);

    @GET("appLostAndFound/getLostAndFoundInfo")
    Call<BaseResult<SeekDetail>> getSeekDetail(@QueryMap Map<String, String> data);

    @FormUrlEncoded
    @POST("appLostAndFound/addLostAndFound")
    Call<BaseResult<Object>> addSeek(@FieldMap Map<String, String> data);

    /**
     * Four similar topic reads map to different paths. getTopicList goes to appSubject/getSubList,
     * getTopicInfoList to getHotList, getTopicDetail to info and getTopicInfo to list, so pick by
     * path, not by method name.
     */
    @GET("appSubject/getSubList")
    Call<BaseResult<TopicList>> getTopicList(@QueryMap Map<String, String> data);

    @GET("appSubject/getHotList")
    Call<BaseResult<TopicInfoList>> getTopicInfoList(@QueryMap Map<String, String> data);

    @GET("appSubject/info")
    Call<BaseResult<TopicDetail>> getTopicDetail(@QueryMap Map<String, String> data);

    @GET("appSubject/list")
    Call<BaseResult<TopicInfoDetail>> getTopicInfo(@QueryMap Map<String, String> data);

    @POST("appSubject/delete")
    Call<BaseResult<Object>> delTopic(@QueryMap Map<String, String> data);

    @FormUrlEncoded
    @POST("appSubject/add")
    Call<BaseResult<Object>> addTopic(@FieldMap Map<String, String> data);

    /**
     * The list returns FoodTravelInfo from the data package, while its detail model comes from
     * net.model.
     */
    @GET("appFoodTourism/getFoodTourismList")
    Call<BaseResult<FoodTravelInfo>> getFoodTravelList(@QueryMap Map<String, String> data);

    @GET("appFoodTourism/getFoodTourismDetail")
    Call<BaseResult<FoodTravelDetail>> getFoodTravelDetail(@QueryMap Map<String, String> data);

    /**
     * Creating an entry posts its fields in the query string rather than a form body, so every
     * value lengthens the URL.
     */
    @POST("appFoodTourism/createFoodTourism")
    Call<BaseResult<Object>> addFoodTravelDetail(@QueryMap Map<String, String> data);

    /**
     * Uses the v3 path variant, unlike the other appMoments calls.
     */
    @GET("appMoments/v3/getMomentsUserInfo")
    Call<BaseResult<MomentsUserInfo>> getMomentUser(@QueryMap Map<String, String> data);
}
