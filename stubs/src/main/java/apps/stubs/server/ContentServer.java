package apps.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the apps' makers' content servers (news webservice, ad directory, banners, update and
 * categories files, plain files), which can't be had. One server answers all four apps: it tells them
 * apart by the request's host, and takes proxy-style requests (absolute URI in the request line), so
 * the apps keep their own URLs and reach it through http.proxyHost/http.proxyPort. Its content comes
 * from a data folder (content/ on the class path by default).
 */
public class ContentServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, AppContent> byHost = new HashMap<>();

    private ContentServer(HttpServer server, ExecutorService executor, DataSource data) throws IOException {
        this.server = server;
        this.executor = executor;
        for (String line : data.text("apps.txt").split("\n")) {
            String name = line.trim();
            if (name.isEmpty() || name.startsWith("#")) continue;
            AppContent app = new AppContent(name, data);
            for (String host : app.hosts()) byHost.put(host.toLowerCase(Locale.ROOT), app);
        }
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts on 127.0.0.1 with the bundled data; port 0 takes a free port. */
    public static ContentServer start(int port) {
        return start(port, null);
    }

    /** Starts on 127.0.0.1 with the data in dataDir (null: the bundled data). */
    public static ContentServer start(int port, Path dataDir) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "content-server");
                t.setDaemon(true);
                return t;
            });
            ContentServer cs = new ContentServer(http, pool, new DataSource(dataDir));
            http.start();
            return cs;
        } catch (IOException e) {
            throw new IllegalStateException("content server: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Sends every plain-HTTP request of this JVM through this server (no host bypassed). */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "");
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Args: port (default 8080), data folder (default: system property content.dir, else the bundled data). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String dir = args.length > 1 ? args[1] : System.getProperty("content.dir");
        ContentServer cs = start(port, dir == null || dir.isEmpty() ? null : Paths.get(dir));
        System.out.println("content server on 127.0.0.1:" + cs.port() + " for hosts " + cs.byHost.keySet());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = ex.getRequestHeaders().getFirst("Host");
                if (host != null && host.indexOf(':') >= 0) host = host.substring(0, host.indexOf(':'));
            }
            AppContent app = host == null ? null : byHost.get(host.toLowerCase(Locale.ROOT));
            if (app == null) {
                send(ex, new Answer(404, "text/plain; charset=utf-8", ("unknown host " + host).getBytes(StandardCharsets.UTF_8)));
                return;
            }
            String path = uri.getPath() == null ? "/" : uri.getPath().replaceAll("/{2,}", "/");
            send(ex, app.answer(path, query(uri.getRawQuery())));
        } catch (RuntimeException e) {
            send(ex, new Answer(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Answer a) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            in.readAllBytes();
        }
        ex.getResponseHeaders().set("Content-Type", a.type);
        ex.sendResponseHeaders(a.status, a.body.length == 0 ? -1 : a.body.length);
        if (a.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(a.body);
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decode(k), decode(v));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** One reply: status, content type and body. */
    static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Answer xml(String xml) {
            return new Answer(200, "text/xml; charset=utf-8",
                    ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8));
        }

        static Answer status(int status, String text) {
            return new Answer(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The data folder: a directory, or content/ on the class path. Paths are relative to it. */
    static final class DataSource {
        private final Path dir;

        DataSource(Path dir) {
            this.dir = dir == null ? null : dir.toAbsolutePath().normalize();
        }

        /** The file's bytes, or null when it is absent. */
        byte[] bytes(String rel) {
            try {
                if (dir != null) {
                    Path p = dir.resolve(rel);
                    return Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
                }
                java.net.URL url = ContentServer.class.getResource("/content/" + rel);
                if (url == null || "file".equals(url.getProtocol()) && Files.isDirectory(Paths.get(url.toURI()))) return null;
                if ("jar".equals(url.getProtocol()) && ((java.net.JarURLConnection) url.openConnection()).getJarEntry().isDirectory()) return null;
                try (InputStream in = url.openStream()) {
                    return in.readAllBytes();
                }
            } catch (IOException | java.net.URISyntaxException e) {
                return null;
            }
        }

        String text(String rel) {
            byte[] b = bytes(rel);
            return b == null ? "" : new String(b, StandardCharsets.UTF_8).replace("\r", "");
        }
    }
}
