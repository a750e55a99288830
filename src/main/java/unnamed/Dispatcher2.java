package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * One name for two things in the first commit. The Cast stream's locks: a wake lock and a Wi-Fi
 * lock held while any connection is served (holdCount counts them), released when the last one
 * ends. And the builder of an ImmutableMap (ImmutableMapBuilder): keys and values alternate in
 * entries, in the order put; a key put again keeps its place and takes the new value.
 */
public class Dispatcher2 {
    public int holdCount;
    public Object wakeLock;
    public Object wifiLock;
    public Object[] entries;
    public int size;

    public Dispatcher2(int holdCount, int flags) {
        this.holdCount = holdCount;
    }

    public Dispatcher2(int capacity) {
        this.entries = new Object[2 * capacity];
    }

    public Dispatcher2 put(Object key, Object value) {
        for (int i = 0; i < size; i++) {
            if (entries[2 * i].equals(key)) {
                entries[2 * i + 1] = value;
                return this;
            }
        }
        if (2 * size + 2 > entries.length) {
            entries = Arrays.copyOf(entries, Math.max(4, 2 * entries.length));
        }
        entries[2 * size] = key;
        entries[2 * size + 1] = value;
        size++;
        return this;
    }

    public Dispatcher2 putAll(Map map) {
        return putEntrySet(map.entrySet());
    }

    public Dispatcher2 putEntrySet(Set<Map.Entry<Object, Object>> set) {
        for (Map.Entry<Object, Object> entry : set) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public Map build() {
        return size == 0 ? ImmutableMap.EMPTY : new ImmutableMap(size, Arrays.copyOf(entries, 2 * size));
    }

    public synchronized void acquire() {
        if (holdCount++ == 0) {
            if (wakeLock != null) {
                ((android.os.PowerManager.WakeLock) wakeLock).acquire();
            }
            if (wifiLock != null) {
                ((android.net.wifi.WifiManager.WifiLock) wifiLock).acquire();
            }
        }
    }

    public synchronized void release() {
        if (holdCount > 0 && --holdCount == 0) {
            if (wakeLock != null && ((android.os.PowerManager.WakeLock) wakeLock).isHeld()) {
                ((android.os.PowerManager.WakeLock) wakeLock).release();
            }
            if (wifiLock != null && ((android.net.wifi.WifiManager.WifiLock) wifiLock).isHeld()) {
                ((android.net.wifi.WifiManager.WifiLock) wifiLock).release();
            }
        }
    }
}
