package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own server, which can't be had. It serves the ApiUrls paths on 127.0.0.1
 * from the data set in server/*.json (stubs/server/data) and speaks the app's protocol: with the
 * header needEncrypt=true the body is {"h": device info, "b": request} and the answer is
 * {"h": head, "b": result}, each AES-encrypted and Base64-encoded as app.crypto.AesCipher does; a result of bytes is a
 * picture or a file, sent as it is.
 * Paths are matched without case; a path may carry further segments after its route (ids, pages).
 * Endpoints are added with {@link #route}: those of the core jobs are in {@link Routes}, an area's own in
 * server/<Area>Routes.java (see AREAS), which may read its own data file with {@link #read}.
 */
public class StandInServer {

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request: the path segments after its route, its body, the device head and the user its token names. */
    public static class Call {
        public final String route;
        public final String[] rest;
        public final JSONObject body;
        public final JSONObject device;
        public final JSONObject user;
        /** When it arrived (ms): the search and browse histories are read from the calls. */
        public final long time = System.currentTimeMillis();

        Call(String route, String[] rest, JSONObject body, JSONObject device, JSONObject user) {
            this.route = route;
            this.rest = rest;
            this.body = body;
            this.device = device;
            this.user = user;
        }

        public String str(String key) {
            String v = body.getString(key);
            return v == null ? "" : v.trim();
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String rest(int i) {
            return i < rest.length ? rest[i] : "";
        }
    }

    /** An answer without a result: its head carries the text that the app shows; act 13 asks for a new login. */
    public static class Fail {
        final String txt;
        final int act;

        public Fail(String txt) {
            this(txt, 2);
        }

        public Fail(String txt, int act) {
            this.txt = txt;
            this.act = act;
        }
    }

    /** Each area may add server/<Area>Routes.java with {@code static void register(StandInServer s)}. */
    private static final String[] AREAS = {"Start", "Home", "Company", "Account", "Others", "Core", "Views", "Vip"};

