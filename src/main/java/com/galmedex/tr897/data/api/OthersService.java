/*
 * Declares the Retrofit endpoints for token refresh, moments user info, vote-activity likes and
 * entries, and the vehicle inspection request.
 */
package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.car.bean.PetitionCommittedResult;
import com.galmedex.tr897.data.common.bean.UserResult;
import com.galmedex.tr897.data.MomentsUserInfo;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 其他服务
 */
public interface OthersService {

  /**
   * 获取刷新token地址
   */
  String REFRESH_TOKEN = "mobile/appCustomer/refreshToken";

  /**
   * 点赞
   */
  String ACTIVE_MOMENTS_LIKE = "mobile/appVoteActivity/appVote/add4Mobile";

  /**
   * This path feeds getMomentsUserInfo below.
   */
  String GET_MOMENTS_USER_INFO = "mobile/appMoments/getMomentsUserInfo";

  /**
   * 活动
   */
  String ACTIVE_MOMENTS_ADD = "mobile/appVoteActivity/contestan/add4Mobile";

  /**
   * 车辆年检申请 后台接口
   */
  String COMMIT_VEHICLE_INSPECTION_PETITION = "mobile/appCarYearCheckController/checkCar";

  /**
   * Sends userFans and userBlogger as two separate query parameters.
   */
  @GET(GET_MOMENTS_USER_INFO) Observable<BaseResult<MomentsUserInfo>> getMomentsUserInfo(
      @Query("userFans") String userFans, @Query("userBlogger") String userBlogger);

  /**
   * 刷新Token
   *
   * @param map 请求参数集合
   * @return 返回结果
   */
  @FormUrlEncoded @POST(REFRESH_TOKEN) Observable<BaseResult<UserResult>> refreshToken(
      @FieldMap Map<String, String> map);

  /**
   * 点赞
   */
  @FormUrlEncoded @POST(ACTIVE_MOMENTS_LIKE) Observable<BaseResult> activeMomentsLike(
      @Field("userId") long userId, @Field("contestanId") long contestanId);

  /**
   * 提交活动
   */
  @FormUrlEncoded @POST(ACTIVE_MOMENTS_ADD) Observable<BaseResult> submitActiveMoments(
      @FieldMap Map<String, String> params);

  /**
   * 提交车辆检测请求
   *
   * @param map 请求参数集合
   * @return 返回结果
   */
  @FormUrlEncoded @POST(COMMIT_VEHICLE_INSPECTION_PETITION) Observable<BaseResult<PetitionCommittedResult>>
  commitVehicleInspectionPetition(@FieldMap Map<String, String> map);

}
