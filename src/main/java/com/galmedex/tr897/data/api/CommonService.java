/*
 * Declares the shared Retrofit endpoints as relative path constants plus one annotated method per
 * path, and each method returns an RxJava Observable wrapping BaseResult of a bean. Retrofit
 * resolves each path against the base URL of whatever instance creates this interface, and the
 * request is sent only when the Observable is subscribed. Methods marked @GET put their map or
 * @Query arguments in the query string. Methods marked @FormUrlEncoded @POST send them as form
 * fields. POST_ADD_LIKE is the same path as CommentService.ADD_COMMENT_LIKE, so both interfaces
 * reach one endpoint.
 */
package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.common.bean.ActiveMomentsBasicResult;
import com.galmedex.tr897.data.common.bean.ActiveMomentsDetailResult;
import com.galmedex.tr897.data.common.bean.ActiveMomentsListResult;
import com.galmedex.tr897.data.common.bean.ActiveMomentsMineResult;
import com.galmedex.tr897.data.common.bean.ActiveSheduleBean;
import com.galmedex.tr897.data.AdvertisementBean;
import com.galmedex.tr897.data.common.bean.IndexAdvertise;
import com.galmedex.tr897.data.common.bean.IntegrationBean;
import com.galmedex.tr897.data.common.bean.IntegrationTaskBean;
import com.galmedex.tr897.data.common.bean.MonthActiveSheduleBean;
import com.galmedex.tr897.data.common.bean.MyCollectBean;
import com.galmedex.tr897.data.common.bean.RedPacketFlag;
import com.galmedex.tr897.data.common.bean.SystemBwSwitch;
import com.galmedex.tr897.data.live.bean.AddLikeResult;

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
 * 放在这里的都是可以套用到各种场景的公用的接口
 * <p>
 * 其中也有可能包括无明显业务场景，作用相对抽象，但是可以广泛适用的逻辑，方法等
 */
public interface CommonService {

    /**
     * 获取单个广告
     */
    String GET_ADVERTISEMENT_LIST = "mobile/appAdvertisement/getAdvertisement";
    /**
     * 获取用户收藏
     */
    String GET_MY_COLLECT = "mobile/appCustomer/getCustomerCollectionList";

    /**
     * 添加用户收藏
     */
    String POST_ADD_COLLECT = "mobile/appCustomer/insertCustomerClollect";

    /**
     * 取消用户收藏
     */
    String POST_CANCEL_COLLECT = "mobile/appCustomer/delCustomerColloect";

    /**
     * 添加用户点赞
     */
    String POST_ADD_LIKE = "mobile/appCustomer/insertCustomerLike";

    /**
     * Backs getDayActionList, which passes its whole map as query parameters and parses the reply
     * as ActiveSheduleBean. GET_MONTH_ACTION_LIST uses the same appActiveCalendar controller for
     * the month view but parses into MonthActiveSheduleBean.
     */
    String ACTION_DAY_LIST = "mobile/appActiveCalendar/appCustomerActiveCalendar4Day";
    /**
     * Despite the GET prefix, this path is sent as a form-encoded POST by getIntegralRecordList
     * and parsed as IntegrationBean. The similarly named getHomeIntegralRecordList uses
     * GET_INTEGRAL_RECORD_LIST instead, so match methods to paths by annotation, not by name.
     */
    String GET_INTEGRAL_DETAIL_LIST = "mobile/appCustomer/getCustomerIntegralInfoList";

    /**
     * 请求签到
     */
    String REQUEST_SIGN_IN = "mobile/appCustomer/insertCustomerIntegralInfo";
    /**
     * Backs getHomeIntegralRecordList, a GET with a single customerId query parameter whose reply
     * is parsed as IntegrationTaskBean. It is a different endpoint from GET_INTEGRAL_DETAIL_LIST
     * and returns a different bean.
     */
    String GET_INTEGRAL_RECORD_LIST = "mobile/appCustomer/getListOfCustomerIntegralConfig";
    /**
     * Backs getMonthActiveList, which sends its map unchanged as query parameters. Any month or
     * date keys must already be in that map because the method adds none itself.
     */
    String GET_MONTH_ACTION_LIST = "mobile/appActiveCalendar/appCustomerActiveCalendar";

    /**
     * 广播活动用户随拍上传
     */
    String ACTIVE_MOMENTS_MINE = "mobile/appVoteActivity/contestan/detailList4SomeOne";


    /**
     * This shares the contestan segment with ACTIVE_MOMENTS_MINE and ACTIVE_MOMENTS_DETAIL. The
     * three methods pass ids as different Java types: an int customerId, a long contestanId and a
     * String activeId. Retrofit writes the numeric ones into the query string as decimal text, for
     * example 42L becomes contestanId=42.
     */
    String ACTIVE_MOMENTS_LIST = "mobile/appVoteActivity/contestan/list4Mobile";

    /**
     * 广播活动基础数据：广播活动列表每项下端
     */
    String ACTIVE_MOMENTS_BASIC = "mobile/appVoteActivity/getActivityDetail4mobile";

    /**
     * 广播活动用户随拍上传详情
     */
    String ACTIVE_MOMENTS_DETAIL = "mobile/appVoteActivity/contestan/detail4mobile";

