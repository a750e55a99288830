package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Looper helpers: the caller's looper or else the main one; run now when already on a handler's thread. */
public final class Loopers {
    private Loopers() {
    }

    public static Looper currentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static void postOrRun(Handler handler, Runnable task) {
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
