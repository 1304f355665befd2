/*
 * Contract for loading all SKUs of one item: the Presenter takes an itemId, and the View gets the
 * result or a failure.
 */
package com.galmedex.tr897.haimimall.contract;

import android.content.Context;

import com.galmedex.tr897.haimimall.base.BasePresenter;
import com.galmedex.tr897.haimimall.base.BaseView;
import com.galmedex.tr897.haimimall.model.entity.pay.AllSkuByItemId;

public interface AllSkuByItemIdContract {

    interface View extends BaseView{
        void loading();//用来显示加载
        void error(String failed);//加载错误
        void networkError();//网络错误

        /**
         * Besides the result, passes a property string, the same two-argument shape as
         * CategoryContract's child callback.
         */
        void showAllSkuByItemList(AllSkuByItemId allSkuByItemId,String property);
        void showFailed(String  failed);
    }

    interface Presenter extends BasePresenter{
        void initAllSkuByItemList(Context context,String itemId);
    }
}
