/*
 * TTAdPlatform.loadSplashAd forwards a splash ad's load error, timeout, click, show, skip and
 * time-over events here. It also forwards download states when the loaded ad's interaction type
 * takes the download branch. Each method gets the fixed log key; onAdError also gets the numeric
 * code as text.
 */
package com.welvaria.show.callback;

public interface QDDPAGEADCallback {
    void onTimeout(
            String logKey
            , String log
    );

    void onAdClicked(
            String logKey
            , String log
    );

    void onAdShow(
            String logKey
            , String log
    );

    void onAdSkip(
            String logKey
            , String log
    );

    void onAdTimeOver(
            String logKey
            , String log
    );

    void onAdError(
            String logKey
            , String
                    code, String log
    );

    void onIdle(
            String logKey
            , String log
    );

    /**
     * Forwarded at most once per loaded splash ad, guarded by a flag in the listener.
     */
    void onDownloadActive(
            String logKey
            , String log
    );

    void onDownloadFinished(
            String logKey
            , String log
    );

    void onDownloadFailed(
            String logKey
            , String log
    );

    void onDownloadPaused(
            String logKey
            , String log
    );

    void onInstalled(
            String logKey
            , String log
    );
}
