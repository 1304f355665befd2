// Stand-in for OkGo 2.x's AbsCallback (com.lzy.net:okgo): turns a response into T off the main thread;
// OkGo then calls onCacheSuccess / onSuccess / onError on the main thread.
package com.lzy.okgo.callback;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Runs on OkHttp's thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onCacheSuccess(T t, Call call) {
    }

    public void onError(Call call, Response response, Exception e) {
        Log.w("OkGo", "request failed" + (response != null ? ", HTTP " + response.code() : ""), e);
    }
}
