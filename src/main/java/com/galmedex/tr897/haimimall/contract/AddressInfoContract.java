/*
 * Pairs a callback interface (View) with a request interface (Presenter) for shipping-address
 * operations. Each of the five Presenter init methods has a matching show method on View, which
 * also has loading, error, networkError and showFailed for other outcomes. Both nested interfaces
 * are implicitly public and static, and every request argument except the Context is a String.
 */
package com.galmedex.tr897.haimimall.contract;

import android.content.Context;

import com.galmedex.tr897.haimimall.base.BasePresenter;
import com.galmedex.tr897.haimimall.base.BaseView;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDelete;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDetail;
import com.galmedex.tr897.haimimall.model.entity.address.AddressSaveOrUpdate;
import com.galmedex.tr897.haimimall.model.entity.address.SetDeafaultAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;

public interface AddressInfoContract {
    interface View extends BaseView {
        void loading();//用来显示加载
        void error(String failed);//加载错误
        void networkError();//网络错误

        void showAddressSaveOrUpdate(AddressSaveOrUpdate addressSaveOrUpdate);
        void showSetDeafaultAddress(SetDeafaultAddress setDeafaultAddress);
        /**
         * DefaltAddress is the same type that OrderInfoContract.View.showAppShopAddress receives.
         */
        void showAppShopAddress(DefaltAddress defaltAddress);
        void showAddressDetail(AddressDetail addressDetail);
        void showAddressDelete(AddressDelete delete);
        void showFailed(String failed);
    }

    interface Presenter extends BasePresenter {
        /**
         * Takes both an id and a uid, plus name, mobile and each address part as separate strings;
         * this method serves both saving and updating.
         */
        void initAddressSaveOrUpdate(Context context,String id,String name,String mobile,String prov,String city,String dist,String addr,String uid);
        void initSetDeafaultAddress(Context context,String addrId,String uid,String mtype);
        /**
         * Takes only a uid and no paging arguments, unlike OrderInfoContract's initAppShopAddress.
         */
        void initAppShopAddress(Context context,String uid);
        void initAddressDetail(Context context,String uid);
        void initAddressDelete(Context context,String uid,String addrId);
    }
}
