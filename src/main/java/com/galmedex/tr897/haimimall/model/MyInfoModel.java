/*
 * Declares favourites and comment operations for a user: listing, adding and deleting collected
 * goods, adding a comment, and paging through a user's or a goods item's comments. Every method
 * returns void and delivers its typed result through the supplied OnLoadListener.
 */
package com.galmedex.tr897.haimimall.model;

import android.content.Context;

import com.galmedex.tr897.haimimall.model.entity.comments.AddComments;
import com.galmedex.tr897.haimimall.model.entity.comments.AddCommentsParameter;
import com.galmedex.tr897.haimimall.model.entity.comments.DeleteMyCollect;
import com.galmedex.tr897.haimimall.model.entity.comments.GoodsCommets;
import com.galmedex.tr897.haimimall.model.entity.comments.MyComments;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.my_collect.MyCollect;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;

public interface MyInfoModel extends LoadModel {
    void loadMyCollectList(OnLoadListener<MyCollect> onLoadListener, Context context, String userId, String page, String page_num);
    /**
     * Its result type DeleteMyCollect comes from the comments entity package, not from my_collect
     * like the other favourites types.
     */
    void deleteMyCollect(OnLoadListener<DeleteMyCollect> onLoadListener, Context context, String userId,String id);

    void addCollect(OnLoadListener<AddCollect> onLoadListener, Context context,  String goodsId,String userId,String shopId);

    /**
     * Unlike the other methods here, it takes a single AddCommentsParameter object instead of
     * separate String fields.
     */
    void addMyComments(OnLoadListener<AddComments> onLoadListener, Context context, AddCommentsParameter fields);

    void myCommentsList(OnLoadListener<MyComments> onLoadListener, Context context,  String userId, String goodsId,String page,String page_num);

    void goodsCommentsList(OnLoadListener<GoodsCommets> onLoadListener, Context context,  String userId, String goods_id, String page, String page_num);
}
