/*
 * Request outcome: a result of a caller-chosen type on success, or a log key and error text.
 */
package com.welvaria.show.callback;

public interface QDDHttpCallback {
    <T> void onSuccess(
             T t
    );

    void onFailed(
            String logKey, String error
    );

    void onError(
            String logKey, String error
    );
}
