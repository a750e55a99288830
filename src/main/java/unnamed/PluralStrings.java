package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The favorites screen's plural resources, each built once on first use. */
public final class PluralStrings {
    public static final Lazy itemCount = LazyKt.lazy(new ValueSupplier((byte) 13)); // track_count

    private PluralStrings() {
    }
}
