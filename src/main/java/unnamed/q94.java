package unnamed;

import android.app.Activity;
import java.util.concurrent.Executor;

/** A window-layout listener registered for one activity (a), told on its executor (b); d is the last info. */
public final class q94 {
    public final Activity a;
    public final Executor b;
    public final Object c;
    public t65 d;

    public q94(Activity activity, Executor executor, Object callback) {
        this.a = activity;
        this.b = executor;
        this.c = callback;
    }
}
