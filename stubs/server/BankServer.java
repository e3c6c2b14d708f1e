// Stand-in for the bank's servers (main API, open API, CMS): answers the app's requests from bank-data.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

/**
 * One HTTP server for the three bases the app talks to. Paths start with /api/, /openapi/ or /cms/
 * (the base URLs the app is given), and the rest is matched without regard to case. Every answer is
 * computed from the data file, which is loaded once per server and changed in memory by actions.
 */
public class BankServer {

    public static final String DATA_FILE = "stubs/server/bank-data.json";
    static final int SUCCESS = 1;
    static final int REFUSED = 2;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00");
    /** A session with no request for this long is forgotten (the app pings every minute while it is open). */
    static final Duration SESSION_IDLE = Duration.ofMinutes(15);
    /** A network's round trip before each answer, so the app's own quick work (a database read) comes first, as on a device. */
    static final Duration LATENCY = Duration.ofMillis(50);

    /** A handler answers with the "result" of the envelope, or throws Refusal for a non-success status. */
    interface Handler {
        JsonElement handle(Call call) throws Refusal;
    }

    /** One route: whether it needs the session token, and its handler. */
    static final class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    /** What a handler gets: the logged-in customer (null on open routes without a token), body and query. */
    static final class Call {
        JsonObject customer;
        String token;
        JsonObject body = new JsonObject();
        Map<String, String> query = new HashMap<>();
        String path;
        com.sun.net.httpserver.Headers headers = new com.sun.net.httpserver.Headers();
    }

    static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String title;
        final JsonElement result;   // what the answer still carries (e.g. login's 7 hands on the temporary guid)

        Refusal(int status, String title, String description) {
            this(status, title, description, null);
        }

