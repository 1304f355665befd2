/*
 * Wraps the app's remote calls as RxJava 1 Observables and implements CommonDataSource through a
 * single shared instance. Each method asks the ServiceGenerator singleton for one of three service
 * objects (common, car or others) and calls the matching request. It then uses subscribeOn so that
 * subscribing starts the request on the IO scheduler rather than on the caller's thread. Most
 * methods unwrap the response envelope with getResult and emit only the payload. The methods that
 * return BaseResult pass the whole envelope through, so callers read it themselves. The class
 * holds no fields, so no state is shared between calls.
 */
package com.galmedex.tr897.data.common;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.ServiceGenerator;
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
import rx.schedulers.Schedulers;

public class CommonRemoteDataSource implements CommonDataSource {

    /**
     * Returns the instance that Holder creates the first time it is loaded. JVM class
     * initialization makes that creation lazy and ensures it runs once, even if several threads
     * call this first at the same moment.
     */
    public static CommonRemoteDataSource getInstance() {
        return CommonRemoteDataSource.Holder.INSTANCE;
    }

    /**
     * The nested class is not loaded until getInstance touches INSTANCE, which is what delays
     * construction until first use.
     */
    private static final class Holder {
        private static final CommonRemoteDataSource INSTANCE = new CommonRemoteDataSource();
    }

    /**
     * Private, so getInstance is the only way to obtain an object of this class.
     */
    private CommonRemoteDataSource() {

    }

