/*
 * Two multipart upload calls that turn a form key and local file paths into a MultipartResult, one
 * with progress reporting.
 */
package com.galmedex.tr897.data.multipart;

import com.galmedex.tr897.data.multipart.bean.MultipartResult;
import com.galmedex.tr897.data.multipart.bean.ProgressListener;

import java.util.List;

import rx.Observable;

public interface MultipartDataSource {
    Observable<MultipartResult> uploadFiles(String key, List<String> values);

    Observable<MultipartResult> uploadVideoFile(String key, List<String> values, ProgressListener listener);
}
