package standin.backend;

// Stand-in for the app's REST backend (every ApiService endpoint, the uploaded pictures, the
// update download and the H5 pages of the URL configuration), served over HTTP on 127.0.0.1.
// The app keeps its fixed backend URLs; tests set http.proxyHost/http.proxyPort to this server,
// so requests arrive in proxy form and are routed on the URI path whatever the host.
// State starts from seed.json beside this class; the methods below the "hooks" line stand for
// what a real user gets out of band (SMS code, admin decisions, payment) and for the clock.

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Gson gson = new Gson();

    private Backend(HttpServer server, ExecutorService executor) throws IOException {
        this.server = server;
        this.executor = executor;
        this.store = new Store(baseUrl(), readSeed());
    }

    /** Starts a seeded backend on a free port of 127.0.0.1. */
    public static Backend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        Backend backend = new Backend(server, executor);
        server.createContext("/", backend::handle);
        server.setExecutor(executor);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static String readSeed() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed.json not found beside " + Backend.class.getName());
        }
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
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

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            byte[] body = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (store.has(path)) {
                JsonObject params = new JsonObject();
                if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    if (text.startsWith("{")) {
                        try {
                            params = new JsonParser().parse(text).getAsJsonObject();
                        } catch (RuntimeException e) {
                            send(ex, 200, "application/json; charset=utf-8",
                                    "{\"code\":\"1003\",\"message\":\"请求格式错误\"}".getBytes(StandardCharsets.UTF_8));
                            return;
                        }
                    }
                }
                addQuery(params, ex.getRequestURI().getRawQuery());
                String token = ex.getRequestHeaders().getFirst("Authorization");
                JsonObject answer = store.dispatch(path, params, token, contentType, body);
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod())) {
                notFound(ex);
                return;
            }
            if (path.startsWith("files/")) {
                Media.Blob blob = store.file(path);
                if (blob == null) {
                    notFound(ex);
                } else {
                    send(ex, 200, blob.contentType, blob.data);
                }
            } else if (path.startsWith("img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", Media.solidPng(64, 48, Media.colourOf(path)));
            } else if (path.equals("download/" + store.downloadFile())) {
                send(ex, 200, "application/vnd.android.package-archive",
                        Media.packageFile(store.downloadFile(), store.versionName()));
            } else if (path.startsWith("h5/")) {
                send(ex, 200, "text/html; charset=utf-8", Media.page(path, ex.getRequestURI().getRawQuery()));
            } else {
                notFound(ex);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    ("{\"code\":\"500\",\"message\":\"" + e.getClass().getSimpleName() + "\"}")
                            .getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void addQuery(JsonObject params, String rawQuery) throws UnsupportedEncodingException {
        if (rawQuery == null) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.addProperty(key, value);
        }
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "application/json; charset=utf-8",
                "{\"code\":\"1004\",\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(data);
            out.close();
        }
    }

    // ---- hooks: what a real user would get out of band, and what a test must drive ----

    /** The last verify code sent to this phone (any purpose), or null; stands for the SMS. */
    public String lastVerifyCode(String phone) {
        return store.lastCode(phone);
    }

    /** The reports made on this car, each as "reason|remark" (remark empty when none); stands for the admin's view. */
    public List<String> reportsOn(long resourceId) {
        return store.reportsOn(resourceId);
    }

    /** The stand-in's clock in epoch seconds (token expiry, auction times, order deadlines). */
    public long now() {
        return store.now();
    }

    /** Moves the clock on; ended auctions are settled and overdue orders failed. */
    public void advanceClock(long seconds) {
        store.advance(seconds);
    }

    /** Lets every access token issued so far expire (refresh tokens stay valid). */
    public void expireAccessTokens() {
        store.expireTokens();
    }

    /** Admin decision on the merchant authentication submitted by this phone's user. */
    public void approveAuth(String phone) {
        store.authDecision(phone, true, null);
    }

    public void rejectAuth(String phone, String reason) {
        store.authDecision(phone, false, reason);
    }

    /** Admin audit of a released car (in review): approve puts it on sale, reject needs a remark. */
    public void approveResource(long resourceId) {
        store.audit(resourceId, true, null);
    }

    public void rejectResource(long resourceId, String remark) {
        store.audit(resourceId, false, remark);
    }

    /** A buyer reserves (sold=false) or buys (sold=true) an on-sale car through the H5 order pages; returns the order sn. */
    public String sellResource(long resourceId, boolean sold) {
        return store.reserveResource(resourceId, sold);
    }

    /** Moves an auction order (payment in the H5 page, dispute, ...): 1 awaiting payment, 2 dispute, 3 paid, 4 done, 5 failed. */
    public void setOrderStatus(String orderSn, int status) {
        store.orderStatus(orderSn, status);
    }

    /** Replaces the versions answered by the version check. */
    public void setVersion(String newestVersion, String forceVersion) {
        store.setVersion(newestVersion, forceVersion);
    }
}
