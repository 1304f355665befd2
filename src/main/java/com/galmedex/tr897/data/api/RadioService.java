/*
 * Declares the Retrofit endpoints for radio channel programs, a program's room detail,
 * subscribing, and the listen count.
 */
package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.radio.bean.RadioData;
import com.galmedex.tr897.data.radio.bean.RadioRoomData;
import com.galmedex.tr897.data.radio.bean.RadioSubscribeData;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every method here is a GET, so all parameters, including those for subscribing and for the
 * listen count, go in the query string.
 */
public interface RadioService {

  /**
   * Feeds getChannelProgramList, which parses RadioData.
   */
  String GET_CHANNEL_PROGRAM_LIST = "mobile/appChannelProgram/getChannelProgramList";
  /**
   * Feeds getRadioRoom, although the name says list.
   */
  String GET_CHANNEL_ROOM_LIST = "mobile/appChannelProgram/getChannelProgramDetails";
  /**
   * Feeds subRadio.
   */
  String GET_SUB_RADIO = "mobile/appChannelProgram/updateSubscribeProgram";
  String UPDATE_CHANNEL_LISTEN_COUNT = "mobile/appChannelProgram/customerInsert";

  /**
   * 获取节目列表
   */
  @GET(GET_CHANNEL_PROGRAM_LIST) Observable<BaseResult<RadioData>> getChannelProgramList(
      @QueryMap Map<String, String> params);

  /**
   * 订阅电台
   */
  @GET(GET_SUB_RADIO) Observable<BaseResult<RadioSubscribeData>> subRadio(
      @QueryMap Map<String, String> params);

  /**
   * Parses the program-detail response into RadioRoomData.
   */
  @GET(GET_CHANNEL_ROOM_LIST) Observable<BaseResult<RadioRoomData>> getRadioRoom(
      @QueryMap Map<String, String> params);

  /**
   * Declares a raw BaseResult, so only the common result fields are read back.
   */
  @GET(UPDATE_CHANNEL_LISTEN_COUNT) Observable<BaseResult> updateChannelListen(
      @QueryMap Map<String, String> params);
}
