/*
 * Loads product categories for CategoryModel in two steps: parent categories through
 * getShopCatOne, then the children of one parent through getShopChild, keyed by that parent's id.
 * Each success callback logs the raw reply, parses it with GsonUtils into CategoryParent or
 * CategoryChild, and passes it to the listener. Errors reach the listener as the string forms of
 * the call and exception. No state links the two calls, so the caller supplies the id for the
 * child request.
 */
package com.galmedex.tr897.haimimall.model.impl;

import android.content.Context;
import android.util.Log;

import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.CategoryModel;
import com.galmedex.tr897.haimimall.model.entity.category.CategoryChild;
import com.galmedex.tr897.haimimall.model.entity.category.CategoryParent;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;
import com.galmedex.tr897.userinfo.OkStringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class CategoryListModelImpl implements CategoryModel {

    @Override
    public void loadCategoryParent(final OnLoadListener<CategoryParent> listener, Context context) {
        Map<String, String> map = new HashMap<>();
        // Paging is fixed at page 1 and 100 rows, turned into strings by concatenating with an
        // empty string; callers cannot change either value.
        map.put("page", 1 + "");
        map.put("rows", 100 + "");
        NetUtilCommon.getShopCatOne(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                CategoryParent categoryParent = GsonUtils.parseJson(str, CategoryParent.class);
                listener.onSuccess(categoryParent);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }


    @Override
    public void load(OnLoadListener listener) {

    }

    @Override
    public void loadCategoryChild(final OnLoadListener<CategoryChild> listener, Context context, String id) {
        Map<String, String> map = new HashMap<>();
        // id selects the parent whose children are requested; it is sent as given, null included.
        map.put("id", id);
        NetUtilCommon.getShopChild(map, new OkStringCallback(context) {
            @Override
            public void onSuccess(String str) {
                Log.e("wh", "全部结果：" + str);
                // The reply is parsed as one CategoryChild object and handed to the listener.
                CategoryChild CategoryChild = GsonUtils.parseJson(str, CategoryChild.class);
                listener.onSuccess(CategoryChild);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Dev", e.toString());
            }
        });
    }
}
