// Part of the stand-in for the app's HTTP backend (see BackendServer): the in-memory tables, filled
// first from the seed file (content the app only reads) and then by the app's own writes.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final JsonObject objects;

    /** "{host}" in the seed file stands for this server's root URL. */
    Store(Path seed, String host) throws IOException {
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8).replace("{host}", host);
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        objects = root.getAsJsonObject("objects");
        for (Map.Entry<String, JsonElement> table : root.getAsJsonObject("tables").entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                JsonObject record = row.getAsJsonObject();
                all(table.getKey()).add(record);
                lastIds.merge(table.getKey(), record.get("id").getAsLong(), Math::max);
            }
        }
    }

    /** A table's records, newest first; the list is the table itself. */
    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, name -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : all(table)) {
            if (test.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonObject record : all(table)) {
            if (test.test(record)) {
                return record;
            }
        }
        return null;
    }

    /** Stores a record with the next id and the time of creation. */
    JsonObject add(String table, JsonObject record) {
        long id = lastIds.merge(table, 1L, Long::sum);
        record.addProperty("id", id);
        if (!record.has("createTime")) {
            record.addProperty("createTime", System.currentTimeMillis());
        }
        all(table).add(0, record);
        return record;
    }

    JsonObject get(String table, Object id) {
        return first(table, record -> is(record, "id", id));
    }

    /** The record, or the refusal a missing one gets. */
    JsonObject need(String table, Object id) {
        JsonObject record = get(table, id);
        if (record == null) {
            throw new BackendServer.Fail("500", "内容不存在或已删除");
        }
        return record;
    }

    boolean remove(String table, JsonObject record) {
        return all(table).remove(record);
    }

    /** A copy of a seed object (configuration the app reads). */
    JsonObject object(String name) {
        return objects.getAsJsonObject(name).deepCopy();
    }

    /** True when the record's key holds the value (compared as text). */
    static boolean is(JsonObject record, String key, Object value) {
        JsonElement element = record.get(key);
        return element != null && !element.isJsonNull() && element.isJsonPrimitive()
                && element.getAsString().equals(String.valueOf(value));
    }

    static String text(JsonObject record, String key) {
        JsonElement element = record.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    static long number(JsonObject record, String key) {
        try {
            return Long.parseLong(text(record, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
