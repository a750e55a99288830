package unnamed;

/**
 * A part of the measurement runtime: set up once (initialize runs its onSetup), then used on the
 * runtime's worker thread.
 */
public abstract class ServiceComponent {
    public final MeasurementRuntime runtime;
    /** The runtime the component's work goes through. */
    public final MeasurementRuntime service;
    private boolean initialized;

    protected ServiceComponent(MeasurementRuntime runtime) {
        this.runtime = runtime;
        this.service = runtime;
    }

    public abstract void onSetup();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onSetup();
        initialized = true;
    }

    protected final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Work of the runtime runs on its worker (TaskPool's thread). */
    protected final void checkThread() {
        if (!TaskPool.WORKER.equals(Thread.currentThread().getName())) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
