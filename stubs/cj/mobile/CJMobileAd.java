// Stand-in for the CJ ad SDK's entry. There is no ad server here; set-up succeeds and reports so on
// the main thread.
package cj.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cj.mobile.listener.CJInitListener;

public class CJMobileAd {

    public static void privacyCompliance(Context context, boolean agreed) {
    }

    public static void isCanUseAppList(boolean canUse) {
    }

    public static void setDebug(boolean debug) {
    }

    public static void init(Context context, String appId, CJInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::initSuccess);
    }
}
