package unnamed;

import android.util.Log;

/** The messages a failed step gives: fail throws, warn only logs. */
public final class Message2 {
    private Message2() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        Log.w("RetroTunes", message);
    }
}
