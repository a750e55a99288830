/*
 * Binds a change callback to a key in a ValueStore, and closes by running whatever disposable
 * action it currently holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.io.Closeable;

public final class CloseableBinding implements Closeable {
    public final ValueStore store;
    public final Object key;
    public final Function1 onChange;
    public Function0 disposable;

    public CloseableBinding(ValueStore store, Object obj, Function1 onChange) {
        // getClass throws NullPointerException for a null store or key before any field is set.
        store.getClass();
        obj.getClass();
        this.store = store;
        this.key = obj;
        this.onChange = onChange;
        this.disposable = new ValueResolver((byte) 27);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.disposable.invoke();
    }
}
