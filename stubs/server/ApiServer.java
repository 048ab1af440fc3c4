package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import crypto.bitslice.ApiService;
import crypto.bitslice.AppUtils;
import crypto.bitslice.RequestKeys;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's API server, which can't be had: a plain JVM program that keeps accounts,
 * tokens, coins, redeem requests and notifications in memory. It reads the form that
 * NotificationApi sends (data and device info in the app's encoding, data as key=value pairs
 * joined by "::") and replies in the same encoding, but for notifications, which go as plain JSON.
 * It listens on the port of the setting api.url; the ad unit id it hands out is the setting ad.id.
 */
public class ApiServer {
    private static final String PATH = "/" + ApiService.getEndpoint("");

    static class Account {
        String userId, name, email, phone, password;
        BigDecimal coins = BigDecimal.ZERO;
        final JSONArray transactions = new JSONArray();
        final JSONArray redeems = new JSONArray();
        final JSONArray notifications = new JSONArray();
    }

    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final String adId = System.getProperty("ad.id", "stub-interstitial-ad-unit");

    public static void main(String[] args) throws IOException {
        int port = URI.create(System.getProperty("api.url", ApiService.DEFAULT_URL)).getPort();
        HttpServer server = start(port);
        System.out.println("Stub API server listening on port " + server.getAddress().getPort());
    }

    /**
     * Starts a server on the port, 0 for any free one. Requests are handled one at a time.
     */
    public static HttpServer start(int port) throws IOException {
        ApiServer api = new ApiServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(PATH, api::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(PATH.length());
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "&", true);
        JSONObject reply;
        try {
            reply = reply(key, form);
        } catch (JSONException e) {
            reply = failure("Bad request");
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String body = key.equals(RequestKeys.notification) ? reply.toString() : AppUtils.encrypt(reply.toString());
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject reply(String key, Map<String, String> form) throws JSONException {
        Map<String, String> data = parse(AppUtils.decrypt(String.valueOf(form.get("data"))), "::", false);
        switch (key) {
            case RequestKeys.signup:
                return signup(data);
            case RequestKeys.login:
                return login(data);
            case RequestKeys.date:
                return success().put("data", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            case RequestKeys.adId:
                return success().put("data", adId);
            case RequestKeys.balance:
            case RequestKeys.addCoin:
            case RequestKeys.redeemRequest:
            case RequestKeys.redeemHistory:
            case RequestKeys.transaction:
            case RequestKeys.notification:
                Account account = accountsByToken.get(form.get("token"));
                return account == null ? failure("Session expired, please log in again") : forAccount(key, account, data);
            default:
                return null;
        }
    }

    private JSONObject signup(Map<String, String> data) throws JSONException {
        String email = data.get("email");
        if (email == null || email.isEmpty() || !data.containsKey("password")) {
            return failure("Email and password are required");
        }
        if (accountsByEmail.containsKey(email)) {
            return failure("This email is already registered");
        }
        Account account = new Account();
        account.userId = String.valueOf(100000 + accountsByEmail.size() + 1);
        account.name = data.getOrDefault("name", "");
        account.email = email;
        account.phone = data.getOrDefault("phone", "");
        account.password = data.get("password");
        accountsByEmail.put(email, account);
        notify(account, "Welcome, " + account.name + "! Your invite code is " + account.userId);
        return session(account);
    }

    private JSONObject login(Map<String, String> data) throws JSONException {
        Account account = accountsByEmail.get(data.get("email"));
        if (account == null) {
            return failure("This email is not registered");
        }
        if (!account.password.equals(data.get("password"))) {
            return failure("Wrong password");
        }
        return session(account);
    }

    private JSONObject session(Account account) throws JSONException {
        String token = UUID.randomUUID().toString();
        accountsByToken.put(token, account);
        JSONObject user = new JSONObject().put("user_id", account.userId).put("name", account.name)
                .put("email", account.email).put("phone", account.phone);
        return success().put("msg", "Welcome").put("data", new JSONObject().put("token", token).put("data", user));
    }

    private JSONObject forAccount(String key, Account account, Map<String, String> data) throws JSONException {
        switch (key) {
            case RequestKeys.balance:
                return success().put("data", coins(account.coins));
            case RequestKeys.addCoin: {
                BigDecimal amount = amount(data);
                if (amount == null) {
                    return failure("Amount is not valid");
                }
                account.coins = account.coins.add(amount);
                String title = data.getOrDefault("title", "Coins");
                account.transactions.put(entry().put("title", title).put("amount", coins(amount)).put("status", "Credited"));
                notify(account, title + ": " + coins(amount) + " coins added");
                return success().put("msg", coins(amount) + " coins added").put("data", coins(account.coins));
            }
            case RequestKeys.redeemRequest: {
                BigDecimal amount = amount(data);
                if (amount == null) {
                    return failure("Amount is not valid");
                }
                if (amount.compareTo(account.coins) > 0) {
                    return failure("Not enough coins: your balance is " + coins(account.coins));
                }
                account.coins = account.coins.subtract(amount);
                account.redeems.put(entry().put("method", data.getOrDefault("method", ""))
                        .put("number", data.getOrDefault("number", "")).put("amount", coins(amount))
                        .put("status", "Pending"));
                notify(account, "Redeem request of " + coins(amount) + " coins sent");
                return success().put("msg", "Redeem request sent").put("data", coins(account.coins));
            }
            case RequestKeys.redeemHistory:
                return success().put("data", account.redeems);
            case RequestKeys.transaction:
                return success().put("data", account.transactions);
            default:
                return success().put("data", account.notifications);
        }
    }

    private void notify(Account account, String text) throws JSONException {
        account.notifications.put(entry().put("text", text));
    }

    private static JSONObject entry() throws JSONException {
        return new JSONObject().put("created_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    }

    private static BigDecimal amount(Map<String, String> data) {
        try {
            BigDecimal amount = new BigDecimal(data.get("amount"));
            return amount.signum() > 0 ? amount : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String coins(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("status", "1");
    }

    private static JSONObject failure(String msg) {
        try {
            return new JSONObject().put("status", "0").put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parse(String text, String separator, boolean urlEncoded) {
        Map<String, String> pairs = new HashMap<>();
        for (String pair : text.split(separator)) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                pairs.put(pair.substring(0, eq), urlEncoded ? URLDecoder.decode(value, StandardCharsets.UTF_8) : value);
            }
        }
        return pairs;
    }
}
