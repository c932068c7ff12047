package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * A replacement for the app's backend, for running and testing on this machine. The real server
 * can't be had; this one answers every path the app calls (all eleven hosts point here through the
 * app's HttpClient setting `cactus.server`), doing the real work on its own in-memory data, which
 * is a fresh copy of stubserver/seed.json per server instance. Bound to 127.0.0.1 only.
 *
 * Conventions: every answer is HTTP 200 with {respcd, respmsg, data}; "0000" success, "300" unknown
 * token, "102" wrong sign, "1001" refused business request, "404" unknown path. Every request but
 * /helper/init, /helper/head/bank and /uranus/helper/init must carry a sign made like the app's
 * SignUtil.make_sign with a key that /helper/init issued. SMS codes are printed to the console and
 * kept for {@link #lastSmsCode}. Images named in the data are served as small solid PNGs under
 * /img/, web pages under /page/; a WAP pay link (/wap/pay) pays its order when opened.
 *
 * Seed accounts (mobile / password):
 * - 13800138000 / 123456: agency A001, real-name verified, pay password 666666, with eleven
 *   partners, merchants, POS terminals, applications, records, cards, addresses and orders.
 * - 13900139000 / 123456: agency A002, a partner of A001, not verified, no pay password.
 *
 * Start: {@code StubServer.start(0)} in tests; from a shell, main with the port as args[0].
 */
public final class StubServer {

    static final int OPEN = 0, SIGNED = 1, AUTH = 2;

    interface Handler {
        JsonElement handle(Req r);
    }

    static final class Route {
        final int kind;
        final Handler handler;
        final JsonElement errorData;

        Route(int kind, Handler handler, JsonElement errorData) {
            this.kind = kind;
            this.handler = handler;
            this.errorData = errorData;
        }
    }

    /** A refused request: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String msg) {
            this("1001", msg);
        }

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters (query, form or multipart text parts), the uploaded file, the caller. */
    static final class Req {
        final Map<String, String> params;
        final byte[] file;
        JsonObject me;

        Req(Map<String, String> params, byte[] file) {
            this.params = params;
            this.file = file;
        }

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        String need(String name, String msg) {
            String v = p(name);
            if (v.trim().isEmpty()) {
                throw new Fail(msg);
            }
            return v;
        }

        String my(String field) {
            return Store.s(me, field);
        }
    }

    private final HttpServer http;
    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(url());
        new AccountApi(this, store);
        new BusinessApi(this, store);
        new StatsApi(this, store);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code this server issued for the mobile, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastCode.get(mobile);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server listening on " + s.url());
    }

    void route(String path, int kind, Handler h) {
        routes.put(path, new Route(kind, h, JsonNull.INSTANCE));
    }

    void route(String path, int kind, Handler h, JsonElement errorData) {
        routes.put(path, new Route(kind, h, errorData));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            // A doubled slash ("//agency/bank/add") would read as a host name: keep it in the path.
            java.net.URI uri = ex.getRequestURI();
            String path = (uri.getRawAuthority() == null ? "" : "/" + uri.getRawAuthority()) + uri.getPath();
            path = path.replaceAll("/+", "/");
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] file = null;
            if (type != null && type.startsWith("multipart/form-data")) {
                file = parseMultipart(body, type, params);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            if (path.startsWith("/img/")) {
                send(ex, "image/png", image(path));
            } else if (path.startsWith("/page/") || path.equals("/wap/pay")) {
                String title = path;
                if (path.equals("/wap/pay")) {
                    synchronized (store) {
                        title = store.payOrder(params.get("order_no")) ? "支付成功" : "订单无法支付";
                    }
                }
                send(ex, "text/html;charset=utf-8", ("<html><body><h3>" + title
                        + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, "application/json;charset=utf-8",
                        gson.toJson(call(path, params, file)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private JsonObject call(String path, Map<String, String> params, byte[] file) {
        Route route = routes.get(path);
        JsonObject env = new JsonObject();
        synchronized (store) {
            try {
                if (route == null) {
                    throw new Fail("404", "no such path: " + path);
                }
                if (route.kind != OPEN && !store.signOk(params)) {
                    throw new Fail("102", "签名错误");
                }
                Req r = new Req(params, file);
                if (route.kind == AUTH) {
                    r.me = store.agencyByToken(params.get("token"));
                }
                JsonElement data = route.handler.handle(r);
                env.addProperty("respcd", "0000");
                env.addProperty("respmsg", "成功");
                env.add("data", data);
            } catch (RuntimeException e) {
                Fail f = e instanceof Fail ? (Fail) e : new Fail("9999", "请求有误: " + e);
                if (f != e) {
                    e.printStackTrace();
                }
                env = new JsonObject();
                env.addProperty("respcd", f.code);
                env.addProperty("respmsg", f.getMessage());
                env.add("data", route == null ? JsonNull.INSTANCE : route.errorData.deepCopy());
            }
        }
        return env;
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An uploaded picture, or a small solid PNG whose colour comes from its name. */
    private byte[] image(String path) throws IOException {
        synchronized (store) {
            byte[] uploaded = store.pictures.get(path);
            if (uploaded != null) {
                return uploaded;
            }
        }
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 16 * 16; i++) {
            img.setRGB(i % 16, i / 16, path.hashCode() & 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** Puts the text parts into params and returns the bytes of the part named "file". */
    private static byte[] parseMultipart(byte[] body, String type, Map<String, String> params) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher m = NAME.matcher(head);
            if (!m.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (m.group(1).equals("file") || head.contains("filename=")) {
                file = bytes;
            } else {
                params.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return file;
    }
}
