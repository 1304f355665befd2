// Part of the stand-in for the app's HTTP backend (see BackendServer): users, SMS codes, salts and
// tokens, and the field encodings of the request protocol (Base64, and AES with the key the app's
// CodeUtils shares with its backend).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Accounts {

    static final String USERS = "users";
    static final String THIRD_PARTIES = "thirdparties";
    /** How long a token lasts: a week. */
    private static final long TOKEN_LIFE = 7 * 24 * 3600_000L;
    private static final long CODE_LIFE = 10 * 60_000L;
    private static final byte[] KEY = "tr897.lanriren.k".getBytes(StandardCharsets.UTF_8);

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, long[]> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeTimes = new HashMap<>();
    private final Set<String> salts = new HashSet<>();

    Accounts(Store store) {
        this.store = store;
    }

    JsonObject userOf(String token) {
        long[] session = tokens.get(token);
        if (session == null || session[1] < System.currentTimeMillis()) {
            return null;
        }
        return store.get(USERS, session[0]);
    }

    /** The user a token was given to, expired or not. */
    JsonObject ownerOf(String token) {
        long[] session = tokens.get(token);
        return session == null ? null : store.get(USERS, session[0]);
    }

    void expire(String token) {
        long[] session = tokens.get(token);
        if (session != null) {
            session[1] = System.currentTimeMillis() - 1;
        }
    }

    JsonObject byPhone(String phone) {
        return store.first(USERS, user -> Store.is(user, "phone", phone));
    }

    JsonObject create(String phone, String password) {
        JsonObject user = BackendServer.obj("phone", phone, "password", password, "nickname",
                "用户" + phone.substring(Math.max(0, phone.length() - 4)), "headPic", "", "sex", "",
                "birthday", "", "location", "", "novelSign", "", "isVip", 0, "level", "1");
        store.add(USERS, user);
        user.addProperty("inviteCode", Long.toString(36 * 36 * 36 + user.get("id").getAsLong(), 36).toUpperCase());
        return user;
    }

    /** The user as the app's LoginBean reads it, with a new token. */
    JsonObject login(JsonObject user) {
        String token = hex(16);
        tokens.put(token, new long[]{user.get("id").getAsLong(), System.currentTimeMillis() + TOKEN_LIFE});
        return BackendServer.obj("domain", view(user, token));
    }

    /** Drops every token of a user (account deleted). */
    void logOut(JsonObject user) {
        tokens.values().removeIf(session -> session[0] == user.get("id").getAsLong());
    }

    /** The user's fields with the token; phone, location and Alipay fields go AES-encoded. */
    JsonObject view(JsonObject user, String token) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.addProperty("token", token);
        view.addProperty("phptoken", token);
        view.addProperty("rongToken", "rong-" + user.get("id").getAsString());
        view.addProperty("username", Store.text(user, "phone"));
        view.add("thirdpartList", BackendServer.GSON.toJsonTree(store.where(THIRD_PARTIES, bound -> Store.is(bound, "userId", user.get("id")))));
        for (String key : new String[]{"phone", "location", "aliName", "alipay", "realName"}) {
            view.addProperty(key, aes(Store.text(user, key)));
        }
        return view;
    }

    JsonObject salt() {
        String salt = hex(8);
        salts.add(salt);
        return BackendServer.obj("domain", BackendServer.obj("saltCode", salt, "code", "200", "time", System.currentTimeMillis()));
    }

    /** Issues a six-digit code for a phone; the salt must be one this server gave. */
    void sendCode(String phone, String salt) {
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.Fail("500", "手机号格式不正确");
        }
        if (!salts.remove(salt)) {
            throw new BackendServer.Fail("500", "请求已失效，请重试");
        }
        codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        codeTimes.put(phone, System.currentTimeMillis());
    }

    String smsCode(String phone) {
        return codes.get(phone);
    }

    /** Checks and uses up the code sent to the phone. */
    void checkCode(String phone, String code) {
        Long sent = codeTimes.get(phone);
        if (code.isEmpty() || !code.equals(codes.get(phone)) || sent + CODE_LIFE < System.currentTimeMillis()) {
            throw new BackendServer.Fail("500", "验证码错误或已过期");
        }
        codes.remove(phone);
    }

    private String hex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    static String base64(String encoded) {
        try {
            return new String(Base64.getDecoder().decode(encoded.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new BackendServer.Fail("500", "参数错误");
        }
    }

    static String aes(String text) {
        if (text.isEmpty()) {
            return text;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String unAes(String encoded) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.trim())), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new BackendServer.Fail("500", "参数错误");
        }
    }
}
