// Stand-in for the video site's JSON-C playlist feed (GET <path>/<playlist id>?alt=jsonc&v=2
// &max-results=N[&start-index=K]), which can no longer be had. It serves playlists from a JSON data
// file, {"<playlist id>": [{"id", "title", "duration" in seconds, optional "status"}]}, on
// 127.0.0.1 and a free port. Built with the tests, not into the app.
package gdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedServer {
    public static final String PATH = "/feeds/api/playlists/";

    /** Each request's query, in the order they came. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private final JSONObject playlists;
    private final HttpServer server;

    public FeedServer(String dataFile) throws IOException, JSONException {
        playlists = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        // The server binds only the loopback address and a port the system picks, unlike the real
        // feed's fixed public host, so callers must take the address from url().
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, exchange -> {
            try {
                handle(exchange);
            } catch (JSONException e) {
                send(exchange, 500, e.toString());
            }
        });
        server.start();
    }

    /** The feed's address, the value for the youtube.feed property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException, JSONException {
        String id = exchange.getRequestURI().getPath().substring(PATH.length());
        String query = exchange.getRequestURI().getQuery();
        // Every query is recorded, including those for unknown playlists, so the tests can count
        // and compare them; the real feed keeps no such list for its callers.
        requests.add(query);
        JSONArray videos = playlists.optJSONArray(id);
        if (videos == null) {
            send(exchange, 404, "unknown playlist " + id);
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : (query == null ? "" : query).split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int start = params.containsKey("start-index") ? Integer.parseInt(params.get("start-index")) : 1;
        int max = Integer.parseInt(params.get("max-results"));
        JSONArray items = new JSONArray();
        for (int i = start - 1; i < videos.length() && i < start - 1 + max; i++) {
            JSONObject entry = videos.getJSONObject(i);
            JSONObject video = new JSONObject()
                    .put("id", entry.getString("id"))
                    .put("title", entry.getString("title"))
                    .put("duration", entry.getInt("duration"))
                    .put("thumbnail", new JSONObject().put("hqDefault",
                            "http://i.ytimg.com/vi/" + entry.getString("id") + "/hqdefault.jpg"));
            if (entry.has("status")) {
                video.put("status", entry.get("status"));
            }
            items.put(new JSONObject().put("video", video));
        }
        JSONObject data = new JSONObject()
                .put("totalItems", videos.length())
                .put("startIndex", start)
                .put("itemsPerPage", max)
                .put("items", items);
        send(exchange, 200, new JSONObject().put("data", data).toString());
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
