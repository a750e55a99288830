package standin;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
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
 * each answered in fetched ("URL status type length"). It plays no sound: play and pause run its
 * position clock, and the sender moves its current item.
 */
public final class CastReceiver {
    public final CastDevice device;
    public final List<String> fetched = Collections.synchronizedList(new ArrayList<>());
    public List<CastQueueItem> queue = Collections.emptyList();
    public int currentIndex = -1;
    public boolean playing;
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
            MediaInfo info = queue.get(index).mediaInfo;
            List<String> urls = new ArrayList<>();
            urls.add(info.contentUrl);
            for (ImageRef image : info.s.images) {
                urls.add(image.uri.toString());
            }
            network.execute(() -> {
                for (String url : urls) {
                    fetched.add(url + " " + get(url));
                }
            });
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
     * track only its first 64 KiB, as a device buffers ahead of what it plays.
     */
    private static String get(String url) {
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
