/*
 * A base RxJava subscriber for network calls: subclasses supply onNext, start and completion do
 * nothing, and every error gets one fixed handling. onError logs the throwable, closes the shared
 * progress dialog and shows a non-cancelable "network error" dialog on the current activity, if
 * there is one.
 */
package com.galmedex.tr897.data;

import android.app.Activity;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.util.CommonDialog;
import com.galmedex.tr897.util.ProgressDialog;

import rx.Subscriber;

/**
 * 网络请求返回
 *
 * @param <T> 实体类
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        try {
            ProgressDialog.dismiss();
            Activity activity = TrafficRadioApplication.currentActivity();
            if (activity != null) {
                // The dialog is built inside runOnUiThread because onError can arrive on whatever
                // thread the Observable emits on. Android views must be touched on the UI thread.
                activity.runOnUiThread(() -> {
                    CommonDialog dialog = CommonDialog.instance(activity);
                    dialog.setText("网络错误");
                    dialog.setImage(CommonDialog.DialogImageType.NO);
                    dialog.setCancelable(false);
                    dialog.setCancelTime(2000);
                    dialog.show();
                });
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public abstract void onNext(T t);
}