    @Override
    public Observable<RedPacketFlag> getMyRedPacketInfo() {
        // Sets the pattern for the unwrapping methods below. The envelope's getResult value
        // becomes the emitted item. A null envelope becomes a null item, which RxJava 1 allows to
        // flow downstream, so subscribers receive null and must handle it.
        return ServiceGenerator.getInstance().getCommonService().getMyRedPacketInfo()
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<UserResult>> refreshToken(Map<String, String> map) {
        // Goes through the others service rather than the common one, and emits the full
        // BaseResult without unwrapping, so the caller checks the envelope itself.
        return ServiceGenerator.getInstance().getOthersService().refreshToken(map)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HomeCarModel> getCarInfo(String modelId) {
        // The only car-service call besides the background image request. The model id string is
        // passed as given, with no check for null or empty.
        return ServiceGenerator.getInstance().getCarService().getCarInfo(modelId)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AdvertisementBean> getAdvertisementList(String type) {
        // The type string is forwarded unchanged. The payload is the AdvertisementBean taken out
        // of the envelope.
        return ServiceGenerator.getInstance().getCommonService().getAdvertisementList(type)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BackgroundListBean> getCarServiceBackgroundImage(String brandId) {
        // Calls a service method whose name ends in Url, but the emitted item is still the
        // unwrapped BackgroundListBean, not a URL string.
        return ServiceGenerator.getInstance().getCarService().getCarServiceBackgroundImageUrl(brandId)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AddLikeResult> addLike(Map<String, String> map) {
        // The map is passed by reference to the service call. The emitted AddLikeResult type comes
        // from the live bean package, not the common one.
        return ServiceGenerator.getInstance().getCommonService().addLike(map)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 添加个人收藏
     *
     * @param map map
     * @return Object
     */
    @Override
    public Observable<Object> addCollect(Map<String, String> map) {
        // The payload type is Object, so callers get whatever getResult holds without a typed view
        // and must cast it if they need its contents.
        return ServiceGenerator.getInstance().getCommonService().addCollect(map)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 取消个人收藏
     *
     * @param map map
     * @return Object
     */
    @Override
    public Observable<Object> cancelCollect(Map<String, String> map) {
        // Same shape as addCollect: an untyped payload, with null when the response itself is
        // null.
        return ServiceGenerator.getInstance().getCommonService().cancelCollect(map)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 获取日期活动
     *
     * @param map map
     * @return ActiveSheduleBean
     */
    @Override
    public Observable<ActiveSheduleBean> getDayActionList(Map<String, String> map) {
        return ServiceGenerator.getInstance().getCommonService().getDayActionList(map)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 获取我的收藏
     *
     * @param userid   userid
     * @param pageNumb pageNumb
     * @return MyCollectBean
     */
    @Override
    public Observable<MyCollectBean> getMyCollectList(String userid, String pageNumb) {
        // Both arguments are strings passed by position. Swapping userid and pageNumb would still
        // compile, so keep the order matched to the service signature.
        return ServiceGenerator.getInstance().getCommonService().getMyCollectList(userid, pageNumb)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 提交意见反馈
     *
     * @param map map
     * @return BaseResult
     */
    @Override
    public Observable<BaseResult> uploadFeedback(Map<String, String> map) {
        // Emits the envelope as-is, so success or failure must be read from the BaseResult by the
        // subscriber.
        return ServiceGenerator.getInstance().getCommonService().uploadFeedback(map)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取活动日历
     *
     * @param map map
     * @return MonthActiveSheduleBean
     */
    @Override
    public Observable<MonthActiveSheduleBean> getMonthActiveList(Map<String, String> map) {
        return ServiceGenerator.getInstance().getCommonService().getMonthActiveList(map)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 获取累积积分和星期列表
     *
     * @param map map
     * @return IntegrationBean
     */
    @Override
    public Observable<IntegrationBean> getIntegralRecordList(Map<String, String> map) {
        return ServiceGenerator.getInstance().getCommonService().getIntegralRecordList(map)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 获取首页累积积分和星期列表
     *
     * @param userId userId
     * @return IntegrationTaskBean
     */
    @Override
    public Observable<IntegrationTaskBean> getHomeIntegralRecordList(String userId) {
        return ServiceGenerator.getInstance().getCommonService().getHomeIntegralRecordList(userId)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BaseResult> requestSignIn(String requestMethod, String sign) {
        // Passes both strings by position with no unwrapping. The caller receives the raw
        // BaseResult.
        return ServiceGenerator.getInstance().getCommonService().requestSignIn(requestMethod, sign)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ActiveMomentsBasicResult> getActiveMomentsBasicData(final String pageCode) {
        return ServiceGenerator.getInstance().getCommonService().getActiveMomentsBasicData(pageCode)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ActiveMomentsListResult> getActiveMomentsListData(Map<String, String> map) {
        return ServiceGenerator.getInstance().getCommonService().getActiveMomentsListData(map)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> submitActiveMoments(Map<String, String> map) {
        // Submission goes through the others service and returns the raw envelope, unlike the
        // other active-moments calls, which use the common service.
        return ServiceGenerator.getInstance().getOthersService().submitActiveMoments(map)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ActiveMomentsMineResult> getActiveMomentsMineData(String clientId, int currPage) {
        // The page number is an int here, while getMyCollectList takes its page as a string.
        return ServiceGenerator.getInstance().getCommonService().getActiveMomentsMineData(clientId, currPage)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<ActiveMomentsDetailResult> getActiveMomentsDetail(long id) {
        // Delegates to getActiveMomentsDetailData. The service method's name differs from this
        // one, which matters when searching for callers.
        return ServiceGenerator.getInstance().getCommonService().getActiveMomentsDetailData(id)
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BaseResult> activeMomentsLike(long tempClientId, long id) {
        // Both ids are longs, so swapping tempClientId and id would compile silently and send the
        // values in the wrong roles. The raw envelope is returned.
        return ServiceGenerator.getInstance().getOthersService().activeMomentsLike(tempClientId, id)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SystemBwSwitch> requestSystemBwSwitch() {
        // Uses an explicit if for the same null-to-null rule the other methods express with a
        // ternary.
        return ServiceGenerator.getInstance().getCommonService().requestSystemBwSwitch()
                .map(result -> {
                    // A null response yields a null item, so getResult is never called on null.
                    if (result == null) {
                        return null;
                    }
                    return result.getResult();
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> scanAdvertisement() {
        // Takes no arguments and returns the raw envelope.
        return ServiceGenerator.getInstance().getCommonService().scanAdvertisement()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<IndexAdvertise> getIndexAdvertisement() {
        // The final unwrapping call. Its behaviour on a null response matches the rest.
        return ServiceGenerator.getInstance().getCommonService().getIndexAdvertisement()
                .map(results -> {
                    return results == null ? null : results.getResult();
                }).subscribeOn(Schedulers.io());
    }
}
