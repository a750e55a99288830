package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The host's default provider local, made on first use; a composition that provides none fails to read it. */
public final class DefaultProviders {
    public static final Lazy LAZY_BINDING = LazyKt.lazy(() -> new ProviderBinding(new ValueSupplier2((byte) 18)));

    private DefaultProviders() {
    }
}
