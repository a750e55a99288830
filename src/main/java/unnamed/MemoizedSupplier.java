/*
 * Wraps a ValueSource so that its get runs at most once, caching the first result, null included,
 * and returning it on every later call.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizedSupplier
        implements ValueSource, Serializable {
    public final ValueSource delegate;
    public final transient Object lock = new Object();
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizedSupplier(ValueSource source) {
        source.getClass();
        this.delegate = source;
    }

    @Override // unnamed.ValueSource
    public final Object get() {
        // Double-checked locking: initialized is volatile and written after value, so a thread
        // that sees true also sees the stored value.
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return "Suppliers.memoize("
            + (this.initialized ?
            "<supplier that returned " + this.value + ">" : this.delegate)
            + ")";
    }
}
