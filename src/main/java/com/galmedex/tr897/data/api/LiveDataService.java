/*
 * Declares the Retrofit endpoints for live programs, video live detail, list and history, program
 * switching, voting and goods, and for the host live room: info, comments, tips, goods, gifts,
 * gift giving and Alipay signing. Each path is relative, with no leading slash, so Retrofit
 * resolves it against its base URL. @GET methods put the caller's map or single values in the
 * query string. @FormUrlEncoded @POST methods send the map entries as form fields. Every method
 * returns an rx.Observable over BaseResult, and with Retrofit's RxJava adapter the request starts
 * only when something subscribes.
 */
package com.galmedex.tr897.data.api;

import com.galmedex.tr897.activity.klive.model.HostLiveAlipaySign;
import com.galmedex.tr897.activity.klive.model.HostLiveGiftOrder;
import com.galmedex.tr897.activity.klive.model.HostLiveGiftResult;
import com.galmedex.tr897.activity.klive.model.HostLiveGoodsResult;
import com.galmedex.tr897.activity.klive.model.HostLiveInfoResult;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.car.bean.VideoModel;
import com.galmedex.tr897.data.common.bean.OverallLiveProgramResult;
import com.galmedex.tr897.data.live.bean.LiveDetailsBean;
import com.galmedex.tr897.data.live.bean.LiveGoodsResult;
import com.galmedex.tr897.data.live.bean.LiveProgramDetailResult;
import com.galmedex.tr897.data.live.bean.NewLiveDetailsBean;
import com.galmedex.tr897.data.live.bean.VideoLiveListResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The String fields are compile-time constants and serve as the annotation values, so editing one
 * moves the annotated method to another path. getVideoLiveDetail and getVideoLiveDetail2 call
 * different paths and parse into different beans. getOverallLiveProgram and switchFmProgram both
 * parse OverallLiveProgramResult. vote, sendHostLiveComment and sendHostLiveMsgTip declare a raw
 * BaseResult with no typed payload. Retrofit rejects a map with a null key or value before it
 * sends anything.
 */
public interface LiveDataService {

  /**
   * 视频直播详情地址
   */
  String GET_VIDEO_LIVE_DETAIL = "mobile/appLiveProgram/getLiveVideoInfo4AddImgText";

  /**
   * 视频直播信息获取
   */
  String GET_VIDEO_LIVE_DETAIL2 = "mobile/appLiveProgram/getLiveVideoInfo";

  /**
   * 获取视频直播列表
   */
  String GET_VIDEO_LIVE_LIST = "mobile/appLiveProgram/getLiveVideoListAddImgText";

  /**
   * 获取历史直播列表
   */
  String GET_VIDEO_HISTORY_LIST = "mobile/appLiveProgram/getHistoryList";

  /**
   * 切换直播节目
   */
  String SWITCH_FM_PROGRAM = "mobile/appLiveProgram/switchFmProgram";

  /**
   * 获取当前直播节目
   */
  String GET_OVERALL_LIVE_INFO = "mobile/appLiveProgram/getNowFmProgram";

  /**
   * 获取直播节目详情
   */
  String GET_LIVE_PROGRAM_DETAIL = "mobile/appLiveProgram/getFmProgramDetail";

  /**
   * 投票
   */
  String VOTE = "mobile/appVoteActivity/vote/add";

  /**
   * 获取商品列表
   */
  String GET_GOODS_LIST = "mobile/appGoods/getGoodsList";



  /**
   * 获取主播直播间信息
   */
  String GET_HOST_LIVE_INFO = "mobile/erect/live/home";

  /**
   * 发送直播评论
   */
  String GET_HOST_LIVE_SEND_COMMENT = "mobile/erect/live/sendMsg";

  /**
   * 发送消息提示
   */
  String GET_HOST_LIVE_SEND_MSG_TIP = "mobile/erect/live/sendTips";

  /**
   * 获取直播间商品
   */
  String GET_HOST_LIVE_GOODS = "mobile/erect/live/goods";

  /**
   * 获取主播直播间礼物
   */
  String GET_HOST_LIVE_GIFTS = "mobile/live/gift/list";

