package unnamed;

import android.os.Bundle;

/** Logs one event with the measurement service on its scheduler (posted by AnalyticsEventBridge). */
public final class LogEventTask implements Runnable {
    public final AnalyticsEventBridge bridge;
    public final String appId;
    public final String name;
    public final Bundle bundle;

    public LogEventTask(AnalyticsEventBridge bridge, String appId, String name, Bundle bundle) {
        this.bridge = bridge;
        this.appId = appId;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        ((MeasurementService) bridge.listeners).logEvent(appId, name, bundle);
    }
}
