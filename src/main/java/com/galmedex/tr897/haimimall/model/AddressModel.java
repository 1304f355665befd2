/*
 * Declares the address operations a model must offer: detail, delete, set-default, save-or-update
 * and shop address lookup. Each method returns void and hands its typed result to the
 * OnLoadListener it is given, so callers receive data through callbacks. Because the interface
 * extends LoadModel, implementers must also provide the untyped load.
 */
package com.galmedex.tr897.haimimall.model;

import android.content.Context;

import com.galmedex.tr897.haimimall.model.entity.address.AddressDelete;
import com.galmedex.tr897.haimimall.model.entity.address.AddressDetail;
import com.galmedex.tr897.haimimall.model.entity.address.AddressSaveOrUpdate;
import com.galmedex.tr897.haimimall.model.entity.address.SetDeafaultAddress;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;

public interface AddressModel extends LoadModel {
    void loadAddressDetail(OnLoadListener<AddressDetail> onLoadListener, Context context, String addId);

    void loadAddressDelete(OnLoadListener<AddressDelete> onLoadListener, Context context, String token,String id);

    void loadSetDeafaultAddress(OnLoadListener<SetDeafaultAddress> onLoadListener, Context context, String token,String id,String userId);

    /**
     * Takes eight Strings after the Context in a fixed order: id, then token, then userId, then
     * the name and address parts. Callers must match these positions, since the types give no
     * check.
     */
    void loadAddressSaveOrUpdate(OnLoadListener<AddressSaveOrUpdate> onLoadListener, Context context,  String id,String token,String userId,String userName,String provinceName,String cityName,String areaName,String address);

    void loadAppShopAddress(OnLoadListener<DefaltAddress> onLoadListener, Context context,String userId);
}
