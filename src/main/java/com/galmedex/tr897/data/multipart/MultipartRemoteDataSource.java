/*
 * Turns lists of local file paths into multipart form parts and sends them through the multipart
 * service obtained from ServiceGenerator. Both methods call the same service method, unwrap the
 * response to its inner result and subscribe on the io scheduler. Paths whose files do not exist
 * are skipped without error. The video variant differs only in wrapping the first file in a custom
 * body that streams it in chunks and reports progress to a listener.
 */
package com.galmedex.tr897.data.multipart;

import com.galmedex.tr897.data.ServiceGenerator;
import com.galmedex.tr897.data.multipart.bean.MultipartResult;
import com.galmedex.tr897.data.multipart.bean.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MultipartRemoteDataSource implements MultipartDataSource {

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily,
     * and JVM class initialisation ensures only one is built.
     */
    private static final class Holder{
        private static final MultipartRemoteDataSource INSTANCE = new MultipartRemoteDataSource();
    }

    public static MultipartRemoteDataSource getInstance(){
        return Holder.INSTANCE;
    }

    private MultipartRemoteDataSource(){}

    @Override
    public Observable<MultipartResult> uploadFiles(String key, List<String> paths) {
        List<File> files = new ArrayList<>();
        for (String path : paths){
            File file = new File(path);
            files.add(file);
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // If no path exists, parts is empty and the service is still called with an empty
            // list.
            if (file.exists()){
                RequestBody body = RequestBody
                        .create(MediaType.parse("application/octet-stream"), file);
                // Every part shares the same form field name key and carries its own file name.
                MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), body);
                parts.add(part);
            }
        }
        return ServiceGenerator.getInstance().getMultipartService()
                .uploadFiles(parts)
                .map(result->{
                    // A null response is mapped to null rather than raising an error, so
                    // subscribers must handle a null MultipartResult.
                    if (result != null){
                        return result.getResult();
                    }
                    return null;
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MultipartResult> uploadVideoFile(String key, List<String> paths, ProgressListener listener) {

        List<File> files = new ArrayList<>();
        for (String path : paths){
            File file = new File(path);
            files.add(file);
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (file.exists()){
                // only the first file reports upload progress
                RequestBody body;
                // i counts all paths, including missing ones, so if the first path does not exist,
                // no part reports progress.
                if (i == 0){
                    body = createCustomRequestBody(MediaType.parse("application/octet-stream"),file,listener);
                }else {
                    body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                }
                MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), body);
                parts.add(part);
            }
        }
        return ServiceGenerator.getInstance().getMultipartService()
                .uploadFiles(parts)
                .map(result->{
                    if (result != null){
                        return result.getResult();
                    }
                    return null;
                }).subscribeOn(Schedulers.io());
    }

    /**
     * A body that writes the file itself so each chunk written can be reported to the listener.
     */
    private static RequestBody createCustomRequestBody(final MediaType contentType, final File file, final ProgressListener listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    source = Okio.source(file);
                    Buffer buf = new Buffer();
                    // remaining starts at the file length and drops by each chunk read. For a
                    // 100000-byte file read in chunks of up to 51200 bytes, the listener gets
                    // (100000, 48800, false) and then (100000, 0, true).
                    Long remaining = contentLength();
                    for (long readCount; (readCount = source.read(buf, 2048*25)) != -1; ) {
                        sink.write(buf, readCount);

                        // The second argument is bytes still to send, not bytes sent. done becomes
                        // true only when remaining reaches exactly zero.
                        listener.onProgress(contentLength(), remaining -= readCount, remaining == 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rethrown so the upload fails; the finally block still closes the file
                    // source.
                    throw e;
                } finally {
                    if (source != null) {
                        source.close();
                    }
                }
            }
        };
    }
}
