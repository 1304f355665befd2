/*
 * Declares the Retrofit endpoints for the store: the product list, product detail, server time,
 * all SKUs of an item, and saving a favourite. Each method returns an RxJava 1 Observable of a
 * BaseResult wrapper, and the request is sent when that Observable is subscribed.
 */
package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.haimimall.model.entity.ServerTime;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsInfoDetail;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.pay.AllSkuByItemId;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface StoreService {

    //商品列表
    String GET_COMMODITY_LIST = "mobile/appShopItem/getShopItemList";

    /**
     * The map entries become URL query parameters, so the filters and paging the caller puts in
     * them go out unchanged.
     */
    @GET(GET_COMMODITY_LIST)
    Observable<BaseResult<GoodsListInfo>> getCommodityList(@QueryMap Map<String, String> map);

    //商品详情
    String GET_COMMODITY_DETAIL = "mobile/appShopItem/appGetShopItemDetail";

    @GET(GET_COMMODITY_DETAIL)
    Observable<BaseResult<GoodsInfoDetail>> getCommodityDetail(@Query("userId") String userId, @Query("id") String id);

    //系统时间
    String REQUEST_SYSTEM_TIME = "mobile/appSystemConfig/getSystemTime";

    /**
     * This GET has no parameters and returns the server's clock wrapped in BaseResult.
     */
    @GET(REQUEST_SYSTEM_TIME)
    Observable<BaseResult<ServerTime>> getServerTime();

    //根据itemId获取商品全部SKU
    String GET_ALL_SKU_BY_ITEM_ID = "mobile/appShopItem/getAllSkuByItemId";

    @GET(GET_ALL_SKU_BY_ITEM_ID)
    Observable<BaseResult<AllSkuByItemId>> getAllSkuByItemId(@Query("itemId") String itemId);

    //收藏商品
    String REQUEST_GOODS_COLLECT = "mobile/appShopCollection/saveCollection";

    /**
     * This is the only POST in this interface; the params map is form-encoded into the request
     * body.
     */
    @FormUrlEncoded
    @POST(REQUEST_GOODS_COLLECT)
    Observable<BaseResult<AddCollect>> requestCollectGoods(@FieldMap Map<String, String> params);
}
