/*
 * Acts as an RxJava Observer<File>: onNext and onError go straight to the abstract onSuccess and
 * onFail. saveFile copies a ResponseBody to disk in 8 KB chunks on whichever thread calls it.
 * Every progress report, including the final 100, goes through one main-looper Handler, so
 * onProgress always runs on the main thread and in posting order.
 */
package com.galmedex.tr897.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import okhttp3.ResponseBody;

/**
 * Receives a download of DownloadManager: saveFile writes the body to a file, reporting progress in
 * percent on the main thread; the saved file then arrives in onSuccess, an error in onFail.
 */
public abstract class DownloadObserver implements Observer<File> {

    /**
     * Bound to the main looper, so the posted onProgress calls never run on the thread doing the
     * copy.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(File file);

    public abstract void onFail(Throwable e);

    /**
     * @param progress 0 to 100
     * @param total    length of the file in bytes, -1 when the server gives none
     */
    public abstract void onProgress(int progress, long total);

    public File saveFile(ResponseBody body, String filePath, String fileName) throws IOException {
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        long total = body.contentLength();
        long done = 0;
        // Starts at -1 so the first computed percent, even 0, is always posted.
        int reported = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // With no known length (total -1 or 0) the percent stays 0, so 0 is posted just
                // once. Example: total 20000, after the first 8192 bytes 8192*100/20000 = 40.
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                // Only changes are posted; 100 is left to the end, once the file is complete.
                if (progress != reported && progress < 100) {
                    reported = progress;
                    mainHandler.post(() -> onProgress(progress, total));
                }
            }
        } finally {
            // Closed whether the copy ends normally or throws; any IOException still propagates to
            // the caller after this.
            body.close();
        }
        // Reached only when the copy succeeded; a failed copy never reports 100.
        mainHandler.post(() -> onProgress(100, total));
        return file;
    }

    @Override
    public void onNext(File file) {
        onSuccess(file);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e);
    }

    @Override
    public void onComplete() {
    }
}
