/*
 * Keeps one process-wide controller for the floating video window. It holds the current
 * VideoFloatBean and the registered FloatCallBack, and passes show, hide and refresh requests on
 * to that callback. initShowWindow picks the path. When no callback is registered, or
 * FloatVideoService is not among the running services, it stores the data and starts the service.
 * Otherwise it shows the window and sends the new URL and position through the callback. Each
 * forwarding method returns quietly while no callback is registered, and the getters fall back to
 * 0 or an empty string while no data is stored.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.galmedex.tr897.TrafficRadioApplication;

import java.util.List;

public class FloatController {
    private FloatCallBack mFloatCallBack;
    private VideoFloatBean videoFloatData;

    private FloatController() {
    }

    /**
     * Holder idiom: the instance is built the first time getInstance touches this class, and class
     * initialization makes that construction happen once and thread-safely.
     */
    private static class FloatProviderHolder {
        private static final FloatController sInstance = new FloatController();
    }

    public static FloatController getInstance() {

        return FloatProviderHolder.sInstance;
    }

    private void init(VideoFloatBean data) {
        videoFloatData = data;
    }

    public int getSourceType() {
        return videoFloatData != null ? videoFloatData.getSource() : 0;
    }

    public VideoFloatBean getVideoData() {
        return videoFloatData;
    }

    public String getVideoUrl() {
        return videoFloatData != null ? videoFloatData.getUrl() : "";
    }

    public int getCurrentPosition() {

        return videoFloatData != null ? videoFloatData.getCurrentPosition() : 0;
    }

    public void startVideoFloatServer(Context mContext) {
        mContext.startService(new Intent(mContext, FloatVideoService.class));
    }

    public void stopVideoFloatServer(Context mContext) {
        mContext.stopService(new Intent(mContext, FloatVideoService.class));
    }

    public void registerFloatCallback(FloatCallBack mCallBack) {
        this.mFloatCallBack = mCallBack;
    }

    public void show() {
        if (mFloatCallBack == null) {
            return;
        }
        mFloatCallBack.show();
    }

    public void hide(boolean fullClean) {
        if (mFloatCallBack == null) {
            return;
        }
        mFloatCallBack.hide(fullClean);
    }

    /**
     * Copies the new id, source, URL and position into the stored bean instead of replacing it, so
     * a reference returned earlier by getVideoData sees the update. Nothing is stored or sent
     * while no callback is registered.
     */
    private void refreshVideo(VideoFloatBean data) {
        if (mFloatCallBack == null) {
            return;
        }
        if (videoFloatData == null) {
            init(data);
        } else {
            videoFloatData.setId(data.getId());
            videoFloatData.setSource(data.getSource());
            videoFloatData.setUrl(data.getUrl());
            videoFloatData.setCurrentPosition(data.getCurrentPosition());
        }
        mFloatCallBack.refershVideo(data.getUrl(), data.getCurrentPosition());
    }

    public boolean isServiceExist() {
        return mFloatCallBack != null && isServiceExisted(TrafficRadioApplication.getInstance(), "com" +
                ".galmedex.tr897.activity.klive.floatvideo.FloatVideoService");
    }

    public void initShowWindow(VideoFloatBean data) {
        if (!isServiceExist()) {
            init(data);
            startVideoFloatServer(TrafficRadioApplication.getInstance());
        } else {
            show();
            refreshVideo(data);
        }
    }

    public boolean isServiceExisted(Context context, String ServiceName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Every running service is requested, and each class name is compared exactly with
        // ServiceName.
        List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (0 >= serviceInfos.size()) {
            return false;
        }
        for (int i = 0; i < serviceInfos.size(); i++) {
            if (serviceInfos.get(i).service.getClassName().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isVideoInPlay() {
        if (mFloatCallBack == null) {
            return false;
        }
        // Only a state of exactly 1 counts as playing; any other value, or a missing callback,
        // gives false.
        return mFloatCallBack.getFloatVideoState() == 1 ? true : false;
    }
}
