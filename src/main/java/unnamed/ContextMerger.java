/*
 * Joins two coroutine contexts by handing both, in order, to ContextFactory.plus.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Another name for ContextFactory.plus. */
public final class ContextMerger {
    private ContextMerger() {
    }

    public static CoroutineContext merge(CoroutineContext context, CoroutineContext other) {
        return ContextFactory.plus(context, other);
    }
}
