// Stand-in for the DCloud uni-app mini-program runtime, a whole host program that can't run here.
// Set-up succeeds; a downloaded package counts as installed when its file is there; opening a
// mini-program gives its handle but shows nothing, so no menu press or close ever comes from one,
// and the events a mini-program sends the app come only from a test's own call (sendEventForTest).
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(true));
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
    }

    private IOnUniMPEventCallBack eventCallBack;

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /** Delivers an event as a running mini-program sends it, for tests; the app answers through the callback. */
    public void sendEventForTest(String appId, String event, Object data, DCUniMPJSCallback callback) {
        eventCallBack.onUniMPEventReceive(appId, event, data, callback);
    }

    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "unimp").getPath();
    }

    public void releaseWgtToRunPath(String appId, UniMPReleaseConfiguration configuration, IUniMPReleaseCallBack callBack) {
        boolean there = configuration.wgtPath != null && new File(configuration.wgtPath).isFile();
        callBack.onCallBack(there ? 1 : -1, null);
    }

    public IUniMP openUniMP(Context context, String appId) throws Exception {
        return () -> appId;
    }

    public IUniMP openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
        return () -> appId;
    }
}
