/*
 * Context element identified by a fixed key: lookup, combination and key removal are handed to
 * CoroutineOps with this element as receiver, while fold, the element being a single entry,
 * applies the operation exactly once to the initial value and this element.
 */
package unnamed;

/**
 * Base element that carries a fixed key; lookups and combination are
 * delegated to {@link CoroutineOps}.
 */
public abstract class AbstractMapEntry implements Callback2 {
    public final ResultHolder2 key;
    @Override
    public Context2 get(ResultHolder2 key) {
        return CoroutineOps.get(this, key);
    }
    @Override
    public final ResultHolder2 getKey() {
        return key;
    }
    @Override
    public final Object fold(SuspendFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }
    @Override
    public final Context2 plus(Context2 context) {
        return CoroutineOps.plus(this, context);
    }
    @Override
    public Context2 minusKey(ResultHolder2 key) {
        return CoroutineOps.minusKey(this, key);
    }
    public AbstractMapEntry(ResultHolder2 key) {
        this.key = key;
    }
}
