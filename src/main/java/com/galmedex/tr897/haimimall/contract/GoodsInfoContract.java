/*
 * Contract for goods listing and detail. The detail result can reach the caller in two ways:
 * through View.showGoodsDetail, or through a Callback passed to each requestGoodsDetail call,
 * which does not need a View. Filters, sort and paging all travel as strings.
 */
package com.galmedex.tr897.haimimall.contract;

import android.content.Context;

import com.galmedex.tr897.haimimall.base.BasePresenter;
import com.galmedex.tr897.haimimall.base.BaseView;
import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;

/**
 * 货物相关
 */

public interface GoodsInfoContract {
    interface View extends BaseView {
        void loading();//用来显示加载
        void error(String failed);//加载错误
        void networkError();//网络错误

        void showGoodsList(GoodsListInfo goodsListInfo);
        /**
         * The detail arrives typed as Object, so the receiver must cast it to the concrete type.
         */
        void showGoodsDetail(Object o, String errMsg);
        void showFailed(String  failed);
    }

    /**
     * A per-call alternative to View; errors carry a code string together with the message.
     */
    interface Callback {
        void onSuccess(Object o, String message);
        void onError(String code, String message);
    }

    interface Presenter extends BasePresenter {
        void initGoodsList(Context context, String cat, String pageIndex, String pageSize, String sort, String key, String brandIds, String minPrice, String maxPrice);
        void initGoodsDetail(Context context, String id, String uid);
        /**
         * Same arguments as initGoodsDetail plus the Callback that receives its outcome.
         */
        void requestGoodsDetail(Context context, String id, String uid, Callback callback);
    }
}
