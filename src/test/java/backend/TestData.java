/*
 * Helpers that write straight into the server's store and upload directory, without HTTP, so a
 * screen test can start from existing data.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** Records put on the backend stand-in before a screen test, as the app's other jobs would leave them. */
public final class TestData {

    private TestData() {
    }

    /** Stores a record (keys and values in turn) with the next id; the stored record. */
    public static JsonObject add(BackendServer server, String table, Object... keysAndValues) {
        // keysAndValues alternate key and value and are built into one JsonObject; the store
        // assigns the id.
        return server.store.add(table, BackendServer.obj(keysAndValues));
    }

    /** A file the backend serves, as an upload leaves it; its URL. */
    public static String file(BackendServer server, String name, byte[] bytes) throws IOException {
        // Files.write replaces any existing file of that name. The returned URL follows the files/
        // path under the server's base URL.
        Files.write(server.uploads.resolve(name), bytes);
        return server.url() + "files/" + name;
    }

    /** A table's records, newest first: the table itself, so a test may change or remove them. */
    public static List<JsonObject> table(BackendServer server, String table) {
        return server.store.all(table);
    }
}
