/*
 * Keeps at most one server per JVM. The first call creates it; every call sets the host property
 * again and returns the same instance.
 */
package backend;

import java.io.IOException;

/**
 * Starts the backend stand-in once per test JVM on a free loopback port and points the app's API
 * host setting ("tr897.host") at it. Some of the app's layers read that setting only once, when their
 * classes load, so a test class starts it before its first test (ScreenTest does, in @BeforeClass,
 * which runs before Robolectric creates the application); each test class runs in its own JVM.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    /**
     * synchronized, so two callers racing on the first start cannot each create a server.
     */
    public static synchronized BackendServer start() throws IOException {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("tr897.host", server.url());
        return server;
    }
}
