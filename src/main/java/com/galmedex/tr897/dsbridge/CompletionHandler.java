/*
 * Callback with two complete overloads, with or without a result, plus setProgressData.
 */
package com.galmedex.tr897.dsbridge;

public interface CompletionHandler {

    void complete();

    void complete(String result);

    void setProgressData(String value);
}
