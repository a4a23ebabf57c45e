package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.InMemoryIM;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend (https://api.partner.example and its image host): a small HTTP
 * server on 127.0.0.1 that answers the app's API paths from in-memory state seeded from
 * backend/seed.json, in the app's envelope {code, msg, data} (code 1 = success, 0 = refused,
 * -201 = unknown token, -202 = account closed). Uploads are kept in memory and served at
 * /images/&lt;file&gt;. Nothing here pays: orders stay unpaid. As a real backend does on the IM service,
 * it registers the accounts and puts each activity's members into its chat group (the IM stand-in,
 * InMemoryIM, in this JVM), at start and after each request.
 */
public final class BackendServer {
    static final String API = "/api/m5234/";

    /** A refused request: its code and message go out in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String msg) {
            this(0, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer with its own message. */
    static final class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final boolean login;
        final Handler h;

        Route(boolean login, Handler h) {
            this.login = login;
            this.h = h;
        }
    }

    final Store db = new Store();
    final Accounts accounts;
    final Posts posts;
    final Activities activities;
    final Shop shop;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        db.load();
        accounts = new Accounts(this);
        posts = new Posts(this);
        activities = new Activities(this);
        shop = new Shop(this);
        new Settings(this);
        new Clubs(this);
        new Messages(this);
        on("6481977a6298c", false, this::upload);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        tellIm();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on " + port, e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed state. */
    public void reset() {
        synchronized (db) {
            db.load();
            tellIm();
        }
    }

    /** A copy of one table's rows (e.g. "user", "post", "active_join"), for tests to read the state. */
    public List<Map<String, Object>> rows(String table) {
        synchronized (db) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Row r : db.t.getOrDefault(table, new ArrayList<>())) out.add(new LinkedHashMap<>(r));
            return out;
        }
    }

    /** The last SMS code "sent" to a phone, as the log prints it. */
    public String smsCode(String phone) {
        synchronized (db) {
            return db.sms.get(phone);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in at http://127.0.0.1:" + s.getPort());
    }

    /** Registers a path under /api/m5234/ (or a full path starting with /). */
    void on(String path, boolean login, Handler h) {
        routes.put(path.startsWith("/") ? path : API + path, new Route(login, h));
    }

    /** Accounts' nicknames and avatars, and each activity chat group's members, from the state. */
    private void tellIm() {
        for (Row u : db.t("user")) InMemoryIM.setProfile(u.s("id"), u.s("nickname"), db.img(u.s("avatar")));
        for (Row a : db.where("active", a -> a.has("group_im_id"))) {
            InMemoryIM.setGroupMembers(a.s("group_im_id"), a.s("name"),
                    activities.joins(a).stream().map(j -> j.s("user_id")).collect(Collectors.toList()));
        }
    }

    /** Multipart field "file": stored, answered with the names to send back ("a,b" for several). */
    private Object upload(Req r) {
        if (r.files.isEmpty()) throw new Fail("请选择文件");
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) names.add(db.save(f.getValue(), f.getKey()));
        return new Msg("上传成功", Map.of("success", "1", "data", Map.of("file", String.join(",", names), "fileId", names.get(0))));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                byte[] b;
                synchronized (db) {
                    b = db.files.get(path.substring(8));
                }
                String type = java.net.URLConnection.guessContentTypeFromName(path);
                send(ex, b == null ? 404 : 200, type != null ? type : "application/octet-stream", b == null ? new byte[0] : b);
                return;
            }
            Route route = routes.get(path);
            Map<String, Object> out = new LinkedHashMap<>();
            if (route == null) {
                out.put("code", 0);
                out.put("msg", "no such path: " + path);
                send(ex, 404, "application/json; charset=utf-8", Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = read(ex);
            String token = ex.getRequestHeaders().getFirst("token");
            synchronized (db) {
                String host = ex.getRequestHeaders().getFirst("Host");
                db.host = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
                try {
                    Long uid = token == null || token.isEmpty() ? null : db.tokens.get(token);
                    r.user = uid == null ? null : db.get("user", uid);
                    if (route.login) {
                        if (r.user == null && token != null && !token.isEmpty()) throw new Fail(-201, "登录已过期，请重新登录");
                        if (r.user == null) throw new Fail("请先登录");
                        if (r.user.i("is_close") == 1) throw new Fail(-202, "账户异常");
                    }
                    Object data = route.h.handle(r);
                    out.putAll(Store.map("code", 1, "msg", data instanceof Msg ? ((Msg) data).msg : "操作成功",
                            "data", data instanceof Msg ? ((Msg) data).data : data));
                } catch (Fail f) {
                    out.put("code", f.code);
                    out.put("msg", f.getMessage());
                }
                tellIm();
            }
            send(ex, 200, "application/json; charset=utf-8", Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** Query string, then a form, JSON or multipart body. */
    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                JsonObject o = JsonParser.parseString(s).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    JsonElement v = e.getValue();
                    r.p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                form(r, s);
            }
        }
        return r;
    }

    private static void form(Req r, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            r.p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) r.files.put(file.isEmpty() ? "upload" + r.files.size() : file, content);
            else if (name != null) r.p.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
