/*
 * Runs a countdown on a TextView used as a resend button. It shows the remaining seconds and keeps
 * the view unclickable during the countdown. When the timer finishes, it restores the send label
 * and makes the view clickable again.
 */
package com.galmedex.tr897.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TimeCount extends CountDownTimer {
    /*
      * 第一个参数  表示总时间
      * 第二个参数 表示间隔时间
      * */

    private final WeakReference<TextView> textView;



    /**
     * The text view is held weakly, so a running timer does not keep it in memory. Once the view
     * is collected, the next callback cancels the timer.
     */
    public TimeCount(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = new WeakReference<>(textView);
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Integer division truncates, so 59,500 ms left shows 59.
        String text = millisUntilFinished / 1000 + "秒后重发";
        int color= Color.parseColor("#FF999999");
        setButtonInfo(text,color,false);

    }

    @Override
    public void onFinish() {
        String text = "发送验证码";
        int color=Color.parseColor("#FF57b0bc");
        setButtonInfo(text,color,true);

    }

    private void setButtonInfo(String text,int colorId,boolean canClick){
        if(textView.get() == null) {
            // Cancelling here stops further ticks for a view that no longer exists.
            cancel();
        } else {
            textView.get().setText(text);
            textView.get().setTextColor(colorId);
            textView.get().setClickable(canClick);
        }
    }
}
