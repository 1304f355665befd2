// Stand-in for the CJ ad SDK's splash ad. There is no ad server here, so a load answers "no ad"
// through the app's listener's error callback, on the main thread, and nothing is shown.
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import cj.mobile.listener.CJSplashListener;

public class CJSplash {

    public void loadAd(Activity activity, String adId, int width, int height, CJSplashListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("-1", "no ad"));
    }

    /** Never reached here, since no ad loads. */
    public void showAd(Activity activity, ViewGroup container) {
    }

    public void destroy() {
    }
}
