/*
 * Runs a stream server's accept loop, which records each accepted socket in the server's
 * connection set and hands it to the server's executor. There, serve reads one request line and
 * its headers and passes them to the owner's handler. The owner's dispatcher is held for the whole
 * request and released last, after the socket has left the set and closed. The loop stops once the
 * server socket is closed or accept fails.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * Merged runnables chosen by kind; 24 is the track stream server's accept loop: each connection
 * is served on the pool, one request each (method, path, lowercase headers), holding the Cast
 * locks while it runs. The loop ends when the server socket closes.
 */
public final class AcceptRunnable implements Runnable {
    public final TrackStreamServer owner;
    public final StreamServer server;
    public final byte kind;

    public AcceptRunnable(TrackStreamServer owner, StreamServer server, byte kind) {
        this.owner = owner;
        this.server = server;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ServerSocket serverSocket = (ServerSocket) server.serverSocket;
        Set<Socket> connections = (Set<Socket>) server.connections;
        while (!serverSocket.isClosed()) {
            Socket socket;
            try {
                // Any accept failure ends the loop, including the one raised when the server
                // socket is closed under it.
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            connections.add(socket);
            try {
                ((ExecutorService) server.executor).execute(() -> serve(socket, connections));
            } catch (RejectedExecutionException e) {
                // A rejected task would leave the socket open and in the set, so both steps are
                // undone here.
                connections.remove(socket);
                closeQuietly(socket);
            }
        }
    }

    private void serve(Socket socket, Set<Socket> connections) {
        owner.dispatcher.acquire();
        try {
            // Each read waits at most 30 seconds, and a timeout arrives as an IOException that
            // ends the request quietly.
            socket.setSoTimeout(30_000);
            InputStream input = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(input);
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            // A missing, empty or one-word request line gets no reply. For example, "GET /a
            // HTTP/1.1" gives method GET and path /a.
            if (parts.length < 2) {
                return;
            }
            HashMap<String, String> headers = new HashMap<>();
            // Headers end at the first blank line or at the end of the stream. Lines with no
            // colon, or that start with one, are skipped, and a repeated name keeps its last
            // value.
            for (String line = readLine(input); line != null && !line.isEmpty(); line = readLine(input)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            BufferedOutputStream output = new BufferedOutputStream(socket.getOutputStream());
            owner.handleRequest((String) server.token, new HttpRequest(parts[0], parts[1], headers), output);
            output.flush();
        } catch (IOException e) {
            // The client went away; nothing to answer.
        } finally {
            connections.remove(socket);
            closeQuietly(socket);
            owner.dispatcher.release();
        }
    }

    /** One header line in Latin-1, without its CR LF; null at the end of the stream. */
    private static String readLine(InputStream input) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = input.read()) != -1 && b != '\n') {
            // Bytes past 8192 are still read but dropped, so an overlong line is cut short rather
            // than failing.
            if (line.size() < 8192) {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        String text = line.toString("ISO-8859-1");
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            // ignore
        }
    }
}
