// Replacement for the video site that VideoList.baseURL names, which can't be reached here. The app
// reaches it as the HTTP proxy (http.proxyHost/http.proxyPort) for that host. It serves the listing
// /mostviewed?search=WORD&page=N, built from a data file of title, views and mp4 file (tab
// separated), filtered by the search word, sorted by views and paged; each video's page /video/N
// with its mp4 address; and the mp4 files from the folder media/ beside the data file.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VideoSite extends StubServer {
    static final int PAGE_SIZE = 3;
    private final List<String[]> videos = new ArrayList<>();
    private final File media;

    public VideoSite(File dataFile, int port) throws IOException {
        super(port);
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8))
            if (!line.isBlank())
                videos.add(line.split("\t"));
        media = new File(dataFile.getParentFile(), "media");
    }

    @Override
    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/mostviewed")) {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            String word = query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            List<Integer> found = new ArrayList<>();
            for (int i = 0; i < videos.size(); i++)
                if (videos.get(i)[0].toLowerCase(Locale.ROOT).contains(word))
                    found.add(i);
            found.sort(Comparator.comparingLong((Integer i) -> Long.parseLong(videos.get(i)[1])).reversed());
            StringBuilder html = new StringBuilder("<html><body>\n");
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), page * PAGE_SIZE); i++)
                html.append("<a class=\"video\" href=\"/video/").append(found.get(i)).append("\" title=\"")
                        .append(escape(videos.get(found.get(i))[0])).append("\">")
                        .append(escape(videos.get(found.get(i))[0])).append("</a>\n");
            reply(exchange, 200, "text/html; charset=utf-8", html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/video/")) {
            String[] video = videos.get(Integer.parseInt(path.substring("/video/".length())));
            String html = "<html><body><h1>" + escape(video[0]) + "</h1>\n<video controls><source src=\"/media/"
                    + video[2] + "\" type=\"video/mp4\"></video></body></html>\n";
            reply(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/media/") && new File(media, path.substring("/media/".length())).isFile()) {
            reply(exchange, 200, "video/mp4", Files.readAllBytes(new File(media, path.substring("/media/".length())).toPath()));
        } else {
            reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
