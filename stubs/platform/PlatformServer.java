// Part of the stand-in for the platform server: HTTP, form and multipart parsing, routing by business, token check, JSON out.
package platform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class PlatformServer {
    /** the built-in address of the registration-code lookup (BaseInfo.paltformUrl) */
    public static final String KEY_PATH = "/InterFaceCenter/AppInfoCenter.asmx/GetKeyInfo";
    public static final String API_PATH = "/platform/api";

    private final HttpServer server;
    final Store store;

    private PlatformServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** port from the setting platform.port (default 8090, 0 = a free port) */
    public static PlatformServer start() throws IOException {
        return start(Integer.getInteger("platform.port", 8090));
    }

    public static PlatformServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Store store = new Store(System.getProperty("platform.seed", "stubs/platform/seed.json"));
        final PlatformServer platform = new PlatformServer(http, store);
        store.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/platform";
        http.createContext("/", exchange -> platform.handle(exchange));
        http.start();
        return platform;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** the platform address the lookup hands out */
    public String getUrl() {
        return store.base + "/api";
    }

    public void stop() {
        server.stop(0);
    }

    /** the data it works on (the seed and what was saved since), for a test to read */
    public JSONObject getData() {
        return store.data;
    }

    /** the SMS code last "sent" to a phone, as its log shows it */
    public String getNoteCode(String phone) {
        synchronized (store) {
            return store.noteCodes.get(phone);
        }
    }

    public static void main(String[] args) throws IOException {
        PlatformServer platform = start();
        log("platform stand-in on " + platform.getUrl() + ", registration code " + platform.store.company().getString("key"));
    }

    static void log(String s) {
        System.out.println("[platform] " + s);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // a proxied request carries an absolute URI: only its path counts
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                Object[] file;
                synchronized (store) {
                    file = file(path);
                }
                if (file == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, (String) file[0], (byte[]) file[1]);
                }
                return;
            }
            Call call = new Call();
            call.store = store;
            parse(ex, call);
            JSONObject answer;
            synchronized (store) {
                if (KEY_PATH.equals(path)) {
                    answer = AccountApi.keyInfo(call);
                } else if (API_PATH.equals(path)) {
                    answer = answer(call);
                } else {
                    answer = fail(1, "地址错误");
                }
            }
            log(call.business + " -> " + answer.getIntValue("code"));
            send(ex, 200, "application/json;charset=utf-8",
                    JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GET: images, document pages, uploaded pictures and the release package */
    private Object[] file(String path) throws IOException {
        String[] p = path.split("/");
        if (p.length != 4 || !"platform".equals(p[1])) return null;
        String name = p[3];
        switch (p[2]) {
            case "img":
                return new Object[]{"image/png", image(store.data.getJSONObject("images").getString(name.replace(".png", "")))};
            case "upload":
                byte[] picture = store.uploads.get(name);
                return picture == null ? null : new Object[]{"image/jpeg", picture};
            case "doc":
                JSONObject doc = VideoApi.document(store, name.replace(".html", ""));
                if (doc == null) return null;
                String html = "<html><head><meta charset=\"utf-8\"><title>" + doc.getString("name") + "</title></head><body><h3>"
                        + doc.getString("name") + "</h3><p>" + doc.getString("text") + "</p></body></html>";
                return new Object[]{"text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8)};
            case "apk":
                JSONObject release = store.data.getJSONObject("release");
                if (!name.equals(release.getString("file"))) return null;
                // the package the seed names: the app as built here (manifest and resources)
                return new Object[]{"application/vnd.android.package-archive", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(release.getString("package")))};
            default:
                return null;
        }
    }

    /** a plain picture of one colour (#rrggbb, grey when the seed names none) */
    private static byte[] image(String colour) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.decode(colour == null ? "#9e9e9e" : colour));
            g.fillRect(0, 0, 320, 180);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    private JSONObject answer(Call c) {
        if (c.json == null) return fail(1, "缺少参数json");
        JSONObject release = store.data.getJSONObject("release");
        if (c.str("versionCode") != null && c.num("versionCode") < release.getIntValue("versionCode")) {
            JSONObject update = new JSONObject(true);
            update.put("AppName", release.getString("appName"));
            update.put("PublishVersion", release.getString("publishVersion"));
            update.put("ReleaseDate", release.getString("releaseDate"));
            update.put("ReleaseVersion", release.getIntValue("versionCode"));
            update.put("Url", store.base + "/apk/" + release.getString("file"));
            JSONObject r = fail(100, "应用已发布新版本，请立即更新！");
            r.put("updateApp", update);
            return r;
        }
        c.session = store.sessions.get(c.str("tokenId"));
        if (c.session != null) c.user = store.person(c.session.getString("account"));
        if (c.user == null && !AccountApi.OPEN.contains(c.business)) {
            return fail(2, "身份验证失败，请重新登录！");
        }
        try {
            JSONObject r = AccountApi.answer(c);
            if (r == null) r = PracticeApi.answer(c);
            if (r == null) r = ExamApi.answer(c);
            if (r == null) r = VideoApi.answer(c);
            if (r == null) r = AdminApi.answer(c);
            if (r == null) r = PointsApi.answer(c);
            return r == null ? fail(1, "未知业务" + c.business) : r;
        } catch (Refused refused) {
            return refused.answer;
        }
    }

    /** a request the data refuses: answered with its code and info */
    static class Refused extends RuntimeException {
        final JSONObject answer;

        Refused(int code, String info) {
            super(info);
            answer = fail(code, info);
        }
    }

    static JSONObject ok() {
        JSONObject r = new JSONObject(true);
        r.put("code", 0);
        r.put("info", "成功");
        return r;
    }

    /** success with one field of data */
    static JSONObject ok(String key, Object value) {
        JSONObject r = ok();
        r.put(key, value);
        return r;
    }

    static JSONObject fail(int code, String info) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("info", info);
        return r;
    }

    /** reads the form field json (urlencoded or multipart) and the uploaded files */
    private static void parse(HttpExchange ex, Call call) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String json = null;
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attribute(head, "name");
                String fileName = attribute(head, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fileName != null) {
                    call.files.put(name, bytes);
                } else if ("json".equals(name)) {
                    json = new String(bytes, StandardCharsets.UTF_8);
                }
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && "json".equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
                    json = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        }
        if (json != null) {
            call.json = JSON.parseObject(json);
            call.business = call.text("business");
        }
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** one request: its business, its json (keys read case-blind, as fastjson matches them), the caller */
    static class Call {
        Store store;
        String business;
        JSONObject json;
        JSONObject session;
        JSONObject user;
        final Map<String, byte[]> files = new LinkedHashMap<>();

        /** a field of the request or of an entity sent in it, whatever the case of its name */
        static Object get(JSONObject json, String key) {
            if (json == null) return null;
            if (json.containsKey(key)) return json.get(key);
            for (Map.Entry<String, Object> e : json.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
            }
            return null;
        }

        static String str(JSONObject json, String key) {
            Object v = get(json, key);
            return v == null ? null : v.toString();
        }

        Object get(String key) {
            return get(json, key);
        }

        String str(String key) {
            return str(json, key);
        }

        /** empty for null */
        String text(String key) {
            String v = str(key);
            return v == null ? "" : v.trim();
        }

        int num(String key) {
            Object v = get(key);
            if (v instanceof Number) return ((Number) v).intValue();
            try {
                return v == null ? 0 : (int) Double.parseDouble(v.toString().trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String account() {
            return user.getString("account");
        }
    }
}
