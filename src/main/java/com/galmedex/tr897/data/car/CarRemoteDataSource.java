/*
 * Singleton CarDataSource that sends each car request through the service interfaces obtained from
 * ServiceGenerator.getInstance(). Methods that return a model unwrap the payload with getResult()
 * before emitting it, while methods that return BaseResult pass the response through unchanged.
 * Every Observable is subscribed on Schedulers.io(), so the network call and the unwrapping run
 * off the caller's thread, and the caller chooses where results arrive with observeOn. The service
 * is looked up again on each call rather than kept in a field.
 */
package com.galmedex.tr897.data.car;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.ServiceGenerator;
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
import rx.schedulers.Schedulers;

/**
 * The constructor is private and the instance lives in Holder, so only one object of this class is
 * ever created.
 */
public class CarRemoteDataSource implements CarDataSource {

    private CarRemoteDataSource() {
    }

    /**
     * Holder idiom: the JVM initialises this nested class, and so creates INSTANCE, only on the
     * first getInstance call and only once, without explicit locking.
     */
    private static final class Holder {
        private static final CarRemoteDataSource INSTANCE = new CarRemoteDataSource();
    }

    public static CarRemoteDataSource getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Observable<CarBrandModel> getCarBrandData() {
        return ServiceGenerator.getInstance().getCarService().getCarBrandData()
                .map(bean -> {
                    if (bean != null) {
                        return bean.getResult();
                    } else {
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarListModel> getCarBrandAllModel(String productId) {
        return ServiceGenerator.getInstance().getCarService().getCarBrandAllModel(productId)
                .map(bean -> {
                    if (bean != null) {
                        return bean.getResult();
                    } else {
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> deleteCar(String id) {
        // Keeps the full BaseResult so the caller can read the server's status for the deletion,
        // and no mapping step is needed.
        return ServiceGenerator.getInstance().getCarService().deleteCar(id)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MyCarModel> getMyCarList(String customerId) {
        return ServiceGenerator.getInstance().getCarService().getMyCarList(customerId)
                .map(bean -> {
                    if (bean != null) {
                        return bean.getResult();
                    } else {
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> getDefaultCarInfo(Map<String, String> map) {
        return ServiceGenerator.getInstance().getCarService().getDefaultCarInfo(map)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> addCarBoleQuestion(Map<String, String> map) {
        return ServiceGenerator.getInstance().getCarService().addCarBoleQuestion(map)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<VehicleAdministrationOfficeListResult> getVehicleAdministrationOfficeList() {
        return ServiceGenerator.getInstance().getCarService().getVehicleAdministrationOfficeList()
                .map(bean -> {
                    if (bean != null) {
                        return bean.getResult();
                    } else {
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<PetitionCommittedResult>> commitVehicleInspectionPetition(Map<String, String> params) {
        // Goes through getOthersService() instead of getCarService(), and keeps the typed
        // BaseResult wrapper instead of unwrapping it.
        return ServiceGenerator.getInstance().getOthersService().commitVehicleInspectionPetition(params).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarBoleListResult> getCarBoleList(Map<String, String> map) {
        return ServiceGenerator.getInstance().getCarService().getCarBoleList(map)
                .map(bean -> {
                    if (bean != null) {
                        return bean.getResult();
                    } else {
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<VideoModel> getAnchorArrivingList(Map<String, String> map) {
        return ServiceGenerator.getInstance().getCarService().getAnchorArrivingList(map)
                .map(bean -> {
                    if (bean != null) {
                        return bean.getResult();
                    } else {
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CarBoleDetailsBean> getCarBoleDetail(String id, String customerId) {
        return ServiceGenerator.getInstance().getCarService().getCarBoleDetail(id, customerId)
                .map(bean -> {
                    if (bean != null) {
                        return bean.getResult();
                    } else {
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SelfDrivingBean> getSelfDrivingTourList(Map<String, String> map) {
        // Backed by the service method getSelfDrivingTour, which has a different name. It uses the
        // same unwrap, where a null response is emitted as null.
        return ServiceGenerator.getInstance().getCarService().getSelfDrivingTour(map)
                .map(bean -> {
                    if (bean != null) {
                        return bean.getResult();
                    } else {
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> completeCarInfo(Map<String, String> map) {
        // Passes the raw BaseResult through like deleteCar, so the caller reads whether the car
        // info was saved from the wrapper.
        return ServiceGenerator.getInstance().getCarService().completeCarInfo(map)
                .subscribeOn(Schedulers.io());
    }

}
