// Stand-in for the app's HTTP backend, which can't be had: a small working server on loopback
// (the JDK's com.sun.net.httpserver) that serves the routes the app calls on every layer (the
// helper layer net/api, the Retrofit data layer, OkGo, the mall and uploads) from one port, with
// the paths as the app sends them ("/mobile/..."). It keeps users, posts, comments, likes, orders
// and the rest in memory (Store), reads the content the app only shows from a seed file of its own
// (stubs/backend/seed.json), and answers in the backend's envelope
// {"code":"200","message":…,"integralCode":…,"integralMessage":…,"result":…}.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Seed file, relative to the project root; the system property overrides it. */
    public static final String SEED_PROPERTY = "tr897.backend.seed";
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    /** What the readers of each layer take as "token expired": the Retrofit layers 500404, OkGo 404. */
    static final String RETROFIT = "500404";
    static final String OKGO = "404";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String expiryCode;
        final Handler handler;

        Route(String expiryCode, Handler handler) {
            this.expiryCode = expiryCode;
            this.handler = handler;
        }
    }

    /** A refusal the envelope carries: its code and message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    final Store store;
    final Accounts accounts;
    final Path uploads;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(seed, url());
        accounts = new Accounts(store);
        uploads = Files.createTempDirectory("tr897-uploads");
        UserRoutes.register(this);
        ContentRoutes.register(this);
        MediaRoutes.register(this);
        CommunityRoutes.register(this);
        InteractionRoutes.register(this);
        RewardRoutes.register(this);
        MallRoutes.register(this);
        CarRoutes.register(this);
        http.createContext("/", this::serve);
        // One thread: requests are handled in turn, so the store needs no locking.
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 takes a free one) with the seed file the setting names. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get(System.getProperty(SEED_PROPERTY, DEFAULT_SEED)));
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The host root the app's setting "tr897.host" takes, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The SMS code last issued to a phone, for tests (a phone gets it by text message). */
    public String smsCode(String phone) {
        return accounts.smsCode(phone);
    }

    /** Makes a token expire now, for tests of the expiry answers. */
    public void expireToken(String token) {
        accounts.expire(token);
    }

    /** Takes a mall order as paid, for tests (the stand-in takes no payment). */
    public void payOrder(String tid) {
        MallRoutes.pay(store, tid);
    }

    /** Ships a paid mall order, for tests (the seller's side). */
    public void shipOrder(String tid) {
        MallRoutes.ship(store, tid);
    }

    /** Runs standalone: {@code BackendServer [port] [seed file]}. */
    public static void main(String[] args) throws IOException {
        if (args.length > 1) {
            System.setProperty(SEED_PROPERTY, args[1]);
        }
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8897);
        System.out.println("backend stand-in on " + server.url());
    }

    void on(String expiryCode, String path, Handler handler) {
        routes.put(path, new Route(expiryCode, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                sendFile(exchange, uploads.resolve(path.substring(7)).normalize());
                return;
            }
            Call call = new Call(this, exchange.getRequestHeaders().getFirst("token"));
            putAll(call.params, exchange.getRequestURI().getRawQuery(), false);
            readBody(exchange, call);
            String name = path.startsWith("/mobile/") ? path.substring(8) : path.substring(1);
            Route route = routes.get(name);
            int slash = name.lastIndexOf('/');
            if (route == null && slash > 0) {
                // Paths that end in an id: appShopTrade/operation/{tid}
                route = routes.get(name.substring(0, slash + 1));
                call.params.put("pathId", name.substring(slash + 1));
            }
            if (route == null) {
                send(exchange, 404, envelope("404", "no route " + path, null, call));
                return;
            }
            call.expiryCode = route.expiryCode;
            Object result;
            try {
                result = route.handler.handle(call);
            } catch (Fail fail) {
                send(exchange, 200, envelope(fail.code, fail.getMessage(), null, call));
                return;
            }
            send(exchange, 200, envelope("200", "success", result, call));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, envelope("500", String.valueOf(e), null, null));
        }
    }

    private static JsonObject envelope(String code, String message, Object result, Call call) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.addProperty("integralCode", call == null || call.integralMessage.isEmpty() ? "" : "200");
        body.addProperty("integralMessage", call == null ? "" : call.integralMessage);
        // A write that answers nothing still sends an object, which every layer's reader takes.
        Object answer = result == null && "200".equals(code) ? new JsonObject() : result;
        body.add("result", answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer));
        if (call != null && call.shareConfig != null) {
            body.add("shareConfig", call.shareConfig);
        }
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendFile(HttpExchange exchange, Path file) throws IOException {
        if (!file.startsWith(uploads) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = Files.probeContentType(file);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    /** Parameters come from the query string, a form body, or multipart fields and files. */
    private static void readBody(HttpExchange exchange, Call call) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(buffer);
        }
        byte[] body = buffer.toByteArray();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            putAll(call.params, new String(body, StandardCharsets.UTF_8), true);
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.read(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), call);
        }
    }

    /** In a query a "+" is itself (the app's clients write a space as %20); in a form it is a space. */
    private static void putAll(Map<String, String> params, String encoded, boolean form) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key, form), decode(value, form));
        }
    }

    private static String decode(String text, boolean form) {
        try {
            return URLDecoder.decode(form ? text : text.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    /** Builds a JSON object from key/value pairs. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            object.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return object;
    }

}
