package unnamed;

import android.util.Log;

/** Failure helpers under the short name the callers use. */
public final class v3 {
    private v3() {
    }

    /** Fails with an IllegalStateException carrying the message (Kotlin's error). */
    public static Void k(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with an IllegalStateException carrying the message (Kotlin's checkNotNull). */
    public static Void l(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs an error of the crash reporter. */
    public static void f(String message) {
        Log.e("FirebaseCrashlytics", message, null);
    }
}
