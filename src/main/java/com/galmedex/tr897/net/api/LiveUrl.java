/*
 * Declares the Retrofit endpoints for live rooms and their comments, radio and TV program detail,
 * on-demand lists and their edits, apply and vote activities, red-packet activities, and the
 * browse and usage-time reports. Every method takes a string map and returns an unexecuted Call of
 * BaseResult. Two styles of POST are mixed: some send their map as query parameters, others as a
 * form-encoded body. Several endpoints share a model, so one class must accept each of their
 * responses.
 */
package com.galmedex.tr897.net.api;

import com.galmedex.tr897.audioservice.model.CarPlayModel;
import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.model.DianboModel;
import com.galmedex.tr897.net.model.EditDianboModel;
import com.galmedex.tr897.net.model.LiveApplyDetail;
import com.galmedex.tr897.net.model.LiveDetailModel;
import com.galmedex.tr897.net.model.LiveModel;
import com.galmedex.tr897.net.model.LiveNoticeModel;
import com.galmedex.tr897.net.model.LotteryModel;
import com.galmedex.tr897.net.model.NewRadioLiveModel;
import com.galmedex.tr897.net.model.NewsModel;
import com.galmedex.tr897.net.model.RTLiveModel;
import com.galmedex.tr897.net.model.RadioDetailModel;
import com.galmedex.tr897.net.model.RadioHistory;
import com.galmedex.tr897.net.model.RadioLiveModel;
import com.galmedex.tr897.net.model.RedPackageModel;
import com.galmedex.tr897.net.model.RedSalt;
import com.galmedex.tr897.net.model.RedShowModel;
import com.galmedex.tr897.net.model.VoteDetailModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LiveUrl {

    @GET("appApplyActivity/getActivity")
    Call<BaseResult<LiveApplyDetail>> getApplyInfo(@QueryMap Map<String, String> map);

    /**
     * The map goes into the URL query string and the body stays empty; addVote and
     * saveRTDianboEdit work the same way.
     */
    @POST("appApplyActivity/apply")
    Call<BaseResult<Object>> addApply(@QueryMap Map<String, String> map);

    @POST("appLiveVoteActivity/addVote")
    Call<BaseResult<Object>> addVote(@QueryMap Map<String, String> map);

    @GET("appLiveVoteActivity/getVoteActivityInfo")
    Call<BaseResult<VoteDetailModel>> getVoteInfo(@QueryMap Map<String, String> map);

    /**
     * This is distinct from RadioUrl.getRadioLiveDetail, which reads a different appLiveProgram
     * path into the same RadioLiveModel.
     */
    @GET("appLiveProgram/getHmFmDetail")
    Call<BaseResult<RadioLiveModel>> getRadioLiveDetail(@QueryMap Map<String, String> map);

    @GET("appLiveProgram/getHmFmList")
    Call<BaseResult<NewRadioLiveModel>> getNewRadioLive(@QueryMap Map<String, String> map);

    @GET("appAVClassify/getDemandList")
    Call<BaseResult<DianboModel>> getRTDianbo(@QueryMap Map<String, String> map);

    /**
     * getRadioDetail and getTVDetail call different appLiveProgram paths but both parse into
     * RadioDetailModel.
     */
    @GET("appLiveProgram/getRadioProgramDetail")
    Call<BaseResult<RadioDetailModel>> getRadioDetail(@QueryMap Map<String, String> map);

    @GET("appLiveProgram/getCarProgramList")
    Call<BaseResult<CarPlayModel>> getCarPlayData(@QueryMap Map<String, String> map);

    @GET("appLiveProgram/getLive")
    Call<BaseResult<RadioDetailModel>> getTVDetail(@QueryMap Map<String, String> map);

    @GET("appLiveRoom/getRoomCommentList")
    Call<BaseResult<LiveNoticeModel>> getLiveNotice(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appLiveRoom/insertRoomComment")
    Call<BaseResult<Object>> addLiveNotice(@FieldMap Map<String, String> map);

    @GET("appAVClassify/getDemandEdit")
    Call<BaseResult<EditDianboModel>> getRTDianboEdit(@QueryMap Map<String, String> map);

    @POST("appAVClassify/saveDemandEdit")
    Call<BaseResult<Object>> saveRTDianboEdit(@QueryMap Map<String, String> map);

    @GET("appRedPacketActivity/getNowRedPacketActivity")
    Call<BaseResult<RedShowModel>> getRedShow(@QueryMap Map<String, String> map);

    @GET("appRedPacketActivity/getDetail")
    Call<BaseResult<RedPackageModel>> getRedDetail(@QueryMap Map<String, String> map);

    /**
     * lottery is the only form-encoded post here whose result is a typed model, LotteryModel,
     * rather than Object, so its response carries data back to the caller.
     */
    @FormUrlEncoded
    @POST("appRedPacketActivity/lottery")
    Call<BaseResult<LotteryModel>> lottery(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appBrowse/addBrowse")
    Call<BaseResult<Object>> hicarBrowse(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appBrowse/addTime")
    Call<BaseResult<Object>> upLiveTime(@FieldMap Map<String, String> map);

    @GET("appLiveRoom/getLiveRoomDetail")
    Call<BaseResult<LiveDetailModel>> getLiveDetail(@QueryMap Map<String, String> map);

    @GET("appLiveRoom/getLiveRoomList")
    Call<BaseResult<LiveModel>> getRTLiveList(@QueryMap Map<String, String> map);

    @GET("appChannel/getAppChannelHome")
    Call<BaseResult<RTLiveModel>> getRTLiveData(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appBrowse/phoneTime")
    Call<BaseResult<Object>> useTime(@FieldMap Map<String, String> map);

    /**
     * This lives under the appNewsRelease prefix like the HomeUrl news calls and returns the same
     * NewsModel they use.
     */
    @GET("appNewsRelease/getRadioReviewList")
    Call<BaseResult<NewsModel>> getRadioReviewList(@QueryMap Map<String, String> map);

    @GET("appAVClassify/getCollection")
    Call<BaseResult<RadioHistory>> getRadioHistoryDetail(@QueryMap Map<String, String> map);

    @GET("appRedPacketActivity/getSalt")
    Call<BaseResult<RedSalt>> getRedSalt(@QueryMap Map<String, String> map);
}
