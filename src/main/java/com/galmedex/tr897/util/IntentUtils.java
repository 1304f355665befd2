/*
 * Each method builds an explicit Intent for one screen and starts it from the given context. Only
 * toHostAllDynamicActivity checks for a non-Activity context; the others start from the context as
 * given. adJump does not build an Intent itself but hands the ad's URL to Utils.SkipWebActivity.
 */
package com.galmedex.tr897.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galmedex.tr897.activity.friendcircle.activity.HostAllDynamicActivity;
import com.galmedex.tr897.data.AdvertisementBean;
import com.galmedex.tr897.haimimall.model.entity.order_info.OrderList;
import com.galmedex.tr897.haimimall.ui.activity.AddCommentsActivity;
import com.galmedex.tr897.haimimall.ui.activity.OrderDetailActivity;
import com.lanriren.xlib.utils.Utils;

import java.util.List;

/**
 * Opens screens that several lists and details link to.
 */
public class IntentUtils {

    /** A user's moments page: the user id goes under "manId", the vip flag under "isVip". */
    public static void toHostAllDynamicActivity(Context context, String userId, int isVip) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HostAllDynamicActivity.class);
        intent.putExtra("manId", userId);
        intent.putExtra("isVip", isVip);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; Android throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** An advertisement's page, opened in the web screen; an ad without a link opens nothing. */
    public static void adJump(Activity activity, AdvertisementBean.ListBean ad) {
        if (activity == null || ad == null || TextUtils.isEmpty(ad.getUrl())) {
            return;
        }
        // The first argument is passed as "", and only the ad's URL is taken from it.
        Utils.SkipWebActivity("", ad.getUrl());
    }

    /** Reviews an order's first goods line (the extras AddCommentsActivity reads). */
    public static void toAddCommentsActivity(Context context, String tid, List<OrderList.MapListBean.ShopOrderListBean> lines) {
        // lines must hold at least one entry, or get(0) throws; any lines after the first are not
        // passed on.
        OrderList.MapListBean.ShopOrderListBean line = lines.get(0);
        Intent intent = new Intent(context, AddCommentsActivity.class);
        intent.putExtra("oid", line.getOid());
        intent.putExtra("tid", tid);
        intent.putExtra("itemId", line.getId());
        // The price is turned into text, so the extra is a String rather than a number.
        intent.putExtra("itemPrice", "" + line.getPrice());
        intent.putExtra("specNatureInfo", line.getSpecNatureInfo());
        intent.putExtra("itemTitle", line.getTitle());
        intent.putExtra("itemPic", line.getPicPath());
        context.startActivity(intent);
    }

    public static void toOrderDetailActivity(Context context, String tid) {
        // The intent comes whole from OrderDetailActivity.getCallingIntent; this method adds no
        // flags of its own.
        context.startActivity(OrderDetailActivity.getCallingIntent(context, tid));
    }
}