  /**
   * 用户赠送礼物
   */
  String GET_HOST_LIVE_SEND_GIFT = "mobile/live/gift/giving";

  /**
   * 获取支付宝签名
   */
  String GET_HOST_LIVE_ALIPAY_SIGN = "mobile/live/gift/getAlipaySign";




  /**
   * 获取整体直播信息
   */
  @GET(GET_OVERALL_LIVE_INFO)
  Observable<BaseResult<OverallLiveProgramResult>> getOverallLiveProgram(
      @Query("androidVersion") String androidVersion);

  /**
   * 获取视频直播详情
   */
  @GET(GET_VIDEO_LIVE_DETAIL)
  Observable<BaseResult<NewLiveDetailsBean>> getVideoLiveDetail(@QueryMap Map<String, String> params);

  /**
   * 获取视频直播详情
   */
  @GET(GET_VIDEO_LIVE_DETAIL2)
  Observable<BaseResult<LiveDetailsBean>> getVideoLiveDetail2(@Query("id") String id);

  /**
   * 获取视频直播列表
   */
  @GET(GET_VIDEO_LIVE_LIST)
  Observable<BaseResult<VideoLiveListResult>> getVideoLiveList(@QueryMap Map<String, String> params);

  /**
   * 获取视频直播历史列表
   */
  @GET(GET_VIDEO_HISTORY_LIST)
  Observable<BaseResult<VideoModel>> getVideoHistoryList(@QueryMap Map<String, String> params);

  /**
   * 获取直播节目详情
   */
  @GET(GET_LIVE_PROGRAM_DETAIL)
  Observable<BaseResult<LiveProgramDetailResult>> getLiveProgramDetail(
      @Query("liveProgramHistoryId") String programHistoryId);

  /**
   * 切换直播节目
   */
  @GET(SWITCH_FM_PROGRAM)
  Observable<BaseResult<OverallLiveProgramResult>> switchFmProgram(
      @QueryMap Map<String, String> params);

  /**
   * 投票
   */
  @FormUrlEncoded @POST(VOTE) Observable<BaseResult> vote(@FieldMap Map<String, String> params);

  /**
   * 获取商品列表
   */
  @GET(GET_GOODS_LIST) Observable<BaseResult<LiveGoodsResult>> getGoodsList(
      @QueryMap Map<String, String> params);



  /**************************************************主播直播间********************************************************/


  /**
   * 获取主播直播间信息
   */
  @GET(GET_HOST_LIVE_INFO) Observable<BaseResult<HostLiveInfoResult>> getHostLiveInfo(
      @QueryMap Map<String, String> params);

  /**
   * 发送直播评论
   */
  @FormUrlEncoded @POST(GET_HOST_LIVE_SEND_COMMENT) Observable<BaseResult> sendHostLiveComment(
      @FieldMap Map<String, String> params);

  /**
   * 发送消息提示
   */
  @FormUrlEncoded @POST(GET_HOST_LIVE_SEND_MSG_TIP) Observable<BaseResult> sendHostLiveMsgTip(
      @FieldMap Map<String, String> params);

  /**
   * 获取直播间商品
   */
  @GET(GET_HOST_LIVE_GOODS) Observable<BaseResult<HostLiveGoodsResult>> getHostLiveGoods(
      @QueryMap Map<String, String> params);

  /**
   * 获取主播直播间礼物列表
   */
  @GET(GET_HOST_LIVE_GIFTS) Observable<BaseResult<HostLiveGiftResult>> getHostLiveGifts(
      @QueryMap Map<String, String> params);

  /**
   * 用户赠送礼物
   */
  @FormUrlEncoded @POST(GET_HOST_LIVE_SEND_GIFT) Observable<BaseResult<HostLiveGiftOrder>> sendHostLiveGift(
      @FieldMap Map<String, String> params);

  /**
   * 获取支付宝签名
   */
  @FormUrlEncoded @POST(GET_HOST_LIVE_ALIPAY_SIGN) Observable<BaseResult<HostLiveAlipaySign>> getAlipaySign(
      @FieldMap Map<String, String> params);



}
