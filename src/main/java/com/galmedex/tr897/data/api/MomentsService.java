package com.galmedex.tr897.data.api;

import com.galmedex.tr897.activity.friendcircle.model.AudioAlbumDetail;
import com.galmedex.tr897.activity.friendcircle.model.AudioAnchor;
import com.galmedex.tr897.activity.friendcircle.model.AudioHome;
import com.galmedex.tr897.activity.friendcircle.model.AudioHostDynamic;
import com.galmedex.tr897.activity.friendcircle.model.AudioList;
import com.galmedex.tr897.activity.friendcircle.model.AudioProgramDetail;
import com.galmedex.tr897.activity.friendcircle.model.AudioProgramList;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.live.bean.AddLikeResult;
import com.galmedex.tr897.data.moments.bean.BaoliaoDetailModel;
import com.galmedex.tr897.data.ContactsListResult;
import com.galmedex.tr897.data.MomentDetailResult;
import com.galmedex.tr897.net.model.MomentsList;
import com.galmedex.tr897.net.model.MomentsCommentModel;
import com.galmedex.tr897.data.SearchContactsResult;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Moments Service
 */
public interface MomentsService {

  /**
   * 获取首页动态列表地址
   */
  String GET_MOMENTS_LIST = "mobile/appMoments/getMomentsList";

  /**
   * 获取动态详情地址
   */
  String GET_MOMENT_DETAIL = "mobile/appMoments/getMomentsInfo";

  /**
   * 获取最新事宜列表地址
   */
  String GET_NEWEST_AFFAIRS_LIST = "mobile/appMoments/getMomentComment";

  /**
   * 获取用户关注地址
   */
  String GET_FOLLOW_LIST = "mobile/appMoments/getFollowerList";

  /**
   * 新增动态点赞
   */
  String ADD_MOMENT_LIKE = "mobile/appCustomer/insertCustomerLike";

  /**
   * 关注
   */
  String REQUEST_FOLLOW = "mobile/appMoments/saveFollower";

  /**
   * 取消关注
   */
  String CANCEL_FOLLOW = "mobile/appMoments/delFollower";

  /**
   * 发布动态信息
   */
  String UPLOAD_MOMENTS = "mobile/appMoments/addMomentsInfo";

  /**
   * 上传举报信息接口
   */
  String REQUEST_REPORT = "mobile/appReportReview/addAppReportReview";

  /**
   * 搜索联系人
   */
  String SEARCH_CONTACTS = "mobile/appMoments/getAllFriend";

  /**
   * 上传爆料
   */
  String UPLOAD_DISCLOSE = "mobile/appReportMaterial/addAppReportMaterial";

  /**
   * 爆料详情
   */
  String GET_DISCLOSE_DETAIL = "mobile/appReportMaterial/getAppReportMaterialInfo";

  /**
   * 删除爆料
   */
  String DELETE_DISCLOSE = "mobile/appReportMaterial/delAppReportMaterial";

  /**
   * 删除动态
   */
  String DELETE_MOMENT = "mobile/appMoments/delMomentsInfo";

  /**
   * 音频首页
   */
  String AUDIO_HOME = "mobile/audio/anchor/home";

  /**
   * 音频主播详情
   */
  String AUDIO_HOST_DETAIL = "mobile/audio/anchor/detail";

  /**
   * 音频主播动态 获取音频的动态
   */
  String AUDIO_HOST_DYNAMIC = "mobile/appMoments/audio/album/moments";

  /**
   * 音频列表
   */
  String AUDIO_LIST = "mobile/audio/album/list";

  /**
   * 音频详情
   */
  String AUDIO_ALBUM_DETAIL = "mobile/audio/album/detail";

  /**
   * 音频节目列表
   */
  String AUDIO_PROGRAM_LIST = "mobile/audio/program/list";

  /**
   * 音频节目详情
   */
  String AUDIO_PROGRAM_DETAIL = "mobile/audio/program/detail";

  /**
   * 音频订阅
   */
  String AUDIO_SUBSCRIBE = "mobile/audio/album/subscribe";

  /**
   * 音频购买
   */
  String AUDIO_BUY = "mobile/audio/album/purchase";

  /**
   * 获取应用动态列表
   */
  @GET(GET_MOMENTS_LIST) Observable<BaseResult<MomentsList>> getMomentsList(
      @QueryMap Map<String, String> params);

  /**
   * 获取动态详情
   */
  @GET(GET_MOMENT_DETAIL) Observable<BaseResult<MomentDetailResult>> getMomentDetail(
      @Query("momentsId") String momentsId, @Query("userId") String userId);

