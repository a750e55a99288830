package unnamed;

import kotlin.jvm.functions.Function0;

/** Tracks an activity's window layout through its backend. */
public final class LayoutInfoTracker {
    /** The tracker shared by every caller that has none of its own. */
    public static final Object shared = new Object();
    public final MetricsCalculator calculator;
    public final LayoutBackend backend;
    public final Function0 decorator;

    public LayoutInfoTracker(MetricsCalculator calculator, LayoutBackend backend, Function0 decorator) {
        this.calculator = calculator;
        this.backend = backend;
        this.decorator = decorator;
    }
}
