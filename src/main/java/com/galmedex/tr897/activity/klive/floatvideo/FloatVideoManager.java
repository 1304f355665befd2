/*
 * Process-wide holder for one FloatVideo. getInstance lazily creates the manager using
 * double-checked locking on a volatile field, and getFloatVideo builds the player from
 * TrafficRadioApplication.getInstance() on first use, then returns that same player.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

import com.galmedex.tr897.TrafficRadioApplication;

public class FloatVideoManager {

    private FloatVideo floatVideo;
    private volatile static FloatVideoManager instance = null;

    public static FloatVideoManager getInstance() {
        if (instance == null) {
            synchronized (FloatVideoManager.class) {
                if (instance == null) {
                    instance = new FloatVideoManager();
                }
            }
        }
        return instance;
    }


    public FloatVideo getFloatVideo() {
        if (floatVideo == null) {
            floatVideo = new FloatVideo(TrafficRadioApplication.getInstance());
        }
        return floatVideo;
    }
}
