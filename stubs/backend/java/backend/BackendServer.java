// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 answering the app's endpoints
// from in-memory data, in the {"code":1,"message":..,"data":..} shape the app's beans read.
package backend;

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
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public class BackendServer {
    /** The app key the app signs with (the first commit's placeholder). */
    static final String APP_KEY = "APP_KEY_PLACEHOLDER";
    static final Logger LOG = Logger.getLogger("backend");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request: the signed-in user (null on the account endpoints) and the JSON body. */
    public static class Call {
        public final Store.User user;
        public final JsonObject body;
        public final byte[] raw;
        public final Map<String, String> query;

        Call(Store.User user, JsonObject body, byte[] raw, Map<String, String> query) {
            this.user = user;
            this.body = body;
            this.raw = raw;
            this.query = query;
        }

        public String str(String key) {
            return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
        }

        public int num(String key, int fallback) {
            String s = str(key);
            if (s == null || s.isEmpty()) {
                return fallback;
            }
            return (int) Double.parseDouble(s);
        }
    }

    public interface Handler {
        Object handle(Call call) throws Reply;
    }

    /** Thrown by a handler to answer with another code than 1. */
    public static class Reply extends Exception {
        final int code;

        public Reply(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Returned by a handler: fields that go beside code and message instead of into data. */
    public static class Fields extends LinkedHashMap<String, Object> {
    }

    /** A refused call of an endpoint answering without the envelope: the HTTP status and {"error":..}. */
    private static class Refusal {
        final int status;
        final Map<String, Object> body = new HashMap<>();

        Refusal(Reply reply) {
            status = reply.code;
            body.put("error", reply.getMessage());
        }
    }

    public final Store store = new Store();
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> signedIn = new HashMap<>();
    private final Map<String, Handler> raw = new HashMap<>();
    private HttpServer server;

    public BackendServer() {
        Accounts.register(this);
        Profile.register(this);
        Documents.register(this);
        Questions.register(this);
        Home.register(this);
        Uploads.register(this);
    }

    /** An endpoint anyone may call. */
    public void open(String path, Handler handler) {
        open.put(path, handler);
    }

    /** An endpoint for a signed-in user: the request must be signed with the user's token. */
    public void signedIn(String path, Handler handler) {
        signedIn.put(path, handler);
    }

    /** An endpoint anyone may call that answers what the handler returns, without the envelope. */
    public void raw(String path, Handler handler) {
        raw.put(path, handler);
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        LOG.info("backend stand-in listening on 127.0.0.1:" + port);
        return this;
    }

    /** The address the app reaches the stand-in at, e.g. http://127.0.0.1:18080/. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] raw = readAll(exchange.getRequestBody());
        Map<String, String> query = new HashMap<>();
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(java.net.URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        Object answer;
        synchronized (store) {
            answer = dispatch(path, exchange, raw, query);
        }
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = answer == null ? 404 : 200;
        if (answer instanceof Refusal) {
            status = ((Refusal) answer).status;
            answer = ((Refusal) answer).body;
        }
        if (answer instanceof byte[]) {
            out = (byte[]) answer;
            type = "application/octet-stream";
        } else {
            out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(String path, HttpExchange exchange, byte[] raw, Map<String, String> query) {
        if (this.raw.containsKey(path)) {
            try {
                return this.raw.get(path).handle(new Call(null, new JsonObject(), raw, query));
            } catch (Reply reply) {
                return new Refusal(reply);
            }
        }
        if ("GET".equals(exchange.getRequestMethod()) && store.files.containsKey(path)) {
            return store.files.get(path);
        }
        Handler handler = open.get(path);
        Store.User user = null;
        if (handler == null) {
            handler = signedIn.get(path);
            if (handler == null) {
                return envelope(404, "no such endpoint: " + path, null);
            }
            user = store.userById(exchange.getRequestHeaders().getFirst("app-user-id"));
            if (user == null || user.token == null
                    || !signature(parse(raw), user.token).equals(exchange.getRequestHeaders().getFirst("signature"))) {
                return envelope(401, "请重新登录", null);
            }
        }
        try {
            JsonObject body = raw.length > 0 && raw[0] == '{' ? GSON.fromJson(new String(raw, StandardCharsets.UTF_8), JsonObject.class) : new JsonObject();
            Object data = handler.handle(new Call(user, body, raw, query));
            if (data instanceof byte[]) {
                return data;
            }
            if (data instanceof Fields) {
                Map<String, Object> map = envelope(1, "成功", null);
                map.remove("data");
                map.putAll((Fields) data);
                return map;
            }
            return envelope(1, "成功", data);
        } catch (Reply reply) {
            return envelope(reply.code, reply.getMessage(), null);
        }
    }

    static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("data", data);
        return map;
    }

    private static Map<?, ?> parse(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) {
            return new HashMap<>();
        }
        return GSON.fromJson(s, Map.class);
    }

    /** The app's request signature: the values in key order, then the token and the app key, MD5. */
    static String signature(Map<?, ?> params, String token) {
        StringBuilder sb = new StringBuilder();
        Object[] keys = new ArrayList<>(params.keySet()).toArray();
        Arrays.sort(keys);
        for (Object key : keys) {
            Object val = params.get(key);
            sb.append(val instanceof Double ? String.valueOf((int) Math.floor((Double) val)) : String.valueOf(val));
        }
        sb.append(token).append(APP_KEY);
        return md5(sb.toString());
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Creates an account directly (as a registration would), for runs that start signed up. */
    public Store.User addUser(String telephone, String password) {
        synchronized (store) {
            Store.User user = new Store.User();
            user.id = store.nextId();
            user.telephone = telephone;
            user.username = "用户" + telephone.substring(telephone.length() - 4);
            Accounts.setPassword(user, password);
            store.users.add(user);
            return user;
        }
    }

    /** Runs the stand-in on its own: java backend.BackendServer [port]. */
    public static void main(String[] args) throws Exception {
        new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        Thread.currentThread().join();
    }
}
