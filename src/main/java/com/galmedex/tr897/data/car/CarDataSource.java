/*
 * Contract for fetching and submitting car data as RxJava 1 Observables. Both the repository and
 * the remote source in this package implement it.
 */
package com.galmedex.tr897.data.car;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.car.bean.CarBoleDetailsBean;
import com.galmedex.tr897.data.car.bean.CarBoleListResult;
import com.galmedex.tr897.data.car.bean.CarBrandModel;
import com.galmedex.tr897.data.car.bean.CarListModel;
import com.galmedex.tr897.data.car.bean.MyCarModel;
import com.galmedex.tr897.data.car.bean.PetitionCommittedResult;
import com.galmedex.tr897.data.car.bean.SelfDrivingBean;
import com.galmedex.tr897.data.car.bean.VehicleAdministrationOfficeListResult;
import com.galmedex.tr897.data.car.bean.VideoModel;

import java.util.Map;

import rx.Observable;

/**
 * Methods typed with a model emit only the payload. Methods typed BaseResult emit the whole
 * response wrapper, so callers can inspect its status.
 */
public interface CarDataSource {
    Observable<CarBrandModel> getCarBrandData();

    Observable<CarListModel> getCarBrandAllModel(String productId);

    Observable<BaseResult> deleteCar(String id);

    Observable<MyCarModel> getMyCarList(String customerId);

    Observable<BaseResult> getDefaultCarInfo(Map<String, String> map);

    Observable<BaseResult> addCarBoleQuestion(Map<String, String> map);

    Observable<VehicleAdministrationOfficeListResult> getVehicleAdministrationOfficeList();

    /**
     * This is the only method that returns a typed BaseResult, so callers receive both the wrapper
     * fields and the PetitionCommittedResult.
     */
    Observable<BaseResult<PetitionCommittedResult>> commitVehicleInspectionPetition(Map<String, String> params);

    Observable<CarBoleListResult> getCarBoleList(Map<String, String> map);

    Observable<VideoModel> getAnchorArrivingList(Map<String, String> map);

    Observable<CarBoleDetailsBean> getCarBoleDetail(String id, String customerId);

    Observable<SelfDrivingBean> getSelfDrivingTourList(Map<String, String> map);

    /**
     * Like deleteCar, this returns the untyped wrapper, so the outcome is read from the BaseResult
     * fields.
     */
    Observable<BaseResult> completeCarInfo(Map<String, String> map);
}
