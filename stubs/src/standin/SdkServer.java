package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the SDK server (the sign-in and billing service), a plain replacement that lets the
 * SDK run: HTTP on this machine, form posts checked against their sign, JSON answers
 * {"result":..., "data":... | "error":...}. Accounts, role info, orders and page views are kept in
 * memory. Its Facebook sign-in stands in for Facebook as well: it signs in one test identity.
 */
public final class SdkServer {

    public static final String FB_UID = "fb-test-1001";
    public static final String FB_NAME = "Test Player";
    public static final String FB_GENDER = "male";
    public static final String FB_PIC = "https://graph.facebook.example/fb-test-1001/picture";

    private static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER";

    private static SdkServer running;

    private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> roles = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    private final List<String> pageViews = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(100000);

    /** Starts the server on 127.0.0.1:port once; later calls return the running one. */
    public static synchronized SdkServer start(int port) throws IOException {
        if (running == null) {
            SdkServer sdkServer = new SdkServer();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", sdkServer::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            running = sdkServer;
        }
        return running;
    }

    public boolean isIssued(String uid, String token) {
        Map<String, String> account = accounts.get(uid);
        return account != null && account.get("token").equals(token);
    }

    public Map<String, String> account(String uid) {
        return accounts.get(uid);
    }

    /** The last role info submitted for the uid. */
    public Map<String, String> role(String uid) {
        return roles.get(uid);
    }

    public Map<String, String> order(String orderCode) {
        return orders.get(orderCode);
    }

    public List<String> pageViews() {
        return pageViews;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = readForm(exchange);
        Map<String, Object> answer;
        String uid = params.get("uid");
        if (!sign(params).equals(params.get("sign"))) {
            answer = refuse("sign error");
        } else {
            switch (exchange.getRequestURI().getPath()) {
                case "/v1/system/init":
                    answer = params.get("productCode").isEmpty() ? refuse("product refused") : ok(new HashMap<>());
                    break;
                case "/v1/user/guest":
                    answer = ok(newAccount("guest"));
                    break;
                case "/v1/user/autoLogin":
                    answer = isIssued(uid, params.get("authToken")) ? ok(accounts.get(uid)) : refuse("account not found");
                    break;
                case "/v1/user/facebook":
                    // The request's other fields are not used here: after the sign check, every
                    // call gets the one test identity from facebookAccount, and its first call
                    // creates that account while later calls return the same one. A real Facebook
                    // sign-in gives the account of whoever signed in.
                    answer = ok(facebookAccount());
                    break;
                case "/v1/user/trash":
                    answer = new HashMap<>();
                    answer.put("result", uid != null && accounts.remove(uid) != null);
                    break;
                case "/v1/user/role":
                    if (accounts.containsKey(uid)) {
                        roles.put(uid, params);
                        answer = ok(null);
                    } else {
                        answer = refuse("account not found");
                    }
                    break;
                case "/v1/order/create":
                    answer = accounts.containsKey(uid) ? ok(newOrder(params)) : refuse("account not found");
                    break;
                case "/v1/track/page":
                    pageViews.add(params.get("page"));
                    answer = ok(null);
                    break;
                default:
                    answer = refuse("no such call");
            }
        }
        writeJson(exchange, answer);
    }

    private Map<String, String> newAccount(String openType) {
        String uid = String.valueOf(nextId.incrementAndGet());
        Map<String, String> account = new ConcurrentHashMap<>();
        account.put("uid", uid);
        account.put("displayUid", "G" + uid);
        account.put("userName", openType + uid);
        account.put("token", md5(uid + System.nanoTime()));
        account.put("openType", openType);
        accounts.put(uid, account);
        return account;
    }

    private synchronized Map<String, String> facebookAccount() {
        for (Map<String, String> account : accounts.values()) {
            if (FB_UID.equals(account.get("fbUid"))) {
                return account;
            }
        }
        Map<String, String> account = newAccount("facebook");
        account.put("fbUid", FB_UID);
        account.put("fbUserName", FB_NAME);
        account.put("fbUserGender", FB_GENDER);
        account.put("fbUserPic", FB_PIC);
        return account;
    }

    private Map<String, String> newOrder(Map<String, String> params) {
        String orderCode = "QG" + nextId.incrementAndGet();
        orders.put(orderCode, params);
        Map<String, String> data = new HashMap<>();
        data.put("orderCode", orderCode);
        return data;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("result", true);
        answer.put("data", data == null ? new HashMap<>() : data);
        return answer;
    }

    private static Map<String, Object> refuse(String error) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("result", false);
        answer.put("error", error);
        return answer;
    }

    /** MD5 of the sorted key=value& pairs, all but the sign itself, followed by the sign key. */
    private static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        return md5(sb.append(SIGN_KEY).toString());
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void writeJson(HttpExchange exchange, Object answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
