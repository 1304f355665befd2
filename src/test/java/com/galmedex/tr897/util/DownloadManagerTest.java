/*
 * Serves a fixed 50,000-byte body from the JDK HttpServer on the loopback address, downloads it
 * through DownloadManager and records the DownloadObserver callbacks. Each test gets its own
 * server on a free port and its own temporary folder. Recorder polls the main looper, because
 * results delivered through it show up only when it is idled.
 */
package com.galmedex.tr897.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.disposables.Disposable;

/** Apk and mini-program downloads: DownloadManager streams the file through DownloadObserver. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private final byte[] apk = new byte[50_000];

    @Before
    public void startServer() throws Exception {
        // Seed 1 gives the same bytes on every run, and random content makes a truncated or
        // reordered copy fail the byte comparison.
        new Random(1).nextBytes(apk);
        // Port 0 lets the system pick a free port, which url reads back, so parallel runs do not
        // collide.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            // Sending the exact length lets the client know the total size, which lets progress
            // reach 100.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * onSubscribe ignores the Disposable, so a download is never cancelled from here.
     */
    private static class Recorder extends DownloadObserver {
        File file;
        Throwable error;
        final List<Integer> progress = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onSuccess(File file) {
            this.file = file;
        }

        @Override
        public void onFail(Throwable e) {
            error = e;
        }

        @Override
        public void onProgress(int progress, long total) {
            this.progress.add(progress);
        }

        void await() throws InterruptedException {
            // Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main
            // looper each round so posted callbacks run. If time runs out, the asserts fail
            // instead of the test hanging.
            for (int i = 0; i < 500 && file == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // One more idle delivers anything posted during the last sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savesTheFileAndReportsProgressUpToComplete() throws Exception {
        File dir = new File(folder.getRoot(), "apk");
        Recorder recorder = new Recorder();
        DownloadManager.download(url("/app.apk"), dir.getPath(), "haimi_fm.apk", recorder);
        recorder.await();

        assertNotNull(recorder.file);
        assertEquals(new File(dir, "haimi_fm.apk"), recorder.file);
        assertArrayEquals(apk, Files.readAllBytes(recorder.file.toPath()));
        // The last reported progress must be 100.
        assertEquals(100, (int) recorder.progress.get(recorder.progress.size() - 1));
        for (int i = 1; i < recorder.progress.size(); i++) {
            // Each progress value must be strictly greater than the one before, so a percentage
            // reported twice fails.
            assertTrue(recorder.progress.get(i) > recorder.progress.get(i - 1));
        }
    }

    @Test
    public void aMissingFileIsAFailure() throws Exception {
        Recorder recorder = new Recorder();
        // No context serves this path, so the server answers 404; the test expects onFail and no
        // file.
        DownloadManager.download(url("/none.wgt"), folder.getRoot().getPath(), "none.wgt", recorder);
        recorder.await();

        assertNotNull(recorder.error);
        assertEquals(null, recorder.file);
    }
}
