/*
 * Reports an upload's outcome: onSuccess receives a list of strings, onFail a single result
 * string.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public interface UploadCallback {
        void onSuccess(List<String> list);

        void onFail(String result);
}
