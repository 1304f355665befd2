/*
 * Contract for the store data calls. Each call returns an RxJava 1 Observable that callers
 * subscribe to for the reply; StoreDataRepository and StoreRemoteDataSource both implement it.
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

public interface StoreDataSource {

    /**
     * Unlike the other calls, this one emits the unwrapped GoodsListInfo rather than a BaseResult.
     */
    Observable<GoodsListInfo> getCommodityList(Map<String, String> params);

    Observable<BaseResult<GoodsInfoDetail>> getCommodityDetail(String itemId, String skuId);

    Observable<BaseResult<AllSkuByItemId>> getAllSkuByItemId(String itemId);

    Observable<BaseResult<AddCollect>> requestCollectGoods(Map<String, String> params);


    Observable<BaseResult<ServerTime>> getServerTime();
}
