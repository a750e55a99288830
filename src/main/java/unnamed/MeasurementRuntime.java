package unnamed;

import android.content.Context;

/**
 * The analytics runtime the measurement components share: the app context they work in.
 */
public final class MeasurementRuntime implements ReportingService {
    public final Context context;
    public final EventLog log = new EventLog();
    /** The worker the components' tasks run on; null until the runtime has started it. */
    public TaskScheduler scheduler;

    public MeasurementRuntime(Context context) {
        this.context = context;
    }

    @Override
    public EventLog monitor() {
        return log;
    }

    /** A component must exist before it is used. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Makes sure the worker an upload is posted to exists. */
    public void prepare() {
        checkComponent(scheduler);
    }

    public static void ensureInitialized(Object component) {
        checkComponent(component);
    }
}
