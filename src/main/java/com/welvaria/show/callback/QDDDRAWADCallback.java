/*
 * ShowDrawAd reports through this: OnSuccess gets the loaded draw-feed express ads, OnError the
 * SDK's numeric code with fixed text.
 */
package com.welvaria.show.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public interface QDDDRAWADCallback {
    void OnError(
            String logKey
            , int code, String log
    );

    void OnSuccess(
            String logKey
            , List<TTNativeExpressAd> ads
    );
}
