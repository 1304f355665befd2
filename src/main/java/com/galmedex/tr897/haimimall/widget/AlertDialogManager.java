/*
 * Shows a confirmation dialog warning that an unpaid order is cancelled if it is not paid within
 * quitTime minutes. The positive button only closes the dialog so the user can stay and pay. The
 * negative button opens the order list screen.
 */
package com.galmedex.tr897.haimimall.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.galmedex.tr897.haimimall.ui.activity.MyOrderListActivity;

/**
 * 未支付订单进行退出计时提示
 */
public class AlertDialogManager {
    public static void showPayOrderTips(final Context context, String quitTime, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("确认离开？");
        // quitTime is inserted into the message as given, so callers pass the minute count as
        // text; for example "15" reads as 15 minutes.
        builder.setMessage("您的订单在" + quitTime + "分钟内未支付将被取消，请尽快完成支付。");
        builder.setPositiveButton("继续支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确认离开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(context, MyOrderListActivity.class);
                context.startActivity(intent);
            }
        });
        builder.show();
    }
}
