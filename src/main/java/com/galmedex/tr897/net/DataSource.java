/*
 * Groups the two callback shapes the helpers report through; a caller uses CallShareBack only when
 * it needs the shareConfig that travels beside the result.
 */
package com.galmedex.tr897.net;

import com.galmedex.tr897.net.model.ShareConfig;

/**
 * Callbacks of the helper layer (net/api/*Helper). Each request ends in exactly one call: onSuccess
 * with the envelope's result, or onMsg with the envelope's code and message, the HTTP status and
 * reason, or -10 when no response arrived.
 */
public class DataSource {

    public interface CallTypeBack<T> {
        void onSuccess(T data);

        void onMsg(int code, String msg);
    }

    /**
     * For the calls whose envelope carries a shareConfig beside the result.
     */
    public interface CallShareBack<T> {
        /**
         * shareConfig is the envelope's field as parsed, so it can be null.
         */
        void onSuccess(T data, ShareConfig shareConfig);

        void onMsg(int code, String msg);
    }
}
