package unnamed;

import android.content.Context;

/**
 * The analytics runtime the measurement components share: the app context they work in.
 */
public final class MeasurementRuntime {
    public final Context context;

    public MeasurementRuntime(Context context) {
        this.context = context;
    }

    /** A component must exist before it is used. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        checkComponent(component);
    }
}
