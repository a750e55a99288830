package unnamed;

import android.os.Looper;

/**
 * A part of the measurement runtime; its work runs on the main thread.
 */
public abstract class RuntimeComponent {
    public final MeasurementRuntime runtime;

    public RuntimeComponent(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public final void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from the main thread");
        }
    }

    public abstract boolean isEnabled();
}
