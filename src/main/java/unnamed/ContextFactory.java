package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Joins coroutine contexts: the real CoroutineContext.plus. */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
