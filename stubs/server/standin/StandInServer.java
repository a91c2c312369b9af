// Stand-in for the app's web service (the real one can't be reached here); used by the tests and the README.
// Plain JDK HttpServer on 127.0.0.1, JSON with Gson, an in-memory store filled from seed.json at each start.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes /api/&lt;Controller&gt;/&lt;Action&gt; (case-insensitive) to the handlers in AccountApi, ShopApi and ReportApi,
 * serves stored images under /files/&lt;name&gt;, and checks the Basic credentials of every app call.
 */
public final class StandInServer {
    /** A handler gets the parsed request and answers a JSON object (always HTTP 200). */
    public interface Handler { JsonObject handle(Req r) throws Exception; }

    /** Thrown by handlers for a 401 answer. */
    static final class Unauthorized extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Unauthorized() { super("Unauthorized"); } }

    private final HttpServer http;
    private final ExecutorService pool;
    Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.pool = Executors.newFixedThreadPool(4);
        registerAll();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh store filled from the seed. */
    public static StandInServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StandInServer s = new StandInServer(http, Store.load());
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in server on port " + port, e);
        }
    }

    private synchronized void registerAll() {
        routes.clear();
        open.clear();
        AccountApi.register(this);
        ShopApi.register(this);
        ReportApi.register(this);
    }

    /** Drops everything posted so far: a fresh store filled from the seed (the tests start each job from it). */
    public synchronized void reset() {
        store = Store.load();
        registerAll();
    }

    /** How many automatic problem reports the stand-in has stored for a user. */
    public synchronized long problemReportsOf(int userLoginId) {
        synchronized (store) { return store.problemReports.stream().filter(p -> p.UserLoginId == userLoginId).count(); }
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL the app uses (the value for the system property commonurl.base). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StandInServer s = start(port);
        System.out.println("Stand-in server listening: " + s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    /** Registers a route that needs valid Basic credentials. */
    void route(String path, Handler h) { routes.put(path.toLowerCase(Locale.ROOT), h); }

    /** Registers a route that accepts any (or no) credentials. */
    void openRoute(String path, Handler h) { route(path, h); open.add(path.toLowerCase(Locale.ROOT)); }

    // ------------------------------------------------------------------ HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        long t0 = System.nanoTime();
        int status = 200;
        String path = ex.getRequestURI().getRawPath();
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/files/")) {
                status = serveFile(ex, Req.decode(path.substring(7)));
                return;
            }
            JsonObject answer;
            String key = path.startsWith("/api/") ? path.substring(5).toLowerCase(Locale.ROOT) : path.toLowerCase(Locale.ROOT);
            while (key.endsWith("/")) key = key.substring(0, key.length() - 1);
            Handler h = routes.get(key);
            if (key.isEmpty() || path.equals("/")) {
                answer = Json.obj("status", "ok", "base", "/api/");
            } else if (h == null) {
                status = 404;
                answer = Json.obj("is_success", "false", "message", "Unknown endpoint: " + path);
            } else {
                Req r = new Req(ex, body);
                try {
                    synchronized (store) {
                        if (!open.contains(key)) {
                            r.user = store.checkBasic(r.header("Authorization"));
                            if (r.user == null) throw new Unauthorized();
                        }
                        answer = h.handle(r);
                    }
                } catch (Unauthorized u) {
                    status = 401;
                    answer = Json.obj("is_success", "false", "message", "Unauthorized: wrong or missing credentials");
                }
            }
            send(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            status = 500;
            send(ex, 500, "application/json; charset=utf-8",
                    Json.obj("is_success", "false", "message", "Stand-in server error: " + e).toString().getBytes(StandardCharsets.UTF_8));
            e.printStackTrace();
        } finally {
            System.err.printf("[stand-in] %s %s -> %d (%d ms)%n", ex.getRequestMethod(), ex.getRequestURI(), status,
                    (System.nanoTime() - t0) / 1_000_000);
            ex.close();
        }
    }

    private int serveFile(HttpExchange ex, String name) throws IOException {
        Store.StoredFile f;
        synchronized (store) { f = store.file(name); }
        if (f == null) {
            send(ex, 404, "application/json; charset=utf-8", Json.obj("message", "No such file").toString().getBytes(StandardCharsets.UTF_8));
            return 404;
        }
        send(ex, 200, f.contentType, f.data);
        return 200;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(data); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ request

    /** One parsed request: query (percent-decoded, '+' kept), JSON body, headers, the checked user. */
    static final class Req {
        final String method;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonObject body;
        final String host;
        private final HttpExchange ex;
        Store.User user;

        Req(HttpExchange ex, byte[] raw) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String part : q.split("&")) {
                if (part.isEmpty()) continue;
                int i = part.indexOf('=');
                query.put(decode(i < 0 ? part : part.substring(0, i)).toLowerCase(Locale.ROOT), i < 0 ? "" : decode(part.substring(i + 1)));
            }
            JsonObject b = new JsonObject();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) b = e.getAsJsonObject();
                } catch (JsonParseException ignored) { /* not JSON: treated as an empty body */ }
            }
            this.body = b;
            String h = ex.getRequestHeaders().getFirst("Host");
            this.host = h != null && !h.isBlank() ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
        }

        /** Percent-decoding only; the app's Uri.encode never writes '+' for a space, so '+' stays '+'. */
        static String decode(String s) {
            if (s.indexOf('%') < 0) return s;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '%' && isHex(s, i + 1) && isHex(s, i + 2)) {
                    out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                    i += 2;
                } else {
                    byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                    out.write(b, 0, b.length);
                }
            }
            return out.toString(StandardCharsets.UTF_8);
        }

        private static boolean isHex(String s, int i) { return i < s.length() && Character.digit(s.charAt(i), 16) >= 0; }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** Query value by case-insensitive name, trimmed; "" when absent. */
        String q(String name) { String v = query.get(name.toLowerCase(Locale.ROOT)); return v == null ? "" : v.trim(); }

        int qInt(String name) { return Json.toInt(q(name)); }

        /** Body member by case-insensitive name (first of the given names that is present and not null). */
        JsonElement b(String... names) {
            for (String n : names) for (Map.Entry<String, JsonElement> e : body.entrySet())
                if (e.getKey().equalsIgnoreCase(n) && !e.getValue().isJsonNull()) return e.getValue();
            return null;
        }

        String bs(String... names) {
            JsonElement e = b(names);
            if (e == null) return "";
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int bInt(String... names) { return Json.toInt(bs(names)); }

        double bNum(String... names) { return Json.toDouble(bs(names)); }

        /** Absolute URL for a stored reference: "/files/x" gets this request's host; http(s) URLs pass through. */
        String url(String ref) {
            if (ref == null || ref.isEmpty()) return "";
            if (ref.startsWith("http://") || ref.startsWith("https://")) return ref;
            return "http://" + host + (ref.startsWith("/") ? ref : "/" + ref);
        }

        /** The checked user, or a 401 when the route is open and none was checked. */
        Store.User me() { if (user == null) throw new Unauthorized(); return user; }
    }

    // ------------------------------------------------------------------ JSON helpers

    static final class Json {
        private Json() {}

        /** Builds an object from name/value pairs; Numbers become plain numbers (2 decimals at most). */
        static JsonObject obj(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
            return o;
        }

        static JsonElement el(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement) return (JsonElement) v;
            if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
            if (v instanceof Integer || v instanceof Long) return new JsonPrimitive(((Number) v).longValue());
            if (v instanceof Number) return new JsonPrimitive(dec(((Number) v).doubleValue()));
            return new JsonPrimitive(v.toString());
        }

        static JsonArray arr(Collection<?> items) {
            JsonArray a = new JsonArray();
            for (Object o : items) a.add(el(o));
            return a;
        }

        /** Rounded to 2 decimals, integral values without a fraction, never in exponent form. */
        static BigDecimal dec(double d) {
            BigDecimal b = BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP);
            return b.signum() == 0 || b.stripTrailingZeros().scale() <= 0 ? b.setScale(0, RoundingMode.HALF_UP) : b.stripTrailingZeros();
        }

        /** Money or quantity as text ("150", "12.5"). */
        static String str(double d) { return dec(d).toPlainString(); }

        static int toInt(String s) {
            try { return (int) Math.round(Double.parseDouble(s.trim())); } catch (RuntimeException e) { return 0; }
        }

        static double toDouble(String s) {
            try { return Double.parseDouble(s.trim().replace(",", "")); } catch (RuntimeException e) { return 0; }
        }

        static JsonObject ok(String message) { return obj("is_success", "true", "message", message); }

        static JsonObject fail(String message) { return obj("is_success", "false", "message", message); }
    }
}
