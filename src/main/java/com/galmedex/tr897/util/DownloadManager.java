/*
 * Downloads a file with Retrofit and saves it through the observer. The request runs on an io
 * thread, the observer's saveFile writes the body on a computation thread, and the observer
 * receives the result on the main thread. A fresh OkHttp client and Retrofit instance are built
 * for every call.
 */
package com.galmedex.tr897.util;

import com.galmedex.tr897.net.UrlConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadManager {
    /**
     * Only the connect timeout is set from this value; read and write keep OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 15;////超时，单位：秒

    /**
     * 下载文件
     *
     * @param fileUrl  线上文件路径
     * @param filePath 下载后存储路径
     * @param fileName 存储的文件名
     */
    public static void download(String fileUrl,
                                final String filePath,
                                final String fileName,
                                final DownloadObserver downloadObserver) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS) //设置连接超时
                .addInterceptor(new HeadInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(UrlConfig.base_url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        DownloadService downloadService = retrofit.create(DownloadService.class);
        downloadService.download(fileUrl)
                .subscribeOn(Schedulers.io()) //被观察者在io线程
                .observeOn(Schedulers.computation()) //指定操作在计算线程中
                .map(body -> downloadObserver.saveFile(body, filePath, fileName))
                .observeOn(AndroidSchedulers.mainThread()) //观察者在主线程
                .subscribe(downloadObserver);
    }

    public static final class HeadInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder newBuilder = chain.request().newBuilder();

            // Asks the server for an unencoded body, so the saved bytes are the file itself rather
            // than a compressed stream.
            newBuilder.addHeader("Accept-Encoding", "identity");

            return chain.proceed(newBuilder.build());
        }
    }

}
