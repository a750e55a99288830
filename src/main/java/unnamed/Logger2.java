package unnamed;

/** Failure helpers under the names the code calls: a broken requirement throws. */
public final class Logger2 {
    /** The Logger2 (kind) form: an alignment tag of a spaced arrangement (RoundedCorners), 4: the start. */
    public final byte kind;

    public Logger2(byte kind) {
        this.kind = kind;
    }

    public static Void log(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Void unreachable() {
        throw new IllegalStateException("Unreachable code was reached");
    }

    public static void warn(String message) {
        android.util.Log.w("RetroTunes", message);
    }

    /** Logs a broken non-null rule; the caller throws. */
    public static void f(String message) {
        android.util.Log.e("RetroTunes", message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs a broken requirement; the caller throws. */
    public static void error(String message) {
        android.util.Log.e("RetroTunes", message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
