/*
 * Wraps the server's accounts and store for the account tests. Users are created, logged in or
 * bound to third-party accounts directly, and posts are stored with their author's fields copied
 * in. Points are added as reward records. records is the read side: it takes a copy the test can
 * iterate while the app's requests keep writing.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Server-side set-up and checks for the account tests: users made and logged in on the backend
 * stand-in, and the records it keeps.
 */
public final class TestUsers {

    private TestUsers() {
    }

    /** A user with this phone and (plain) password, as registration leaves one. */
    public static JsonObject register(BackendServer server, String phone, String password) {
        return server.accounts.create(phone, password);
    }

    /** The login answer's "domain" for the user of the phone, with a new token, as JSON text. */
    public static String login(BackendServer server, String phone) {
        // The "domain" member of the login answer is returned through toString, which gives its
        // JSON text.
        return server.accounts.login(server.accounts.byPhone(phone)).get("domain").toString();
    }

    /**
     * Binds a third-party account to the user of the phone, or, with a null phone, to a new user
     * without one as a first third-party login does; the binding's id.
     */
    public static String bindThird(BackendServer server, String phone, int type, String openId, String nickname) {
        // A null phone creates a user with an empty phone and password; the binding stores that
        // user's id under userId.
        JsonObject user = phone == null ? server.accounts.create("", "") : server.accounts.byPhone(phone);
        return server.store.add(Accounts.THIRD_PARTIES, BackendServer.obj("userId", user.get("id"), "type", type,
                "openId", openId, "nickname", nickname, "headPic", "", "sex", "")).get("id").getAsString();
    }

    public static JsonObject byPhone(BackendServer server, String phone) {
        return server.accounts.byPhone(phone);
    }

    /** Stores a record as the app's writes do (next id, creation time); the stored record. */
    public static JsonObject add(BackendServer server, String table, JsonObject record) {
        return server.store.add(table, record);
    }

    /** A record as a user of the phone posted it: the author's fields and the given key/value pairs. */
    public static JsonObject post(BackendServer server, String table, String phone, Object... keysAndValues) {
        JsonObject record = CommunityRoutes.author(server.accounts.byPhone(phone));
        // The given pairs are added after the author fields, so a key present in both ends up with
        // the given value.
        BackendServer.obj(keysAndValues).entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
        return server.store.add(table, record);
    }

    /** A copy of a table's records, newest first, taken between the server's writes. */
    public static List<JsonObject> records(BackendServer server, String table) {
        // Copying walks the live table. If a write changes it during the copy and a
        // ConcurrentModificationException comes out, the copy is simply tried again. onSpinWait is
        // only a hint, and there is no time limit.
        while (true) {
            try {
                return new java.util.ArrayList<>(server.store.all(table));
            } catch (java.util.ConcurrentModificationException writing) {
                Thread.onSpinWait();
            }
        }
    }

    /** Gives the user of the phone points, as a finished task does. */
    public static void addPoints(BackendServer server, String phone, long amount) {
        // The amount is stored as a long under integralAmount, tied to the user's id.
        server.store.add(RewardRoutes.POINTS, BackendServer.obj("userId", byPhone(server, phone).get("id"), "integralAmount", amount));
    }
}
