/*
 * Receives native express results: the loaded ad views, click and close events, and a no-ad case
 * with a string code and message.
 */
package com.welvaria.show.callback;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public interface QDDNativeExpressCallback {
    void onADLoaded(List<NativeExpressADView> nativeExpressADViews);

    void onADClicked(
            String logKey
            , String log
    );

    void onADClosed(
            String logKey
            , String log
    );

    void onNoAD(
           String logKey, String code, String log
    );
}
