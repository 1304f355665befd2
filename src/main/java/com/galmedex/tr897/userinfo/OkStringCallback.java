/*
 * Turns a JSON string from an OkGo request into one of several outcomes, chosen by the body's
 * "code" field. Only the success codes reach the subclass, through the abstract onSuccess(String).
 * Expired-login, server-error and unknown codes are handled here. Dialogs go through the current
 * activity's UI thread, and every path except success closes the shared ProgressDialog. Malformed
 * JSON goes through onError, which shows the same network-error dialog as a failed request.
 */
package com.galmedex.tr897.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jimmy.common.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.util.CommonDialog;
import com.galmedex.tr897.util.ProgressDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OkStringCallback extends StringCallback {

    /**
     * Kept for building dialogs, toasts, the login Intent and the UserInfo singleton for the whole
     * life of the callback.
     */
    private Context context;

    public OkStringCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            // The body must be a JSON object, or a JSONException sends control to onError below.
            JSONObject jsonObject = new JSONObject(s);
            // optString gives "" when "code" is missing, so such a body falls through to the
            // default branch.
            String code = jsonObject.optString("code");
            String message = jsonObject.optString("message");
            String integralMessage = jsonObject.optString("integralMessage");
            switch (code) {
                case "200":
                    //请求成功
                    onSuccess(jsonObject.optString("result"));
                    if (!"".equals(integralMessage) && !TextUtils.isEmpty(integralMessage)){
                        // Shows the points message as a toast after the subclass has already
                        // handled the result.
                        showSignDialog(integralMessage);
                    }
                    break;
                case "710000":
                    // For these two codes the subclass gets the "message" text in place of
                    // "result", so it cannot tell the two cases apart by argument type.
                    onSuccess(message);
                    break;
                case "720000":
                    onSuccess(message);
                    break;
                case "404":
                    // Code 404, not 500404, is the one that clears the stored login and opens the
                    // login screen.
                    onCode500404();
                    break;
                case "500404":
                    ProgressDialog.dismiss();
                    String mess = jsonObject.optString("message");
                    // Falls back to a default prompt when the message is empty; unlike 404, the
                    // stored login is left in place.
                    ToastUtil.showDialogMsg(context, TextUtils.isEmpty(mess) ? "请重新登录" : mess);
                    break;
                case "500":
                    ProgressDialog.dismiss();
                    // An empty message only closes the progress dialog, with nothing shown.
                    if (message.length() > 0) {
                        ToastUtil.showDialogMsg(context, jsonObject.optString("message"));
                    }
                    break;
                default:
                    onCodeNot200(jsonObject);
                    break;
            }
        } catch (JSONException e) {
            // Malformed JSON is handled like a network error.
            e.printStackTrace();
            onError(call, response, e);
        }
    }

    public abstract void onSuccess(String result);

    /**
     * 返回数据code为404时，清除登录信息并跳转登录页
     */
    public void onCode500404() {
        Log.e("login", "500404");
        // Clearing persists at once, because clear() ends with save(), so later UserInfo.isLogin
        // checks read false.
        UserInfo.instance(context).clear();
        TrafficRadioApplication.getInstance().exitLogin();
        Activity activity = TrafficRadioApplication.currentActivity();
        // With no current activity the user data is still cleared, but no toast is shown and no
        // navigation happens.
        if (activity != null) {
            activity.runOnUiThread(() -> {
                ProgressDialog.dismiss();
                ToastUtils.showShortToast(activity, "token过期，请重新登录");
                activity.startActivity(new Intent(context, LoginActivity.class));
            });
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // Runs the library's own error handling before the dialog is shown.
        super.onError(call, response, e);
        try {
            Activity activity = TrafficRadioApplication.currentActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    ProgressDialog.dismiss();
                    CommonDialog instance = CommonDialog.instance(context);
                    instance.setText("网络错误");
                    instance.setImage(CommonDialog.DialogImageType.NO);
                    instance.setCancelable(false);
                    // The dialog cannot be dismissed by the user and closes itself after 2000 ms.
                    instance.setCancelTime(2000L);
                    instance.show();
                });
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 返回数据code不为200
     */
    public void onCodeNot200(final JSONObject jsonObject) {
        try {
            Activity activity = TrafficRadioApplication.currentActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    ProgressDialog.dismiss();
                    // The message is read inside the UI runnable; when it is empty only the
                    // progress dialog is closed.
                    String message = jsonObject.optString("message");
                    if (!TextUtils.isEmpty(message)) {
                        CommonDialog instance = CommonDialog.instance(context);
                        instance.setText(message);
                        instance.setImage(CommonDialog.DialogImageType.NO);
                        instance.setCancelable(false);
                        instance.setCancelTime(2000L);
                        instance.show();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSignDialog(String integralMessage) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sign_bg, null);
        TextView viewById = view.findViewById(R.id.tv_integration);
        viewById.setText(integralMessage);
        Toast toast = new Toast(context);
        // Places the custom view at the bottom of the screen, raised by 400 pixels, using the
        // inflated sign layout in place of the default toast text.
        toast.setGravity(Gravity.BOTTOM, 0, 400);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

}
