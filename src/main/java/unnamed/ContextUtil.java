/*
 * Joins two coroutine contexts through ContextFactory.plus; elements of other replace those of
 * context under the same key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Another name for ContextFactory.plus. */
public final class ContextUtil {
    private ContextUtil() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return ContextFactory.plus(context, other);
    }
}
