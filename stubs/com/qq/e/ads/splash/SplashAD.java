// Stand-in for GDT's splash ad. There is no ad server here, so a fetch answers "no ad" through the
// app's listener, on the main thread, and nothing is shown in the container.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    /**
     * The fetchDelay is dropped here; in GDT it bounds how long the fetch may take before the
     * listener hears of no ad.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(AdError.NO_AD)));
    }
}
