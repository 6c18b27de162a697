/*
 * The project's backend stand-in: a small HTTP server on loopback (JDK com.sun.net.httpserver + Gson), started
 * in-process by the app's start and tests. It routes by path only, reads GET query / POST form / multipart upload
 * params and the `token` header, and answers {"msg","result"} on success or {"msg","msgCode"} (HTTP 400/401) on
 * error. Also serves /static/* (uploads, or a solid-colour PNG) and /page/* (short HTML). All state is in memory.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** Colours of the stand-in pictures; the file's name picks one, so neighbouring pictures differ. */
    private static final int[] PICTURE_COLORS = {0xE9CB90, 0x5AA9FF, 0xFF7BAC, 0x4CD964, 0xB39DDB, 0xFF9F43, 0x4DB6AC, 0x90A4AE};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final Store store;
    private final Api api;

    /** One request as the handlers see it. */
    static final class Req {
        String method, path, token, fileName = "", fileType = "";
        byte[] file;
        final Map<String, String> p = new LinkedHashMap<>();
        String msg = "请求成功";
    }

    /** An error answer: HTTP status, message, msgCode. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, code;
        ApiError(int status, String msg, int code) { super(msg); this.status = status; this.code = code; }
    }

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(base);
        api = new Api(store);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        // the dispatcher thread takes its daemon flag from the thread that starts it
        Thread starter = new Thread(http::start, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts on a free loopback port (127.0.0.1, port 0), in-process, on daemon threads. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public String baseUrl() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** For tests: the SMS code last printed for that mobile (null if none). */
    public String lastSmsCode(String mobile) {
        synchronized (store) { return store.lastSms.get(mobile); }
    }

    /** For tests only: the one way an order becomes paid. */
    public void markPaid(String orderSn) {
        synchronized (store) { api.markPaid(orderSn); }
    }

    /** For tests only: holds every answer while r runs, as a slow network would (a screen lays out first). */
    public void whileHeld(Runnable r) {
        synchronized (store) { r.run(); }
    }

    /** For tests only: sets a user's balance (the stand-in has no top-up); returns the old one. */
    public String setBalance(String mobile, String amount) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            String old = Store.money(u.money);
            u.money = new java.math.BigDecimal(amount);
            return old;
        }
    }

    /** For tests only: the shop ships a paid order (status 待收货, with a logistics record). */
    public void markShipped(String orderSn) {
        synchronized (store) {
            Store.Order o = store.orderBySn(orderSn);
            if (o != null) store.ship(o);
        }
    }

    /** For tests only: the platform replies to the latest feedback. */
    public void replyFeedback(String reply) {
        synchronized (store) {
            if (!store.feedbacks.isEmpty()) store.feedbacks.get(store.feedbacks.size() - 1).put("replay", reply);
        }
    }

    /** A stand-in picture: one solid square, 160 px. */
    private static byte[] picture(String name) {
        int[] pixels = new int[160 * 160];
        Arrays.fill(pixels, PICTURE_COLORS[Math.floorMod(name.hashCode(), PICTURE_COLORS.length)]);
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 160, 160, pixels, 0, 160);
        return Api.png(image);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/static/")) {
                byte[] up;
                synchronized (store) { up = store.uploads.get(path.substring(8)); }
                send(ex, 200, path.endsWith(".png") || up == null ? "image/png" : "application/octet-stream", up != null ? up : picture(path));
                return;
            }
            if (path.startsWith("/page/")) {
                String html;
                synchronized (store) { html = api.page(path.substring(6)); }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = read(ex, path);
            Object payload;
            try {
                synchronized (store) { payload = api.handle(r); }
            } catch (ApiError e) {
                Map<String, Object> err = new LinkedHashMap<>();
                err.put("msg", e.getMessage());
                err.put("msgCode", e.code);
                json(ex, e.status, err);
                return;
            }
            Map<String, Object> ok = new LinkedHashMap<>();
            ok.put("msg", r.msg);
            ok.put("result", payload);
            json(ex, 200, ok);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Map<String, Object> err = new LinkedHashMap<>();
            err.put("msg", "服务器错误");
            err.put("msgCode", 0);
            json(ex, 500, err);
        } finally {
            ex.close();
        }
    }

    private static Req read(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        r.token = ex.getRequestHeaders().getFirst("token");
        parseForm(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) parseMultipart(body, type, r);
        else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), r.p);
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Reads the parts of a multipart body: the part named "file" becomes the upload, other parts become params. */
    private static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null || "file".equals(name)) {
                r.file = content;
                r.fileName = fileName == null ? "upload" : fileName;
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) r.fileType = line.substring(13).trim();
            } else if (name != null) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3, e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }
}
