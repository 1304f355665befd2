// Stand-in for OkGo 2.x (com.lzy.net:okgo, not served): a thin layer over OkHttp 3. It keeps the
// common settings (headers, timeouts, cache mode and time), makes get/post requests and delivers
// their callbacks on the main thread. Answers are cached as files under the app's cache dir, so a
// FIRST_CACHE_THEN_REQUEST request can answer from the last good answer before the network does.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;

public class OkGo {
    /** Timeouts when none is set, in milliseconds. */
    public static final long DEFAULT_MILLISECONDS = 60000;
    /** A cache time that never expires. */
    public static final long CACHE_NEVER_EXPIRE = -1;

    private static Application context;
    private static final OkGo instance = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private long connectTimeout = DEFAULT_MILLISECONDS;
    private long readTimeout = DEFAULT_MILLISECONDS;
    private String debugTag;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = CACHE_NEVER_EXPIRE;
    private final HttpHeaders commonHeaders = new HttpHeaders();

    private OkGo() {
    }

    public static void init(Application app) {
        context = app;
    }

    public static OkGo getInstance() {
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Logs each request's method, url and answer code under the tag. */
    public synchronized OkGo debug(String tag) {
        debugTag = tag;
        client = null;
        return this;
    }

    public synchronized OkGo setConnectTimeout(long milliseconds) {
        connectTimeout = milliseconds;
        client = null;
        return this;
    }

    public synchronized OkGo setReadTimeOut(long milliseconds) {
        readTimeout = milliseconds;
        client = null;
        return this;
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public OkGo setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /** The shared client, or one with its own connect timeout when the request sets one. */
    public synchronized OkHttpClient getOkHttpClient(long requestConnectTimeout) {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
            final String tag = debugTag;
            if (tag != null) {
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Response response = chain.proceed(request);
                        Log.d(tag, request.method() + " " + request.url() + " -> " + response.code());
                        return response;
                    }
                });
            }
            client = builder.build();
        }
        return requestConnectTimeout > 0
                ? client.newBuilder().connectTimeout(requestConnectTimeout, TimeUnit.MILLISECONDS).build()
                : client;
    }

    private static File cacheFile(String key) {
        return context == null ? null
                : new File(new File(context.getCacheDir(), "okgo"), ByteString.encodeUtf8(key).md5().hex());
    }

    /** The answer last cached under the key, or null when there is none or it is older than cacheTime. */
    public Object readCache(String key, long cacheTime) {
        File file = cacheFile(key);
        if (file == null || !file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long savedAt = in.readLong();
            if (cacheTime != CACHE_NEVER_EXPIRE && System.currentTimeMillis() - savedAt > cacheTime) {
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            Log.w("OkGo", "cache unreadable: " + key, e);
            return null;
        }
    }

    public void writeCache(String key, Object data) {
        File file = cacheFile(key);
        if (file == null || !(data instanceof Serializable)) {
            return;
        }
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeLong(System.currentTimeMillis());
            out.writeObject(data);
        } catch (IOException e) {
            Log.w("OkGo", "cache not written: " + key, e);
        }
    }
}
