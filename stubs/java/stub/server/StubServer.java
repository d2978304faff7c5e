// Stand-in for the app's backend server (which can't be had): HTTP, routing and JSON for the
// endpoints of api/AppApi.kt, answering in HttpResult's shape {code, msg, content}.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An endpoint: reads the request, works on the state, returns the content. */
    interface Handler {
        Object handle(Req r);
    }

    /** A failure answered as HttpResult code/msg. */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final String FAIL = "500";

    static ApiError fail(String msg) {
        return new ApiError(FAIL, msg);
    }

    final State state;
    final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    StubServer(State state) {
        this.state = state;
        AccountApi.register(this);
        GoodsApi.register(this);
        OrderApi.register(this);
        WholesaleApi.register(this);
        AfterSaleApi.register(this);
        WalletApi.register(this);
        UserApi.register(this);
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    public static StubServer start(int port) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            State state = new State();
            StubServer s = new StubServer(state);
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(Executors.newFixedThreadPool(4));
            s.http.start();
            state.root = "http://127.0.0.1:" + s.port() + "/";
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The root the app's API_ROOT takes: the AppApi paths carry their own prefixes. */
    public String root() {
        return state.root;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS code issued to a mobile number, for tests (the API never reveals it). */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            State.Code c = state.smsCodes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    /** The event ids reported (record/add) under an account's mobile number, in order, for tests. */
    public List<String> reportedEvents(String mobile) {
        synchronized (state) {
            List<String> ids = new ArrayList<>();
            for (State.Account a : state.accounts.values())
                if (a.mobile.equals(mobile)) for (JsonObject e : a.events) ids.add(str(e, "eventId"));
            return ids;
        }
    }

    /** The last image captcha text issued, for tests. */
    public String lastImageCode() {
        synchronized (state) {
            return state.lastImageCode;
        }
    }

    /** Offers an app update: the version check answers this version from now on. */
    public void setLatestVersion(String version, int updateType, String content) {
        synchronized (state) {
            state.latestVersion = version;
            state.updateType = updateType;
            state.updateContent = content;
        }
    }

    /** The back office reviews the papers an account submitted: passed, or failed with the reason. */
    public void review(String mobile) {
        synchronized (state) {
            AccountApi.review(state.accounts.get(mobile));
        }
    }

    public State state() {
        return state;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.server.port", 18630);
        StubServer s = start(port);
        System.out.println("stub server at " + s.root());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(this, ex);
            String path = r.path;
            if (path.startsWith("/files/") || path.startsWith("/h5/") || path.startsWith("/img/")
                    || path.startsWith("/captcha/") || path.startsWith("/download/")) {
                Pages.serve(this, r, ex);
                return;
            }
            Handler h = routes.get(path.substring(1));
            String body;
            if (h == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            JsonObject res = new JsonObject();
            try {
                Object content;
                synchronized (state) {
                    content = h.handle(r);
                }
                res.addProperty("code", "0");
                res.addProperty("msg", "success");
                res.add("content", GSON.toJsonTree(content));
            } catch (ApiError e) {
                res.addProperty("code", e.code);
                res.addProperty("msg", e.getMessage());
                res.add("content", JsonNull.INSTANCE);
            }
            body = GSON.toJson(res);
            send(ex, 200, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    /** A request: query, JSON (or form) body, multipart files, and the caller's token. */
    static class Req {
        final StubServer server;
        final String method;
        final String path;
        final String token;
        final String version;
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonElement json;
        final List<byte[]> files = new ArrayList<>();
        final List<String> fileNames = new ArrayList<>();

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            token = ex.getRequestHeaders().getFirst("GATEWAY-TOKEN");
            version = ex.getRequestHeaders().getFirst("version");
            parseForm(ex.getRequestURI().getRawQuery(), query);
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(raw, type);
            } else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    json = JsonParser.parseString(text);
                    if (json.isJsonObject()) body = json.getAsJsonObject();
                } else {
                    Map<String, String> form = new LinkedHashMap<>();
                    parseForm(text, form);
                    form.forEach(body::addProperty);
                }
            }
        }

        /** A parameter from the body or the query, as text; null when absent. */
        String s(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(key);
        }

        String s(String key, String def) {
            String v = s(key);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String key, int def) {
            try {
                return (int) Double.parseDouble(s(key, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A list parameter: a JSON array, or comma-separated text. */
        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            } else {
                String v = s(key);
                if (v != null) for (String p : v.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
            }
            return out;
        }

        JsonArray array(String key) {
            JsonElement e = key == null ? json : body.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** The signed-in account; an unknown token answers the overdue code. */
        State.Account user() {
            State.Account a = server.state.session(token);
            if (a == null) throw new ApiError("1000", "登录已过期，请重新登录");
            // A cancelled account may still read itself, to show the cancellation state.
            if (a.cancelling && !path.endsWith("/app/user")) throw new ApiError("303", "账号注销中");
            return a;
        }

        private void parseMultipart(byte[] raw, String type) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            byte[] b = boundary.getBytes(StandardCharsets.ISO_8859_1);
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            int pos = all.indexOf(boundary);
            while (pos >= 0) {
                int start = pos + b.length;
                int next = all.indexOf(boundary, start);
                if (next < 0) break;
                String part = all.substring(start, next);
                int head = part.indexOf("\r\n\r\n");
                if (head > 0) {
                    String headers = part.substring(0, head);
                    String data = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                    int fn = headers.indexOf("filename=\"");
                    if (fn >= 0) {
                        files.add(data.getBytes(StandardCharsets.ISO_8859_1));
                        fileNames.add(headers.substring(fn + 10, headers.indexOf('"', fn + 10)));
                    } else {
                        int nm = headers.indexOf("name=\"");
                        if (nm >= 0) body.addProperty(headers.substring(nm + 6, headers.indexOf('"', nm + 6)),
                                new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String p : text.split("&")) {
            int eq = p.indexOf('=');
            String k = eq < 0 ? p : p.substring(0, eq);
            String v = eq < 0 ? "" : p.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- JSON helpers shared by the areas ----

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static String str(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject j, String key) {
        String v = str(j, key);
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** One page of a list, in the {list,pageNo,pageSize,total} shape most beans read. */
    static JsonObject page(Req r, List<?> all) {
        int no = Math.max(1, r.i("pageNo", 1)), size = Math.max(1, r.i("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) list.add(GSON.toJsonTree(all.get(i)));
        JsonObject p = o("pageNo", no, "pageSize", size, "total", all.size());
        p.add("list", list);
        return p;
    }

    /** One page in the {records,current,size,total,pages} shape of the order and wholesale beans. */
    static JsonObject records(Req r, List<?> all) {
        JsonObject p = page(r, all);
        int size = p.get("pageSize").getAsInt();
        JsonObject q = o("current", p.get("pageNo").getAsInt(), "size", size, "total", all.size(),
                "pages", (all.size() + size - 1) / size, "searchCount", true, "hitCount", false, "optimizeCountSql", true);
        q.add("records", p.get("list"));
        q.add("orders", new JsonArray());
        return q;
    }

    static JsonPrimitive p(String s) {
        return new JsonPrimitive(s);
    }
}
