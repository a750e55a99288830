package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Joins coroutine contexts: the real CoroutineContext.plus. */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** A modifier with a semantics block: semantics are not kept here, so the modifier is returned as it is. */
    public static Session create(Session modifier, kotlin.jvm.functions.Function1 semantics) {
        return modifier;
    }
}
