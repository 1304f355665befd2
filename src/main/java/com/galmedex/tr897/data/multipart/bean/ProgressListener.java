/*
 * Upload progress callback taking a total length, a progress count and a done flag.
 */
package com.galmedex.tr897.data.multipart.bean;

public interface ProgressListener {

    void onProgress(long countLength,long progress,boolean done);
}
