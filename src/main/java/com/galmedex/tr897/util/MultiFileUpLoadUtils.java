/*
 * Builds the multipart body from the given paths and sends it through the Retrofit instance's own
 * call factory. When the call ends, the response is parsed with the shared Gson into
 * BaseResult<UploadModel>. Exactly one of onSuccess or onFail is posted to the main thread for
 * each call. Every failure path goes through fail with a message that may be null.
 */
package com.galmedex.tr897.util;

import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.galmedex.tr897.net.BaseResult;
import com.galmedex.tr897.net.NetResultCode;
import com.galmedex.tr897.net.NetWork;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.net.model.UploadModel;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Uploads photos, videos and voice files before the request that refers to them: one multipart
 * POST to uploadApi/appFileUpload/uploadFileList on the helper layer's host and headers (NetWork),
 * with the field "module" and one "files" part per file. The envelope's result.mapList holds the
 * stored files' URLs in the order sent. The callback runs on the main thread.
 */
public class MultiFileUpLoadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param module storage area, such as "other" or "hmLive"
     * @param paths  local files
     */
    public static void sendMultipart(String module, List<String> paths, UploadCallback callback) {
        // The "module" field comes first; the file parts follow in the order of paths, which is
        // also the order of the returned URLs.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("module", module);
        for (String path : paths) {
            File file = new File(path);
            // Every part uses the same field name "files" and carries the file's own name; the
            // type is guessed from the extension.
            body.addFormDataPart("files", file.getName(), RequestBody.create(mediaType(file), file));
        }
        Retrofit retrofit = NetWork.getRetrofit();
        Request request = new Request.Builder()
                .url(retrofit.baseUrl().resolve("uploadApi/appFileUpload/uploadFileList"))
                .post(body.build())
                .build();
        // The request goes through the same call factory as the Retrofit calls, so the client's
        // configured behaviour applies here too. The callbacks run on an OkHttp thread, not the
        // main thread.
        retrofit.callFactory().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network and I/O failures reach onFail with the exception's message.
                fail(callback, e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is taken as a string before the response
                // is closed.
                String json = response.body() == null ? null : response.body().string();
                response.close();
                // A non-2xx status or a missing body fails with the HTTP status message.
                if (!response.isSuccessful() || json == null) {
                    fail(callback, response.message());
                    return;
                }
                BaseResult<UploadModel> result;
                try {
                    result = GsonUtil.getGson().fromJson(json, new TypeToken<BaseResult<UploadModel>>() {
                    }.getType());
                } catch (JsonParseException e) {
                    fail(callback, e.getLocalizedMessage());
                    return;
                }
                // Success needs a parsed envelope, the OK code and a non-null mapList; otherwise
                // the server's message is passed on, or null when nothing was parsed.
                if (result == null || result.getCode() != NetResultCode.CODE_OK
                        || result.getResult() == null || result.getResult().mapList == null) {
                    fail(callback, result == null ? null : result.getMessage());
                    return;
                }
                List<String> urls = result.getResult().mapList;
                mainHandler.post(() -> callback.onSuccess(urls));
            }
        });
    }

    private static void fail(UploadCallback callback, String message) {
        mainHandler.post(() -> callback.onFail(message));
    }

    private static MediaType mediaType(File file) {
        // Example: "photo.JPG" gives extension "JPG", lowercased to "jpg", then image/jpeg. A name
        // whose extension cannot be read or is unknown falls back to application/octet-stream.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }
}
