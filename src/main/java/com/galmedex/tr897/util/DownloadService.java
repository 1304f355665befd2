/*
 * Retrofit call that emits the raw ResponseBody, the form DownloadObserver.saveFile writes to
 * disk; @Url makes the argument the whole request address.
 */
package com.galmedex.tr897.util;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a file from an absolute URL; the body is streamed, not held in memory.
 */
public interface DownloadService {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
