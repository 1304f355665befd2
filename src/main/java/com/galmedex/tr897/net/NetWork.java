/*
 * Builds Retrofit instances that share one OkHttpClient, so every helper request passes through
 * the same header interceptor and timeouts. getRetrofit and getRetrofitString differ only in the
 * converter, and each call builds a new Retrofit. Callbacks are posted to the main looper through
 * MAIN, so helpers can touch views in onSuccess and onMsg without switching threads.
 */
package com.galmedex.tr897.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.haimimall.utils.SystemUtil;
import com.galmedex.tr897.userinfo.UserInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit for the helper layer (net/api/*Helper with the *Url interfaces, whose paths start
 * below "mobile/"). The base URL is the API host setting (UrlConfig.apiHost) plus "mobile/", read
 * each time a Retrofit is built. Every request carries the headers the backend reads: token,
 * systemVersion, phoneUniqueCode, appVersion and phoneName.
 */
public class NetWork {

    /** Answers reach the helpers' callbacks on the main thread, as Retrofit does on a phone. */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * One shared client keeps one connection pool. A request may wait up to 20 s to connect and 60
     * s between reads before the call fails.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(NetWork::addHeaders)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Bodies are parsed with Gson, into BaseResult.
     */
    public static Retrofit getRetrofit() {
        return build(GsonConverterFactory.create());
    }

    /**
     * Bodies arrive as the raw JSON text.
     */
    public static Retrofit getRetrofitString() {
        return build(ScalarsConverterFactory.create());
    }

    private static Retrofit build(Converter.Factory converter) {
        // Retrofit rejects a base URL that does not end in "/", and the "mobile/" suffix
        // guarantees that ending. Relative paths in the *Url interfaces then resolve under it,
        // while a path starting with "/" would drop "mobile/".
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(UrlConfig.apiHost(UrlConfig.host) + "mobile/")
                .addConverterFactory(converter)
                .callbackExecutor(MAIN::post)
                .build();
    }

    /**
     * The values are read for each request, so a new token is sent as soon as it is stored.
     */
    private static Response addHeaders(Interceptor.Chain chain) throws IOException {
        // Uses the Application context, so the headers can be built on OkHttp's worker thread with
        // no Activity at hand.
        Context context = TrafficRadioApplication.getInstance();
        // header() replaces any value of the same name already on the request, so these five
        // always override a per-call header of the same name.
        Request request = chain.request().newBuilder()
                .header("token", orEmpty(UserInfo.instance(context).load().getToken()))
                .header("systemVersion", "Android " + SystemUtil.getSystemVersion())
                .header("phoneUniqueCode", orEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)))
                .header("appVersion", orEmpty(SystemUtil.getAppVersion(context)))
                .header("phoneName", SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel())
                .build();
        return chain.proceed(request);
    }

    // OkHttp refuses a null header value.
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
