// Part of the stand-in for the app's HTTP backend (see BackendServer): one request, its
// parameters (query, form or multipart), its files and the token it carries.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one request's parameters, uploads and token and turns them into typed values. A missing
 * key reads as empty text, and a number that won't parse falls back to the given default. user()
 * throws the expiry code when the token maps to no account. page() cuts out one page: page 2 of 10
 * rows over 25 records gives records 10 to 19 and totalPage 3.
 */
final class Call {

    /** A file part of a multipart request. */
    static final class Upload {
        final String name;
        final String fileName;
        final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final BackendServer server;
    final String token;
    final Map<String, String> params = new HashMap<>();
    final List<Upload> files = new ArrayList<>();
    String expiryCode = BackendServer.RETROFIT;
    /** Points toast text, sent as "integralMessage". */
    String integralMessage = "";
    /** Sent next to "result" by the calls that share. */
    JsonObject shareConfig;

    Call(BackendServer server, String token) {
        this.server = server;
        this.token = token == null ? "" : token;
    }

    String p(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    long num(String key, long otherwise) {
        try {
            return Long.parseLong(p(key).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    double decimal(String key) {
        try {
            return Double.parseDouble(p(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The signed-in user; a missing, unknown or expired token gets the layer's expiry code. */
    JsonObject user() {
        JsonObject user = viewer();
        if (user == null) {
            throw new BackendServer.Fail(expiryCode, "token过期，请重新登录");
        }
        return user;
    }

    /** The signed-in user, or null for a visitor. */
    JsonObject viewer() {
        return server.accounts.userOf(token);
    }

    long uid() {
        JsonObject user = viewer();
        return user == null ? 0 : user.get("id").getAsLong();
    }

    /** The signed-in user's records in a table (their "userId"). */
    List<JsonObject> mine(String table) {
        JsonObject user = user();
        return server.store.where(table, record -> Store.is(record, "userId", user.get("id")));
    }

    /** One page of a list: "page" (from 1) and "rows" from the request, with the paging keys. */
    JsonObject page(List<JsonObject> all) {
        int rows = (int) Math.max(1, num("rows", num("limit", 10)));
        int page = (int) Math.max(1, num("page", 1));
        int from = Math.min(all.size(), (page - 1) * rows);
        List<JsonObject> slice = new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
        return BackendServer.obj("page", page, "rows", rows, "totalPage", (all.size() + rows - 1) / rows,
                "listSize", all.size(), "mapList", slice);
    }
}
