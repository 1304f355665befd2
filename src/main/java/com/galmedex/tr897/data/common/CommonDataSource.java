package com.galmedex.tr897.data.common;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.common.bean.ActiveMomentsBasicResult;
import com.galmedex.tr897.data.common.bean.ActiveMomentsDetailResult;
import com.galmedex.tr897.data.common.bean.ActiveMomentsListResult;
import com.galmedex.tr897.data.common.bean.ActiveMomentsMineResult;
import com.galmedex.tr897.data.common.bean.ActiveSheduleBean;
import com.galmedex.tr897.data.AdvertisementBean;
import com.galmedex.tr897.data.common.bean.BackgroundListBean;
import com.galmedex.tr897.data.common.bean.HomeCarModel;
import com.galmedex.tr897.data.common.bean.IndexAdvertise;
import com.galmedex.tr897.data.common.bean.IntegrationBean;
import com.galmedex.tr897.data.common.bean.IntegrationTaskBean;
import com.galmedex.tr897.data.common.bean.MonthActiveSheduleBean;
import com.galmedex.tr897.data.common.bean.MyCollectBean;
import com.galmedex.tr897.data.common.bean.RedPacketFlag;
import com.galmedex.tr897.data.common.bean.SystemBwSwitch;
import com.galmedex.tr897.data.common.bean.UserResult;
import com.galmedex.tr897.data.live.bean.AddLikeResult;

import java.util.Map;

import rx.Observable;

/**
 * Main entry point for accessing common data.
 * <p/>
 */
public interface CommonDataSource {

    /**
     * 刷新token数据
     * @param params
     */
    Observable<BaseResult<UserResult>> refreshToken(Map<String, String> params);

    /**
     * 获取汽车信息
     * @param carId
     * @return
     */
    Observable<HomeCarModel> getCarInfo(String carId);

    /**
     * 根据广告位置获取广告信息
     * @param position
     * @return
     */
    Observable<AdvertisementBean> getAdvertisementList(String position);

    /**
     * 根据页面类型获取车辆背景图片
     * @param keyId
     * @return
     */
    Observable<BackgroundListBean> getCarServiceBackgroundImage(String keyId);

    /**
     * 根据点赞类型,点赞id增加点赞数
     * @param point_state_type
     * @return
     */
    Observable<AddLikeResult> addLike(Map<String, String> point_state_type);

    /**
     * 添加收藏
     * @param collect
     * @return
     */
    Observable<Object> addCollect(Map<String, String> collect);

    /**
     * 取消收藏
     * @param cancelCollect
     * @return
     */
    Observable<Object> cancelCollect(Map<String, String> cancelCollect);

    /**
     * 获取日活动列表
     * @param param
     * @return
     */
    Observable<ActiveSheduleBean> getDayActionList(Map<String, String> param);

    /**
     * 获取我的收藏列表
     * @param keyId
     * @param userId
     * @return
     */
    Observable<MyCollectBean> getMyCollectList(String keyId, String userId);

    /**
     * 反馈留言
     */
    Observable<BaseResult> uploadFeedback(Map<String, String> params);

    /**
     * 获取月活动列表
     */
    Observable<MonthActiveSheduleBean> getMonthActiveList(Map<String, String> params);

    /**
     * 加载用户积分
     */
    Observable<IntegrationBean> getIntegralRecordList(Map<String, String> params);

    /**
     * 加载用户积分任务
     */
    Observable<IntegrationTaskBean> getHomeIntegralRecordList(String userId);

    /**
     * 每日签到领取积分
     * @param userId
     */
    Observable<BaseResult> requestSignIn(String userId,String type);

    /**
     * 获取活动页数据
     * @param activeSheduleId
     */
    Observable<ActiveMomentsBasicResult> getActiveMomentsBasicData(String activeSheduleId);

    /**
     * 获取活动页列表数据
     * @param params
     */
    Observable<ActiveMomentsListResult> getActiveMomentsListData(Map<String, String> params);


    /**
     * 活动发布
     * @param params
     */
    Observable<BaseResult> submitActiveMoments(Map<String, String> params);


    /**
     * 获取我的活动列表
     * @param keyId
     * @param userId
     */
    Observable<ActiveMomentsMineResult> getActiveMomentsMineData(String keyId, int userId);

    /**
     * 活动动态详情
     * @param param
     */
    Observable<ActiveMomentsDetailResult> getActiveMomentsDetail(long param);

    /**
     * 活动动态点赞
     * @param activeMomentId
     * @param userId
     */
    Observable<BaseResult> activeMomentsLike(long activeMomentId, long userId);

    /**
     * 系统黑白模式开关
     */
    Observable<SystemBwSwitch> requestSystemBwSwitch();

    /**
     * 广告扫码获取广告积分
     */
    Observable<BaseResult> scanAdvertisement();

    /**
     * 首页轮播图
     */
    Observable<IndexAdvertise> getIndexAdvertisement();

    /**
     * 获取当前红包活动信息
     */
    Observable<RedPacketFlag> getMyRedPacketInfo();
}
