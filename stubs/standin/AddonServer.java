package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the add-on server the app names (its index and packs), which can't be reached here:
 * serves the files of one folder over HTTP on this machine, with "Range: bytes=N-" requests answered
 * 206 from byte N (416 past the end), so downloads resume as against the real server. The system
 * property retrotunes.addons.url points the app at its index (see AddonManager.addonsUrl). It serves the
 * apps list (retrotunes.apps.url) and the thumbnail server's pictures (retrotunes.thumbnails.url) the same way.
 */
public final class AddonServer {
    public final HttpServer server;
    public final File folder;

    private AddonServer(File folder) throws IOException {
        this.folder = folder;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static AddonServer start(File folder) throws IOException {
        return new AddonServer(folder);
    }

    /** The address of a file of the folder, such as url("addons.json"). */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath().substring(1));
        if (!file.isFile() || !file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        long length = file.length();
        long start = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            start = Long.parseLong(range.substring(6, range.length() - 1));
            if (start >= length) {
                exchange.getResponseHeaders().add("Content-Range", "bytes */" + length);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (length - 1) + "/" + length);
        }
        exchange.sendResponseHeaders(range != null ? 206 : 200, length - start);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(start);
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
