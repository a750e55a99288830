/*
 * Routes two callbacks through one shared object that is held as a plain Object. logEvent treats
 * it as a MeasurementService and queues a LogEventTask on its scheduler. notifyJoin treats it as a
 * JoinContext and sends the request as "joinApplication" on its channel. Each method depends on
 * the constructor having been given the type it casts to.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventBridge implements EventLogger, JoinHandler {
    public final Object listeners;

    public AnalyticsEventBridge() {
        this.listeners = new ConcurrentHashMap();
    }

    public AnalyticsEventBridge(Object obj) {
        this.listeners = obj;
    }

    @Override
    public final void logEvent(String appId, String name, Bundle bundle) {
        boolean isEmpty = TextUtils.isEmpty(appId);
        MeasurementService service = (MeasurementService) this.listeners;
        // An event with no appId is dropped, and a warning is reported only when the service's
        // runtime exists.
        if (isEmpty) {
            MeasurementRuntime runtime = service.runtime;
            if (runtime != null) {
                EventLog log = runtime.log;
                MeasurementRuntime.ensureInitialized(log);
                log.warnings.report(name, "AppId not known when logging event");
            }
            return;
        }
        service.scheduler().post(new LogEventTask(this, appId, name, bundle));
    }

    @Override
    public final void notifyJoin(JoinRequest request) {
        ((EventChannel)((JoinContext)this.listeners).channel).send("joinApplication", request);
    }
}