    static final String KEY = new StringBuilder("REPLACE_WITH_32_CHAR_DEFAULT_KEY").reverse().toString();
    static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    final JSONArray companies = JSON.parseArray(read("companies.json"));
    final JSONObject app = JSON.parseObject(read("app.json"));
    final JSONArray users = app.getJSONArray("users");
    final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    /** The pictures uploaded, the n-th served at static/upload/<n>.jpg. */
    final List<byte[]> uploads = new CopyOnWriteArrayList<>();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    final List<Call> calls = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    public StandInServer() throws IOException {
        this(0);
    }

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        Routes.register(this);
        for (String area : AREAS) {
            try {
                Class.forName("server." + area + "Routes").getDeclaredMethod("register", StandInServer.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                // that area serves nothing of its own
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL for the app's BASE_URL_REPLACE setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * The base URL of the files it serves (exports, reports): this server under another host name, as the app's attachment
     * host is another host than its API (the app reads every answer of its API host as text, which a file's bytes are not).
     */
    public String fileUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT).replaceAll("/+$", ""), handler);
    }

    /** The handler of a route registered so far (an area that answers part of another's route hands the rest to it). */
    Handler handler(String path) {
        return routes.get(path.toLowerCase(Locale.ROOT));
    }

    /** How many requests reached this route (a path as in ApiUrls, without case). */
    public int count(String path) {
        String route = path.toLowerCase(Locale.ROOT).replaceAll("/+$", "");
        int n = 0;
        for (Call c : calls) if (c.route.equals(route)) n++;
        return n;
    }

    /** The decrypted body of the last request to this route, or null. */
    public JSONObject lastBody(String path) {
        String route = path.toLowerCase(Locale.ROOT).replaceAll("/+$", "");
        JSONObject body = null;
        for (Call c : calls) if (c.route.equals(route)) body = c.body;
        return body;
    }

    /** Keeps an uploaded picture (Base64) and answers its address, static/upload/<n>.jpg. */
    public synchronized String upload(String base64) {
        uploads.add(Base64.getMimeDecoder().decode(base64));
        return url() + "static/upload/" + uploads.size() + ".jpg";
    }

    /** The last SMS code sent to this phone, as its owner would read it from the message. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The code drawn in the captcha image with this key. */
    public String imageCode(String key) {
        return imageCodes.get(key);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("stand-in server at " + server.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        boolean encrypted = "true".equals(ex.getRequestHeaders().getFirst("needEncrypt"));
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject body = new JSONObject();
        JSONObject device = new JSONObject();
        try {
            if (encrypted && !text.isEmpty()) {
                JSONObject post = JSON.parseObject(text);
                device = object(decrypt(post.getString("h")));
                body = object(decrypt(post.getString("b")));
            } else {
                body = object(text);
            }
        } catch (Exception e) {
            System.err.println("stand-in server: unreadable body for " + path + ": " + e);
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                body.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String route = findRoute(path.toLowerCase(Locale.ROOT));
        byte[] out = new byte[0];
        int status = 404;
        String type = "application/json; charset=utf-8";
        if (route == null) {
            System.err.println("stand-in server: no route for " + path);
        } else {
            List<String> rest = new ArrayList<>();
            for (String s : path.substring(route.length()).split("/")) {
                if (!s.isEmpty()) rest.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
            String token = device.getString("token");
            JSONObject user = token == null ? null : tokens.get(token);
            Call call = new Call(route, rest.toArray(new String[0]), body, device, user);
            calls.add(call);
            Object result;
            try {
                result = routes.get(route).handle(call);
                status = 200;
            } catch (Exception e) {
                e.printStackTrace();
                result = new Fail("服务繁忙，请稍后重试");
                status = 500;
            }
            if (result instanceof byte[]) { // a picture, or an export's or report's file
                out = (byte[]) result;
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".xlsx") ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        : path.endsWith(".pdf") ? "application/pdf" : "image/jpeg";
            } else {
                out = reply(result, encrypted).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private String findRoute(String path) {
        String best = null;
        for (String r : routes.keySet()) {
            boolean matches = path.equals(r) || path.startsWith(r + "/");
            if (matches && (best == null || r.length() > best.length())) best = r;
        }
        return best;
    }

    private String reply(Object result, boolean encrypted) {
        JSONObject head = new JSONObject();
        head.put("code", 0);
        head.put("act", 0);
        head.put("act_type", 0);
        head.put("secret_version", app.getString("secret_version"));
        String json = null;
        if (result instanceof Fail) {
            Fail fail = (Fail) result;
            head.put("code", 1);
            head.put("act", fail.act);
            head.put("txt", fail.txt);
            if (!encrypted) json = new JSONObject().fluentPut("status", false).fluentPut("remark", fail.txt).toJSONString();
        } else {
            json = JSON.toJSONString(result == null ? new JSONObject() : result, SerializerFeature.DisableCircularReferenceDetect);
        }
        if (!encrypted) return json;
        try {
            JSONObject post = new JSONObject();
            post.put("h", encrypt(head.toJSONString()));
            if (json != null) post.put("b", encrypt(json));
            return post.toJSONString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String encrypt(String plain) throws GeneralSecurityException {
        byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(data);
    }

    static String decrypt(String data) throws GeneralSecurityException {
        if (data == null || data.isEmpty()) return null;
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(data));
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        byte[] key = KEY.getBytes(StandardCharsets.UTF_8);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher;
    }

    private static JSONObject object(String text) {
        Object value = text == null || text.isEmpty() ? null : JSON.parse(text);
        return value instanceof JSONObject ? (JSONObject) value : new JSONObject();
    }

    /** A data file of stubs/server/data, e.g. read("companies.json"). */
    static String read(String name) {
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("server/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("stand-in server: missing data file server/" + name, e);
        }
    }
}
