package com.tamatex.motordrag.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's config and blog servers (not here), on loopback:
 * GET /config serves the config file with its "database" set to this server's own address;
 * GET /feeds/posts/default serves the posts file as a blog feed, at most max-results entries,
 * wrapped for alt=json-in-script in "// API callback\n" + callback + "(" ... ");";
 * GET /images/NAME serves the file NAME of the images folder.
 * In the posts file, "{server}" in a post's content stands for this server's address.
 * Run: FeedServer CONFIG.json POSTS.json IMAGES_DIR [PORT]
 */
public final class FeedServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 0;
        HttpServer server = start(Paths.get(args[0]), Paths.get(args[1]), Paths.get(args[2]), port);
        System.out.println("serving at " + url(server));
    }

    public static HttpServer start(Path config, Path posts, Path images, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = url(server);
        server.createContext("/config", exchange -> {
            JsonObject json = read(config).getAsJsonObject();
            json.addProperty("database", base);
            send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/feeds/posts/default", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI());
            // Only max-results is read here; start-index is ignored, so every request pages from
            // the first post, unlike the Blogger feed, which begins at start-index.
            int max = Integer.parseInt(query.getOrDefault("max-results", "25"));
            JsonArray entries = new JsonArray();
            for (JsonElement element : read(posts).getAsJsonArray()) {
                if (entries.size() == max) {
                    break;
                }
                JsonObject post = element.getAsJsonObject();
                // Each entry carries only id, title and content, each a bare $t object, while a
                // Blogger feed entry also has links, dates and an author, and gives title and
                // content a type beside $t.
                JsonObject entry = new JsonObject();
                entry.add("id", text(post.get("id").getAsString()));
                entry.add("title", text(post.get("title").getAsString()));
                entry.add("content", text(post.get("content").getAsString().replace("{server}", base)));
                entries.add(entry);
            }
            JsonObject feed = new JsonObject();
            feed.add("entry", entries);
            JsonObject body = new JsonObject();
            body.add("feed", feed);
            String text = body.toString();
            if ("json-in-script".equals(query.get("alt"))) {
                text = "// API callback\n" + query.getOrDefault("callback", "callback") + "(" + text + ");";
            }
            send(exchange, 200, "text/javascript; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/images/", exchange -> {
            Path file = images.resolve(exchange.getRequestURI().getPath().substring("/images/".length())).normalize();
            if (file.startsWith(images.normalize()) && Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    private static JsonObject text(String value) {
        JsonObject object = new JsonObject();
        object.addProperty("$t", value);
        return object;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<>();
        if (uri.getQuery() != null) {
            for (String pair : uri.getQuery().split("&")) {
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
