/*
 * Service that owns the floating video window for its lifetime. onCreate registers it with
 * FloatController as the FloatCallBack, registers a receiver for ACTION_CLOSE_SYSTEM_DIALOGS and
 * creates the window; onDestroy removes the window and unregisters the receiver. The callback
 * methods pass straight through to FloatVideoWindowManager's static methods.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class FloatVideoService extends Service implements FloatCallBack{

    private VideoWatcherReceiver mHomeKeyReceiver;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FloatController.getInstance().registerFloatCallback(this);
        //注册广播接收者
        mHomeKeyReceiver = new VideoWatcherReceiver();
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeKeyReceiver, homeFilter);
        initWindowData();
    }

    /**
     * 初始化WindowManager
     */
    private void initWindowData() {
        FloatVideoWindowManager.createFloatWindow(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FloatVideoWindowManager.removeFloatWindowManager();
        if (mHomeKeyReceiver != null) {
            unregisterReceiver(mHomeKeyReceiver);
        }
    }

    /**
     * Always hides the window. When pause is true, the shared player from FloatVideoManager is
     * also released.
     */
    @Override
    public void hide(boolean pause) {
        FloatVideoWindowManager.hide();
        if (pause){
            FloatVideo floatVideo = FloatVideoManager.getInstance().getFloatVideo();
            if (floatVideo != null){
                floatVideo.release();
            }
        }
    }

    @Override
    public void show() {
        FloatVideoWindowManager.show();
    }

    @Override
    public void refershVideo(String url,int type) {
        FloatVideoWindowManager.refershVideo(url,type);
    }

    /**
     * 获取该界面上的操作状态
     * @return int
     */
    @Override
    public int getFloatVideoState() {
        // Maps playing to 1 and anything else to 0, including the case where no window exists.
        return FloatVideoWindowManager.isVideoPlaying() ? 1 : 0;
    }
}
