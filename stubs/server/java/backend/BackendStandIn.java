// Backend stand-in: a small working replacement of the app's server, in memory. It listens on 127.0.0.1 (the JVM's
// http.proxyHost/http.proxyPort point the app's fixed addresses at it), answers .../main.action and the version
// address from BackendApi, serves data/files/* by name, and keeps the login session in a SESSION cookie.
package backend;

import com.drabebex.applications.config.APIConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BackendStandIn {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String VERSION_PATH = URI.create(APIConfig.VERSION_INFO).getPath();

    private final HttpServer server;
    private final JsonObject state;
    private final BackendApi api;
    private final List<JsonObject> received = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>();

    private BackendStandIn(int port) throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        api = new BackendApi(state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** 新的内存状态（取自 seed.json），在 127.0.0.1:port 上监听 */
    public static BackendStandIn start(int port) {
        try {
            BackendStandIn b = new BackendStandIn(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static int defaultPort() {
        return Integer.getInteger("backend.port", 18231);
    }

    public void stop() {
        server.stop(0);
    }

    /** 该手机号最近一次下发的验证码（没有则为 null） */
    public synchronized String captcha(String phone) {
        return api.captcha(phone);
    }

    /** 收到的每个接口请求，按顺序：{"path","method","code","request","signOk"} */
    public synchronized List<JsonObject> received() {
        return new ArrayList<>(received);
    }

    /** 运行中的内存状态（可改，测试可调整它） */
    public JsonObject state() {
        return state;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path == null ? "" : path;
            if (path.endsWith("/main.action") || path.equals(VERSION_PATH)) {
                api(ex, path);
            } else {
                file(ex, path.substring(path.lastIndexOf('/') + 1));
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        BackendApi.Reply reply;
        synchronized (this) {
            String data = params.get("requestData");
            JsonObject bean = null;
            try {
                bean = data == null ? null : JsonParser.parseString(data).getAsJsonObject();
            } catch (RuntimeException e) {
                // 解析失败按参数错误应答
            }
            String code = BackendApi.str(bean, "code");
            JsonElement request = bean == null ? null : bean.get("request");
            boolean signOk = data != null && sign(data).equals(params.get("sign"));
            JsonObject entry = new JsonObject();
            entry.addProperty("path", path);
            entry.addProperty("method", ex.getRequestMethod());
            entry.addProperty("code", code);
            entry.add("request", request == null ? JsonNull.INSTANCE : request.deepCopy());
            entry.addProperty("signOk", signOk);
            received.add(entry);

            if (bean == null) {
                reply = BackendApi.err(BackendApi.BAD, "请求参数错误");
            } else if (path.equals(VERSION_PATH)) {
                // 版本接口：应用的四处调用都不带有效签名（只发 requestData 或旧的/空的 sign），这里不校验签名
                reply = "Q0100".equals(code) ? api.handle(code, null, null) : BackendApi.err(BackendApi.BAD, "未知的接口");
            } else if (!signOk) {
                reply = BackendApi.err(BackendApi.SIGN, "签名错误");
            } else {
                String phone = sessions.get(sessionId(ex));
                reply = api.handle(code, request != null && request.isJsonObject() ? request.getAsJsonObject() : null, phone);
            }
            if (reply.loginPhone != null) {
                String id = UUID.randomUUID().toString().replace("-", "");
                sessions.put(id, reply.loginPhone);
                ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + id + "; Path=/");
            }
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] body = null;
        if (!name.isEmpty() && !name.startsWith(".")) {
            synchronized (this) {
                body = api.uploadedFile(name);
            }
            if (body == null) {
                try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/files/" + name)) {
                    body = in == null ? null : readAll(in);
                }
            }
        }
        if (body == null) {
            send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".png")) {
            send(ex, 200, "image/png", body);
        } else if (name.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", body);
        } else {
            send(ex, 200, "application/octet-stream", body);
        }
    }

    private static String sessionId(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String c : header.split(";")) {
                    if (c.trim().startsWith("SESSION=")) {
                        return c.trim().substring("SESSION=".length());
                    }
                }
            }
        }
        return null;
    }

    /** 与应用的 utils.SignatureAlgorithm 相同：MD5(requestData + SIGN_KEY)，大写十六进制 */
    static String sign(String data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((data + APIConfig.SIGN_KEY).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
