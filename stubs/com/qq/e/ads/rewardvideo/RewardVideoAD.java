// Stand-in for GDT's rewarded video ad. There is no ad server here, so a load answers "no ad"
// through the app's listener's error callback, on the main thread.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    /**
     * The activity, position id and volumeOn are dropped here; GDT uses them to request the ad and
     * to set its sound.
     */
    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(AdError.NO_AD)));
    }

    /** Never reached here, since no ad loads. */
    public void showAD(Activity activity) {
    }
}
