package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miveza.mh.ui.community.TikTokActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which cannot be had: a small HTTP server on 127.0.0.1 that keeps
 * its data (posts, users, chat prices, the signed-in account, upload tokens and uploads) in memory and answers each endpoint the screens call with
 * {"code":..,"msg":..,"data":..}, computed from what it holds and what the request asks.
 */
public class AppServer {

    private static final Gson GSON = new Gson();

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer http;
    private final List<JsonObject> posts = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final List<Integer> chatAmounts = new ArrayList<>();
    private final Set<String> uploadTokens = new HashSet<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private String notice = "";
    private int gold;

    public AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        route("/api/post/detail", exchange -> postDetail(query(exchange)));
        route("/api/post/brushList", exchange -> brushList(query(exchange)));
        route("/api/broker/chat/amountList", exchange -> chatAmounts());
        route("/api/broker/chat/getToUserInfo", exchange -> toUserInfo(query(exchange)));
        route("/api/user/chat/options", exchange -> chatOptions());
        route("/api/broker/chat/getQnUpToken", exchange -> uploadToken());
        route("/api/user/account", exchange -> account());
        route("/api/meet/user/reservation", exchange -> reservation(body(exchange)));
        route("/upload", this::upload);
    }

    private void route(String path, Handler handler) {
        http.createContext(path, exchange -> answer(exchange, handler.handle(exchange)));
    }

    private interface Handler {
        JsonObject handle(HttpExchange exchange) throws IOException;
    }

    public AppServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL to give ApiConfig. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Adds a post of the feed: a JSON object with its "id", its author's "userId" and its fields. */
    public synchronized void addPost(String json) {
        posts.add(JsonParser.parseString(json).getAsJsonObject());
    }

    /** Adds a user: a JSON object with its "userId", "nickName" and "logo". */
    public synchronized void addUser(String json) {
        JsonObject user = JsonParser.parseString(json).getAsJsonObject();
        users.put(user.get("userId").getAsString(), user);
    }

    /** The prices a broker can put in an order. */
    public synchronized void setChatAmounts(List<Integer> amounts) {
        chatAmounts.clear();
        chatAmounts.addAll(amounts);
    }

    /** The notice that the user's chat options carry. */
    public synchronized void setNotice(String notice) {
        this.notice = notice;
    }

    /** The gold of the signed-in user's account. */
    public synchronized void setGold(int gold) {
        this.gold = gold;
    }

    public synchronized int getGold() {
        return gold;
    }

    /** The keys of the files uploaded so far. */
    public synchronized Set<String> uploadedKeys() {
        return new HashSet<>(uploads.keySet());
    }

    private synchronized JsonObject chatAmounts() {
        return result(200, "ok", GSON.toJsonTree(chatAmounts));
    }

    private synchronized JsonObject toUserInfo(Map<String, String> query) {
        JsonObject user = users.get(query.get("toUserId"));
        return user != null ? result(200, "ok", user) : result(404, "user not found", null);
    }

    private synchronized JsonObject chatOptions() {
        JsonObject options = new JsonObject();
        options.addProperty("notice", notice);
        return result(200, "ok", options);
    }

    private synchronized JsonObject uploadToken() {
        String token = UUID.randomUUID().toString();
        uploadTokens.add(token);
        JsonObject data = new JsonObject();
        data.addProperty("uploadToken", token);
        return result(200, "ok", data);
    }

    private synchronized JsonObject account() {
        JsonObject data = new JsonObject();
        data.addProperty("gold", gold);
        return result(200, "ok", data);
    }

    /** Reserves the person for the amount: the person must be known and the gold must cover it. */
    private synchronized JsonObject reservation(String json) {
        JsonObject request = JsonParser.parseString(json).getAsJsonObject();
        if (!users.containsKey(request.get("meetUserId").getAsString())) {
            return result(404, "no such person", null);
        }
        int amount = Integer.parseInt(request.get("amount").getAsString());
        if (amount > gold) {
            return result(1019, "not enough gold", null);
        }
        gold -= amount;
        return result(200, "reserved", null);
    }

    /** A form upload (token, key, file); the token must be one this server gave out. */
    private synchronized JsonObject upload(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part);
            if (headersEnd >= 0 && name.find() && name.start() < headersEnd) {
                fields.put(name.group(1), part.substring(headersEnd + 4, part.length() - 2));
            }
        }
        if (!uploadTokens.contains(fields.get("token")) || fields.get("file") == null) {
            return result(401, "bad upload token", null);
        }
        uploads.put(fields.get("key"), fields.get("file").getBytes(StandardCharsets.ISO_8859_1));
        JsonObject data = new JsonObject();
        data.addProperty("key", fields.get("key"));
        return result(200, "ok", data);
    }

    private synchronized JsonObject postDetail(Map<String, String> query) {
        int postId = Integer.parseInt(query.get(TikTokActivity.Companion.decodeChars(0, 9, -16331)));
        for (JsonObject post : posts) {
            if (post.get("id").getAsInt() == postId) {
                return result(200, "ok", post);
            }
        }
        return result(404, "post not found", null);
    }

    /** The posts other than the open one (of one author when a user is asked for), page by page. */
    private synchronized JsonObject brushList(Map<String, String> query) {
        String userId = query.get(TikTokActivity.Companion.decodeChars(108, 114, 12683));
        int postId = Integer.parseInt(query.get(TikTokActivity.Companion.decodeChars(114, 123, 12813)));
        int page = Integer.parseInt(query.get(TikTokActivity.Companion.decodeChars(123, 127, 13109)));
        int size = Integer.parseInt(query.get(TikTokActivity.Companion.decodeChars(127, 135, 1102)));
        List<JsonObject> matching = new ArrayList<>();
        boolean userKnown = userId == null;
        for (JsonObject post : posts) {
            boolean byUser = userId == null || post.get("userId").getAsString().equals(userId);
            userKnown |= byUser;
            if (byUser && post.get("id").getAsInt() != postId) {
                matching.add(post);
            }
        }
        if (!userKnown) {
            return result(404, "user not found", null);
        }
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) {
            items.add(matching.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("data", items);
        return result(200, "ok", data);
    }

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", data);
        return result;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, JsonObject result) throws IOException {
        byte[] body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