  /**
   * 获取最新事宜列表
   */
  @GET(GET_NEWEST_AFFAIRS_LIST) Observable<BaseResult<MomentsCommentModel>> getNewestAffairsList(
      @QueryMap Map<String, String> params);

  /**
   * 获取关注列表
   */
  @GET(GET_FOLLOW_LIST) Observable<BaseResult<ContactsListResult>> getFollowList(
      @Query("userId") String userId, @Query("type") String type);

  /**
   * 获取联系人列表
   */
  @GET(GET_FOLLOW_LIST) Observable<BaseResult<ContactsListResult>> getContacts(
      @Query("userId") String userId, @Query("type") String type);

  /**
   * 新增动态点赞
   */
  @FormUrlEncoded @POST(ADD_MOMENT_LIKE) Observable<BaseResult<AddLikeResult>> likeMoment(
      @FieldMap Map<String, String> params);

  /**
   * 关注
   */
  @FormUrlEncoded @POST(REQUEST_FOLLOW) Observable<BaseResult> followBlogger(
      @FieldMap Map<String, String> params);

  /**
   * 取消关注
   */
  @FormUrlEncoded @POST(CANCEL_FOLLOW) Observable<BaseResult> cancelFollow(
      @FieldMap Map<String, String> params);

  /**
   * 发布动态
   */
  @FormUrlEncoded @POST(UPLOAD_MOMENTS) Observable<BaseResult> uploadMoments(
      @FieldMap Map<String, String> params);

  /**
   * 提交举报信息
   */
  @FormUrlEncoded @POST(REQUEST_REPORT) Observable<BaseResult> reportMoment(
      @FieldMap Map<String, String> params);

  /**
   * 搜索联系人
   */
  @GET(SEARCH_CONTACTS) Observable<BaseResult<SearchContactsResult>> searchContacts(
      @QueryMap Map<String, String> params);

  /**
   * 上传爆料材料
   */
  @FormUrlEncoded @POST(UPLOAD_DISCLOSE) Observable<BaseResult> uploadDisclose(
      @FieldMap Map<String, String> params);

  /**
   * 获取爆料材料详情
   */
  @FormUrlEncoded @POST(GET_DISCLOSE_DETAIL) Observable<BaseResult<BaoliaoDetailModel>> getDiscloseDetail(
      @Field("reportMaterialId") String reportMaterialId,
      @Field("customerId") String customerId);

  /**
   * 删除爆料
   */
  @FormUrlEncoded @POST(DELETE_DISCLOSE) Observable<BaseResult> deleteDisclose(
      @Field("reportMaterialId") String reportMaterialId,
      @Field("customerId") String customerId);

  /**
   * 删除动态
   */
  @FormUrlEncoded @POST(DELETE_MOMENT) Observable<BaseResult> deleteMoment(@Field("id") String id,
      @Field("type") String type);

  /**
   * 获取音频首页
   */
  @GET(AUDIO_HOME) Observable<BaseResult<AudioHome>> getAudioHome(@QueryMap Map<String, String> map);

  /**
   * 主播详情
   */
  @GET(AUDIO_HOST_DETAIL) Observable<BaseResult<AudioAnchor>> getAudioAnchorDeatil(
      @QueryMap Map<String, String> map);

  /**
   * 音频主播相关的动态
   */
  @GET(AUDIO_HOST_DYNAMIC) Observable<BaseResult<AudioHostDynamic>> getAudioHostDynamic(
      @QueryMap Map<String, String> map);

  /**
   * 音频列表
   */
  @GET(AUDIO_LIST) Observable<BaseResult<AudioList>> getAudioList(@QueryMap Map<String, String> map);

  /**
   * 音频专辑信息
   */
  @GET(AUDIO_ALBUM_DETAIL) Observable<BaseResult<AudioAlbumDetail>> getAudioAlbumDetail(
      @QueryMap Map<String, String> map);

  /**
   * 获取音频节目列表
   */
  @GET(AUDIO_PROGRAM_LIST) Observable<BaseResult<AudioProgramList>> getAudioProgramList(
      @QueryMap Map<String, String> map);

  /**
   * 获取音频节目详情
   */
  @GET(AUDIO_PROGRAM_DETAIL) Observable<BaseResult<AudioProgramDetail>> getAudioProgramDetail(
      @QueryMap Map<String, String> map);

  /**
   * 音频订阅
   */
  @FormUrlEncoded @POST(AUDIO_SUBSCRIBE) Observable<BaseResult> subscribeAudio(
      @FieldMap Map<String, String> map);

  /**
   * 音频购买
   */
  @FormUrlEncoded @POST(AUDIO_BUY) Observable<BaseResult> buyAudio(@FieldMap Map<String, String> map);
}
