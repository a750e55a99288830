package unnamed;

import android.content.Context;

/**
 * Telemetry logging client. Stand-in: no logging service can be had here, so each batch is
 * accepted and dropped, and the returned task completes at once.
 */
public final class la5 {
    public static final Object k = new Object();
    public final Context a;
    public final wk4 b;

    public la5(Context context, Object api, wk4 options, gh1 settings) {
        this.a = context;
        this.b = options;
    }

    public v66 e(vk4 data) {
        v66 task = new v66();
        task.k(null);
        return task;
    }
}
