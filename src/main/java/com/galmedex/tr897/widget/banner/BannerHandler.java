/*
 * Drives auto-scrolling for any number of banners from one shared Handler. Each pager, keyed by an
 * identity-hash string, gets one HandlerRunner, and the runner maps to the listener it calls.
 * onInitRun registers that pair, onStart and onStop post or cancel the runner, and onDestroy drops
 * both map entries. A runner reposts itself after its delay only while a listener is still mapped
 * to it, so removing the entry ends the loop.
 */
package com.galmedex.tr897.widget.banner;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

public class BannerHandler {
    public static BannerHandler instance;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates it, so the first
     * getInstance call must come from a Looper thread such as the main thread.
     */
    private final Handler handler = new Handler();//主线程

    private final ConcurrentHashMap<HandlerRunner, OnRunListener> map = new ConcurrentHashMap<HandlerRunner, OnRunListener>();
    private final ConcurrentHashMap<String, HandlerRunner> mapHashCode = new ConcurrentHashMap<String, HandlerRunner>();

    public static BannerHandler getInstance() {
        if (instance == null) {
            instance = new BannerHandler();
        }
        return instance;
    }

    /**
     * 初始化线程
     *
     * @param listener       监听
     * @param delayTime      自动滚动间隔时间
     * @param size           数据个数
     * @param identityHash   ViewPager 的标识
     * @return 对应的 HandlerRunner
     */
    public HandlerRunner onInitRun(OnRunListener listener, int delayTime, int size, String identityHash) {
        // A runner that already exists for the key is reused and keeps its original delay and
        // size; only the listener mapping is replaced.
        HandlerRunner hrRunner = mapHashCode.get(identityHash);
        if (null == hrRunner) {
            hrRunner = new HandlerRunner(delayTime, size);
        }
        mapHashCode.put(identityHash, hrRunner);
        new WeakReference<OnRunListener>(listener);//弱引用
        map.put(hrRunner, listener);
        return hrRunner;
    }

    /**
     * 开始线程
     *
     * @param hr 要启动的 HandlerRunner
     */
    public void onStart(HandlerRunner hr) {
        // Cancelling first stops repeated starts from stacking several pending posts, and the
        // first tick comes 2000 ms later.
        onStop(hr);
        if (hr != null) {
            handler.postDelayed(hr, 2000);
        }
    }

    /**
     * 停止线程
     */
    public void onStop(HandlerRunner hr) {
        if (hr != null) {
            handler.removeCallbacks(hr);
        }
    }

    /**
     * 销毁
     */
    public void onDestroy(String identityHash) {
        HandlerRunner hr = mapHashCode.get(identityHash);
        if (hr != null) {
            handler.removeCallbacks(hr);
            map.remove(hr);
            mapHashCode.remove(identityHash);
        }

    }

    /**
     * 异步处理
     */
    public class HandlerRunner implements Runnable {
        private int delayTime = 0;
        private int count = 0;

        public HandlerRunner(int delayTime, int count) {
            this.delayTime = delayTime;
            this.count = count;
        }

        @Override
        public void run() {
            for (HandlerRunner key : map.keySet()) {
                if (null == map.get(key)) {
                    handler.removeCallbacks(key);
                }
            }
            // A missing listener means the entry was destroyed, so the runner neither calls back
            // nor reposts itself.
            OnRunListener listener = map.get(this);
            if (count > 0 && listener != null) {
                listener.onRun();
                handler.postDelayed(this, delayTime);
            }
        }
    }

    /**
     * 滚动监听器
     */
    public interface OnRunListener {
        public void onRun();
    }


}
