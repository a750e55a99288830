package standin;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.CastQueueItem;
import unnamed.ImageRef;

/**
 * Stand-in for a Cast device on the network and the media receiver running on it (no Cast device
 * is reachable here). A session hands it a queue of Cast queue items; as a device does when it
 * loads an item, it fetches the current item's content URL and pictures over HTTP, and keeps what
 * each answered in fetched ("URL status type length"), and the item's length from its WAV header.
 * It plays no sound: play and pause run its position clock, and the sender moves its current item.
 */
public final class CastReceiver {
    public final CastDevice device;
    public final List<String> fetched = Collections.synchronizedList(new ArrayList<>());
    public List<CastQueueItem> queue = Collections.emptyList();
    public int currentIndex = -1;
    public boolean playing;
    /** The current item's length (ms), from its WAV header once fetched; -1 until then. */
    public volatile long durationMs = -1;
    /** Told on the receiver's network thread when the current item is loaded (its length known), as a sender's status callback. */
    public volatile Runnable statusListener;
    private long positionMs;
    private long playingSince;
    private final ExecutorService network = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "cast-receiver");
        thread.setDaemon(true);
        return thread;
    });

    public CastReceiver(InetAddress address) {
        this.device = new CastDevice(address);
    }

    /** Takes a new queue (a session's queue load) and plays it from startIndex at positionMs, or holds there. */
    public synchronized void load(List<CastQueueItem> items, int startIndex, long positionMs, boolean play) {
        queue = new ArrayList<>(items);
        currentIndex = -1;
        playing = play;
        jump(startIndex, positionMs);
    }

    /** Makes item index current at positionMs, fetching it when it is another item. */
    public synchronized void jump(int index, long positionMs) {
        if (index < 0 || index >= queue.size()) {
            return;
        }
        boolean other = index != currentIndex;
        currentIndex = index;
        this.positionMs = positionMs;
        playingSince = System.currentTimeMillis();
        if (other) {
            CastQueueItem item = queue.get(index);
            MediaInfo info = item.mediaInfo;
            List<String> urls = new ArrayList<>();
            urls.add(info.contentUrl);
            for (ImageRef image : info.s.images) {
                urls.add(image.uri.toString());
            }
            durationMs = -1;
            network.execute(() -> {
                byte[] header = new byte[44];
                for (int i = 0; i < urls.size(); i++) {
                    fetched.add(urls.get(i) + " " + get(urls.get(i), i == 0 ? header : null));
                }
                loaded(item, header);
            });
        }
    }

    /** The item's WAV header (a 44-byte PCM one) gives its length: its data's size over its bytes a second. */
    private void loaded(CastQueueItem item, byte[] header) {
        ByteBuffer wav = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        int byteRate = wav.getInt(28);
        synchronized (this) {
            if (currentIndex < 0 || queue.get(currentIndex) != item) {
                return;
            }
            durationMs = byteRate > 0 ? (wav.getInt(40) & 0xFFFFFFFFL) * 1000 / byteRate : -1;
        }
        Runnable listener = statusListener;
        if (listener != null) {
            listener.run();
        }
    }

    public synchronized void play() {
        if (!playing) {
            playingSince = System.currentTimeMillis();
            playing = true;
        }
    }

    public synchronized void pause() {
        positionMs = positionMs();
        playing = false;
    }

    public synchronized long positionMs() {
        return playing ? positionMs + System.currentTimeMillis() - playingSince : positionMs;
    }

    /**
     * What a GET of url answers: status, content type and length. A picture is read whole; of a
     * track only its first 64 KiB, as a device buffers ahead of what it plays; head, when given, takes the body's
     * first bytes.
     */
    private static String get(String url, byte[] head) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int status = connection.getResponseCode();
                String type = connection.getContentType();
                long length = connection.getContentLengthLong();
                if (status < 400) {
                    try (InputStream body = connection.getInputStream()) {
                        long limit = type != null && type.startsWith("audio/") ? 65536 : Long.MAX_VALUE;
                        byte[] buffer = new byte[8192];
                        long read = 0;
                        for (int n; read < limit && (n = body.read(buffer)) != -1; ) {
                            if (head != null && read < head.length) {
                                System.arraycopy(buffer, 0, head, (int) read, (int) Math.min(n, head.length - read));
                            }
                            read += n;
                        }
                    }
                }
                return status + " " + type + " " + length;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return "failed " + e;
        }
    }
}
