package backend;

import java.io.IOException;

/**
 * Starts the backend stand-in once per test JVM on a free loopback port and points the app's API
 * host setting ("tr897.host") at it; the app's layers read the setting when their classes load, so
 * one server serves every test.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() throws IOException {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("tr897.host", server.url());
        return server;
    }
}
