/*
 * Stand-in for the app's backend, which can't be had: a small working replacement server on
 * loopback (JDK com.sun.net.httpserver + Gson). It answers every path of
 * com.obrilia.android.main.app.Net (form-encoded POST, JSON envelopes: code 1 ok, 2 session
 * invalid, other = error with msg), keeps its state in memory (Data), runs the rules (Api), serves
 * an OSS-style PUT/GET store for uploads and a few small HTML pages (agreement, privacy, payment
 * page, invite page). Seed data is seed.json beside this class. It calls no other host.
 *
 * Session: the app sends the token as the "xtoken" header and the user id as the form field
 * "user_id" (both added by MyApplication's interceptor; the last user_id of a body is the
 * interceptor's). login issues the token (data.xtoken) and ends the user's earlier sessions.
 * An unknown or expired token (30 days), or a user_id that is not the token's user, answers
 * code 2; the paths open to everyone (getCode, login, app info, areas, version, report types,
 * password reset by code) treat a stale token as none.
 *
 * Recharge goes through a billing service: orders stay unpaid; only a test's own call to
 * markPaid(order_sn) marks an order paid and credits its coins. No endpoint does that.
 */
package com.obrilia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    /** Parsed form: every value of every name, in body order. */
    static final class Form {
        final Map<String, List<String>> all = new LinkedHashMap<>();

        /** The app's own fields come before the interceptor's, so the first value is the caller's. */
        String get(String k) {
            List<String> v = all.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0).trim();
        }

        /** The interceptor's fields come last (user_id may also be sent by the caller for another user). */
        String last(String k) {
            List<String> v = all.get(k);
            return v == null || v.isEmpty() ? "" : v.get(v.size() - 1).trim();
        }

        boolean has(String k) {
            return all.containsKey(k);
        }
    }

    static final class Stored {
        final byte[] bytes;
        final String type;

        Stored(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    final Object lock = new Object();
    final Gson gson = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    final Map<String, Stored> oss = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final String base;
    final Api api;

    private ApiServer(int port) throws IOException {
        InetAddress loop = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loop, port), 0);
        String host = loop.getHostAddress();
        if (host.contains(":")) host = "[" + host + "]";
        base = "http://" + host + ":" + http.getAddress().getPort() + "/";
        api = new Api(this, loadSeed());
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts a server on loopback; port 0 picks a free port. */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8399/ */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Port from the first argument, else the system property obrilia.server.port, else 8399. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("obrilia.server.port", 8399);
        ApiServer s = start(port);
        System.out.println("API server listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ test hooks

    /** The last verification code issued to this mobile by getCode (no SMS exists), or null. */
    public String lastCode(String mobile) {
        synchronized (lock) {
            Data.Code c = api.d.codes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    /** The billing service's confirmation: marks the recharge order paid and credits its coins. */
    public boolean markPaid(String order_sn) {
        synchronized (lock) {
            return api.markPaid(order_sn);
        }
    }

    /** Unpaid/paid state of a recharge order: 0 unpaid, 1 paid, -1 unknown. */
    public int orderStatus(String order_sn) {
        synchronized (lock) {
            Data.Order o = api.d.orders.get(order_sn);
            return o == null ? -1 : o.status;
        }
    }

    /** The newest recharge order of a user, or null. */
    public String lastOrder(String user_id) {
        synchronized (lock) {
            String last = null;
            for (Data.Order o : api.d.orders.values()) if (o.user_id.equals(user_id)) last = o.order_sn;
            return last;
        }
    }

    /** Coin balance of a user (-1 if unknown). */
    public long coins(String user_id) {
        synchronized (lock) {
            Data.User u = api.d.users.get(user_id);
            return u == null ? -1 : u.coin;
        }
    }

    /** The user id that owns this mobile, or null. */
    public String userIdByMobile(String mobile) {
        synchronized (lock) {
            Data.User u = api.byMobile(mobile);
            return u == null ? null : u.user_id;
        }
    }

    /** Ends a session as an expiry would: the token then answers code 2. */
    public void expireToken(String token) {
        synchronized (lock) {
            api.d.tokens.remove(token);
            api.d.tokenExpiry.remove(token);
        }
    }

    /** The review desk: accepts (true) or rejects a creator application sent by verifSubmit. */
    public boolean reviewCreator(String user_id, boolean accept) {
        synchronized (lock) {
            return api.reviewCreator(user_id, accept);
        }
    }

    /** The creator application a user last sent by verifSubmit, field by field (empty if none). */
    public Map<String, String> application(String user_id) {
        synchronized (lock) {
            Data.User u = api.d.users.get(user_id);
            return u == null ? new HashMap<>() : new HashMap<>(u.auth_form);
        }
    }

    /** Reports received (reporter, type, key_id, content), oldest first. */
    public List<String[]> reports() {
        synchronized (lock) {
            List<String[]> out = new ArrayList<>();
            for (Data.Report r : api.d.reports) out.add(new String[]{r.reporter, r.type, r.key_id, r.content});
            return out;
        }
    }

    /** Mirrored chat messages (from, to, content, im_msgid, file_type, url), oldest first. */
    public List<String[]> messages() {
        synchronized (lock) {
            List<String[]> out = new ArrayList<>();
            for (Data.Message m : api.d.messages)
                out.add(new String[]{m.from, m.to, m.content, m.im_msgid, m.file_type, m.url});
            return out;
        }
    }

    /** Withdrawal requests (user_id, type, money) in the order made. */
    public List<String[]> withdrawals() {
        synchronized (lock) {
            List<String[]> out = new ArrayList<>();
            for (Data.Withdrawal w : api.d.withdrawals) out.add(new String[]{w.user_id, w.type, Api.money(w.cents)});
            return out;
        }
    }

    /** A file stored through the OSS-style PUT (path without the leading slash), or null. */
    public byte[] storedFile(String path) {
        synchronized (lock) {
            Stored s = oss.get(path.startsWith("/") ? path.substring(1) : path);
            return s == null ? null : s.bytes;
        }
    }

    /**
     * Publishes a release: the newest version, the lowest one still allowed to sign in, its notes and
     * its package file, served at the version's url (seed: 1, 0, no file).
     */
    public void release(int latest, int min, String notes, Path apk) throws IOException {
        byte[] bytes = apk == null ? null : Files.readAllBytes(apk);
        synchronized (lock) {
            api.seed.version.put("latest_version", latest);
            api.seed.version.put("min_version", min);
            api.seed.version.put("desc", notes);
            String path = String.valueOf(api.seed.version.get("url")).substring(base.length());
            if (bytes == null) oss.remove(path);
            else oss.put(path, new Stored(bytes, "application/vnd.android.package-archive"));
        }
    }

    // ------------------------------------------------------------------ HTTP

    private Data.Seed loadSeed() throws IOException {
        String json = null;
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in != null) json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (json == null) {
            for (String p : new String[]{"stubs/com/obrilia/server/seed.json", System.getProperty("obrilia.seed", "")}) {
                Path f = Paths.get(p);
                if (!p.isEmpty() && Files.isRegularFile(f)) {
                    json = Files.readString(f, StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (json == null) throw new IOException("seed.json not found on the class path or at stubs/com/obrilia/server/");
        json = json.replace("{base}", base);
        return gson.fromJson(json, Data.Seed.class);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String p = path.startsWith("/") ? path.substring(1) : path;
            if (p.startsWith("api/")) {
                if (!"POST".equals(method)) {
                    send(ex, 405, "application/json; charset=UTF-8", bytes("{\"code\":0,\"msg\":\"POST only\"}"));
                    return;
                }
                Form form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String token = ex.getRequestHeaders().getFirst("xtoken");
                Object out;
                synchronized (lock) {
                    out = api.call(p, form, token == null ? "" : token.trim());
                }
                send(ex, 200, "application/json; charset=UTF-8", bytes(gson.toJson(out)));
                return;
            }
            if ("PUT".equals(method)) {
                byte[] body = ex.getRequestBody().readAllBytes();
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                synchronized (lock) {
                    if (!api.ossAllowed(auth, p)) {
                        // The denial body holds only the Code element, while an OSS error document
                        // also carries Message, RequestId and HostId elements.
                        send(ex, 403, "application/xml", bytes("<Error><Code>AccessDenied</Code></Error>"));
                        return;
                    }
                    oss.put(p, new Stored(body, type == null ? "application/octet-stream" : type));
                }
                // The ETag here is the hex of Java's array hash of the body, unlike OSS, which
                // gives the MD5 of the content, in upper-case hex, as the ETag of a simple PUT
                // upload.
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
                send(ex, 200, null, new byte[0]);
                return;
            }
            if ("GET".equals(method) || "HEAD".equals(method) || "POST".equals(method)) {
                Stored s;
                synchronized (lock) {
                    s = oss.get(p);
                }
                if (s != null) {
                    send(ex, 200, s.type, s.bytes);
                    return;
                }
                Map<String, String> q = new HashMap<>();
                Form qf = parseForm(ex.getRequestURI().getRawQuery());
                if ("POST".equals(method))
                    qf.all.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).all);
                for (String k : qf.all.keySet()) q.put(k, qf.get(k));
                Object[] page;
                synchronized (lock) {
                    page = api.page(p, q);
                }
                if (page != null) {
                    send(ex, 200, (String) page[0], (byte[]) page[1]);
                    return;
                }
            }
            send(ex, 404, "text/plain; charset=UTF-8", bytes("not found"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=UTF-8",
                    bytes(gson.toJson(Api.err("server error: " + e))));
        } finally {
            ex.close();
        }
    }

    static Form parseForm(String body) {
        Form f = new Form();
        if (body == null || body.isEmpty()) return f;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            f.all.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return f;
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

}
