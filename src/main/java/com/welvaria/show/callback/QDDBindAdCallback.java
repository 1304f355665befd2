/*
 * Show, click and error notifications keyed by a log key; errors add a code and text.
 */
package com.welvaria.show.callback;

public interface QDDBindAdCallback {
    void OnShowAd(
          String logKey
    );

    void OnClick(
          String logKey
    );

    void OnError(
          String logKey, int code
            , String log
    );
}
