/*
 * Declares one lookup that fetches all SKUs for an item id and delivers an AllSkuByItemId through
 * the given listener instead of a return value.
 */
package com.galmedex.tr897.haimimall.model;

import android.content.Context;

import com.galmedex.tr897.haimimall.model.entity.pay.AllSkuByItemId;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;

public interface AllSkuByItemIdModel extends LoadModel {
    void loadAllSkuByItemIdList(OnLoadListener<AllSkuByItemId> onLoadListener, Context context,String itemId);
}
