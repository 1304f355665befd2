/*
 * Declares goods list and goods detail loading. The list takes its search, sort and paging
 * arguments all as Strings.
 */
package com.galmedex.tr897.haimimall.model;

import android.content.Context;

import com.galmedex.tr897.haimimall.model.entity.good_info.GoodsListInfo;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;

public interface GoodsInfoModel extends LoadModel {
   void loadGoodsList(OnLoadListener<GoodsListInfo> onLoadListener, Context context, String userId,String countId,String keyword,String sort,String sort_type,String page,String page_num ,String brandId);
   /**
    * Its listener is typed Object, so receivers must cast the detail result themselves.
    */
   void loadGoodsDetail(OnLoadListener<Object> onLoadListener, Context context, String itemid,String shopId);
}
