package unnamed;

import java.io.Closeable;

public final class CloseableBinding implements Closeable {
    public final ValueStore store;
    public final Object key;
    public final EventSink onChange;
    public ResourceProvider disposable;

    /**
     * getClass() throws if store or key is null; onChange is not checked.
     */
    public CloseableBinding(ValueStore store, Object obj, EventSink onChange) {
        store.getClass();
        obj.getClass();
        this.store = store;
        this.key = obj;
        this.onChange = onChange;
        this.disposable = new ValueResolver((byte) 27);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.disposable.release();
    }
}
