/*
 * Behaves as a context holding just this entry. fold applies operation once, with the incoming
 * accumulator and this entry, and returns whatever operation yields. getKey reports the key given
 * at construction.
 */
package unnamed;

/**
 * A single context element stored under key. minusKey, plus and get delegate to CoroutineOps.
 */
public final class MapEntryImpl implements Callback2 {
	public final ContextKey key;
	public final FlowOperator element;

	public MapEntryImpl(ContextKey key, FlowOperator element) {
		this.key = key;
		this.element = element;
	}

	@Override
	public final Context2 minusKey(ContextKey ctxKey) {
		return CoroutineOps.minusKey(this, ctxKey);
	}

	@Override
	public final ContextKey getKey() {
		return this.key;
	}

	@Override
	public final Context2 plus(Context2 context) {
		return CoroutineOps.plus(this, context);
	}

	@Override
	public final Callback2 get(ContextKey key) {
		return CoroutineOps.get(this, key);
	}

	@Override
	public final Object fold(SuspendFunction operation, Object obj) {
		return operation.invoke(obj, this);
	}
}
