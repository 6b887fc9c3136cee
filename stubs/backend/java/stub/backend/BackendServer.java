/*
 * Backend stand-in for the app's server (not the real service): answers UserApi's form POST to
 * <base>/mapi on 127.0.0.1, checks RequestUtils' signature and computes each operation's answer
 * from the request and the data file backend-data.json. It also serves a placeholder image at
 * <base>/img.png and plain HTML pages under <base>/page/, so the data's links stay on this host.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * In-memory server: users, sent codes, device sessions, feedback and events live only as long as
 * the instance. Every answer is {"success","msgCode","msgInfo","model"} with HTTP 200.
 */
public class BackendServer {

    /** The key RequestUtils signs with. */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    private final HttpServer server;
    private final JsonObject data;
    private final byte[] png;
    private final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> feedbacks = new CopyOnWriteArrayList<>();
    /** Users by phone, sent codes by phone, and the phone logged in on each device (from _sy). */
    private final Map<String, JsonObject> users = Collections.synchronizedMap(new HashMap<String, JsonObject>());
    private final Map<String, String> codes = Collections.synchronizedMap(new HashMap<String, String>());
    private final Map<String, String> sessions = Collections.synchronizedMap(new HashMap<String, String>());
    private final AtomicInteger nextId = new AtomicInteger(1000);
    private final Random random = new Random();

