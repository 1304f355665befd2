// Stand-in for OkGo 2.x's BaseRequest (com.lzy.net:okgo): one request's settings, taken from OkGo's
// common ones when it is made, handed to OkHttp by execute(); the callback's methods run on the main
// thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {
    protected final String url;
    protected Object tag;
    protected long connectTimeout = -1;
    /**
     * Cache mode and time come only from OkGo's common settings here; OkGo 2.x's BaseRequest also
     * lets each request set its own cacheMode, cacheTime and cacheKey.
     */
    protected final CacheMode cacheMode;
    protected final long cacheTime;
    protected final HttpHeaders headers = new HttpHeaders();

    BaseRequest(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        cacheMode = go.getCacheMode();
        cacheTime = go.getCacheTime();
        headers.put(go.getCommonHeaders());
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R connTimeOut(long connTimeOut) {
        this.connectTimeout = connTimeOut;
        return (R) this;
    }

    /** The request without headers and tag. */
    abstract Request.Builder newRequest();

    /** The key this request's answer is cached under. */
    String cacheKey() {
        return url;
    }

    /**
     * Unlike OkGo 2.x, this stub never calls onBefore or onAfter around the request; the callback
     * only ever sees onCacheSuccess, onSuccess or onError.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        final OkGo go = OkGo.getInstance();
        Request.Builder builder = newRequest().tag(tag);
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final Call call = go.getOkHttpClient(connectTimeout).newCall(builder.build());
        final String key = cacheKey();
        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
            final Object cached = go.readCache(key, cacheTime);
            if (cached != null) {
                go.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCacheSuccess((T) cached, call);
                    }
                });
            }
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(go, callback, c, null, e);
            }

            @Override
            public void onResponse(Call c, final Response response) {
                if (response.code() == 404 || response.code() >= 500) {
                    response.close();
                    deliverError(go, callback, c, response, new IOException("server answered HTTP " + response.code()));
                    return;
                }
                final T data;
                try {
                    data = callback.convertSuccess(response);
                } catch (Exception e) {
                    deliverError(go, callback, c, response, e);
                    return;
                }
                if (cacheMode != CacheMode.NO_CACHE) {
                    go.writeCache(key, data);
                }
                go.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(data, call, response);
                    }
                });
            }
        });
    }

    private static <T> void deliverError(OkGo go, final AbsCallback<T> callback, final Call call,
                                         final Response response, final Exception e) {
        go.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }
}
