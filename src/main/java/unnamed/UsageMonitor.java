package unnamed;

/**
 * One of the monitors a ConnectedSettingsController keeps; it holds the runtime it reports to.
 */
public final class UsageMonitor {
    public final MeasurementRuntime runtime;

    public UsageMonitor(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
