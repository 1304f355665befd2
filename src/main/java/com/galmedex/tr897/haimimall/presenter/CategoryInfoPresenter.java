/*
 * Loads a two-level category tree through CategoryListModelImpl. initCategoryParent fetches the
 * top level with nothing beyond the context, and initCategoryChild fetches the children of one id.
 * Both show the loading state first, report server errors as message text, and report network
 * failures separately. init must run before either request.
 */
package com.galmedex.tr897.haimimall.presenter;

import android.content.Context;

import com.galmedex.tr897.haimimall.contract.CategoryContract;
import com.galmedex.tr897.haimimall.model.CategoryModel;
import com.galmedex.tr897.haimimall.model.entity.category.CategoryChild;
import com.galmedex.tr897.haimimall.model.entity.category.CategoryParent;
import com.galmedex.tr897.haimimall.model.impl.CategoryListModelImpl;

public class CategoryInfoPresenter implements CategoryContract.Presenter {
    private CategoryModel categoryModel;
    private Context context;
    private CategoryContract.View view;

    @Override
    public void start() {

    }

    public void init(CategoryContract.View view, Context context) {
        this.categoryModel = new CategoryListModelImpl();
        this.view = view;
        this.context = context;
        this.view.initView();
    }

    @Override
    public void initCategoryParent(Context context) {
        this.view.loading();
        categoryModel.loadCategoryParent(new OnLoadListener<CategoryParent>() {
            @Override
            public void onSuccess(CategoryParent o) {
                view.showCategoryParent(o);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context);
    }

    @Override
    public void initCategoryChild(Context context, final String id) {
        this.view.loading();
        categoryModel.loadCategoryChild(new OnLoadListener<CategoryChild>() {
            @Override
            public void onSuccess(CategoryChild o) {
                view.showCategoryChild(o,id);
            }

            @Override
            public void onError(String code, String msg) {
                view.error(msg);
            }

            @Override
            public void networkError() {
                view.networkError();
            }
        }, context, id);
    }
}
