// Stand-in for the app's backend server, which can't be had here.
// A JDK HttpServer on 127.0.0.1 that routes the paths declared by the app's Retrofit interfaces
// (app/network/api/*.kt) to in-memory handlers and wraps every answer in the app's ApiResponse
// envelope: {"data": ..., "error": bool, "msg": "...", "status": int}.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Error envelope: HTTP stays 200 so the app's ErrorInterceptor lets the body (and status) through. */
    public static final class ApiException extends RuntimeException {
        final int status;
        ApiException(int status, String msg) { super(msg); this.status = status; }
    }

    interface Handler { Object handle(Request r); }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    /** One incoming call: query and form parameters merged (form wins), path variables, caller. */
    static final class Request {
        final Map<String, String> params;
        final Map<String, String> vars = new HashMap<>();
        final String baseUrl;
        BackendState.Account user;

        Request(Map<String, String> params, String baseUrl) { this.params = params; this.baseUrl = baseUrl; }

        String var(String name) { return vars.get(name); }

        String str(String name) {
            String v = params.get(name);
            if (v == null) throw new ApiException(400, "missing parameter: " + name);
            return v;
        }

        String opt(String name, String def) { return params.getOrDefault(name, def); }

        int num(String name) {
            try { return Integer.parseInt(str(name).trim()); }
            catch (NumberFormatException e) { throw new ApiException(400, "parameter " + name + " must be an integer"); }
        }

        int num(String name, int def) { return params.containsKey(name) ? num(name) : def; }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final BackendState state;
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean log;

    private BackendServer(HttpServer http, BackendState state) {
        this.http = http;
        this.state = state;
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        AccountRoutes.register(this, state);
        AnchorRoutes.register(this, state);
        CallRoutes.register(this, state);
        PayRoutes.register(this, state);
        http.createContext("/", this::serve);
        http.createContext(StorageRoutes.PREFIX, new StorageRoutes(state));
        http.createContext(CallRoutes.VIDEO_PREFIX, CallRoutes::serveVideo);
        http.setExecutor(pool);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with fresh state loaded from seed.json. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer s = new BackendServer(http, BackendState.fromSeed());
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public int port() { return http.getAddress().getPort(); }

    public BackendState state() { return state; }

    public void setLogging(boolean on) { log = on; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        s.setLogging(true);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
    }

    // ---- routing ----

    /** Registers a route that needs the Authorization token. Path variables are written {name}. */
    void on(String method, String path, Handler h) { add(method, path, true, h); }

    /** Registers a route that works without a token (the caller is still resolved if one is sent). */
    void open(String method, String path, Handler h) { add(method, path, false, h); }

    private void add(String method, String path, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder rx = new StringBuilder();
        int last = 0;
        while (m.find()) {
            rx.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        rx.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(rx.toString()), names, auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int httpCode = 200;
        JsonObject body;
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        try {
            Map<String, String> params = decode(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (raw.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
                params.putAll(decode(new String(raw, StandardCharsets.UTF_8)));
            }
            Request r = new Request(params, "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
            Route route = null;
            boolean pathKnown = false;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!candidate.method.equalsIgnoreCase(ex.getRequestMethod())) continue;
                route = candidate;
                for (int i = 0; i < candidate.names.size(); i++) {
                    r.vars.put(candidate.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                break;
            }
            if (route == null) {
                httpCode = pathKnown ? 405 : 404;
                throw new ApiException(httpCode, (pathKnown ? "method not allowed: " : "no such endpoint: ") + path);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
            Object data;
            synchronized (state) {
                r.user = state.byToken(auth);
                if (route.auth && r.user == null) throw new ApiException(100, "token invalid, please relogin");
                data = route.handler.handle(r);
            }
            body = envelope(200, false, "success", data);
        } catch (ApiException e) {
            body = envelope(e.status, true, e.getMessage(), null);
        } catch (RuntimeException e) {
            httpCode = 500;
            body = envelope(500, true, "internal error: " + e, null);
        }
        if (log) {
            System.err.println(ex.getRequestMethod() + " " + path + " -> " + body.get("status"));
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpCode, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static JsonObject envelope(int status, boolean error, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.add("data", GSON.toJsonTree(data));
        o.addProperty("error", error);
        o.addProperty("msg", msg);
        o.addProperty("status", status);
        return o;
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new ApiException(400, "malformed parameter: " + k);
            }
        }
        return out;
    }
}
