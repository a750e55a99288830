/*
 * Serves album art as PNG and track audio as WAV over a minimal local HTTP/1.1 server. start binds
 * a ServerSocket on a free port, makes a random token, builds a StreamServer with a four-thread
 * pool, and starts a daemon thread running AcceptRunnable; the instance is cached until stop
 * closes the socket, each tracked connection and the pool. handleRequest accepts only
 * token/art/name.png and token/track/name.wav paths, fetches data by running a TrackDataSource to
 * completion on a background context, and writes the whole response itself, including single byte
 * ranges for tracks. Every status line and header block goes through writeHeaders.
 */
package unnamed;

import kotlin.Pair;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TrackStreamServer {

    public final Repository trackRepository;
    public final Repository artRepository;
    public final ValueResolver addressProvider;
    public final Dispatcher2 dispatcher;
    /**
     * Null while stopped; it is read and written only inside the synchronized start and stop.
     */
    public StreamServer server;

    public TrackStreamServer(Repository trackRepository, Repository artRepository, ValueResolver addressProvider, Dispatcher2 dispatcher) {
        this.trackRepository = trackRepository;
        this.artRepository = artRepository;
        this.addressProvider = addressProvider;
        this.dispatcher = dispatcher;
    }

    /**
     * The request's first element is the method, the second is the request target, and the third
     * is a HashMap of headers. The Range header is read under the lowercase key "range", so the
     * map must hold lowercased names for ranges to take effect.
     */
    public final void handleRequest(String token, HttpRequest request, BufferedOutputStream outputStream) throws IOException {
        String method = (String) request.first;
        // OPTIONS gets an empty 204 before any path or token check, so preflight requests succeed
        // without the token.
        if (method.equals("OPTIONS")) {
            writeEmptyResponse(outputStream, HttpURLConnection.HTTP_NO_CONTENT, "No Content", EmptyMap.INSTANCE);
            return;
        }

        if (!method.equals("GET") && !method.equals("HEAD")) {
            writeEmptyResponse(outputStream, HttpURLConnection.HTTP_BAD_METHOD, "Method Not Allowed", Collections.singletonMap("Allow", "GET, HEAD"));
            return;
        }

        // The query string is dropped. The loop then trims slashes from both ends, so
        // "/tok/art/x.png/" becomes "tok/art/x.png", and a path made only of slashes becomes
        // empty.
        String path = CharUtils.substringBefore((String) request.second, '?');
        // Strip leading and trailing slashes before splitting the path
        int trimStart = 0;
        int trimEnd = path.length() - 1;
        boolean startFound = false;
        while (trimStart <= trimEnd) {
            boolean isSlash = path.charAt(!startFound ? trimStart : trimEnd) == '/';
            if (!startFound) {
                if (!isSlash) {
                    startFound = true;
                } else {
                    trimStart++;
                }
            } else {
                if (!isSlash) {
                    break;
                }
                trimEnd--;
            }
        }
        List<String> pathSegments = CharUtils.split(path.subSequence(trimStart, trimEnd + 1).toString(), new char[]{'/'});
        // The path is split before URL decoding, so an encoded "%2F" can put a slash in the name
        // without adding a segment.
        if (pathSegments.size() != 3 || !ObjectUtils.equal(pathSegments.get(0), token)) {
            writeEmptyResponse(outputStream, HttpURLConnection.HTTP_NOT_FOUND, "Not Found", EmptyMap.INSTANCE);
            return;
        }

        boolean isGet = method.equals("GET");
        if (ObjectUtils.equal(pathSegments.get(1), "art")) {
            // The suffix is removed only if present. Malformed escapes such as "%zz" make decode
            // throw, and the request ends as 404.
            String cacheKey = CharUtils.removeSuffix(pathSegments.get(2), ".png");
            try {
                cacheKey = URLDecoder.decode(cacheKey, TextCharsets.URL_CHARSET.name());
            } catch (IllegalArgumentException e) {
                cacheKey = null;
            }

            if (cacheKey == null) {
                writeEmptyResponse(outputStream, HttpURLConnection.HTTP_NOT_FOUND, "Not Found", EmptyMap.INSTANCE);
                return;
            }

            Object result;
            // The two lookups differ only by this flag: 0 here and 1 on the track path.
            TrackDataSource input = new TrackDataSource(this, cacheKey, null, (byte) 0);
            try {
                // runBlocking holds this worker thread until the lookup finishes. Cancellation and
                // other failures both end in 404, but only the latter is logged.
                result = BlockingRunner.runBlocking(BackgroundContext.BACKGROUND, new CoroutineTask(input, null, (byte) 3));
            } catch (CancellationException e) {
                // ignore
                result = null;
            } catch (Exception e) {
                Log.w("TrackStream", "Could not prepare what was asked for", e);
                result = null;
            }

            byte[] output = (byte[]) result;
            if (output == null) {
                writeEmptyResponse(outputStream, HttpURLConnection.HTTP_NOT_FOUND, "Not Found", EmptyMap.INSTANCE);
                return;
            }

            // HEAD gets the same headers, including the real Content-Length, but no body.
            writeHeaders(outputStream, HttpURLConnection.HTTP_OK, "OK", MapBuilder.mapOf(new Pair[]{
                new Pair("Content-Type", "image/png"),
                new Pair("Content-Length", String.valueOf(output.length))
            }));

            if (isGet) {
                outputStream.write(output);
            }

            return;
        }

        if (!ObjectUtils.equal(pathSegments.get(1), "track")) {
            writeEmptyResponse(outputStream, HttpURLConnection.HTTP_NOT_FOUND, "Not Found", EmptyMap.INSTANCE);
            return;
        }

        String cacheKey = CharUtils.removeSuffix(pathSegments.get(2), ".wav");
        try {
            cacheKey = URLDecoder.decode(cacheKey, TextCharsets.URL_CHARSET.name());
        } catch (IllegalArgumentException e) {
            cacheKey = null;
        }

        if (cacheKey == null) {
            writeEmptyResponse(outputStream, HttpURLConnection.HTTP_NOT_FOUND, "Not Found", EmptyMap.INSTANCE);
            return;
        }

        Object input = null;
        TrackDataSource backgroundTask = new TrackDataSource(this, cacheKey, null, (byte) 1);
        try {
            input = BlockingRunner.runBlocking(BackgroundContext.BACKGROUND, new CoroutineTask(backgroundTask, null, (byte) 3));
        } catch (CancellationException e) {
            // ignore
        } catch (Exception e) {
            Log.w("TrackStream", "Could not prepare what was asked for", e);
        }

        TrackFile output = (TrackFile) input;
        if (output == null) {
            writeEmptyResponse(outputStream, HttpURLConnection.HTTP_NOT_FOUND, "Not Found", EmptyMap.INSTANCE);
            return;
        }

        // Only one range is honoured. With a length of 1000, "bytes=0-499" gives 0-499 and
        // "bytes=500-" gives 500-999. "bytes=-200" gives 800-999, "bytes=-2000" clamps to 0-999,
        // and "bytes=0-5000" clamps its end to 999. "bytes=1000-" and "bytes=-0" are
        // unsatisfiable. An inverted range like "500-100", unparsable numbers or a missing
        // "bytes=" prefix leave NoRange, and the whole file is sent.
        String rangeHeader = (String) ((HashMap) request.third).get("range");
        long outputLength = output.length;
        // Parse a single "bytes=start-end" or "bytes=-suffix" range
        Object requestedRange = NoRange.INSTANCE;
        if (rangeHeader != null) {
            String trimmedHeader = CharUtils.trim(rangeHeader).toString();
            String bytesPrefix = StringParser.regionMatches(trimmedHeader, 0, "bytes=", 0, 6, true) ? trimmedHeader : null;
            if (bytesPrefix != null) {
                // Anything after the first comma is ignored, so "bytes=0-1,5-6" is treated as
                // "bytes=0-1".
                String rangeValue = CharUtils.trim(CharUtils.substringBefore(bytesPrefix.substring(6), ',')).toString();
                if (rangeValue != null) {
                    int separator = CharUtils.indexOf(rangeValue, '-', 0, 6);
                    if (separator >= 0) {
                        trimmedHeader = CharUtils.trim(rangeValue.substring(0, separator)).toString();
                        String endValue = CharUtils.trim(rangeValue.substring(separator + 1)).toString();
                        if (trimmedHeader.length() == 0) {
                            Long suffixLength = StringParser.parseLong(endValue);
                            if (suffixLength != null) {
                                long length = suffixLength;
                                // A zero-length suffix, or any suffix on an empty file, cannot be
                                // served and becomes 416.
                                if (length > 0 && outputLength != 0) {
                                    requestedRange = new ByteRange(Math.max(0, outputLength - length), outputLength - 1);
                                } else {
                                    requestedRange = UnsatisfiableRange.INSTANCE;
                                }
                            }
                        } else {
                            Long startValue = StringParser.parseLong(trimmedHeader);
                            if (startValue != null) {
                                long start = startValue;
                                Long endBoxed2 = endValue.length() == 0 ? Long.valueOf(outputLength - 1) : StringParser.parseLong(endValue);
                                if (endBoxed2 != null) {
                                    long end = endBoxed2;
                                    // For an empty file every start is at or past the end, so a
                                    // non-suffix range is always unsatisfiable.
                                    if (start >= outputLength) {
                                        requestedRange = UnsatisfiableRange.INSTANCE;
                                    } else if (end >= start) {
                                        requestedRange = new ByteRange(start, Math.min(end, outputLength - 1));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        LinkedHashMap<String, String> fileHeaders = new LinkedHashMap<>(MapSizing.capacityFor(2));
        MapBuilder.putAll(fileHeaders, new Pair[]{
            new Pair("Content-Type", "audio/wav"),
            new Pair("Accept-Ranges", "bytes")
        });
        // For HEAD, each branch writes only headers and then reaches the end of the method.
        if (requestedRange.equals(NoRange.INSTANCE)) {
            fileHeaders.put("Content-Length", String.valueOf(outputLength));
            writeHeaders(outputStream, HttpURLConnection.HTTP_OK, "OK", fileHeaders);
            if (isGet) {
                output.writeRange(outputStream, 0, outputLength - 1);
                return;
            }
        } else if (requestedRange instanceof ByteRange) {
            ByteRange byteRangeReq = (ByteRange) requestedRange;
            fileHeaders.put("Content-Range", "bytes " + byteRangeReq.start + "-" + byteRangeReq.end + "/" + outputLength);
            // Both ends are inclusive, so 800-999 has a Content-Length of 200.
            fileHeaders.put("Content-Length", String.valueOf(byteRangeReq.end - byteRangeReq.start + 1));
            writeHeaders(outputStream, HttpURLConnection.HTTP_PARTIAL, "Partial Content", fileHeaders);
            if (isGet) {
                output.writeRange(outputStream, byteRangeReq.start, byteRangeReq.end);
                return;
            }
        } else if (requestedRange.equals(UnsatisfiableRange.INSTANCE)) {
            writeEmptyResponse(outputStream, 416, "Range Not Satisfiable", Collections.singletonMap("Content-Range", "bytes */" + outputLength));
        } else {
            // The parser only produces NoRange, ByteRange or UnsatisfiableRange, so this branch
            // should not be reached.
            Assertions.fail();
        }
    }

    /**
     * Each response gets permissive CORS headers, no-store and Connection: close, then the
     * caller's headers in map order, then the blank line that ends the header block. Nothing is
     * flushed here, so the caller must flush the buffered stream.
     */
    public static void writeHeaders(BufferedOutputStream outputStream, int statusCode, String statusText, Map<String, String> headers) throws IOException {
        StringBuilder builder = new StringBuilder();
        builder.append("HTTP/1.1 ").append(statusCode).append(' ').append(statusText).append("\r\n");
        builder.append("Access-Control-Allow-Origin: *\r\n");
        builder.append("Access-Control-Allow-Headers: Range\r\n");
        builder.append("Access-Control-Expose-Headers: Content-Length, Content-Range, Accept-Ranges\r\n");
        builder.append("Cache-Control: no-store\r\n");
        builder.append("Connection: close\r\n");
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.append(entry.getKey()).append(": ").append(entry.getValue()).append("\r\n");
        }

        builder.append("\r\n");
        byte[] bytes = builder.toString().getBytes(TextCharsets.HEADER_CHARSET);
        outputStream.write(bytes);
    }

    /**
     * Forces Content-Length: 0 and replaces any value the caller gave. A copy is made because the
     * caller's map may be immutable, such as a singletonMap, and LinkedHashMap keeps the caller's
     * header order.
     */
    public static void writeEmptyResponse(BufferedOutputStream outputStream, int statusCode, String statusText, Map<String, String> headers) throws IOException {
        Map<String, String> map;
        if (headers.isEmpty()) {
            map = Collections.singletonMap("Content-Length", "0");
        } else {
            LinkedHashMap<String, String> headersWithLength = new LinkedHashMap<>(headers);
            headersWithLength.put("Content-Length", "0");
            map = headersWithLength;
        }

        writeHeaders(outputStream, statusCode, statusText, map);
    }

    /**
     * Repeat calls return the running instance, so the port and token stay the same until stop.
     */
    public final synchronized StreamServer start() throws IOException {
        StreamServer running = server;
        if (running != null) {
            return running;
        }

        InetAddress boundAddress = (InetAddress) addressProvider.invoke();
        // Port 0 picks a free port, and 16 is the accept backlog. A null address makes the socket
        // listen on all local addresses, while the URL below still names 127.0.0.1.
        ServerSocket serverSocket = new ServerSocket(0, 16, boundAddress);
        byte[] tokenBytes = new byte[16];
        new SecureRandom().nextBytes(tokenBytes);
        // The 16 random bytes become the token that every request's first path segment must match.
        String token = CollectionUtils.encode(tokenBytes, "", new ByteFormatter((byte) 11), 30);
        String host;
        if (boundAddress == null) {
            host = "127.0.0.1";
        } else if (boundAddress instanceof Inet6Address) {
            String rawAddress = boundAddress.getHostAddress();
            if (rawAddress != null) {
                rawAddress = CharUtils.substringBefore(rawAddress, '%');
            }
            host = StringFormatter.join("[", rawAddress, "]");
        } else {
            host = boundAddress.getHostAddress();
        }

        ExecutorService pool = Executors.newFixedThreadPool(4, new TrackStreamThreadFactory());
        StreamServer instance = new StreamServer(serverSocket, "http://" + host + ":" + serverSocket.getLocalPort() + "/" + token, token, pool, Collections.synchronizedSet(new HashSet<>()), (byte) 14);
        Thread acceptThread = new Thread(new AcceptRunnable(this, instance, (byte) 24), "track-stream-accept");
        // As a daemon thread it does not keep the JVM alive.
        acceptThread.setDaemon(true);
        acceptThread.start();

        server = instance;
        return instance;
    }

    /**
     * Clearing the field first means a later start builds a new server with a new port and token.
     */
    public synchronized void stop() {
        StreamServer current = server;
        if (current == null) {
            return;
        }

        server = null;
        try {
            ServerSocket serverSocket = (ServerSocket) current.serverSocket;
            serverSocket.close();
        } catch (Throwable e) {
            // ignore
        }

        Iterable<Socket> connections;
        // The copy is made under the set's own lock, as a synchronized set requires for iteration,
        // and the sockets are closed outside that lock.
        synchronized (current.connections) {
            connections = CollectionUtils2.copyOf((Set<Socket>) current.connections);
        }

        for (Socket socket : connections) {
            try {
                socket.close();
            } catch (Throwable e) {
                // ignore
            }
        }

        ExecutorService pool = (ExecutorService) current.executor;
        // Closing the sockets first makes blocked socket I/O in the workers fail. shutdownNow then
        // interrupts whatever is still running.
        pool.shutdownNow();
    }
}
