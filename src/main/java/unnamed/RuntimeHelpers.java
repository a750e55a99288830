package unnamed;

/**
 * Small runtime helpers the generated code calls.
 */
public abstract class RuntimeHelpers {
    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Sets a property of the node being composed (see LayoutNode.set). */
    public static void setNodeProperty(ed1 setter, Composer composer, Object value) {
        LayoutNode.set(composer, value, setter);
    }

    /** Hands the node its composite key hash; setNodeProperty(SET_KEY_HASH) already did, so nothing is left to apply. */
    public static void applyKeyHash(Composer composer) {
    }

    /** The context of a coroutine launched in scope with context added (kotlinx's newCoroutineContext). */
    public static kotlin.coroutines.CoroutineContext newContext(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** A failed coroutine result in its raw form. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The completion that restores the thread context after an undispatched resume; no continuation here runs undispatched, so none. */
    public static UndispatchedCompletion updateUndispatchedCompletion(ResumableContinuation delegate, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        return null;
    }
}
