/*
 * Hands every common-data request unchanged to a single CommonDataSource, chosen when the shared
 * instance is first created. This covers account, car, advert, like, collection, activity, points
 * and display-switch requests. Each method returns the delegate's Observable directly and adds no
 * scheduling, caching or error handling. Threading and result unwrapping therefore depend entirely
 * on the delegate supplied to getInstance.
 */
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

public class CommonDataRepository implements CommonDataSource {

    /**
     * The only collaborator. It is assigned once in the private constructor and every public
     * method reads it.
     */
    private CommonDataSource mRemoteDataSource;
    /**
     * Because this field is public, outside code can read or assign it directly, without going
     * through getInstance's null checks.
     */
    public static CommonDataRepository sInstance;

    /**
     * Double-checked lazy creation under the class lock. The remoteDataSource from the first call
     * is the one kept, and arguments passed on later calls are ignored.
     */
    public static CommonDataRepository getInstance(CommonDataSource remoteDataSource) {
        if (sInstance == null) {
            synchronized (CommonDataRepository.class) {
                if (sInstance == null) {
                    sInstance = new CommonDataRepository(remoteDataSource);
                }
            }
        }
        return sInstance;
    }
    private CommonDataRepository(CommonDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * 获取当前红包活动信息
     */
    @Override
    public Observable<RedPacketFlag> getMyRedPacketInfo() {
        return mRemoteDataSource.getMyRedPacketInfo();
    }
    /**
     * 刷新token数据
     * @param params
     */
    @Override
    public Observable<BaseResult<UserResult>> refreshToken(Map<String, String> params) {
        // The result stays wrapped in BaseResult, unlike most calls here, so the caller unpacks
        // the UserResult itself.
        return mRemoteDataSource.refreshToken(params);
    }

    /**
     * 根据id获取车辆的信息
     *
     * @param carId
     * @return
     */
    @Override
    public Observable<HomeCarModel> getCarInfo(String carId) {
        return mRemoteDataSource.getCarInfo(carId);
    }

    /**
     * 根据广告位置信息获取广告信息
     *
     * @param position
     * @return
     */
    @Override
    public Observable<AdvertisementBean> getAdvertisementList(String position) {
        return mRemoteDataSource.getAdvertisementList(position);
    }

    /**
     * 根据页面类型获取车辆背景图片
     *
     * @param abstractServiceKey
     * @return
     */
    @Override
    public Observable<BackgroundListBean> getCarServiceBackgroundImage(String abstractServiceKey) {
        return mRemoteDataSource.getCarServiceBackgroundImage(abstractServiceKey);
    }

    /**
     * 根据点赞类型,点赞id增加点赞数
     *
     * @param params
     * @return
     */
    @Override
    public Observable<AddLikeResult> addLike(Map<String, String> params) {
        return mRemoteDataSource.addLike(params);
    }

    /**
     * 添加收藏
     *
     * @param params
     * @return
     */
    @Override
    public Observable<Object> addCollect(Map<String, String> params) {
        // The payload is typed only as Object, so callers can rely on completion or error but not
        // on a particular result type.
        return mRemoteDataSource.addCollect(params);
    }

    /**
     * 取消收藏
     *
     * @param params
     * @return
     */
    @Override
    public Observable<Object> cancelCollect(Map<String, String> params) {
        return mRemoteDataSource.cancelCollect(params);
    }

    /**
     * 获取日活动列表
     *
     * @param params
     * @return
     */
    @Override
    public Observable<ActiveSheduleBean> getDayActionList(Map<String, String> params) {
        return mRemoteDataSource.getDayActionList(params);
    }

    /**
     * 获取我的收藏列表
     *
     * @param abstractResourceKey
     * @param userId
     * @return
     */
    @Override
    public Observable<MyCollectBean> getMyCollectList(String abstractResourceKey, String userId) {
        return mRemoteDataSource.getMyCollectList(abstractResourceKey, userId);
    }

    /**
     * 反馈留言
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResult> uploadFeedback(Map<String, String> params) {
        return mRemoteDataSource.uploadFeedback(params);
    }

    /**
     * 获取月活动列表
     *
     * @param params
     * @return
     */
    @Override
    public Observable<MonthActiveSheduleBean> getMonthActiveList(Map<String, String> params) {
        return mRemoteDataSource.getMonthActiveList(params);
    }

    /**
     * 加载用户已完成的积分任务
     *
     * @param params
     * @return
     */
    @Override
    public Observable<IntegrationBean> getIntegralRecordList(Map<String, String> params) {
        return mRemoteDataSource.getIntegralRecordList(params);
    }


    /**
     * 我的积分任务
     *
     * @param params
     * @return
     */
    @Override
    public Observable<IntegrationTaskBean> getHomeIntegralRecordList(String params) {
        // The String passed here is the value the interface declares as userId, even though it is
        // named params.
        return mRemoteDataSource.getHomeIntegralRecordList(params);
    }

    /**
     * 每日签到领取积分
     *
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResult> requestSignIn(String userId, String abstractResourceKey) {
        // abstractResourceKey is forwarded as the interface's second argument, which the interface
        // names type.
        return mRemoteDataSource.requestSignIn(userId, abstractResourceKey);
    }

    @Override
    public Observable<ActiveMomentsBasicResult> getActiveMomentsBasicData(String param) {
        // The String is the value the interface names activeSheduleId.
        return mRemoteDataSource.getActiveMomentsBasicData(param);
    }

    @Override
    public Observable<ActiveMomentsListResult> getActiveMomentsListData(Map<String, String> params) {
        return mRemoteDataSource.getActiveMomentsListData(params);
    }

    @Override
    public Observable<BaseResult> submitActiveMoments(Map<String, String> params) {
        return mRemoteDataSource.submitActiveMoments(params);
    }

    @Override
    public Observable<ActiveMomentsMineResult> getActiveMomentsMineData(String param1, int param2) {
        // The arguments keep the interface's order: param1 is the key id and param2 is the user
        // id, passed as an int.
        return mRemoteDataSource.getActiveMomentsMineData(param1, param2);
    }

    @Override
    public Observable<ActiveMomentsDetailResult> getActiveMomentsDetail(long param) {
        // The long is passed straight through as the moment's identifier, with no range check
        // here.
        return mRemoteDataSource.getActiveMomentsDetail(param);
    }

    @Override
    public Observable<BaseResult> activeMomentsLike(long param1, long param2) {
        // The order matters: param1 is the activity moment id and param2 the user id, as the
        // interface declares. Swapping them would like the wrong moment.
        return mRemoteDataSource.activeMomentsLike(param1, param2);
    }

    @Override
    public Observable<SystemBwSwitch> requestSystemBwSwitch() {
        // Takes no arguments, so the delegate alone decides which user or context the switch
        // applies to.
        return mRemoteDataSource.requestSystemBwSwitch();
    }

    /**
     * 扫码获取积分
     */
    @Override
    public Observable<BaseResult> scanAdvertisement() {
        // Takes no arguments. Any user or advert context must come from the delegate, not from the
        // caller.
        return mRemoteDataSource.scanAdvertisement();
    }

    /**
     * 首页轮播广告
     */
    @Override
    public Observable<IndexAdvertise> getIndexAdvertisement() {
        // Also parameterless, and the delegate's Observable reaches the caller as it is.
        return mRemoteDataSource.getIndexAdvertisement();
    }
}
