/*
 * Declares payment-method listing, Alipay signing and a receipt sync upload.
 */
package com.galmedex.tr897.haimimall.model;

import android.content.Context;

import com.galmedex.tr897.haimimall.model.entity.pay.AlipaySign;
import com.galmedex.tr897.haimimall.model.entity.pay.PayType;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;

public interface PayTypeModel extends LoadModel {
    void loadPayTypeList(OnLoadListener<PayType> onLoadListener, Context context);

    /**
     * Delivers only the nested AlipaySign.ResultBean to the listener.
     */
    void loadAlipaySign(OnLoadListener<AlipaySign.ResultBean> onLoadListener, Context context,String pay_type,String type,String platform,String sourceType,String is_first);

    /**
     * Has no listener parameter, so callers get no result or failure callback from this upload.
     */
    void uploadReciveSync(Context context,String tradeId,String shopId,String userId,String shangpin);
}
