/*
 * Contract for the user's comments and collections: listing their own comments, listing a
 * product's comments, adding a comment, and listing, saving and deleting collected items. Each of
 * the six Presenter init methods has a matching show method on View, and failures go to error,
 * networkError or showFailed. Paging values, ids and MT are all passed as strings.
 */
package com.galmedex.tr897.haimimall.contract;

import android.content.Context;

import com.galmedex.tr897.haimimall.base.BasePresenter;
import com.galmedex.tr897.haimimall.base.BaseView;
import com.galmedex.tr897.haimimall.model.entity.comments.AddComments;
import com.galmedex.tr897.haimimall.model.entity.comments.AddCommentsParameter;
import com.galmedex.tr897.haimimall.model.entity.comments.DeleteMyCollect;
import com.galmedex.tr897.haimimall.model.entity.comments.GoodsCommets;
import com.galmedex.tr897.haimimall.model.entity.comments.MyComments;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.my_collect.MyCollect;

public interface MyInfoContract{
    interface View extends BaseView {
        void loading();//用来显示加载
        void error(String failed);//加载错误
        void networkError();//网络错误

        void showMyShopEstimate(MyComments myComments);
        void showCollectionGetAll(MyCollect myCollect);
        void showShopEstimate(GoodsCommets goodsCommets);
        /**
         * Answers initDeleteCollect; its DeleteMyCollect type lives in the comments entity
         * package, not in my_collect.
         */
        void showDeleteMyCollect(DeleteMyCollect deleteMyCollect);
        void showAddMyShopEstimate(AddComments addComments);
        void showSaveCollection(AddCollect addCollect);
        void showFailed(String  failed);
    }

    interface Presenter extends BasePresenter {

        /**
         * MT is passed through unchanged, as in initShopEstimate and initSaveCollection.
         */
        void initMyShopEstimate(Context context, String uid, String pageIndex, String pageSize, String MT);
        void initDeleteCollect(Context context, String uid, String cid);
        void initCollectionGetAll(Context context, String uid, String pageIndex, String pageSize);
        /**
         * Pages comments by itemid instead of by uid, so it lists one product's comments rather
         * than the user's.
         */
        void initShopEstimate(Context context, String itemid, String pageIndex, String pageSize, String MT);
        /**
         * Comment fields are bundled in one AddCommentsParameter object instead of separate
         * strings.
         */
        void initAddMyShopEstimate(Context context, AddCommentsParameter addCommentsParameter);
        void initSaveCollection(Context context,String uid,String itemId,String MT);
    }
}
