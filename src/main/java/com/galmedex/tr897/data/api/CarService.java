package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.car.bean.CarBoleDetailsBean;
import com.galmedex.tr897.data.car.bean.CarBoleListResult;
import com.galmedex.tr897.data.car.bean.CarBrandModel;
import com.galmedex.tr897.data.car.bean.CarListModel;
import com.galmedex.tr897.data.car.bean.MyCarModel;
import com.galmedex.tr897.data.car.bean.SelfDrivingBean;
import com.galmedex.tr897.data.car.bean.VehicleAdministrationOfficeListResult;
import com.galmedex.tr897.data.car.bean.VideoModel;
import com.galmedex.tr897.data.common.bean.BackgroundListBean;
import com.galmedex.tr897.data.common.bean.HomeCarModel;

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
 * 车圈接口
 */
public interface CarService {
    /**
     * 获取我的爱车列表
     */
    String GET_MY_CAR_LIST = "mobile/appcar/getCarList";

    /**
     * 获取默认车辆信息
     */
    String GET_DEFAULT_CAR = "mobile/appcar/updateUserPlate";

    /**
     * 获取车辆所有品牌
     */
    String GET_CAR_BRAND_ALL_MODEL = "mobile/appcar/getAllCarList";

    /**
     * 完善车辆信息
     */
    String COMPLETE_CAR_INFO = "mobile/appcar/addUserPlate";

    /**
     * 删除车辆信息
     */
    String DELETE_CAR = "mobile/appcar/delUserPlate";

    /**
     * 理性规划自驾行
     */
    String GET_SELF_DRIVING_TOUR_LIST = "mobile/appInformation/listByClass";

    /**
     * 获取车圈，汽车服务名称、品牌、式样
     */
    String GET_CAR_BRAND_DATA = "mobile/appcar/getCarbrand";

    /**
     * 获取车圈，个人信息车辆列表
     */
    String GET_CAR_INFO = "mobile/appcar/getCarInfo";

    /**
     * 车辆管理处（办理）列表
     */
    String GET_VEHICLE_ADMINISTRATION_OFFICE_LIST = "mobile/appCarYearCheckController/getCarManagerList";

    /**
     * 提出车事百科疑问
     */
    String ADD_CAR_BOLE_QUESTION = "mobile/appCarBole/addCarBole";

    /**
     * 获取车事百科列表
     */
    String GET_CAR_BOLE_LIST = "mobile/appCarBole/getList";

    /**
     * 获取车事百科详情
     */
    String GET_CAR_BOLE_DETAIL = "mobile/appCarBole/getCarBoleInfo";

    /**
     * van车圈图片详情背景
     */
    String GET_CAR_SERVICE_BG_IMG = "mobile/appSystemConfig/getBackgroundList";

    /**
     * 爱车界面：明星主播录制
     */
    String GET_ANCHOR_ARRIVING_LIST = "mobile/appLiveProgram/getLiveVideoList";

    /**
     * 网络返回：爱车界面 获取车辆所有品牌
     *
     * @param carId
     * @return
     */
    @GET(GET_CAR_BRAND_ALL_MODEL)
    Observable<BaseResult<CarListModel>> getCarBrandAllModel(@Query("carid") String carId);

    /**
     * 网络返回：我的车辆列表
     *
     * @param customerId
     * @return
     */
    @GET(GET_MY_CAR_LIST)
    Observable<BaseResult<MyCarModel>> getMyCarList(@Query("customerid") String customerId);

    /**
     * 网络返回：完善车辆信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(COMPLETE_CAR_INFO)
    Observable<BaseResult> completeCarInfo(@FieldMap Map<String, String> params);

    /**
     * 网络返回：获取默认车辆信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(GET_DEFAULT_CAR)
    Observable<BaseResult> getDefaultCarInfo(@FieldMap Map<String, String> params);

    /**
     * 网络返回：删除车辆信息
     * @param carId
     * @return
     */
    @FormUrlEncoded
    @POST(DELETE_CAR)
    Observable<BaseResult> deleteCar(@Field("id") String carId);

    /**
     * 理性规划自驾行
     */
    @FormUrlEncoded
    @POST(GET_SELF_DRIVING_TOUR_LIST)
    Observable<BaseResult<SelfDrivingBean>> getSelfDrivingTour(@FieldMap Map<String, String> params);

    /**
     * 获取车辆管理处（办理）列表
     */
    @GET(GET_VEHICLE_ADMINISTRATION_OFFICE_LIST)
    Observable<BaseResult<VehicleAdministrationOfficeListResult>> getVehicleAdministrationOfficeList();

    /**
     * 获取车圈，名称，价格，性能
     */
    @GET(GET_CAR_BRAND_DATA)
    Observable<BaseResult<CarBrandModel>> getCarBrandData();

    /**
     * 获取车圈，个人信息，车辆列表
     */
    @GET(GET_CAR_INFO)
    Observable<BaseResult<HomeCarModel>> getCarInfo(@Query("userId") String customerId);

    /**
     * 提出车事百科疑问
     * @param params customerId 客户编号, question 询问问题，
     * @return
     */
    @FormUrlEncoded
    @POST(ADD_CAR_BOLE_QUESTION)
    Observable<BaseResult> addCarBoleQuestion(@FieldMap Map<String, String> params);


    /**
     * 获取车事百科列表
     * @param params customerId 客户编号, 分页参数
     * @return
     */
    @GET(GET_CAR_BOLE_LIST)
    Observable<BaseResult<CarBoleListResult>> getCarBoleList(@QueryMap Map<String, String> params);

    /**
     * 获取车事百科详情
     * @param csId
     * @param customerId 客户编号
     * @return
     */
    @GET(GET_CAR_BOLE_DETAIL)
    Observable<BaseResult<CarBoleDetailsBean>> getCarBoleDetail(@Query("id")String csId, @Query("customerId") String customerId);

    /**
     * van车圈图片详情背景
     * @param bgIds
     * @return
     */
    @GET(GET_CAR_SERVICE_BG_IMG)
    Observable<BaseResult<BackgroundListBean>> getCarServiceBackgroundImageUrl(@Query("classIds") String bgIds);


    /**
     * 爱车界面：明星主播录制
     * @param params
     * @return
     */
    @GET(GET_ANCHOR_ARRIVING_LIST)
    Observable<BaseResult<VideoModel>> getAnchorArrivingList(@QueryMap Map<String, String> params);

}
