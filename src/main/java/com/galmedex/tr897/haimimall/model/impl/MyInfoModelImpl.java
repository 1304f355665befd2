/*
 * Turns user-account actions into HTTP requests through NetUtilCommon and hands the parsed results
 * back through an OnLoadListener. These actions are listing and adding collected items, listing
 * item reviews and a user's own reviews, posting a review, and changing a collection entry's flag.
 * Every request method follows one pattern: it copies its String arguments into a fresh HashMap
 * under fixed keys and sends the map with an OkStringCallback built from the given Context. In
 * onSuccess it logs the raw body, parses it with GsonUtils into the entity type that matches the
 * listener's type argument, and forwards the result. Failures reach the listener's onError as the
 * string forms of the call and the exception. The class holds no state, so calls are independent
 * and need no particular order.
 */
package com.galmedex.tr897.haimimall.model.impl;

import android.content.Context;
import android.util.Log;

import com.galmedex.tr897.haimimall.OkgoUtils.GsonUtils;
import com.galmedex.tr897.haimimall.OkgoUtils.NetUtilCommon;
import com.galmedex.tr897.haimimall.model.MyInfoModel;
import com.galmedex.tr897.haimimall.model.entity.comments.AddComments;
import com.galmedex.tr897.haimimall.model.entity.comments.AddCommentsParameter;
import com.galmedex.tr897.haimimall.model.entity.comments.DeleteMyCollect;
import com.galmedex.tr897.haimimall.model.entity.comments.GoodsCommets;
import com.galmedex.tr897.haimimall.model.entity.comments.MyComments;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.my_collect.MyCollect;
import com.galmedex.tr897.haimimall.presenter.OnLoadListener;
import com.galmedex.tr897.userinfo.OkStringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * No fields, so nothing carries over from one request to the next.
 */
public class MyInfoModelImpl implements MyInfoModel {

    /**
     * Required by MyInfoModel but empty; the listener is never called.
     */
    @Override
    public void load(OnLoadListener listener) {

    }

    /**
     * listener must be non-null, because both callbacks dereference it without a check; the user
     * id goes out under the key "userId".
     */
    @Override
    public void loadMyCollectList(final OnLoadListener<MyCollect> listener, Context context, String userId, String page, String rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        NetUtilCommon.App_Shop_Collection_SaveCollection_GetAll(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                // The parsed object is forwarded unchecked, so whatever parseJson yields for an
                // unexpected body is exactly what the caller receives.
                MyCollect myCollect = GsonUtils.parseJson(content, MyCollect.class);
                listener.onSuccess(myCollect);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only strings leave here: call.toString() as the first argument and the exception
                // text as the second, while the Response is dropped.
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void addCollect(final OnLoadListener<AddCollect> listener, Context context, String itemId, String userId,String collectionItemType) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("itemId",itemId);
        params.put("userId", userId);
        params.put("remake", collectionItemType);
        NetUtilCommon.App_Shop_Collection_SaveCollection(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                AddCollect addCollect = GsonUtils.parseJson(content, AddCollect.class);
                listener.onSuccess(addCollect);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void goodsCommentsList(final OnLoadListener<GoodsCommets> listener, Context context, String itemId, String result,String page, String rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("itemId", itemId);
        params.put("result",result);
        params.put("page",page);
        params.put("rows",rows);
        NetUtilCommon.App_Goods_Shop_Estimate(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                GoodsCommets goodsCommets = GsonUtils.parseJson(content, GoodsCommets.class);
                listener.onSuccess(goodsCommets);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void myCommentsList(final OnLoadListener<MyComments> listener, Context context, String userId,String result, String page, String rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("result",result);
        params.put("page",page);
        params.put("rows",rows);
        NetUtilCommon.App_My_Shop_Estimate(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                MyComments myComments = GsonUtils.parseJson(content, MyComments.class);
                listener.onSuccess(myComments);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void addMyComments(final OnLoadListener<AddComments> listener, Context context, AddCommentsParameter parameter) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("oid", parameter.getOid());
        params.put("userId", parameter.getUserId());
        params.put("itemId", parameter.getItemId());
        params.put("tid", parameter.getTid());
        params.put("itemPrice", parameter.getItemPrice());
        params.put("itemPic", parameter.getItemPic());
        params.put("specNatureInfo", parameter.getSpecNatureInfo());
        params.put("content", parameter.getContent());
        params.put("itemTitle", parameter.getItemTitle());
        params.put("result", parameter.getResult());
        NetUtilCommon.App_Add_Estimate(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                AddComments addComments = GsonUtils.parseJson(content, AddComments.class);
                listener.onSuccess(addComments);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }

    @Override
    public void deleteMyCollect(final OnLoadListener<DeleteMyCollect> listener, Context context, String id, String flag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        params.put("flag",flag);
        NetUtilCommon.App_Shop_Collection_setFlag(params, new OkStringCallback(context) {
            @Override
            public void onSuccess(String content) {
                Log.e("wh", "全部结果：" + content);
                DeleteMyCollect deleteMyCollect = GsonUtils.parseJson(content, DeleteMyCollect.class);
                listener.onSuccess(deleteMyCollect);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                listener.onError(call.toString(), e.toString());
                Log.e("Zhang", e.toString());
            }
        });
    }
}
