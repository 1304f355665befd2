// Part of the stand-in for the app's HTTP backend (see BackendServer): SMS codes, registration,
// the logins (code, password, third party, partner app), token refresh, profile and third-party
// bindings, account deletion.
package backend;

import static backend.BackendServer.RETROFIT;
import static backend.BackendServer.obj;

import com.google.gson.JsonObject;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(BackendServer server) {
        Accounts accounts = server.accounts;
        Store store = server.store;
        server.on(RETROFIT, "appMessageCode/getSalt", c -> accounts.salt());
        server.on(RETROFIT, "appMessageCode/sendCode", c -> {
            String phone = Accounts.base64(c.p("phone"));
            boolean known = accounts.byPhone(phone) != null;
            if ("register".equals(c.p("messageType")) && known) {
                throw new BackendServer.Fail("500", "该手机号已注册");
            }
            if (("forgot".equals(c.p("messageType")) || "logout".equals(c.p("messageType"))) && !known) {
                throw new BackendServer.Fail("500", "该手机号未注册");
            }
            accounts.sendCode(phone, c.p("saltCode"));
            return null;
        });
        server.on(RETROFIT, "appUserLogin/registerLogin", c -> {
            String phone = Accounts.base64(c.p("phone"));
            if (accounts.byPhone(phone) != null) {
                throw new BackendServer.Fail("500", "该手机号已注册");
            }
            accounts.checkCode(phone, c.p("code"));
            accounts.create(phone, Accounts.base64(c.p("password"))).addProperty("invitedCode", c.p("invitedCode"));
            return null;
        });
        server.on(RETROFIT, "appUserLogin/v3/messageLogin", c -> {
            String phone = Accounts.unAes(c.p("phone"));
            accounts.checkCode(phone, c.p("code"));
            JsonObject user = accounts.byPhone(phone);
            return accounts.login(user != null ? user : accounts.create(phone, ""));
        });
        server.on(RETROFIT, "appUserLogin/v3/accountLogin", c -> {
            JsonObject user = accounts.byPhone(Accounts.unAes(c.p("phone")));
            String password = Accounts.unAes(c.p("password"));
            if (user == null || password.isEmpty() || !Store.is(user, "password", password)) {
                throw new BackendServer.Fail("500", "手机号或密码错误");
            }
            return accounts.login(user);
        });
        server.on(RETROFIT, "appUserLogin/forgetPassword", c -> {
            String phone = Accounts.base64(c.p("phone"));
            JsonObject user = accounts.byPhone(phone);
            if (user == null) {
                throw new BackendServer.Fail("500", "该手机号未注册");
            }
            accounts.checkCode(phone, c.p("code"));
            user.addProperty("password", Accounts.base64(c.p("password")));
            return null;
        });
        server.on(RETROFIT, "appUserLogin/logOff", c -> {
            String phone = Accounts.base64(c.p("phone"));
            JsonObject user = c.user();
            if (!Store.is(user, "phone", phone)) {
                throw new BackendServer.Fail("500", "手机号与当前账号不符");
            }
            accounts.checkCode(phone, c.p("code"));
            accounts.logOut(user);
            store.remove(Accounts.USERS, user);
            return null;
        });
        // A new token for the holder of an old one, expired or not.
        server.on(RETROFIT, "appUserLogin/appRefreshToken", c -> {
            JsonObject user = accounts.ownerOf(c.token);
            if (user == null || !Store.is(user, "phone", Accounts.base64(c.p("phone")))) {
                throw new BackendServer.Fail(RETROFIT, "token过期，请重新登录");
            }
            return accounts.login(user);
        });
        server.on(RETROFIT, "appUserLogin/v3/thirdpartyLogin", c ->
                accounts.login(thirdParty(c, c.p("type"), c.p("openId"), c.p("nickname"), c.p("headPic"), c.p("sex"))));
        server.on(RETROFIT, "appUserLogin/v3/authLogin", c -> {
            if (c.p("authUserId").isEmpty() || c.p("authToken").isEmpty()) {
                throw new BackendServer.Fail("500", "授权失败");
            }
            return accounts.login(thirdParty(c, c.p("authFromSource"), c.p("authUserId"), "", "", ""));
        });
        // Moves a third-party binding to the account of the phone (made if there is none).
        server.on(RETROFIT, "appUserLogin/v3/thirdpartyBoundPhone", c -> {
            String phone = Accounts.unAes(c.p("phone"));
            JsonObject bound = store.need(Accounts.THIRD_PARTIES, c.p("appThirdpartyId"));
            accounts.checkCode(phone, c.p("code"));
            JsonObject user = accounts.byPhone(phone);
            if (user == null) {
                user = store.need(Accounts.USERS, bound.get("userId"));
                user.addProperty("phone", phone);
            }
            bound.add("userId", user.get("id"));
            return accounts.login(user);
        });
        server.on(RETROFIT, "appUser/v3/getUserByPhone", c -> {
            JsonObject user = c.user();
            return obj("domain", accounts.view(user, c.token));
        });
        server.on(RETROFIT, "appUser/updateUserInfo", c -> {
            JsonObject user = c.user();
            for (String key : new String[]{"nickname", "headPic", "sex", "birthday", "novelSign"}) {
                if (c.params.containsKey(key)) {
                    user.addProperty(key, c.p(key));
                }
            }
            if (c.params.containsKey("location")) {
                user.addProperty("location", plainOrBase64(c.p("location")));
            }
            return obj("domain", accounts.view(user, c.token));
        });
        server.on(RETROFIT, "appThirdpart/list", c -> obj("mapList", store.all("thirdPlatforms")));
        server.on(RETROFIT, "appUser/bindThirdparty", c -> {
            JsonObject user = c.user();
            if (store.first(Accounts.THIRD_PARTIES, b -> Store.is(b, "type", c.p("type")) && Store.is(b, "openId", c.p("openId"))) != null) {
                throw new BackendServer.Fail("500", "该账号已绑定其他用户");
            }
            return obj("domain", store.add(Accounts.THIRD_PARTIES, obj("userId", user.get("id"), "type", c.num("type", 0),
                    "openId", c.p("openId"), "nickname", c.p("nickname"), "headPic", c.p("headPic"), "sex", c.p("sex"))));
        });
        server.on(RETROFIT, "appUser/untieThirdparty", c -> {
            JsonObject user = c.user();
            JsonObject bound = store.need(Accounts.THIRD_PARTIES, c.p("appThirdpartyId"));
            if (!Store.is(bound, "userId", user.get("id"))) {
                throw new BackendServer.Fail("500", "无权操作");
            }
            store.remove(Accounts.THIRD_PARTIES, bound);
            return null;
        });
    }

    /** The user bound to a third-party account; a first login makes one. */
    private static JsonObject thirdParty(Call c, String type, String openId, String nickname, String headPic, String sex) {
        Store store = c.server.store;
        if (openId.isEmpty() || !type.matches("\\d+")) {
            throw new BackendServer.Fail("500", "授权失败");
        }
        JsonObject bound = store.first(Accounts.THIRD_PARTIES, b -> Store.is(b, "type", type) && Store.is(b, "openId", openId));
        if (bound != null) {
            return store.need(Accounts.USERS, bound.get("userId"));
        }
        JsonObject user = c.server.accounts.create("", "");
        user.addProperty("nickname", nickname.isEmpty() ? "用户" + Store.text(user, "inviteCode") : nickname);
        user.addProperty("headPic", headPic);
        user.addProperty("sex", sex);
        store.add(Accounts.THIRD_PARTIES, obj("userId", user.get("id"), "type", Long.parseLong(type), "openId", openId,
                "nickname", nickname, "headPic", headPic, "sex", sex));
        return user;
    }

    /** One profile screen sends the place as it is, another Base64-encoded. */
    private static String plainOrBase64(String value) {
        if (value.length() % 4 == 0 && value.matches("[A-Za-z0-9+/]+=*")) {
            try {
                String decoded = new String(java.util.Base64.getDecoder().decode(value), java.nio.charset.StandardCharsets.UTF_8);
                if (!decoded.contains("\uFFFD") && decoded.codePoints().noneMatch(Character::isISOControl)) {
                    return decoded;
                }
            } catch (IllegalArgumentException e) {
                return value;
            }
        }
        return value;
    }
}
