/*
 * Shows a short-lived dialog with an icon and an optional message that closes itself after a
 * delay. One shared CommonDialog holds the settings: instance stores the context in a static
 * field, and the chained setters write fields that persist across shows. show builds a new
 * RxDialog from those fields each time. Dismissal is timed by an Rx task that sleeps on an io
 * thread and dismisses on the main thread.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.widget.RxDialog;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 通用Dialog
 */

public class CommonDialog {
    private static CommonDialog commonDialog;
    /**
     * Static and replaced on every instance call, so show always uses the context from the most
     * recent instance call.
     */
    private static Context context;
    private String message;
    private int imageResource;
    private long cancelTime;
    private boolean cancelable;


    public static enum DialogImageType {
        ALERT, YES, NO
    }

    /**
     * The argument is not kept; the context lives in the static field set by instance.
     */
    public CommonDialog(Context context) {

    }

    public static CommonDialog instance(Context con) {
        context = con;
        synchronized (CommonDialog.class) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(context);
            }
            return commonDialog;
        }
    }

    /**
     * Each setter returns the shared instance, so calls chain. Values stay set for later shows
     * until they are overwritten.
     */
    public CommonDialog setText(String str) {
        message = str;
        return commonDialog;
    }

    public CommonDialog setImage(int resId) {
        imageResource = resId;
        return commonDialog;
    }

    public CommonDialog setImage(DialogImageType type) {
        switch (type) {
            case NO:
                imageResource = R.mipmap.common_dialog_no;
                break;
            case YES:
                imageResource = R.mipmap.common_dialog_yes;
                break;
            case ALERT:
                imageResource = R.mipmap.common_dialog_alert;
                break;
        }
        return commonDialog;
    }

    public CommonDialog setCancelTime(long time) {
        cancelTime = time;
        return commonDialog;
    }

    public CommonDialog setCancelable(boolean cancel) {
        cancelable = cancel;
        return commonDialog;
    }


    public void show() {
        show(null);
    }

    public void show(DialogInterface.OnDismissListener onDismissListener){
        final RxDialog rxDialog = new RxDialog(context);
        rxDialog.setCancelable(cancelable);
        final View mLayout = LayoutInflater.from(context).inflate(R.layout.common_dialog, null);
        ImageView imgToast = (ImageView) mLayout
                .findViewById(R.id.image_toast);
        TextView tvToast = (TextView) mLayout.findViewById(R.id.text_toast);
        imgToast.setImageResource(imageResource);
        tvToast.setText(message);
        // The text view is made visible only for a non-empty message; nothing here hides it.
        if (!TextUtils.isEmpty(message)) {
            tvToast.setVisibility(View.VISIBLE);
        }
        if (onDismissListener != null) {
            rxDialog.setOnDismissListener(onDismissListener);
        }

        rxDialog.setContentView(mLayout);
        // A zero or negative delay becomes 2000 ms and is stored back, so later shows keep 2000
        // until setCancelTime is called again.
        if (cancelTime <= 0) {
            cancelTime = 2000;
        }
        // The sleep runs on an io thread so the UI is not blocked, and onNext is observed on the
        // main thread, where dismiss happens. onCompleted is never emitted.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                SystemClock.sleep(cancelTime);
                subscriber.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        rxDialog.dismiss();
                    }
                });
        // The timer starts when subscribe runs, just before the dialog is shown.
        rxDialog.show();
    }

}
