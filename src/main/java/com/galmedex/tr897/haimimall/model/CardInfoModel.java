/*
 * Declares three card operations (check, info submission and verify), each reporting its typed
 * result through the listener passed in rather than returning it.
 */
package com.galmedex.tr897.haimimall.model;

import android.content.Context;

import com.galmedex.tr897.haimimall.model.entity.card_info.CardCheck;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardInfo;
import com.galmedex.tr897.haimimall.model.entity.card_info.CardVeryfy;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;

public interface CardInfoModel extends LoadModel {
    void loadCardCheck(OnLoadListener<CardCheck> onLoadListener, Context context, String userId, String id);

    /**
     * The String arguments come in a different order from loadCardCheck: here id precedes userId,
     * so swapping them still compiles.
     */
    void loadCardInfo(OnLoadListener<CardInfo> onLoadListener, Context context , String id, String userId, String userName, String idCard);

    void loadCardVeryfy(OnLoadListener<CardVeryfy> onLoadListener, Context context,String id, String authCode);
}
