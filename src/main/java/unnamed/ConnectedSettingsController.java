/*
 * Builds three monitors from the same runtime at construction and creates a main-looper handler
 * only on the first ensureHandler call; isEnabled returns false regardless of state, and the
 * active flag starts true.
 */
package unnamed;

import android.os.Looper;

public final class ConnectedSettingsController extends RuntimeComponent {
    public VariantHandler handler;
    public final SessionMonitor sessionMonitor;
    public final UsageMonitor usageMonitor;
    public final StateMonitor stateMonitor;
    public boolean active = true;

    public ConnectedSettingsController(MeasurementRuntime runtime) {
        super(runtime);
        this.sessionMonitor = new SessionMonitor(runtime);
        this.usageMonitor = new UsageMonitor(runtime);
        this.stateMonitor = new StateMonitor(runtime);
    }

    // Lazily creates the handler bound to the main looper.
    public final void ensureHandler() {
        checkThread();
        if (this.handler == null) {
            // The handler is created only when the field is null, so repeated calls keep the first
            // instance.
            this.handler = new VariantHandler(Looper.getMainLooper(), (byte)3);
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
