package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The default task scheduler: it posts each task to the main looper. */
public final class SchedulerDefaults {
    public static final TaskScheduler DEFAULT = new Handler(Looper.getMainLooper())::post;

    private SchedulerDefaults() {
    }
}
