/*
 * Exercises the app's backend test server end to end over real HTTP. One server, started on port
 * 0, serves the whole class, and one OkHttp client makes every call. Helpers build GET or
 * form-POST calls, encode phones and passwords the way each login route expects, read SMS codes
 * and log in fresh users. Each test then checks a contract the app depends on: token issuing,
 * expiry and refresh; paging by page and rows; a post's life from creation to owner-only deletion;
 * and a multipart upload whose files download back byte for byte.
 */
package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The backend stand-in's own rules that the app's jobs rest on, over HTTP as the app calls it. */
public class BackendServerTest {

    /**
     * Shared by all tests in the class; created in start and stopped in stop.
     */
    private static BackendServer server;
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Counter behind login's phone numbers, so each login gets a new account. It is static, so the
     * numbering carries on from test to test within the class.
     */
    private static int phones;

    @BeforeClass
    public static void start() throws Exception {
        // Its own server: the run's one (TestBackend) belongs to the Robolectric tests' class loader.
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** A GET (params in the query) or a form POST to a /mobile/ path, with the token header. */
    private static JsonObject call(String method, String path, String token, String... params) throws Exception {
        // The path is appended straight after server.url(), which therefore has to end with a
        // slash.
        HttpUrl.Builder url = HttpUrl.get(server.url() + "mobile/" + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        // params alternate name and value; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name. A GET puts them in the query, and any other method puts them in the form
        // body.
        for (int i = 0; i < params.length; i += 2) {
            if ("GET".equals(method)) {
                url.addQueryParameter(params[i], params[i + 1]);
            } else {
                form.add(params[i], params[i + 1]);
            }
        }
        // The token header goes on every call; tests pass an empty string where no user is signed
        // in yet.
        Request.Builder request = new Request.Builder().url(url.build()).header("token", token);
        // Any method string other than GET is sent as a POST carrying the form, even an empty one.
        if (!"GET".equals(method)) {
            request.post(form.build());
        }
        // try-with-resources closes the response so the connection is released, and the body is
        // read inside it.
        try (Response response = client.newCall(request.build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Checked on every reply, success or error, so each call in every test also checks
            // this envelope rule.
            assertTrue("message and integralMessage are always sent", body.has("message") && body.has("integralMessage"));
            return body;
        }
    }

    private static String aes(String text) throws Exception {
        // ECB has no IV, so the same text always encrypts to the same Base64 string. The first
        // test relies on that when it compares the phone returned by accountLogin with aes(phone).
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("tr897.lanriren.k".getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Plain Base64. It is used for the phone on sendCode, registerLogin and appRefreshToken, and
     * for the password at registration.
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Gets a salt, asks the server to send a code of the given type, and then reads the code from
     * the server's own record rather than from a phone. timestamp and sign are fixed values; the
     * only requirement here is that sendCode answers 200 with them.
     */
    private static String code(String phone, String type) throws Exception {
        String salt = call("GET", "appMessageCode/getSalt", "").getAsJsonObject("result").getAsJsonObject("domain").get("saltCode").getAsString();
        assertEquals("200", call("POST", "appMessageCode/sendCode", "", "phone", base64(phone), "timestamp", "1",
                "messageType", type, "saltCode", salt, "sign", "x").get("code").getAsString());
        return server.smsCode(phone);
    }

    /** Logs a new phone in by SMS code and returns its token. */
    private static String login() throws Exception {
        // The first call gives 13900000001: %04d keeps the suffix four digits wide, so every
        // number has 11 digits up to the 9999th login.
        String phone = "1390000" + String.format("%04d", ++phones);
        // The phone has never been seen before, so the reply is expected to carry a token for it;
        // a missing result fails on the next line with a NullPointerException.
        JsonObject reply = call("POST", "appUserLogin/v3/messageLogin", "", "phone", aes(phone), "code", code(phone, "login"));
        return reply.getAsJsonObject("result").getAsJsonObject("domain").get("token").getAsString();
    }

    @Test
    public void loginIssuesTokensThatAreCheckedOnEachLayer() throws Exception {
        String phone = "13800000001";
        // A wrong code is refused while the phone has no account yet.
        assertEquals("wrong code", "500", call("POST", "appUserLogin/v3/messageLogin", "", "phone", aes(phone), "code", "x").get("code").getAsString());
        // registerLogin takes the phone and password in Base64, where the v3 routes take them
        // AES-encoded.
        assertEquals("200", call("POST", "appUserLogin/registerLogin", "", "phone", base64(phone), "code", code(phone, "register"),
                "password", base64("secret1"), "invitedCode", "").get("code").getAsString());
        assertEquals("500", call("POST", "appUserLogin/v3/accountLogin", "", "phone", aes(phone), "password", aes("wrong")).get("code").getAsString());
        JsonObject user = call("POST", "appUserLogin/v3/accountLogin", "", "phone", aes(phone), "password", aes("secret1"))
                .getAsJsonObject("result").getAsJsonObject("domain");
        assertEquals("the phone goes out AES-encoded", aes(phone), user.get("phone").getAsString());
        String token = user.get("token").getAsString();

        assertEquals("200", call("GET", "appUser/v3/getUserByPhone", token, "phone", aes(phone)).get("code").getAsString());
        // The same unknown token gets a different code depending on the route family, so both
        // rejection paths are covered.
        assertEquals("unknown token, helper layer", "500404", call("GET", "appUser/v3/getUserByPhone", "nope").get("code").getAsString());
        assertEquals("unknown token, OkGo layer", "404", call("GET", "appShopAddress/getAll", "nope").get("code").getAsString());

        // The token is marked expired on the server. Unlike "nope" it is still a known token, yet
        // it must get the same 500404.
        server.expireToken(token);
        assertEquals("expired token", "500404", call("GET", "appIntegral/myIntegral", token).get("code").getAsString());
        // The refresh is sent with the expired token and the Base64 phone. It must hand out a
        // different token, and that token must then work.
        String fresh = call("POST", "appUserLogin/appRefreshToken", token, "phone", base64(phone))
                .getAsJsonObject("result").getAsJsonObject("domain").get("token").getAsString();
        assertNotEquals(token, fresh);
        assertEquals("200", call("GET", "appIntegral/myIntegral", fresh).get("code").getAsString());
    }

    @Test
    public void listsArePagedByPageAndRows() throws Exception {
        String token = login();
        // Other tests in the class may add moments too, so the total is read from the reply rather
        // than assumed to be 5.
        for (int i = 0; i < 5; i++) {
            call("POST", "appMoments/addMomentsInfo", token, "content", "moment " + i, "typeFlag", "0");
        }
        // With rows 2, a listSize of 5 gives totalPage (5+1)/2 = 3 and a last page of 1 item; a
        // listSize of 6 gives 3 pages with 2 items on the last.
        JsonObject first = call("GET", "appMoments/getMomentsList", token, "usertype", "1", "page", "1", "rows", "2").getAsJsonObject("result");
        assertEquals(2, first.getAsJsonArray("mapList").size());
        int total = first.get("listSize").getAsInt();
        assertEquals((total + 1) / 2, first.get("totalPage").getAsInt());
        // The last one added, moment 4, must head page 1.
        assertEquals("newest first", "moment 4", first.getAsJsonArray("mapList").get(0).getAsJsonObject().get("content").getAsString());
        JsonObject last = call("GET", "appMoments/getMomentsList", token, "page", String.valueOf(first.get("totalPage").getAsInt()), "rows", "2")
                .getAsJsonObject("result");
        assertEquals(total % 2 == 0 ? 2 : 1, last.getAsJsonArray("mapList").size());
    }

    @Test
    public void aStoredPostComesBackInItsListAndDetailUntilItsOwnerDeletesIt() throws Exception {
        String owner = login();
        // The Chinese content and location check UTF-8 through the form round trip. picUrl is one
        // comma-joined string, and the list is expected to return it split into two picUrls.
        call("POST", "appReport/v3/add", owner, "content", "积水严重", "picUrl", "a.jpg,b.jpg", "typeFlag", "0", "location", "香港中路");
        // Read with an empty token; the new report is expected at index 0.
        JsonObject listed = call("GET", "appReport/v3/list", "", "page", "1", "rows", "10").getAsJsonObject("result")
                .getAsJsonArray("mapList").get(0).getAsJsonObject();
        assertEquals("积水严重", listed.get("content").getAsString());
        assertEquals(2, listed.getAsJsonArray("picUrls").size());
        String id = listed.get("id").getAsString();

        String other = login();
        // classId 9 ties the like to reports. The detail fetched by the same user must then count
        // the like and set isLike to 1.
        call("POST", "likes/giveThumpsUp", other, "domainId", id, "classId", "9");
        JsonObject detail = call("GET", "appReport/v3/info", other, "id", id).getAsJsonObject("result").getAsJsonObject("domain");
        // The stored location comes back under the key address.
        assertEquals("香港中路", detail.get("address").getAsString());
        assertEquals(1, detail.get("thumpsCount").getAsInt());
        assertEquals(1, detail.get("isLike").getAsInt());

        // A delete by another user fails with 500 and leaves the report in place. The owner's
        // delete then succeeds, and after it the detail answers 500 for that id.
        assertEquals("only the owner deletes", "500", call("POST", "appReport/delete", other, "id", id).get("code").getAsString());
        assertEquals("200", call("POST", "appReport/delete", owner, "id", id).get("code").getAsString());
        assertEquals("500", call("GET", "appReport/v3/info", owner, "id", id).get("code").getAsString());
        // rows 100 with no page: the deleted id must not be among the first 100 reports.
        for (JsonElement report : call("GET", "appReport/v3/list", "", "rows", "100").getAsJsonObject("result").getAsJsonArray("mapList")) {
            assertNotEquals(id, report.getAsJsonObject().get("id").getAsString());
        }
    }

    @Test
    public void uploadedFilesAreStoredAndServedBack() throws Exception {
        String token = login();
        // Eight raw bytes, including 0 and values above 127, so any text decoding on upload or
        // download shows up as a mismatch.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, 13, 10, 26};
        // Two parts share the name files, alongside a module field. The reply's mapList is
        // expected to hold one URL per file, in upload order.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("module", "other")
                .addFormDataPart("files", "a.png", RequestBody.create(MediaType.parse("image/png"), picture))
                .addFormDataPart("files", "b.txt", RequestBody.create(MediaType.parse("text/plain"), "路况"))
                .build();
        Request request = new Request.Builder().url(server.url() + "mobile/uploadApi/appFileUpload/uploadFileList")
                .header("token", token).post(body).build();
        JsonArray urls;
        try (Response response = client.newCall(request).execute()) {
            urls = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result").getAsJsonArray("mapList");
        }
        assertEquals(2, urls.size());
        // Fetched with no token, using the returned URLs as they are, so they must be absolute.
        try (Response file = client.newCall(new Request.Builder().url(urls.get(0).getAsString()).build()).execute()) {
            assertArrayEquals(picture, file.body().bytes());
        }
        try (Response file = client.newCall(new Request.Builder().url(urls.get(1).getAsString()).build()).execute()) {
            // The text file must come back with its UTF-8 characters intact.
            assertEquals("路况", file.body().string());
        }
    }
}
