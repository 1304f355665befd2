/*
 * Connects an address screen to AddressModelImpl. init builds the model and binds the view. Each
 * request method then puts the view in its loading state and passes its arguments unchanged to the
 * matching model call with an anonymous OnLoadListener. A successful result goes to a
 * request-specific show method on the view, a server error reaches view.error with only its
 * message, and a connection failure reaches view.networkError. init must run before any request,
 * since loadModel and view are only assigned there.
 */
package com.galmedex.tr897.haimimall.presenter;

import android.content.Context;

import com.galmedex.tr897.haimimall.contract.AddressInfoContract;
import com.galmedex.tr897.haimimall.model.AddressModel;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDelete;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDetail;
import com.galmedex.tr897.haimimall.model.entity.address.AddressSaveOrUpdate;
import com.galmedex.tr897.haimimall.model.entity.address.SetDeafaultAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.model.impl.AddressModelImpl;

public class AddressPresenter implements AddressInfoContract.Presenter {
    private AddressModel loadModel;
    /**
     * Stored by init, but each request method takes its own context parameter, which shadows this
     * field inside those methods.
     */
    private Context context;
    /**
     * Receives both the loading signal and every result; it is assigned once in init and never
     * cleared here.
     */
    private AddressInfoContract.View view;

    @Override
    public void start() {

    }

    public void init(AddressInfoContract.View view, Context context) {
        this.loadModel = new AddressModelImpl();
        this.view = view;
        this.context = context;
        // Runs after the fields are set, so anything the view triggers from initView can already
        // call this presenter's request methods.
        this.view.initView();
    }

    @Override
    public void initAppShopAddress(Context context, String token) {
        this.view.loading();
        loadModel.loadAppShopAddress(new OnLoadListener<DefaltAddress>() {
            @Override
            public void onSuccess(DefaltAddress o) {
                view.showAppShopAddress(o);
            }

            @Override
            public void onError(String code, String msg) {
                // The code argument is dropped here; the view only gets the message text.
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token);
    }

    @Override
    public void initAddressDetail(Context context, String addressId) {
        this.view.loading();
        loadModel.loadAddressDetail(new OnLoadListener<AddressDetail>() {
            @Override
            public void onSuccess(AddressDetail o) {
                view.showAddressDetail(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, addressId);
    }

    @Override
    public void initAddressSaveOrUpdate(Context context, String addressId, String token, String contact, String tel_num, String area_id, String area_name, String area, String postal_code) {
        this.view.loading();
        loadModel.loadAddressSaveOrUpdate(new OnLoadListener<AddressSaveOrUpdate>() {
            @Override
            public void onSuccess(AddressSaveOrUpdate o) {
                view.showAddressSaveOrUpdate(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, addressId, token, contact, tel_num, area_id, area_name, area, postal_code);
    }

    @Override
    public void initSetDeafaultAddress(Context context, String token, String tokenPwd, String addressId) {
        this.view.loading();
        loadModel.loadSetDeafaultAddress(new OnLoadListener<SetDeafaultAddress>() {
            @Override
            public void onSuccess(SetDeafaultAddress o) {
                view.showSetDeafaultAddress(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, tokenPwd, addressId);
    }

    @Override
    public void initAddressDelete(Context context, String token, String addressId) {
        this.view.loading();
        loadModel.loadAddressDelete(new OnLoadListener<AddressDelete>() {
            @Override
            public void onSuccess(AddressDelete o) {
                view.showAddressDelete(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, token, addressId);
    }
}
