// Stand-in for the SDK's ad server, which can't be reached here. It answers each post with the JSON
// reply file named after the posted action (ACTION.json in the folder that a run or test supplies,
// {} when there is none), gzip-encoded when the client accepts that; it serves the other files of
// that folder (images) to a GET; it prints each request and keeps it for a test to read.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

public class AdServer extends StubServer {
    private final File replies;
    private final List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
    private final List<String> gets = new CopyOnWriteArrayList<>();

    public AdServer(File replies, int port) throws IOException {
        super(port);
        this.replies = replies;
    }

    /** The address that the SDK posts to. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The values of each post so far, in order. */
    public List<Map<String, String>> posts() {
        return posts;
    }

    /** The path and query of each GET so far, in order. */
    public List<String> gets() {
        return gets;
    }

    @Override
    void serve(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> values = parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            System.out.println("ad server: POST " + values);
            posts.add(values);
            File file = new File(replies, values.get("action") + ".json");
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "{}".getBytes(StandardCharsets.UTF_8);
            String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
            if (accept != null && accept.contains("gzip")) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(body);
                }
                body = zipped.toByteArray();
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            reply(exchange, 200, "application/json", body);
        } else {
            String target = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            System.out.println("ad server: GET " + target + (query == null ? "" : "?" + query));
            gets.add(target + (query == null ? "" : "?" + query));
            File file = new File(replies, target.substring(1));
            if (file.isFile())
                reply(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            else
                reply(exchange, 404, "text/plain", new byte[0]);
        }
    }
}
