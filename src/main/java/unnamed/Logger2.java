package unnamed;

/** Failure helpers under the names the code calls: a broken requirement throws. */
public final class Logger2 {
    private Logger2() {
    }

    public static Void log(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        android.util.Log.w("RetroTunes", message);
    }

    /** Logs a broken non-null rule; the caller throws. */
    public static void f(String message) {
        android.util.Log.e("RetroTunes", message);
    }
}
