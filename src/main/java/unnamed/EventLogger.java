package unnamed;

import android.os.Bundle;

/** Takes an analytics event logged for an app: its name and parameters (AnalyticsEventBridge). */
public interface EventLogger {
    void logEvent(String appId, String name, Bundle bundle);
}
