/*
 * Stand-in for the app's backend (http://api.example/index.php/Api/<Prefix>/<endpoint>): a small
 * JDK HttpServer on 127.0.0.1 that answers the app's form posts with the {code, msg, data} envelope
 * that BaseObjResult reads, keeping its data in memory (Store), seeded from stubserver/seed.json.
 * The app reaches it through the JVM's http.proxyHost/http.proxyPort, which OkHttp and
 * HttpURLConnection honour; uploaded files are served back under /uploads/, and the placeholder images
 * that the seed data names (stubserver/static/) under /static/.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes each request by its path: stored uploads under /uploads/, bundled resources under
 * /static/, registered endpoints under /index.php/Api/, and a 404 for anything else. An endpoint
 * request is parsed as a multipart or URL-encoded form, and its user is looked up from the "token"
 * header. The handler then runs while holding the Store's lock, which reset() also takes. An
 * ApiError becomes code 0 with its message, while a handler's result goes out as data under code
 * 1, with nulls kept. Modules.registerAll runs in the constructor and again on reset,
 * re-registering the endpoints and reseeding the data.
 */
public class StubServer {

    public static final String API = "/index.php/Api/";

    /** One endpoint: the request's fields in, the envelope's data out; ApiError for a refusal. */
    public interface Endpoint {
        Object handle(Request request);
    }

    public static class ApiError extends RuntimeException {
        public ApiError(String msg) {
            super(msg);
        }
    }

    /** A form post: its fields, its uploaded files and the user its token names (or null). */
    public static class Request {
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();
        public JsonObject user;

        public String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }

        public String require(String name) {
            String v = get(name);
            if (v.isEmpty()) {
                throw new ApiError("缺少参数 " + name);
            }
            return v;
        }

        public JsonObject user() {
            if (user == null) {
                throw new ApiError("请先登录");
            }
            return user;
        }

        public int page() {
            String p = get("page");
            return p.isEmpty() ? 1 : Integer.parseInt(p);
        }
    }

    public static class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final Store store = new Store();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;

    public StubServer() {
        Modules.registerAll(this);
    }

    /** Drops everything the app sent and seeds the data anew. */
    public synchronized void reset() {
        synchronized (store) {
            store.clear();
            endpoints.clear();
            Modules.registerAll(this);
        }
    }

    public void on(String prefixAndEndpoint, Endpoint endpoint) {
        endpoints.put(prefixAndEndpoint, endpoint);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("/uploads/") && store.files.containsKey(path.substring(9))) {
            out = store.files.get(path.substring(9));
            type = "image/jpeg";
        } else if (path.startsWith("/static/") && StubServer.class.getResource("static/" + path.substring(8)) != null) {
            out = readAll(StubServer.class.getResourceAsStream("static/" + path.substring(8)));
            type = path.endsWith(".png") ? "image/png" : "image/jpeg";
        } else if (path.startsWith(API) && endpoints.containsKey(path.substring(API.length()))) {
            JsonObject envelope = new JsonObject();
            try {
                Request request = parse(ex);
                Object data;
                synchronized (store) {
                    request.user = store.userByToken(ex.getRequestHeaders().getFirst("token"));
                    data = endpoints.get(path.substring(API.length())).handle(request);
                }
                envelope.addProperty("code", 1);
                envelope.addProperty("msg", "ok");
                envelope.add("data", gson.toJsonTree(data));
            } catch (ApiError e) {
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", e.getMessage());
            }
            out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            out = ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Request parse(HttpExchange ex) throws IOException {
        Request request = new Request();
        byte[] body = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            Multipart.parse(body, contentType, request.fields, request.files);
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return request;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** Runs the stand-in server on the given port (default 8089) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server on 127.0.0.1:" + server.port());
    }
}
