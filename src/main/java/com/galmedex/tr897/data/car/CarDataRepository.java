/*
 * Process-wide singleton CarDataSource that passes every car request straight to the source it was
 * given when first created. It adds no caching, mapping or threading. Each Observable comes back
 * exactly as the delegate returned it, so the delegate decides the result shape and the scheduler.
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

public class CarDataRepository implements CarDataSource {

    /**
     * This field is set once by getInstance and is never replaced or cleared afterwards.
     */
    private static CarDataRepository INSTANCE = null;
    private CarDataSource mRemoteDataSource;

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test under the lock stops two racing threads from both constructing one. The argument
     * is used only on the very first call. Later calls, even with a different source, get the
     * first instance.
     */
    public static CarDataRepository getInstance(CarDataSource mRemoteDataSource) {
        if (INSTANCE == null) {
            synchronized (CarDataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CarDataRepository(mRemoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The constructor is private, so instances come only from getInstance. A null source is stored
     * as given and would throw NullPointerException on the first forwarded call.
     */
    private CarDataRepository(CarDataSource mRemoteDataSource) {
        this.mRemoteDataSource = mRemoteDataSource;
    }

    /**
     * Every override below forwards its arguments unchanged and returns the delegate's Observable
     * as is.
     */
    @Override
    public Observable<CarBrandModel> getCarBrandData() {
        return mRemoteDataSource.getCarBrandData();
    }

    @Override
    public Observable<CarListModel> getCarBrandAllModel(String productId) {
        return mRemoteDataSource.getCarBrandAllModel(productId);
    }

    @Override
    public Observable<BaseResult> deleteCar(String id) {
        return mRemoteDataSource.deleteCar(id);
    }

    @Override
    public Observable<MyCarModel> getMyCarList(String customerId) {
        return mRemoteDataSource.getMyCarList(customerId);
    }

    @Override
    public Observable<BaseResult> getDefaultCarInfo(Map<String, String> map) {
        return mRemoteDataSource.getDefaultCarInfo(map);
    }

    @Override
    public Observable<BaseResult> addCarBoleQuestion(Map<String, String> map) {
        return mRemoteDataSource.addCarBoleQuestion(map);
    }

    @Override
    public Observable<VehicleAdministrationOfficeListResult> getVehicleAdministrationOfficeList() {
        return mRemoteDataSource.getVehicleAdministrationOfficeList();
    }

    /**
     * Forwarding unchanged here means the caller receives the whole BaseResult wrapper around the
     * petition result.
     */
    @Override
    public Observable<BaseResult<PetitionCommittedResult>> commitVehicleInspectionPetition(Map<String, String> map) {
        return mRemoteDataSource.commitVehicleInspectionPetition(map);
    }

    @Override
    public Observable<CarBoleListResult> getCarBoleList(Map<String, String> map) {
        return mRemoteDataSource.getCarBoleList(map);
    }

    @Override
    public Observable<VideoModel> getAnchorArrivingList(Map<String, String> map) {
        return mRemoteDataSource.getAnchorArrivingList(map);
    }

    @Override
    public Observable<CarBoleDetailsBean> getCarBoleDetail(String id, String customerId) {
        return mRemoteDataSource.getCarBoleDetail(id, customerId);
    }

    @Override
    public Observable<SelfDrivingBean> getSelfDrivingTourList(Map<String, String> map) {
        return mRemoteDataSource.getSelfDrivingTourList(map);
    }

    @Override
    public Observable<BaseResult> completeCarInfo(Map<String, String> map) {
        return mRemoteDataSource.completeCarInfo(map);
    }

}