        Refusal(int status, String title, String description, JsonElement result) {
            super(description);
            this.status = status;
            this.title = title;
            this.result = result;
        }
    }

    /** A handler's answer that is a file (a statement's PDF), sent as it is instead of in the envelope. */
    static final class FileAnswer extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String type;
        final transient byte[] bytes;

        FileAnswer(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final JsonObject data;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();     // session token -> custExtId
    final Map<String, String[]> otps = new HashMap<>();       // otp token -> {custExtId, code}
    final Map<String, String> ssoIndexes = new HashMap<>();   // sso index -> custExtId
    final Map<String, String> temporaryGuids = new HashMap<>(); // a login's temporary guid -> custExtId
    final Map<String, Instant> lastCalls = new HashMap<>();   // session token -> time of its last request
    Duration passed = Duration.ZERO;                          // time the host let pass (./start's away step)
    HttpServer server;

    public BankServer() throws IOException {
        this(readDefaultData());
    }

    public BankServer(String json) {
        // The data lives only in memory: actions change this object and nothing is written back,
        // so each new server starts again from the file. The bank's servers keep what changes.
        data = JsonParser.parseString(json).getAsJsonObject();
        Routes.register(this);
    }

    static String readDefaultData() throws IOException {
        String file = System.getProperty("bankserver.data", DATA_FILE);
        Path path = Paths.get(file);
        if (Files.exists(path)) {
            return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        }
        try (InputStream in = BankServer.class.getResourceAsStream("/" + DATA_FILE)) {
            if (in == null) {
                throw new IOException("bank data not found: " + file);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // --- life cycle ---

    public synchronized BankServer start() throws IOException {
        // Listens on the loopback address at a port the system picks, so only this machine reaches
        // it and the port is known only after start(). The bank's servers are reached over the
        // network.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "bank-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, to which the app's three bases add /api, /openapi and /cms. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public String apiUrl() {
        return baseUrl() + "/api";
    }

    public String openApiUrl() {
        return baseUrl() + "/openapi";
    }

    public String cmsUrl() {
        return baseUrl() + "/cms";
    }

    /** Runs the server until the process is killed and prints where it listens. */
    public static void main(String[] args) throws Exception {
        BankServer bankServer = new BankServer().start();
        System.out.println("port " + bankServer.port());
        System.out.println("api " + bankServer.apiUrl());
        System.out.println("openapi " + bankServer.openApiUrl());
        System.out.println("cms " + bankServer.cmsUrl());
        Thread.currentThread().join();
    }

    /** The host lets time pass: sessions idle for longer are forgotten. */
    public synchronized void passTime(Duration time) {
        passed = passed.plus(time);
    }

    Instant now() {
        return Instant.now().plus(passed);
    }

    // --- routing ---

    void add(String base, String path, boolean open, Handler handler) {
        routes.put(base + ":" + path.toLowerCase(Locale.ROOT), new Route(open, handler));
    }

    void serve(HttpExchange exchange) throws IOException {
        LockSupport.parkNanos(LATENCY.toNanos());
        int httpCode = 200;
        JsonObject answer;
        try {
            String rawPath = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            String[] parts = rawPath.replaceFirst("^/", "").split("/", 2);
            String base = parts[0].toLowerCase(Locale.ROOT);
            String path = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
            Call call = new Call();
            call.path = path;
            call.query = parseQuery(exchange.getRequestURI().getRawQuery());
            call.headers = exchange.getRequestHeaders();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                call.body = JsonParser.parseString(body).getAsJsonObject();
            }
            synchronized (this) {
                if (base.equals("cms")) {
                    answer = Routes.cms(this, call);
                    if (answer == null) {
                        httpCode = 404;
                        answer = envelope(404, "Not found", "No CMS module in /" + path, null);
                    }
                } else {
                    Route route = routes.get(base + ":" + path.toLowerCase(Locale.ROOT).replaceAll("/$", ""));
                    if (route == null) {
                        route = routes.get("*:" + path.toLowerCase(Locale.ROOT).replaceAll("/$", ""));
                    }
                    if (route == null) {   // a path ending in an id: the route registered as ".../*"
                        route = routes.get(base + ":" + path.toLowerCase(Locale.ROOT).replaceAll("/[^/]+/?$", "/*"));
                    }
                    if (route == null) {
                        httpCode = 404;
                        answer = envelope(404, "Not found", "No such service: /" + base + "/" + path, null);
                    } else {
                        answer = answer(exchange, route, call);
                        if (answer == null) {
                            httpCode = 401;
                            answer = envelope(401, "Session expired", "Please log in again", null);
                        }
                    }
                }
            }
        } catch (FileAnswer file) {
            if (Boolean.getBoolean("server.log")) {
                System.out.println("SERVER: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> 200");
            }
            exchange.getResponseHeaders().set("Content-Type", file.type);
            exchange.sendResponseHeaders(200, file.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file.bytes);
            }
            return;
        } catch (RuntimeException e) {
            httpCode = 500;
            answer = envelope(500, "Server error", String.valueOf(e), null);
        }
        if (httpCode != 200 || Boolean.getBoolean("server.log")) {
            System.out.println("SERVER: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + httpCode);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpCode, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Null means the call needed a valid token and had none (HTTP 401, as the real server). */
    JsonObject answer(HttpExchange exchange, Route route, Call call) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("CALAuthScheme ")) {
            call.token = authorization.substring("CALAuthScheme ".length()).trim();
            if (sessions.containsKey(call.token) && lastCalls.get(call.token).plus(SESSION_IDLE).isBefore(now())) {
                sessions.remove(call.token);
            }
            String custExtId = sessions.get(call.token);
            if (custExtId != null) {
                lastCalls.put(call.token, now());
            }
            call.customer = custExtId != null ? customer(custExtId) : null;
        }
        if (!route.open && call.customer == null) {
            return null;
        }
        try {
            return envelope(SUCCESS, "", "", route.handler.handle(call));
        } catch (Refusal refusal) {
            return envelope(refusal.status, refusal.title, refusal.getMessage(), refusal.result);
        }
    }

    JsonObject envelope(int status, String title, String description, JsonElement result) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("statusCode", status);
        envelope.addProperty("statusTitle", title);
        envelope.addProperty("statusDescription", description);
        envelope.add("result", result == null ? JsonNull.INSTANCE : result);
        envelope.addProperty("groupPid", UUID.randomUUID().toString());
        envelope.addProperty("requestId", UUID.randomUUID().toString());
        return envelope;
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    // --- data helpers ---

    /** The data as the server holds it now (tests read the changes actions made). */
    public JsonObject data() {
        return data;
    }

    JsonArray customers() {
        return data.getAsJsonArray("customers");
    }

    JsonObject customer(String custExtId) {
        for (JsonElement element : customers()) {
            if (custExtId.equals(str(element.getAsJsonObject().getAsJsonObject("user"), "custExtId"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The customer whose user name (the password login's, 8 characters at most) this is. */
    JsonObject customerByUsername(String username) {
        for (JsonElement element : customers()) {
            if (username != null && username.trim().equals(str(element.getAsJsonObject(), "username"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy of a customer's field as the data now holds it (null if none): the tests read what actions changed. */
    public synchronized JsonElement customerField(String username, String field) {
        JsonElement value = customerByUsername(username).get(field);
        return value == null ? null : value.deepCopy();
    }

    String custExtId(JsonObject customer) {
        return str(customer.getAsJsonObject("user"), "custExtId");
    }

    String newSession(JsonObject customer) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, custExtId(customer));
        lastCalls.put(token, now());
        return token;
    }

    /** The value of the first of the names present, compared without regard to case; null if none. */
    static String str(JsonObject object, String... names) {
        if (object == null) {
            return null;
        }
        for (String name : names) {
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name) && entry.getValue().isJsonPrimitive()) {
                    return entry.getValue().getAsString();
                }
            }
        }
        return null;
    }

    static JsonArray array(JsonObject object, String name) {
        JsonArray array = object.getAsJsonArray(name);
        return array != null ? array : new JsonArray();
    }

    static Refusal refuse(String title, String description) {
        return new Refusal(REFUSED, title, description);
    }

    /** The stand-in's today, which its data's dates (monthsAgo, day, the cards' debit days) count from. */
    public static LocalDate today() {
        return LocalDate.now();
    }
}
