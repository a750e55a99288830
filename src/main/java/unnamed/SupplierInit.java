package unnamed;

import java.util.logging.Logger;

/** The delegate a memoizing LazySupplier (kind 2) calls once: the library's logger (named after LoggerOwner). */
public final class SupplierInit implements MemoSupplier {
    public static final SupplierInit INSTANCE = new SupplierInit();

    private SupplierInit() {
    }

    @Override
    public Object get() {
        return Logger.getLogger(LoggerOwner.class.getName());
    }
}
