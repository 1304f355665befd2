/*
 * Network-backed StoreDataSource that builds each request from ServiceGenerator's store service
 * and sets its subscription to run on RxJava's io scheduler. Only getCommodityList reshapes the
 * reply, unwrapping it to its result; the other methods pass the service's Observable straight
 * through. Nothing runs until a caller subscribes, and callers choose the thread they observe on.
 */
package com.galmedex.tr897.data.store;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.haimimall.model.entity.ServerTime;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsInfoDetail;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.pay.AllSkuByItemId;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class StoreRemoteDataSource implements StoreDataSource {

    /**
     * Holder idiom: INSTANCE is created when Holder is first loaded, which happens on the first
     * getInstance call. Class initialization makes that creation happen once without explicit
     * locking.
     */
    private static final class Holder {
        private static final StoreRemoteDataSource INSTANCE = new StoreRemoteDataSource();
    }

    public static StoreRemoteDataSource getInstance() {
        return StoreRemoteDataSource.Holder.INSTANCE;
    }

    private StoreRemoteDataSource() {
    }

    @Override
    public Observable<GoodsListInfo> getCommodityList(Map<String, String> params) {
        return ServiceGenerator.getInstance().getStoreService().getCommodityList(params)
                .map(result -> {
                    if (result != null) {
                        return result.getResult();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<GoodsInfoDetail>> getCommodityDetail(String itemId, String skuId) {
        return ServiceGenerator.getInstance().getStoreService().getCommodityDetail(itemId, skuId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<AllSkuByItemId>> getAllSkuByItemId(String itemId) {
        return ServiceGenerator.getInstance().getStoreService().getAllSkuByItemId(itemId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<AddCollect>> requestCollectGoods(Map<String, String> params) {
        return ServiceGenerator.getInstance().getStoreService().requestCollectGoods(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ServerTime>> getServerTime() {
        return ServiceGenerator.getInstance().getStoreService().getServerTime()
                .subscribeOn(Schedulers.io());

    }
}
