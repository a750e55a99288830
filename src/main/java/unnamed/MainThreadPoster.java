package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MainThreadPoster {
    public static final ArrayList pool = new ArrayList<>(50);
    public final Handler handler;

    public MainThreadPoster(Handler handler) {
        this.handler = handler;
    }

    public final void post(Runnable callback) {
        // Runs callback on the handler's thread. The result of post is ignored.
        handler.post(callback);
    }
}
