package unnamed;

/**
 * One of the monitors a ConnectedSettingsController keeps; it holds the runtime it reports to.
 */
public final class SessionMonitor {
    public final MeasurementRuntime runtime;

    public SessionMonitor(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
