/*
 * Answers HiCar media lifecycle calls for the app. On start or restart it reads the isFirstStart
 * flag from the hicar_set preferences. When the flag is set, or was never written, it opens
 * HicarStartActivity and replies 100. Otherwise it builds a CarHelper whose callback starts the
 * audio service, enables lock-screen play and creates a MediaSessionUtil bound to that helper,
 * then calls getAllData and replies 0. Stopping HiCar stops the audio service, and the other
 * callbacks only log.
 */
package com.galmedex.tr897.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hicarsdk.controller.AbstractCarOperationService;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.HicarStartActivity;
import com.galmedex.tr897.audioservice.MyAudioManager;

public class HiCarMediaOperateMgr extends AbstractCarOperationService {

    private static final String TAG = "HiCarMediaOperateMgr";
    /**
     * Replaced on each start or restart that passes the first-start check.
     */
    private CarHelper carHelper;
    /**
     * Assigned only inside the CarHelper callback, so it stays null until that callback has run.
     */
    private MediaSessionUtil mediaSessionUtil;

    /**
     * Start Media App to play
     *
     * @param bundle bundle
     * @return the bundle of the play result
     */
    @Override
    public Bundle callMediaStart(Bundle bundle) {
        Log.i(TAG, "callMediaStart");
        SharedPreferences hicarData = TrafficRadioApplication.getInstance().getSharedPreferences("hicar_set", Context.MODE_PRIVATE);
        // The default of true sends a fresh install, with no stored value, down the first-start
        // branch.
        boolean isFirstStart=hicarData.getBoolean("isFirstStart",true);
        Log.e("callMediaStart","isFirstStart："+isFirstStart);
        Bundle result = new Bundle();
        if (isFirstStart){
            result.putInt("result", 100);
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
            // context, not from an activity.
            startActivity(new Intent(this, HicarStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else {
            // The lambda reads carHelper through the field when it runs, so init receives
            // whichever helper the field holds at that moment.
            carHelper = new CarHelper(()->{
                MyAudioManager.get(this).startSingletonService();
                MyAudioManager.get(this).setLockScreenPlay(true);
                mediaSessionUtil = new MediaSessionUtil();
                mediaSessionUtil.init(TrafficRadioApplication.getInstance(),carHelper);
            });
            // The field is assigned before this call, so a callback fired from inside getAllData
            // still sees a non-null carHelper.
            carHelper.getAllData();
            result.putInt("result", 0);
        }
        return result;
    }


    @Override
    public Bundle callMediaRestart(Bundle bundle) {
        Log.i(TAG, "callMediaRestart");
        SharedPreferences hicarData = TrafficRadioApplication.getInstance().getSharedPreferences("hicar_set", Context.MODE_PRIVATE);
        boolean isFirstStart=hicarData.getBoolean("isFirstStart",true);
        Log.e("callMediaRestart","isFirstStart："+isFirstStart);
        Bundle result = new Bundle();
        if (isFirstStart){
            result.putInt("result", 100);
            startActivity(new Intent(this, HicarStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else {
            carHelper = new CarHelper(()->{
                MyAudioManager.get(this).startSingletonService();
                MyAudioManager.get(this).setLockScreenPlay(true);
                mediaSessionUtil = new MediaSessionUtil();
                mediaSessionUtil.init(TrafficRadioApplication.getInstance(),carHelper);
            });
            carHelper.getAllData();
            result.putInt("result", 0);
        }
        return result;
    }

    @Override
    public Bundle callMediaDestroy(Bundle bundle) {
        Log.i(TAG, "callMediaDestroy");
        return null;
    }

    @Override
    public void hiCarStarted(Bundle bundle) {
        Log.i(TAG, "hiCarStarted");
    }

    @Override
    public void hiCarStopped(Bundle bundle) {
        Log.i(TAG, "hiCarStopped");
        // Stops the player service when HiCar disconnects.
        MyAudioManager.get(this).stopService();
    }

    @Override
    public void removeCard(int i) {
        Log.i(TAG, "removeCard");
    }

    @Override
    public void callBackApp(Bundle bundle) {
        Log.i(TAG, "callBackApp");
    }

    @Override
    public boolean isKeepConnect() {
        Log.i(TAG, "isKeepConnect");
        return false;
    }
}
