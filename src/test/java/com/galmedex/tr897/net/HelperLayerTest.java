/*
 * Runs the real helper classes against a JDK HttpServer on the loopback address, found through the
 * tr897.host system property. Each test registers canned answers per path under /mobile/ and calls
 * a helper or the upload util with a callback that writes into an AtomicReference. await pumps the
 * main looper until that reference is filled. The handler records the last request's path, query,
 * method, content type, headers and body in seen, so the tests check what went out as well as
 * which callback ran.
 */
package com.galmedex.tr897.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.net.api.AdHelper;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.NewsModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.net.model.UserModel;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The helper layer (net/api) and the upload against a loopback server found through the host
 * setting: the envelope's code decides between onSuccess and onMsg.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TrafficRadioApplication.class)
public class HelperLayerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Bound to port 0 so each test gets a free port; the host property is rebuilt from the port
     * actually bound.
     */
    private HttpServer server;
    /** What each path answers: HTTP status and body. */
    private final Map<String, Object[]> answers = new HashMap<>();
    /**
     * Holds only the last request, since every request overwrites each key.
     */
    private final Map<String, String> seen = new HashMap<>();
    /** The run's host, put back after each test: the helper layer reads the setting on every call. */
    private final String previousHost = System.getProperty("tr897.host");

    @Before
    public void startServer() throws Exception {
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            seen.put("path", path);
            seen.put("query", exchange.getRequestURI().getRawQuery());
            seen.put("method", exchange.getRequestMethod());
            seen.put("contentType", exchange.getRequestHeaders().getFirst("Content-Type"));
            // Headers the helper layer sends on each call; one that is missing is stored as null.
            for (String header : Arrays.asList("token", "systemVersion", "phoneUniqueCode", "appVersion", "phoneName")) {
                seen.put(header, exchange.getRequestHeaders().getFirst(header));
            }
            // The body is read in full before replying and decoded as UTF-8, so form and multipart
            // bodies can be searched as text.
            seen.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A path with no registered answer gets 404 with an empty body.
            Object[] answer = answers.getOrDefault(path, new Object[]{404, ""});
            byte[] body = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body at all, since 0 would mean chunked
            // encoding.
            exchange.sendResponseHeaders((Integer) answer[0], body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set after start so the bound port is known; the base URL ends with a slash.
        System.setProperty("tr897.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // Puts back the earlier value, or clears it when there was none, so later runs don't keep
        // aiming at this stopped server.
        if (previousHost == null) {
            System.clearProperty("tr897.host");
        } else {
            System.setProperty("tr897.host", previousHost);
        }
        server.stop(0);
    }

    /**
     * Keyed by the full path as the handler sees it, so the "/mobile/" prefix is added here.
     */
    private void answer(String path, int status, String body) {
        answers.put("/mobile/" + path, new Object[]{status, body});
    }

    /**
     * Builds the JSON by concatenation, so code and message must not hold quotes, and rest is
     * appended raw and must start with a comma when not empty; for example, envelope("500",
     * "系统繁忙", "") gives {"code":"500","message":"系统繁忙","integralCode":"","integralMessage":""}.
     */
    private static String envelope(String code, String message, String rest) {
        return "{\"code\":\"" + code + "\",\"message\":\"" + message + "\",\"integralCode\":\"\",\"integralMessage\":\"\"" + rest + "}";
    }

    /**
     * Up to 500 rounds of idling then sleeping 10 ms, about five seconds, and it returns quietly
     * on timeout, leaving the null to fail the next assertion.
     */
    private static void await(AtomicReference<?> outcome) throws InterruptedException {
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            // Results posted to the main looper run only when the paused Robolectric looper is
            // idled, so the pump is needed for callbacks to arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Records onSuccess as the data, onMsg as "code:message". */
    private static <T> DataSource.CallTypeBack<T> into(AtomicReference<Object> outcome) {
        return new DataSource.CallTypeBack<T>() {
            @Override
            public void onSuccess(T data) {
                outcome.set(data);
            }

            @Override
            public void onMsg(int code, String msg) {
                // One reference can hold either outcome; onMsg(500, "系统繁忙") stores "500:系统繁忙".
                outcome.set(code + ":" + msg);
            }
        };
    }

    @Test
    public void profileEditPostsTheFormWithTheHeadersAndReachesOnSuccess() throws Exception {
        // Envelope code "200" leads to onSuccess, with result parsed into UserModel so
        // domain.novelSign can be read back.
        answer("appUser/updateUserInfo", 200, envelope("200", "成功", ",\"result\":{\"domain\":{\"novelSign\":\"新签名\"}}"));
        AtomicReference<Object> outcome = new AtomicReference<>();
        Map<String, String> params = new HashMap<>();
        params.put("novelSign", "新签名");
        UserHelper.editUserInfo(params, into(outcome));
        await(outcome);

        assertEquals("新签名", ((UserModel) outcome.get()).domain.novelSign);
        assertEquals("/mobile/appUser/updateUserInfo", seen.get("path"));
        assertEquals("POST", seen.get("method"));
        // The form body carries the value UTF-8 percent-encoded, which is how "新签名" appears on the
        // wire.
        assertTrue(seen.get("body").contains("novelSign=%E6%96%B0%E7%AD%BE%E5%90%8D"));
        // The token header is sent but empty in this run.
        assertEquals("", seen.get("token"));
        assertTrue(seen.get("systemVersion").startsWith("Android "));
        assertNotNull(seen.get("phoneUniqueCode"));
        assertNotNull(seen.get("appVersion"));
        assertNotNull(seen.get("phoneName"));
    }

    @Test
    public void otherCodesHttpErrorsAndNoAnswerReachOnMsg() throws Exception {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // A 200 reply whose envelope code isn't "200" still reaches onMsg, with that code and
        // message.
        answer("appConfig/getConfig", 200, envelope("500404", "token过期", ",\"result\":null"));
        AdHelper.getConfig(new HashMap<>(), into(outcome));
        await(outcome);
        assertEquals("500404:token过期", outcome.get());

        outcome.set(null);
        answer("appConfig/getConfig", 200, envelope("500", "系统繁忙", ""));
        AdHelper.getConfig(new HashMap<>(), into(outcome));
        await(outcome);
        assertEquals("500:系统繁忙", outcome.get());

        outcome.set(null);
        // An HTTP error status reaches onMsg as the code; only the prefix is checked because the
        // message part isn't fixed by this test.
        answer("appConfig/getConfig", 503, "");
        AdHelper.getConfig(new HashMap<>(), into(outcome));
        await(outcome);
        assertTrue(String.valueOf(outcome.get()).startsWith("503:"));

        outcome.set(null);
        // With the server stopped the call cannot connect, and the failure arrives as code -10.
        server.stop(0);
        AdHelper.getConfig(new HashMap<>(), into(outcome));
        await(outcome);
        assertTrue(String.valueOf(outcome.get()).startsWith("-10:"));
    }

    @Test
    public void shareCallsHandOnTheShareConfigBesideTheResult() throws Exception {
        // shareConfig sits beside result in the envelope, and CallShareBack receives both parsed
        // objects.
        answer("appNewsRelease/getNewsReleaseList", 200,
                envelope("200", "", ",\"result\":{\"mapList\":[]},\"shareConfig\":{\"title\":\"要闻\",\"shareUrl\":\"https://s/1\"}"));
        AtomicReference<Object> outcome = new AtomicReference<>();
        HomeHelper.getRHNewsList(new HashMap<>(), new DataSource.CallShareBack<NewsModel>() {
            @Override
            public void onSuccess(NewsModel data, ShareConfig shareConfig) {
                assertEquals(0, data.mapList.size());
                outcome.set(shareConfig);
            }

            @Override
            public void onMsg(int code, String msg) {
                outcome.set(code + ":" + msg);
            }
        });
        await(outcome);
        assertEquals("要闻", ((ShareConfig) outcome.get()).title);
        assertEquals("https://s/1", ((ShareConfig) outcome.get()).shareUrl);
    }

    @Test
    public void uploadSendsTheModuleAndFilesAndHandsBackTheUrls() throws Exception {
        File photo = folder.newFile("a.jpg");
        // Two small files with different contents become the two parts of one multipart request.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        File voice = folder.newFile("b.amr");
        Files.write(voice.toPath(), new byte[]{4, 5});
        answer("uploadApi/appFileUpload/uploadFileList", 200,
                envelope("200", "", ",\"result\":{\"mapList\":[\"http://f/a.jpg\",\"http://f/b.amr\"]}"));
        AtomicReference<Object> outcome = new AtomicReference<>();
        UploadCallback callback = new UploadCallback() {
            @Override
            public void onSuccess(List<String> list) {
                // This asserts from inside the callback, during await's looper pump, that the
                // result is delivered on the main thread.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                outcome.set(list);
            }

            @Override
            public void onFail(String result) {
                outcome.set("fail:" + result);
            }
        };
        MultiFileUpLoadUtils.sendMultipart("other", Arrays.asList(photo.getPath(), voice.getPath()), callback);
        await(outcome);

        assertEquals(Arrays.asList("http://f/a.jpg", "http://f/b.amr"), outcome.get());
        // The request must be multipart with a "module" field and each file under the field name
        // "files" carrying its own file name.
        assertTrue(seen.get("contentType").startsWith("multipart/form-data"));
        String body = seen.get("body");
        assertTrue(body.contains("name=\"module\"") && body.contains("other"));
        assertTrue(body.contains("name=\"files\"; filename=\"a.jpg\"") && body.contains("filename=\"b.amr\""));

        outcome.set(null);
        // A non-200 envelope goes to onFail with only the message, so the expected outcome is
        // "fail:文件过大".
        answer("uploadApi/appFileUpload/uploadFileList", 200, envelope("500", "文件过大", ""));
        MultiFileUpLoadUtils.sendMultipart("other", Collections.singletonList(photo.getPath()), callback);
        await(outcome);
        assertEquals("fail:文件过大", outcome.get());
    }
}
