/*
 * Contract for a two-level category tree: one Presenter call fetches the first level with no
 * arguments, and another fetches children for a given pid. Each has its own View callback.
 */
package com.galmedex.tr897.haimimall.contract;

import android.content.Context;

import com.galmedex.tr897.haimimall.base.BasePresenter;
import com.galmedex.tr897.haimimall.base.BaseView;
import com.galmedex.tr897.haimimall.model.entity.category.CategoryChild;
import com.galmedex.tr897.haimimall.model.entity.category.CategoryParent;

public interface CategoryContract {
    interface View extends BaseView {
        void loading();//用来显示加载
        void error(String failed);//加载错误
        void networkError();//网络错误

        void showCategoryParent(CategoryParent categoryParent);
        /**
         * The child result carries an extra property string, like AllSkuByItemIdContract's
         * callback.
         */
        void showCategoryChild(CategoryChild categoryChild,String  property);
        void showFailed(String  failed);
    }

    interface Presenter extends BasePresenter {
        void initCategoryParent(Context context);
        /**
         * pid is the only filter; no paging arguments are passed.
         */
        void initCategoryChild(Context context,String pid);
    }
}
