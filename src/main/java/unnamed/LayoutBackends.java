package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The layout backends: primaryBackend is the device's window extensions, which no device here has
 * (stubs' WindowLayoutComponent is only named), so it holds null and FallbackBackend serves.
 */
public final class LayoutBackends {
    public static final Lazy primaryBackend = LazyKt.lazy(() -> null);
    /** Decorates a tracker; the plain one here leaves it as it is. */
    public static final Object decorator = new Object();

    private LayoutBackends() {
    }
}
