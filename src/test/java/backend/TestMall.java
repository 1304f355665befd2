/*
 * Drives mall routes over plain HttpURLConnection as a signed-in user would. call builds a GET
 * with an encoded query and the token header, and returns only the result of a reply whose code is
 * 200. address and order build on call to create a delivery address and an unpaid trade. shipped
 * then moves one order through payment and shipping using the server's own methods, and record
 * reads a stored row back for checks.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Mall set-up for the screen tests: a user's address and orders made on the backend stand-in as the app's requests make them. */
public final class TestMall {

    private TestMall() {
    }

    /** A GET to a /mobile/ route with the user's token; the envelope's result. */
    public static JsonObject call(BackendServer server, String token, String path, String... params) {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            // Only values are encoded; names go in as given. URLEncoder writes UTF-8
            // percent-escapes and turns a space into '+'.
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "mobile/" + path + query).openConnection();
            connection.setRequestProperty("token", token);
            // getInputStream throws IOException on an HTTP error status, which surfaces as
            // UncheckedIOException. An HTTP 200 whose body code is not "200" throws
            // IllegalStateException naming the path and the whole reply.
            try (InputStream in = connection.getInputStream()) {
                JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (!"200".equals(reply.get("code").getAsString())) {
                    throw new IllegalStateException(path + ": " + reply);
                }
                return reply.getAsJsonObject("result");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The user's default delivery address; its id. */
    public static String address(BackendServer server, String token) {
        // saveOrUpdate is reached by GET with query parameters, like every route called here.
        return call(server, token, "appShopAddress/saveOrUpdate", "name", "张三", "mobile", "13900000000",
                "area", "山东省青岛市", "addr", "香港中路1号", "defAddr", "1").get("id").getAsString();
    }

    /** An unpaid order of a SKU; its tid. */
    public static String order(BackendServer server, String token, int itemId, int skuId, int count, String addressId) {
        // A null addressId is sent as an empty value rather than left out.
        return call(server, token, "appShopTrade/addTrade", "itemId", "" + itemId, "skuId", "" + skuId,
                "itemNum", "" + count, "addressId", addressId == null ? "" : addressId).get("tid").getAsString();
    }

    /** An order paid and shipped, as the seller's side leaves it. */
    public static String shipped(BackendServer server, String token, String addressId) {
        // Always item 1, SKU 1, count 1; payment is recorded before shipping.
        String tid = order(server, token, 1, 1, 1, addressId);
        server.payOrder(tid);
        server.shipOrder(tid);
        return tid;
    }

    public static JsonObject record(BackendServer server, String table, String id) {
        return server.store.get(table, id);
    }
}
