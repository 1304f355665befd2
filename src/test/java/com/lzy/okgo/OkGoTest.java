package com.lzy.okgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Response;

/** Requests reach a local server with their headers and params; answers, cached answers and errors reach the callback. */
@RunWith(RobolectricTestRunner.class)
public class OkGoTest {
    private HttpServer server;
    private String base;
    private final AtomicInteger calls = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            String answer = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " token="
                    + exchange.getRequestHeaders().getFirst("token") + " body=" + body.toString("UTF-8") + " #" + calls.incrementAndGet();
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/broken") ? 500 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static class Recorder extends StringCallback {
        String body;
        String cached;
        Exception error;

        @Override
        public void onSuccess(String s, Call call, Response response) {
            body = s;
        }

        @Override
        public void onCacheSuccess(String s, Call call) {
            cached = s;
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            error = e;
        }

        Recorder await() throws InterruptedException {
            for (int i = 0; i < 500 && body == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    @Test
    public void requestsCarryHeadersAndParamsAndAnswerFromCacheThenNetwork() throws Exception {
        OkGo.init(RuntimeEnvironment.getApplication());
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", "t-1");
        OkGo.getInstance().setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).setCacheTime(OkGo.CACHE_NEVER_EXPIRE)
                .addCommonHeaders(headers).setConnectTimeout(5000).setReadTimeOut(5000);

        Recorder get = new Recorder();
        OkGo.get(base + "/appNews/list?page=1&rows=10&").tag("t").execute(get);
        assertEquals("GET /appNews/list?page=1&rows=10& token=t-1 body= #1", get.await().body);
        assertNull(get.cached);

        Recorder post = new Recorder();
        OkGo.post(base + "/appUser/login").params("phone", "13800000000").params("code", "a b").connTimeOut(5000).execute(post);
        assertEquals("POST /appUser/login token=t-1 body=phone=13800000000&code=a%20b #2", post.await().body);

        Recorder again = new Recorder();
        OkGo.get(base + "/appNews/list?page=1&rows=10&").execute(again);
        again.await();
        assertEquals(get.body, again.cached);
        assertEquals("GET /appNews/list?page=1&rows=10& token=t-1 body= #3", again.body);

        Recorder broken = new Recorder();
        OkGo.get(base + "/broken").execute(broken);
        assertNotNull(broken.await().error);
        assertNull(broken.body);
        OkGo.getInstance().setCacheMode(CacheMode.NO_CACHE);
    }
}
