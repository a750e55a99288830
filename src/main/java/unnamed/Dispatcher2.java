package unnamed;

/**
 * The Cast stream's locks: a wake lock and a Wi-Fi lock held while any connection is served
 * (holdCount counts them), released when the last one ends.
 */
public class Dispatcher2 {
    public int holdCount;
    public Object wakeLock;
    public Object wifiLock;

    public Dispatcher2(int holdCount, int flags) {
        this.holdCount = holdCount;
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
