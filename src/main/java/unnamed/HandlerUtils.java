package unnamed;

import android.os.Handler;

/** Posting work to a handler's thread. */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    /** Runs at once when already on the handler's thread, else posts. */
    public static boolean post(Handler handler, Runnable runnable) {
        if (handler.getLooper() == android.os.Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
