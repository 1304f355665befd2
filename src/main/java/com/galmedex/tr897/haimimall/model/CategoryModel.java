/*
 * Declares a two-level category fetch: the parent list needs only a Context, while children are
 * fetched for a given parentId. Both results arrive through their listeners.
 */
package com.galmedex.tr897.haimimall.model;

import android.content.Context;

import com.galmedex.tr897.haimimall.model.entity.category.CategoryChild;
import com.galmedex.tr897.haimimall.model.entity.category.CategoryParent;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;

public interface CategoryModel extends LoadModel {
    void loadCategoryParent(OnLoadListener<CategoryParent> onLoadListener, Context context);

    void loadCategoryChild(OnLoadListener<CategoryChild> onLoadListener, Context context,String parentId);
}
