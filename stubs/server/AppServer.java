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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which cannot be had: a small HTTP server on 127.0.0.1 that keeps
 * its data in memory and answers each endpoint the screens call with
 * {"code":..,"msg":..,"data":..}, computed from what it holds and what the request asks.
 */
public class AppServer {

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final List<JsonObject> posts = new ArrayList<>();

    public AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/post/detail", exchange -> answer(exchange, postDetail(query(exchange))));
        http.createContext("/api/post/brushList", exchange -> answer(exchange, brushList(query(exchange))));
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
