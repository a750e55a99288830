/*
 * Writes a warning and its throwable to Android's log under a tag.
 */
package unnamed;

import android.util.Log;

/** Logging helpers. */
public final class gj0 {
    private gj0() {
    }

    public static void l0(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