    /**
     * 意见反馈
     */
    String FEED_BACK = "mobile/appFeedback/addFeedback";

    /**
     * Used by requestSystemBwSwitch, a GET that sends no parameters, so nothing in the request
     * ties the reply to a user. The response is parsed as SystemBwSwitch.
     */
    String SYSTEM_BW_SWITCH = "mobile/appSystemConfig/bwSwitch";

    /**
     * 扫广告
     */
    String ADVERTISEMENT_SCAN = "mobile/appTemplet/advertisementInsert";

    /**
     * 首页广告
     */
    String ADVERTISEMENT_INDEX = "mobile/appAdvertisement/getHomeAdvertisement";

    /**
     * 获取我的红包标记
     */
    String GET_RED_PACKET_FLAG = "mobile/appCustomer/getMyRedPackFlag";


    /**
     * 获取用户收藏列表
     *
     * @return
     */
    @GET(GET_MY_COLLECT)
    Observable<BaseResult<MyCollectBean>> getMyCollectList(@Query("customerId") String customerId, @Query("classId") String classId);

    /**
     * 添加收藏
     */
    @FormUrlEncoded
    @POST(POST_ADD_COLLECT)
    Observable<BaseResult<Object>> addCollect(@FieldMap Map<String, String> params);

    /**
     * 添加点赞
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_ADD_LIKE)
    Observable<BaseResult<AddLikeResult>> addLike(@FieldMap Map<String, String> params);

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST(POST_CANCEL_COLLECT)
    Observable<BaseResult<Object>> cancelCollect(@FieldMap Map<String, String> params);


    /**
     * 获取某天的日程活动
     */
    @GET(ACTION_DAY_LIST)
    Observable<BaseResult<ActiveSheduleBean>> getDayActionList(@QueryMap Map<String, String> params);

    /**
     * 细节日志
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(GET_INTEGRAL_DETAIL_LIST)
    Observable<BaseResult<IntegrationBean>> getIntegralRecordList(@FieldMap Map<String, String> params);

    /**
     * 请求签到
     * @param customerId
     * @param integralId
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_SIGN_IN)
    Observable<BaseResult> requestSignIn(@Field("customerId") String customerId, @Field("integralId") String integralId);

    /**
     * 积分列表
     * @param id
     * @return
     */
    @GET(GET_INTEGRAL_RECORD_LIST)
    Observable<BaseResult<IntegrationTaskBean>> getHomeIntegralRecordList(@Query("customerId") String id);

    /**
     * 获取月日历活动列表
     * @param params
     * @return
     */
    @GET(GET_MONTH_ACTION_LIST)
    Observable<BaseResult<MonthActiveSheduleBean>> getMonthActiveList(@QueryMap Map<String, String> params);

    /**
     * 用户随拍上传UGC
     * @param customerId 用户id
     * @param activeId 广播活动id
     * @return
     */
    @GET(ACTIVE_MOMENTS_MINE)
    Observable<BaseResult<ActiveMomentsMineResult>> getActiveMomentsMineData(@Query("activeId") String activeId, @Query("customerId") int customerId);

    /**
     * 广播活动列表
     * @param params 执行分页参数{ (String) pageno, (String) pagesize} 第一页不需要传
     * @return
     */
    @GET(ACTIVE_MOMENTS_LIST)
    Observable<BaseResult<ActiveMomentsListResult>> getActiveMomentsListData(@QueryMap Map<String, String> params);

    /**
     * 广播活动基础数据：广播活动列表每项下端
     * @param activityId
     * @return
     */
    @GET(ACTIVE_MOMENTS_BASIC)
    Observable<BaseResult<ActiveMomentsBasicResult>> getActiveMomentsBasicData(@Query("activityId") String activityId);

    /**
     * 广播活动用户随拍上传详情
     * @param contestanId
     * @return
     */
    @GET(ACTIVE_MOMENTS_DETAIL)
    Observable<BaseResult<ActiveMomentsDetailResult>> getActiveMomentsDetailData(@Query("contestanId") long contestanId);

    /**
     * 意见反馈
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(FEED_BACK)
    Observable<BaseResult> uploadFeedback(@FieldMap Map<String, String> params);

    /**
     * 系统bw开关
     */
    @GET(SYSTEM_BW_SWITCH)
    Observable<BaseResult<SystemBwSwitch>> requestSystemBwSwitch();

    /**
     * 扫广告
     * @return
     */
    @GET(ADVERTISEMENT_SCAN)
    Observable<BaseResult> scanAdvertisement();

    /**
     * 首页广告
     * @return
     */
    @GET(ADVERTISEMENT_INDEX)
    Observable<BaseResult<IndexAdvertise>> getIndexAdvertisement();

    /**
     * 首页的广告栏目
     * @param classifyId
     * @return
     */
    @GET(GET_ADVERTISEMENT_LIST)
    Observable<BaseResult<AdvertisementBean>> getAdvertisementList(@Query("classificationId") String classifyId);

    /**
     * 获取我的红包信息
     * @return
     */
    @GET(GET_RED_PACKET_FLAG)
    Observable<BaseResult<RedPacketFlag>> getMyRedPacketInfo();
}
