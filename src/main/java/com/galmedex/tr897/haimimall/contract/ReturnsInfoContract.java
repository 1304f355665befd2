/*
 * Contract for after-sale returns. It also carries address operations that reuse
 * AddressInfoContract's entity types and argument lists. Each of the five Presenter init methods
 * has a matching show method on View, and failures go to error, networkError or showFailed. All
 * request arguments after the Context are strings.
 */
package com.galmedex.tr897.haimimall.contract;

import android.content.Context;

import com.galmedex.tr897.haimimall.base.BasePresenter;
import com.galmedex.tr897.haimimall.base.BaseView;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDelete;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDetail;
import com.galmedex.tr897.haimimall.model.entity.address.AddressSaveOrUpdate;
import com.galmedex.tr897.haimimall.model.entity.address.SetDeafaultAddress;
import com.galmedex.tr897.haimimall.model.entity.after_sale.ReturnsInfo;

public interface ReturnsInfoContract {
    interface View extends BaseView {
        void loading();//用来显示加载
        void error(String failed);//加载错误
        void networkError();//网络错误

        void showAddressSaveOrUpdate(AddressSaveOrUpdate addressSaveOrUpdate);
        void showSetDeafaultAddress(SetDeafaultAddress setDeafaultAddress);
        /**
         * The return detail is delivered as an AddressDetail, the same type AddressInfoContract
         * uses for address detail.
         */
        void showReturnsDetail(AddressDetail AftersaleDetail);
        void showAddressDelete(AddressDelete delete);
        void showReturnList(ReturnsInfo returnsInfo);
        void showFailed(String failed);
    }

    interface Presenter extends BasePresenter {
        void initAddressSaveOrUpdate(Context context, String id, String name, String mobile, String prov, String city, String dist, String addr, String uid);
        void initSetDeafaultAddress(Context context, String addrId, String uid, String mtype);
        /**
         * Both the detail and the list request take only a uid, with no paging.
         */
        void initReturnsDetail(Context context,String uid);
        void initAddressDelete(Context context,String uid,String addrId);
        /**
         * Its result arrives as a ReturnsInfo in showReturnList.
         */
        void initReturnList(Context context, String uid);
    }
}
