/*
 * A single process-wide StoreDataSource, obtained through getInstance, that forwards every call
 * unchanged to the remote source given when it was first created. It does no caching, merging or
 * thread switching of its own. Each method returns the remote Observable as it is, so scheduling
 * and error behaviour come from that source.
 */
package com.galmedex.tr897.data.store;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.haimimall.model.entity.ServerTime;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsInfoDetail;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.pay.AllSkuByItemId;

import java.util.Map;

import rx.Observable;

public class StoreDataRepository implements StoreDataSource {

    private static StoreDataRepository sInstance = null;
    private StoreDataSource mRemoteDataSource;

    /**
     * Double-checked lazy creation: the outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both passed the outer one from each building an
     * instance. The argument only matters on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static StoreDataRepository getInstance(StoreDataSource remoteDataSource) {
        if (sInstance == null) {
            synchronized (StoreDataRepository.class) {
                if (sInstance == null) {
                    sInstance = new StoreDataRepository(remoteDataSource);
                }
            }
        }
        return sInstance;
    }

    private StoreDataRepository(StoreDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public Observable<GoodsListInfo> getCommodityList(Map<String, String> params) {
        return mRemoteDataSource.getCommodityList(params);
    }

    @Override
    public Observable<BaseResult<GoodsInfoDetail>> getCommodityDetail(String itemId, String skuId) {
        return mRemoteDataSource.getCommodityDetail(itemId, skuId);
    }

    @Override
    public Observable<BaseResult<AllSkuByItemId>> getAllSkuByItemId(String itemId) {
        return mRemoteDataSource.getAllSkuByItemId(itemId);
    }

    @Override
    public Observable<BaseResult<AddCollect>> requestCollectGoods(Map<String, String> params) {
        return mRemoteDataSource.requestCollectGoods(params);
    }

    @Override
    public Observable<BaseResult<ServerTime>> getServerTime() {
        return mRemoteDataSource.getServerTime();
    }
}
