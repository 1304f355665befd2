/*
 * Receives show, click, dismiss and render-failure events for an ad, each as a log key plus a
 * message.
 */
package com.welvaria.show.callback;

public interface QDDINTERATIONCallback {
    void onAdShow(
            String logKey
            , String log
    );

    void onAdClicked(
            String logKey
            , String log
    );

    void onAdDismiss(
            String logKey
            , String log
    );

    void onRenderFail(
            String logKey
            , String log
    );
}
