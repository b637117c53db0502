// A stand-in for the app's own server, which can't be had: it answers the app's calls from the data files shipped beside it.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every app call is {@code POST <path>} with a JSON object body and a {@code token} header; the answer is
 * {@code {"code":200,"msg":...,"data":...}}, a code other than 200 being a failure the app shows as a toast.
 * Sign-in and billing are plain stand-ins: orders are never paid; only {@link #setVip} makes a member.
 */
public final class AppServer {
    /** What feedback/add received. */
    public record Feedback(String content, String contact) {}

    /** An order from vip/buyWechat or vip/buyAli; its status is always "unpaid". */
    public record Order(String id, String accountId, String comboId, String channel, String amount, String status) {}

    private static final class Account {
        String id, mobile, wechatCode, deviceId, nickname, token, vipStart, vipExpire;
        boolean tourist, vip, forever;
    }

    private interface Handler { Object handle(JsonObject body, Account caller) throws Failure; }

    private static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        Failure(int code, String msg) { super(msg); this.code = code; }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int DOWNLOAD_SIZE = 4 << 20;
    private static final byte[] BLOCK = new byte[64 << 10];
    static { new Random(42).nextBytes(BLOCK); }
    /** The speed-test link: download and upload bytes pass at this many a second in all. */
    private static final long SPEED_TEST_RATE = 1 << 20;

    private final Map<String, String[]> segments = table("segments.csv");
    private final Map<String, String[]> bills = table("bills.csv");
    private final JsonArray combos = GSON.fromJson(resource("vip_combos.json"), JsonArray.class);
    private final SecureRandom random = new SecureRandom();
    private final List<Feedback> feedback = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final AtomicLong uploaded = new AtomicLong();
    private final AtomicLong linkFree = new AtomicLong();
    private final ServerSocket downloads = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;
    private volatile boolean failing;
    private int nextId = 10001;

    private AppServer(int port) throws IOException {
        routes.put("phone/attr", (b, who) -> phoneAttr(digits(str(b, "phone"))));
        routes.put("phone/bill", (b, who) -> phoneBill(digits(str(b, "phone"))));
        routes.put("feedback/add", (b, who) -> addFeedback(str(b, "content"), str(b, "contact")));
        routes.put("user/sendVerifyCode", (b, who) -> sendCode(mobile(b)));
        routes.put("user/registerByMobile", this::registerByMobile);
        routes.put("user/registerByWechat", this::registerByWechat);
        routes.put("user/registerTourist", this::registerTourist);
        routes.put("user/unregister", (b, who) -> unregister(who));
        routes.put("user/centerInfo", (b, who) -> centerInfo(signedIn(who)));
        routes.put("vip/list", (b, who) -> map("list", combos));
        routes.put("vip/buyWechat", (b, who) -> buy(b, who, "wechat"));
        routes.put("vip/buyAli", (b, who) -> buy(b, who, "alipay"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        pool.execute(this::acceptDownloads);
    }

    // ---- lifecycle ----

    /** Starts a server on the given port (0 = any free port). */
    public static AppServer start(int port) {
        try {
            return new AppServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the app server on port " + port, e);
        }
    }

    public String url() { return "http://localhost:" + http.getAddress().getPort() + "/"; }

    /** The speed-test file, served on a port of its own (see {@link #download}). */
    public String downloadUrl() { return "http://localhost:" + downloads.getLocalPort() + "/download_test"; }

    public void stop() {
        http.stop(0);
        try { downloads.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App server at " + server.url() + ", speed-test file at " + server.downloadUrl());
    }

    // ---- test hooks ----

    /** Makes an account (by id or mobile) a member: forever, or for a year from now. */
    public synchronized void setVip(String userIdOrMobile, boolean forever) {
        Account a = find(x -> userIdOrMobile.equals(x.id) || userIdOrMobile.equals(x.mobile));
        if (a == null) throw new IllegalArgumentException("no account " + userIdOrMobile);
        LocalDateTime now = LocalDateTime.now();
        a.vip = true;
        a.forever = forever;
        a.vipStart = now.format(TIME);
        a.vipExpire = forever ? null : now.plusYears(1).format(TIME);
    }

    public synchronized List<Feedback> feedback() { return List.copyOf(feedback); }

    public synchronized List<Order> orders() { return List.copyOf(orders); }

    /** The code last issued to a number and not yet used, else null. */
    public synchronized String codeFor(String mobile) { return codes.get(digits(mobile)); }

    /** While true, every request is answered with HTTP 500. */
    public void setFailing(boolean failing) { this.failing = failing; }

    /** Bytes received by the upload speed test so far. */
    public long uploadedBytes() { return uploaded.get(); }

    // ---- the app's calls ----

    private Object phoneAttr(String phone) {
        String[] s = phone.length() == 11 ? segments.get(phone.substring(0, 7)) : null;
        if (s == null) return map("error_code", 201102, "result", null);
        return map("error_code", 0, "result",
                map("province", s[1], "city", s[2], "company", s[3], "areacode", s[4], "zip", s[5], "card", ""));
    }

    private Object phoneBill(String phone) {
        String[] r = bills.get(phone);
        return map("list", r == null ? null : map("province", r[1], "city", r[2], "isp", r[3],
                "mobile_fee", map("curFee", r[4], "tel", r[0]), "origin", null));
    }

    private Object addFeedback(String content, String contact) throws Failure {
        if (content.isBlank()) throw new Failure(400, "反馈内容不能为空");
        feedback.add(new Feedback(content, contact));
        return null;
    }

    private Object sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return null;
    }

    private Object registerByMobile(JsonObject b, Account who) throws Failure {
        String mobile = digits(str(b, "mobile")), code = str(b, "code");
        if (code.isEmpty() || !code.equals(codes.get(mobile))) throw new Failure(400, "验证码错误");
        codes.remove(mobile);
        Account a = find(x -> !x.tourist && mobile.equals(x.mobile));
        if (a == null) {
            a = create(false, "用户" + mobile.substring(mobile.length() - 4));
            a.mobile = mobile;
        }
        return login(a, b, who);
    }

    private Object registerByWechat(JsonObject b, Account who) throws Failure {
        String code = str(b, "code");
        if (code.isEmpty()) throw new Failure(400, "微信授权失败");
        Account a = find(x -> code.equals(x.wechatCode));
        if (a == null) {
            a = create(false, "微信用户");
            a.wechatCode = code;
        }
        return login(a, b, who);
    }

    private Object registerTourist(JsonObject b, Account who) throws Failure {
        String device = str(b, "deviceId");
        if (device.isEmpty()) throw new Failure(400, "缺少设备号");
        Account a = find(x -> x.tourist && device.equals(x.deviceId));
        if (a == null) a = create(true, "游客");
        return login(a, b, who);
    }

    private Object unregister(Account who) throws Failure {
        if (signedIn(who).tourist) throw new Failure(400, "游客账号无法注销");
        accounts.remove(who.id);
        return null;
    }

    private Object centerInfo(Account a) {
        return map("isVip", a.vip, "isForeverVip", a.forever, "vipStartTime", a.vipStart, "vipExpireTime", a.vipExpire);
    }

    private Object buy(JsonObject b, Account who, String channel) throws Failure {
        if (signedIn(who).tourist) throw new Failure(401, "请先登录");
        String comboId = str(b, "VipConfigId");
        JsonObject combo = null;
        for (JsonElement e : combos) if (comboId.equals(str(e.getAsJsonObject(), "id"))) combo = e.getAsJsonObject();
        if (combo == null) throw new Failure(400, "套餐不存在");
        String amount = str(combo, "1".equals(str(b, "isLimitTimePrice")) ? "limit_time_price" : "price").replace("¥", "");
        String orderId = "VIP" + System.currentTimeMillis() + (orders.size() + 1);
        orders.add(new Order(orderId, who.id, comboId, channel, amount, "unpaid"));
        if (channel.equals("alipay")) {
            return map("orderString", "out_trade_no=" + orderId + "&total_amount=" + amount
                    + "&subject=" + URLEncoder.encode(str(combo, "title"), StandardCharsets.UTF_8));
        }
        String nonce = HexFormat.of().formatHex(random.generateSeed(8));
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String signed = "appid=appserver&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=appserver&prepayid="
                + orderId + "&timestamp=" + time;
        return map("appid", "appserver", "noncestr", nonce, "package", "Sign=WXPay", "partnerid", "appserver",
                "prepayid", orderId, "sign", md5(signed), "timestamp", time);
    }

    // ---- accounts ----

    private Account find(Predicate<Account> p) {
        for (Account a : accounts.values()) if (p.test(a)) return a;
        return null;
    }

    private Account create(boolean tourist, String nickname) {
        Account a = new Account();
        a.id = String.valueOf(nextId++);
        a.tourist = tourist;
        a.nickname = nickname;
        accounts.put(a.id, a);
        return a;
    }

    private static Account signedIn(Account who) throws Failure {
        if (who == null) throw new Failure(401, "登录已失效，请重新登录");
        return who;
    }

    /** A sign-in ends the session it was made from and gives the account a fresh token. */
    private Object login(Account a, JsonObject b, Account previous) {
        if (previous != null) previous.token = null;
        a.deviceId = str(b, "deviceId");
        a.token = UUID.randomUUID().toString().replace("-", "");
        return map("valid", null, "id", a.id, "userId", Integer.parseInt(a.id), "nickname", a.nickname,
                "headImgUrl", null, "token", a.token, "mobile", a.mobile, "point", null, "money", null,
                "openId", a.wechatCode == null ? null : md5("wechat:" + a.wechatCode), "isBindWechat", a.wechatCode != null,
                "isTourist", a.tourist, "isVip", a.vip, "isForeverVip", a.forever,
                "vipStartTime", a.vipStart, "vipExpireTime", a.vipExpire, "inviteCode", null);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = path(ex.getRequestURI()), method = ex.getRequestMethod();
            if (failing) {
                ex.getRequestBody().readAllBytes();
                send(ex, 500, "text/plain", "server failing".getBytes(StandardCharsets.UTF_8));
            } else if (endsAt(path, "upload/testNetSpeedUpload") && method.equals("POST")) {
                long n = 0;
                byte[] buf = new byte[16 << 10];
                for (int r; (r = ex.getRequestBody().read(buf)) > 0; n += r) {
                    pace(r);
                    uploaded.addAndGet(r);
                }
                send(ex, 200, "application/json; charset=utf-8", json(200, "success", map("size", n)));
            } else if (routes.containsKey(path) && method.equals("POST")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(ex, 200, "application/json; charset=utf-8", call(routes.get(path), body, ex.getRequestHeaders().getFirst("token")));
            } else {
                ex.getRequestBody().readAllBytes();
                send(ex, 404, "text/plain", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private synchronized byte[] call(Handler h, String body, String token) {
        try {
            JsonElement parsed = body.isBlank() ? new JsonObject() : GSON.fromJson(body, JsonElement.class);
            if (!parsed.isJsonObject()) throw new Failure(400, "请求格式错误");
            Account who = token == null || token.isEmpty() ? null : find(x -> token.equals(x.token));
            return json(200, "success", h.handle(parsed.getAsJsonObject(), who));
        } catch (Failure f) {
            return json(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            return json(400, "请求格式错误", null);
        }
    }

    private void acceptDownloads() {
        while (!downloads.isClosed()) {
            try {
                Socket socket = downloads.accept();
                pool.execute(() -> download(socket));
            } catch (IOException | java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    /**
     * GET download_test: DOWNLOAD_SIZE generated bytes, honouring a single "bytes=a-b" range. Written on a plain
     * socket, as the JDK server sends "Content-length", and Aria reads "Content-Length" from the header map, which
     * on a JVM (unlike Android) is case-sensitive.
     */
    private void download(Socket socket) {
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = in.readLine().split(" ");
            String range = null;
            for (String h; !(h = in.readLine()).isEmpty(); ) {
                if (h.regionMatches(true, 0, "Range:", 0, 6)) range = h.substring(6).trim();
            }
            OutputStream out = socket.getOutputStream();
            if (!endsAt(path(URI.create(request[1])), "download_test") || !request[0].matches("GET|HEAD")) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long from = 0, to = DOWNLOAD_SIZE - 1;
            String status = "200 OK", headers = "";
            Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
            if (m != null && m.matches()) {
                from = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) to = Math.min(to, Long.parseLong(m.group(2)));
                status = from > to ? "416 Range Not Satisfiable" : "206 Partial Content";
                headers = "Content-Range: bytes " + (from > to ? "*" : from + "-" + to) + "/" + DOWNLOAD_SIZE + "\r\n";
            }
            long length = Math.max(0, to - from + 1);
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/octet-stream\r\nAccept-Ranges: bytes\r\n" + headers
                    + "Content-Length: " + length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            for (long pos = from; request[0].equals("GET") && pos <= to; ) {
                int off = (int) (pos % BLOCK.length), n = (int) Math.min(Math.min(BLOCK.length - off, 16 << 10), to - pos + 1);
                pace(n);
                out.write(BLOCK, off, n);
                pos += n;
            }
        } catch (IOException | RuntimeException e) {
            // the client went away, or sent no request
        }
    }

    /** Waits until n more bytes fit through the speed-test link, so a transfer takes a few seconds, not a blink. */
    private void pace(int n) throws InterruptedIOException {
        long due = linkFree.accumulateAndGet(n * 1_000_000_000L / SPEED_TEST_RATE, (free, cost) -> Math.max(free, System.nanoTime()) + cost);
        try {
            Thread.sleep(Math.max(0, (due - System.nanoTime()) / 1_000_000));
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /**
     * The request path without leading, trailing or doubled slashes. The speed-test paths are matched by their
     * ending, so they are found under a base URL with a path too, e.g. "http://localhost:port/speed/".
     */
    private static String path(URI uri) {
        String p = uri.getScheme() != null ? uri.getRawPath() : uri.toString();
        int cut = p.indexOf('?');
        if (cut >= 0) p = p.substring(0, cut);
        return p.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    // ---- helpers ----

    private static boolean endsAt(String path, String tail) { return path.equals(tail) || path.endsWith("/" + tail); }

    private static byte[] json(int code, String msg, Object data) {
        return GSON.toJson(map("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** The digits of a number, a leading +86/86 country code dropped from 13-digit forms. */
    private static String digits(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.length() == 13 && d.startsWith("86") ? d.substring(2) : d;
    }

    private static String mobile(JsonObject b) throws Failure {
        String m = digits(str(b, "mobile"));
        if (!m.matches("1\\d{10}")) throw new Failure(400, "手机号格式错误");
        return m;
    }

    private static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String resource(String name) {
        try (InputStream in = AppServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException(name + " is not on the classpath beside appserver.AppServer");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    /** A CSV table keyed by its first column; the header line and blank lines are skipped. */
    private static Map<String, String[]> table(String name) {
        Map<String, String[]> rows = new HashMap<>();
        String[] lines = resource(name).split("\\R");
        for (int i = 1; i < lines.length; i++) {
            if (lines[i].isBlank()) continue;
            String[] cells = lines[i].split(",", -1);
            for (int j = 0; j < cells.length; j++) cells[j] = cells[j].trim();
            rows.put(cells[0], cells);
        }
        return rows;
    }
}
