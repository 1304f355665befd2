/*
 * Counts down an hours-minutes-seconds value on a background thread and hands each new value to a
 * listener on the thread that constructed this object, through the Handler bound to that thread's
 * Looper. The worker thread polls every 100 ms, and timeRun turns elapsed wall-clock time into
 * whole-second ticks on the shared Timeout. Each tick posts a message, and handleMessage unpacks
 * it for the listener. The thread exits once all three fields reach zero, and resetTime starts a
 * new one if the old one has ended.
 */
package com.galmedex.tr897.haimimall.widget.timeout;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * 倒计时管理器
 * 可通过resetTime重置剩余时间
 */
public class TimeoutManager2 {
    private OnTimeRunListener mListener;
    private Thread mThread;
    private Timeout mTimeout;
    private long mLastTime;
    private int MSG_GO = 1;

    public TimeoutManager2(int hour, int minute, int second, OnTimeRunListener listener) {
        mListener = listener;
        mTimeout = new Timeout(hour, minute, second);
        mLastTime = System.currentTimeMillis();
        //启动线程
        mThread = new Thread(new TimeRun());
        mThread.start();
    }

    /**
     * 拿出来重置
     */
    public void resetTime(int hour, int minute, int second) {
        mTimeout.resetTime(hour, minute, second);
        // A finished thread cannot be restarted, so a new one is created. mLastTime is reset first
        // so the idle time since finishing is not counted as elapsed seconds.
        if (mThread == null || !mThread.isAlive()) {
            mLastTime = System.currentTimeMillis();
            mThread = new Thread(new TimeRun());
            mThread.start();
        }
    }

    /**
     * 被线程调用
     */
    private void timeRun() {
        if (System.currentTimeMillis() - mLastTime > 1000) {
            mTimeout.goOneSecond();
            // Advancing by exactly 1000 keeps leftover time: if 1050 ms have passed, one tick is
            // taken and the next second starts 50 ms in, so the 100 ms polling delay does not
            // accumulate.
            mLastTime += 1000;
        }
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_GO) {
                if (mListener != null) {
                    Bundle data = msg.getData();
                    mListener.onTimeRun(data.getInt("hour"), data.getInt("minute"),
                            data.getInt("second"));
                }
            }
        }
    };

    private class Timeout {
        private int hour, minute, second;

        public Timeout(int hour, int minute, int second) {
            resetTime(hour, minute, second);
        }

        public void resetTime(int hour, int minute, int second) {
            this.hour = hour;
            this.minute = minute;
            this.second = second;
        }

        /**
         * 倒计时
         * 倒计时每次减一秒,调用回调
         */
        public void goOneSecond() {
            if (!isFinish()) {
                if (mListener != null) {
                    //秒减一
                    this.second--;
                    // Borrow: second 0 becomes -1, then 60 + -1 = 59 and minute drops by one;
                    // minute borrows from hour the same way.
                    if (second < 0) { //秒小于零的时候分钟减一
                        second = 60 + second;
                        minute--;
                    }
                    if (minute < 0) { //分钟小于零的时候小时减一
                        minute = 60 + minute;
                        hour--;
                    }

                    Message msg = new Message();
                    msg.what = MSG_GO;
                    Bundle data = new Bundle();
                    data.putInt("hour", hour);
                    data.putInt("minute", minute);
                    data.putInt("second", second);
                    msg.setData(data);
                    mHandler.sendMessage(msg);
                }
            }
        }

        public boolean isFinish() {
            if (hour == 0 && minute == 0 && second == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 对外开放的时间监听器接口.
     */
    public interface OnTimeRunListener {
        void onTimeRun(int hour, int minute, int second);
    }

    private class TimeRun implements Runnable {
        @Override
        public void run() {
            // The loop ends once isFinish holds; an interrupt only prints the stack trace, and the
            // loop keeps polling.
            while (!mTimeout.isFinish()) {
                try {
                    Thread.sleep(100);
                    timeRun();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
