package backend;

import java.io.IOException;
import java.net.URI;

/**
 * Starts the backend stand-in once per test JVM and points the app's API host setting ("tr897.host")
 * at it. The build sets that setting to a free loopback port before any test runs, because some of
 * the app's layers read it only once, when their classes load; the server starts on that port. Run
 * without the build's setting, it takes any free port. One server serves every test of a run, so all
 * tests that use it run in one Robolectric sandbox (the default configuration).
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() throws IOException {
        if (server == null) {
            String host = System.getProperty("tr897.host");
            server = BackendServer.start(host == null ? 0 : URI.create(host).getPort());
        }
        System.setProperty("tr897.host", server.url());
        return server;
    }
}
