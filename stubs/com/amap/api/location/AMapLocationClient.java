// Stand-in for AMap's location client. There is no positioning service here: each fix is the place
// the settings give, system properties amap.location.latitude and amap.location.longitude (default
// 36.168945, 120.374390, the start centre the app's map uses). Once started, the listener gets a
// fix on the main thread at once and then every interval of the options, until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(configuredLocation());
            handler.postDelayed(this, option.getInterval());
        }
    };

    /**
     * The context is not kept; AMap's client needs it to reach the positioning service.
     */
    public AMapLocationClient(Context context) {
    }

    private static AMapLocation configuredLocation() {
        return new AMapLocation(Double.parseDouble(System.getProperty("amap.location.latitude", "36.168945")),
                Double.parseDouble(System.getProperty("amap.location.longitude", "120.374390")));
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
