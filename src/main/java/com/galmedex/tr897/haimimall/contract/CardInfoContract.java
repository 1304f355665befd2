/*
 * Contract for card operations: a paged card listing, a card check and a card verification, each
 * looked up by uid. The three Presenter init methods each have a matching show method on View, and
 * failures go to error, networkError or showFailed.
 */
package com.galmedex.tr897.haimimall.contract;

import android.content.Context;

import com.galmedex.tr897.haimimall.base.BasePresenter;
import com.galmedex.tr897.haimimall.base.BaseView;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardCheck;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardInfo;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardVeryfy;

public interface CardInfoContract {
    interface View extends BaseView {
        void loading();//用来显示加载
        void error(String failed);//加载错误
        void networkError();//网络错误

        void showMyCardInfo(CardInfo cardInfo);
        void showMyCardCheck(CardCheck cardCheck);
        void showFailed(String failed);
        /**
         * Matches initMyCardVerify, although it is declared after showFailed.
         */
        void showMyCardVerify(CardVeryfy cardVeryfy);
    }

    interface Presenter extends BasePresenter {
        /**
         * The key and the paging values pageindex and pagesize all travel as strings.
         */
        void initMyCardInfo(Context context,String uid,String key,String pageindex,String pagesize);
        /**
         * The check and verify calls take identical arguments, uid and cardno, and differ only in
         * which View callback answers them.
         */
        void initMyCardCheck(Context context,String uid,String cardno);
        void initMyCardVerify(Context context,String uid,String cardno);
    }
}
