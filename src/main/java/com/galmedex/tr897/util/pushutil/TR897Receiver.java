/*
 * Handles JPush broadcasts and a voice-play action. For a received notification or custom message,
 * it parses the push's extras into a JPushBean and stores it as a system message. When
 * TrafficRadioApplication.mFinalCount is above zero, it also shows the push in a JPushDialog over
 * the current activity, closing any dialog this instance still has open. The voice-play action
 * starts VoicePlayService, as a foreground service from Android O on.
 */
package com.galmedex.tr897.util.pushutil;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.myreadpackets.MyReadPacketsActivity;
import com.galmedex.tr897.activity.sql.DataBaseHelper;
import com.galmedex.tr897.net.model.JPushBean;
import com.galmedex.tr897.service.VoicePlayService;
import com.galmedex.tr897.util.GsonUtil;
import com.galmedex.tr897.util.NotificationUtils;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

/**
 * 自定义接收器
 */
public class TR897Receiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    /**
     * Held per receiver instance, so only a dialog shown by this same instance is closed before a
     * new one appears.
     */
    private JPushDialog dialog = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "极光action：" + intent.getAction());
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction()) ||
                ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction()))) {

            Bundle bundle = intent.getExtras();
            // Read once per broadcast; only a value above zero leads to the dialog.
            int finalCount = TrafficRadioApplication.mFinalCount;
            // A missing bundle, a missing extras string or a missing "extras" key all give null,
            // so nothing is stored or shown.
            JPushBean bean = bundle == null ? null : pushOf(bundle.getString(JPushInterface.EXTRA_EXTRA));
            if (bean != null) {
                // Each push is kept as a system message of the message centre, and pops up over the
                // current screen while the app is in front.
                DataBaseHelper.getInstance().insertSysMsg(bean.jumpType, bean.title, bean.body, bean.androidH5Url);
                if (finalCount > 0) {
                    showDialog(bean);
                }
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            //用户处理点击了极光通知的操作
        } else if ("com897.LiveActivity.play".equals(intent.getAction())) {
            Intent voiceIntent = new Intent(context, VoicePlayService.class);
            // Defaults to true when the sender did not set the flag.
            voiceIntent.putExtra("isNormalVoicePlay", intent.getBooleanExtra("isNormalVoicePlay", true));
            // From Android O, a plain startService from the background is refused;
            // startForegroundService requires the service to call startForeground shortly after
            // starting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(voiceIntent);
            } else {
                context.startService(voiceIntent);
            }
        }
    }

    /**
     * @param extras the push's custom fields, its content under "extras"
     */
    private JPushBean pushOf(String extras) {
        try {
            // The outer JSON holds the push fields under "extras". getString returns that value's
            // text, nested object or string alike, and Gson maps it onto JPushBean.
            return extras == null ? null : GsonUtil.getGson().fromJson(new JSONObject(extras).getString("extras"), JPushBean.class);
        } catch (JSONException e) {
            Log.e(TAG, "push extras", e);
            return null;
        }
    }

    private void showDialog(JPushBean bean) {
        Activity activity = TrafficRadioApplication.currentActivity();
        // With no current activity, no dialog is shown; the message was already saved to the
        // database.
        if (activity == null) return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Built on the activity rather than the receiver's context, because a dialog window needs
        // an activity's window token.
        dialog = new JPushDialog(activity);
        dialog.setData(bean);
        dialog.show();
    }

    /**
     * 弹出通知
     */
    private void notificationNotice(Context context, String mes) {

        Intent intent = new Intent(context, MyReadPacketsActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MyReadPacketsActivity, delivering the
        // intent to it instead of stacking a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // The same text serves as both the notification's title and its body.
        new NotificationUtils(context).sendNotification(mes, mes, pendingIntent);
    }


}