    private BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, new Color(255, 85, 153).getRGB());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        png = bytes.toByteArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/acl/mapi", ex -> send(ex, "application/json;charset=utf-8",
                answer(form(ex.getRequestBody())).toString().getBytes(StandardCharsets.UTF_8)));
        server.createContext("/acl/img.png", ex -> send(ex, "image/png", png));
        server.createContext("/acl/page/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/acl/page/".length());
            send(ex, "text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + name
                    + "</title></head><body><h1>" + name + "</h1><p>示例页面</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        });
    }

    /**
     * Binds 127.0.0.1 on a free port and starts serving on daemon threads.
     */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        // The dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(backend.server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return backend;
    }

    /** The base URL the app's server setting takes, e.g. http://127.0.0.1:8080/acl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/acl";
    }

    public void stop() {
        server.stop(0);
    }

    /** Parameters of every request whose signature held, in arrival order. */
    public List<Map<String, String>> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** The event JSON of every accepted event add. */
    public List<String> events() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** Every accepted feedback as its text, mobile, type and contact name. */
    public List<Map<String, String>> feedbacks() {
        return Collections.unmodifiableList(new ArrayList<>(feedbacks));
    }

    /** The user of this phone as field name to value (null if none logged in with it). */
    public Map<String, String> user(String mobile) {
        JsonObject user = users.get(mobile);
        if (user == null) {
            return null;
        }
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            map.put(e.getKey(), e.getValue().getAsString());
        }
        return map;
    }

    /** The code sent to this phone and not yet used (null if none). */
    public String sentCode(String mobile) {
        return codes.get(mobile);
    }

    private JsonObject answer(Map<String, String> p) {
        if (!token(p).equals(p.get("_at"))) {
            return fail("401", "签名错误");
        }
        requests.add(Collections.unmodifiableMap(new TreeMap<>(p)));
        String api = p.getOrDefault("_api", "");
        String mobile = p.getOrDefault("mobile", "");
        String device = p.getOrDefault("_sy", "").split("\\|\\|")[0];
        switch (api) {
            case "i.app.config.service.get.config":
                JsonArray config = (JsonArray) abs(data.get("config"));
                for (JsonElement e : config) {
                    JsonObject entry = e.getAsJsonObject();
                    // A list code (the banner images) goes out as the JSON text the screens parse.
                    if (entry.get("code").isJsonArray()) {
                        entry.addProperty("code", entry.get("code").toString());
                    }
                }
                return ok(config, "");
            case "i.loan.spread.service.select.filter.configuration":
                return ok(data.get("filter"), "");
            case "i.verify.service.send":
                if (!mobile.matches("1[3-9]\\d{9}")) {
                    return fail("400", "手机号码不正确");
                }
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(mobile, code);
                System.out.println("验证码 " + mobile + ": " + code);
                return ok(null, "验证码已发送");
            case "i.user.service.login":
                if (mobile.isEmpty()) {
                    return fail("400", "请输入手机号码");
                }
                String sent = codes.get(mobile);
                if (sent != null && !sent.equals(p.get("code"))) {
                    return fail("400", "验证码错误");
                }
                codes.remove(mobile);
                JsonObject user = users.computeIfAbsent(mobile, m -> {
                    JsonObject u = new JsonObject();
                    u.addProperty("loginId", nextId.getAndIncrement());
                    u.addProperty("mobile", m);
                    u.addProperty("username", p.getOrDefault("name", "").isEmpty() ? m : p.get("name"));
                    u.addProperty("roleId", "1");
                    u.addProperty("ifblack", 3);
                    return u;
                });
                user.addProperty("sessionId", UUID.randomUUID().toString());
                sessions.put(device, mobile);
                return ok(user.deepCopy(), "登录成功");
            case "i.user.service.logout":
                sessions.remove(device);
                return ok(null, "已退出登录");
            case "i.user.service.status":
                JsonObject current = users.get(sessions.get(device));
                return ok(current == null ? null : current.deepCopy(), current == null ? "未登录" : "已登录");
            case "i.app.loan.alert.service.get.loan.alert":
                return ok(abs(data.get("alert")), "");
            case "i.user.service.update.user":
                return realName(p);
            case "i.feedback.service.add":
                if (p.getOrDefault("text", "").trim().isEmpty()) {
                    return fail("400", "反馈内容不能为空");
                }
                Map<String, String> feedback = new LinkedHashMap<>();
                feedback.put("text", p.get("text"));
                feedback.put("mobile", mobile);
                feedback.put("type", p.get("type"));
                feedback.put("name", p.get("name"));
                feedbacks.add(Collections.unmodifiableMap(feedback));
                return ok(null, "提交成功");
            case "i.admin.popup.service.select.list":
                return ok(list("popups", p, o -> true), "");
            case "i.admin.tab.service.select.list":
                return ok(list("tabs", p, o -> true), "");
            case "i.loan.spread.service.select.spread.list":
                return ok(list("products", p, o -> true), "");
            case "i.loan.spread.service.select.spread.list.by.configuration":
                return ok(list("products", p, byConfiguration(p)), "");
            case "i.stat.event.service.add":
                String event = p.getOrDefault("event", "");
                try {
                    if (!JsonParser.parseString(event).isJsonObject()) {
                        return fail("400", "事件格式有误");
                    }
                } catch (RuntimeException e) {
                    return fail("400", "事件格式有误");
                }
                events.add(event);
                return ok(null, "");
            case "i.admin.scroll.msg.service.select":
                JsonArray notices = (JsonArray) abs(data.get("notices"));
                JsonArray first = new JsonArray();
                for (int i = 0; i < Math.min(number(p.get("number"), notices.size()), notices.size()); i++) {
                    first.add(notices.get(i));
                }
                JsonObject notice = new JsonObject();
                notice.add("array", first);
                return ok(notice, "");
            case "i.admin.banner.service.select.list":
                return ok(list("banners", p, o -> true), "");
            default:
                return fail("404", "未知接口：" + api);
        }
    }

    /**
     * Real-name check: the user (by id, else by phone) must exist, the name be given and the ID
     * card have 18 characters (17 digits, then a digit or X); then ifblack becomes 0.
     */
    private JsonObject realName(Map<String, String> p) {
        JsonObject user = null;
        synchronized (users) {
            for (JsonObject u : users.values()) {
                if (u.get("loginId").getAsString().equals(p.get("id"))) {
                    user = u;
                }
            }
        }
        if (user == null) {
            user = users.get(p.get("mobile"));
        }
        if (user == null) {
            return fail("400", "用户不存在，请先登录");
        }
        if (p.getOrDefault("name", "").trim().isEmpty()) {
            return fail("400", "请填写姓名");
        }
        if (!p.getOrDefault("idCard", "").matches("\\d{17}[\\dXx]")) {
            return fail("400", "身份证号码格式有误");
        }
        user.addProperty("name", p.get("name").trim());
        user.addProperty("idCard", p.get("idCard"));
        user.addProperty("ifblack", 0);
        return ok(user.deepCopy(), "认证成功");
    }

    /**
     * The product filter of the by-configuration list: configuration id, configuration_status as
     * a list of ifblack values, and an amount range and a loan period (days) that must overlap the
     * product's; empty means no limit.
     */
    private Predicate<JsonObject> byConfiguration(Map<String, String> p) {
        String configuration = p.getOrDefault("configuration", "");
        Set<String> statuses = new HashSet<>();
        for (String s : p.getOrDefault("configuration_status", "").split(",")) {
            if (!s.trim().isEmpty()) {
                statuses.add(s.trim());
            }
        }
        int from = number(p.get("amount_from"), Integer.MIN_VALUE);
        int to = number(p.get("amount_to"), Integer.MAX_VALUE);
        int periodFrom = number(p.get("period_from"), Integer.MIN_VALUE);
        int periodTo = number(p.get("period_to"), Integer.MAX_VALUE);
        return o -> (configuration.isEmpty() || configuration.equals(o.get("configuration").getAsString()))
                && (statuses.isEmpty() || statuses.contains(o.get("configurationStatus").getAsString()))
                && o.get("amountTo").getAsInt() >= from && o.get("amountFrom").getAsInt() <= to
                && o.get("loanTimeValueTo").getAsInt() >= periodFrom && o.get("loanTimeValueFrom").getAsInt() <= periodTo;
    }

    /**
     * One page of a data list: status "2" (or none) takes all, another value only items with that
     * status; sort "2" reverses the order; page counts from 1 (default 1, pageSize default 20).
     */
    private JsonArray list(String key, Map<String, String> p, Predicate<JsonObject> filter) {
        String status = p.getOrDefault("status", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if ((status.isEmpty() || "2".equals(status) || status.equals(o.get("status").getAsString()))
                    && filter.test(o)) {
                found.add(o);
            }
        }
        if ("2".equals(p.get("sort"))) {
            Collections.reverse(found);
        }
        int size = Math.max(1, number(p.get("pageSize"), 20));
        int start = (Math.max(1, number(p.get("page"), 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && i < start + size; i++) {
            page.add(abs(found.get(i)));
        }
        return page;
    }

    /** A copy of the data in which every text starting with "/" is made a URL on this server. */
    private JsonElement abs(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(abs(item));
            }
            return copy;
        }
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), abs(entry.getValue()));
            }
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(baseUrl() + e.getAsString());
        }
        return e;
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static JsonObject ok(JsonElement model, String msg) {
        JsonObject answer = fail("200", msg);
        answer.addProperty("success", true);
        answer.add("model", model == null ? JsonNull.INSTANCE : model);
        return answer;
    }

    private static JsonObject fail(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("msgCode", code);
        answer.addProperty("msgInfo", msg);
        answer.add("model", JsonNull.INSTANCE);
        return answer;
    }

    /**
     * TokenUtil's digest: lowercase hex MD5 (UTF-8) of "k=v" pairs of all parameters but _at in
     * ascending key order joined by "&", then "&key=" and the sign key.
     */
    private static String token(Map<String, String> p) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!"_at".equals(e.getKey())) {
                text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        text.append("&key=").append(SIGN_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The URL-encoded (UTF-8) form body as a map; the first value of a repeated key wins. */
    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> p = new LinkedHashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                p.putIfAbsent(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
