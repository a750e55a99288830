package unnamed;

/**
 * One of the monitors a ConnectedSettingsController keeps; it holds the runtime it reports to.
 */
public final class StateMonitor {
    public final MeasurementRuntime runtime;

    public StateMonitor(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
