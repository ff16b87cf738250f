// The stand-in for the app's REST backend, written for this project.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST backend and the other hosts it calls (assessment provider, Timekit,
 * fluency host, Google Books, game host): one loopback HTTP server over in-memory state seeded from
 * seed.json. A route matches the tail of the request path, so any base-URL prefix reaches it.
 */
public class Backend {

    interface Handler {
        Object handle(Req r);
    }

    record Route(String method, Pattern pattern, Handler handler) {
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final List<Route> routes = new ArrayList<>();
    final State state = new State();
    private HttpServer server;

    public Backend() {
        Accounts.register(this);
        Content.register(this);
        Learning.register(this);
        Services.register(this);
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The only way an account becomes subscribed: a test's own call, by user id or contact number. */
    public void setSubscribed(String userIdOrContact, boolean subscribed) {
        state.setSubscribed(userIdOrContact, subscribed);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend: listening on http://127.0.0.1:" + backend.port() + "/");
    }

    void on(String method, String path, Handler handler) {
        String regex = path.replaceAll("/$", "").replaceAll("\\{[^}]+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json";
        try {
            Req r = new Req(ex);
            Object result = dispatch(r);
            if (result instanceof Media m) {
                out = m.bytes();
                type = m.type();
            } else {
                out = GSON.toJson((JsonElement) result).replace("{host}", r.base()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(e.body()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(new ApiError(500, 500, String.valueOf(e)).body()).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Req r) {
        String[] segs = r.path.replaceAll("^/+|/+$", "").split("/");
        boolean pathKnown = false;
        for (int from = 0; from < segs.length; from++) {
            String tail = String.join("/", java.util.Arrays.copyOfRange(segs, from, segs.length));
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(tail);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(r.method)) continue;
                for (int g = 1; g <= m.groupCount(); g++) {
                    r.params.add(URLDecoder.decode(m.group(g), StandardCharsets.UTF_8));
                }
                synchronized (state) {
                    return route.handler.handle(r);
                }
            }
        }
        throw pathKnown ? new ApiError(405, 405, "Method not allowed") : new ApiError(404, 404, "Not found: " + r.path);
    }

    record Media(byte[] bytes, String type) {
    }

    static class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        JsonObject body() {
            JsonObject error = new JsonObject();
            error.addProperty("error_code", code);
            error.addProperty("error_message", getMessage());
            JsonObject body = new JsonObject();
            body.addProperty("success", false);
            body.add("error", error);
            return body;
        }
    }

    static ApiError bad(String message) {
        return new ApiError(400, 400, message);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, 404, what + " not found");
    }

    static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("result", result);
        return o;
    }

    static JsonArray slice(JsonArray all, int from, int size) {
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) slice.add(all.get(i));
        return slice;
    }

    static JsonObject ok(Object result) {
        return ok(GSON.toJsonTree(result));
    }

    /** The app counts pages: it asks for the answer's offset + 1 next. */
    static JsonObject page(JsonArray all, int offset, int size) {
        JsonArray slice = slice(all, Math.max(offset, 0) * size, size);
        JsonObject o = ok(slice);
        o.addProperty("has_next", (Math.max(offset, 0) + 1) * size < all.size());
        o.addProperty("offset", offset);
        o.addProperty("count", all.size());
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** One request: method, path, query, headers, body (JSON or multipart), path parameters. */
    static class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final List<String> params = new ArrayList<>();
        final Map<String, List<String>> headers;
        final byte[] raw;
        final JsonObject body;
        final List<Part> parts;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            headers = ex.getRequestHeaders();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                    query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            raw = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            parts = ct != null && ct.startsWith("multipart/") ? Part.parse(raw, ct) : List.of();
            JsonObject parsed = new JsonObject();
            if (parts.isEmpty() && raw.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) parsed = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // a body that is not JSON is read as empty
                }
            }
            for (Part p : parts) if (p.filename == null) parsed.addProperty(p.name, new String(p.data, StandardCharsets.UTF_8));
            body = parsed;
        }

        String header(String name) {
            List<String> v = headers.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String base() {
            String host = header("Host");
            return "http://" + (host == null ? "127.0.0.1" : host);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        String p(int i) {
            return params.get(i);
        }

        /** First present body field among the given names, as text. */
        String b(String... names) {
            for (String n : names) {
                JsonElement e = body.get(n);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        JsonElement bj(String... names) {
            for (String n : names) {
                JsonElement e = body.get(n);
                if (e != null && !e.isJsonNull()) return e;
            }
            return null;
        }
    }

    /** A multipart/form-data part. */
    record Part(String name, String filename, String type, byte[] data) {
        static List<Part> parse(byte[] raw, String contentType) {
            List<Part> parts = new ArrayList<>();
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (!bm.find()) return parts;
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
                int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, delim, headEnd);
                if (headEnd < 0 || next < 0) break;
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
                parts.add(new Part(attr(head, "name"), attr(head, "filename"), headerValue(head), data));
                pos = next;
            }
            return parts;
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static String headerValue(String head) {
            Matcher m = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(head);
            return m.find() ? m.group(1).trim() : "application/octet-stream";
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
