/*
 * Holds one parsed backend response: Gson fills the private fields from the JSON body when
 * NetWork.getRetrofit's converter is used, and callers check getCode before they trust getResult.
 */
package com.galmedex.tr897.net;

import com.galmedex.tr897.net.model.ShareConfig;

/**
 * The response envelope of the helper layer (net/api): {"code":"200","message":…,"result":…}, with
 * "shareConfig" beside "result" on the calls that share. The code arrives as a string of digits and
 * is read as an int.
 *
 * @param <T> type of "result"
 */
public class BaseResult<T> {

    /**
     * Zero until Gson sets it; NetResultCode.isResultOK compares it with 200.
     */
    private int code;

    private String message;

    private T result;

    /**
     * Read directly by the CallShareBack helpers; null when the response has none.
     */
    public ShareConfig shareConfig;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
