/*
 * Contract for payment: fetching the payment-type list, requesting an Alipay sign for a trade, and
 * reporting a result back. Only the first two have View callbacks.
 */
package com.galmedex.tr897.haimimall.contract;

import android.content.Context;

import com.galmedex.tr897.haimimall.base.BasePresenter;
import com.galmedex.tr897.haimimall.base.BaseView;
import com.galmedex.tr897.haimimall.model.entity.pay.AlipaySign;
import com.galmedex.tr897.haimimall.model.entity.pay.PayType;

public interface PayTypeContract {
    interface View extends BaseView {
        void loading();//用来显示加载
        void error(String failed);//加载错误
        void networkError();//网络错误

        /**
         * Receives the nested AlipaySign.ResultBean rather than the whole AlipaySign.
         */
        void showAlipaySign(AlipaySign.ResultBean alipaySign);
        void showPayType(PayType payType);
        void showFailed(String failed);
    }

    interface Presenter extends BasePresenter {
        void initAlipaySign(Context context, String uid, String tradeid, String paytype, String total_fee, String body);
        void initPayType(Context context);
        /**
         * View has no dedicated show method for this call.
         */
        void uploadReciveSync(Context context, String trade, String subject, String sign, String signtype);
    }
}
