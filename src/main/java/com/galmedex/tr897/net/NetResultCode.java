/*
 * Judges success by the parsed envelope alone. An HTTP 200 whose body carries another code counts
 * as failure, and so does a null body, which Retrofit gives for non-2xx answers.
 */
package com.galmedex.tr897.net;

import retrofit2.Response;

/**
 * Result codes of the backend envelope.
 */
public class NetResultCode {

    public static final int CODE_OK = 200;

    /**
     * True when the response has a body whose code is 200; any other code goes to the caller's
     * onMsg.
     */
    public static boolean isResultOK(Response<? extends BaseResult<?>> response) {
        BaseResult<?> body = response.body();
        return body != null && body.getCode() == CODE_OK;
    }
}
