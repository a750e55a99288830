package unnamed;

import android.os.Bundle;

/**
 * Stand-in for Play services' measurement service, which the analytics copies log events to: no
 * measurement service runs here, so each event is accepted on the runtime's scheduler and dropped.
 */
public class MeasurementService {
    /** The runtime the service works in; null before it has one. */
    public final MeasurementRuntime runtime;

    public MeasurementService(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public TaskScheduler scheduler() {
        MeasurementRuntime.checkComponent(runtime.scheduler);
        return runtime.scheduler;
    }

    public void logEvent(String appId, String name, Bundle bundle) {
    }

    /** The screen the app shows now, as the measurement copies report it. */
    public void setCurrentScreen(Object screen) {
    }
}
