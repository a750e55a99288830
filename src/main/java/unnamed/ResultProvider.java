package unnamed;

/**
 * A container that hands out what was registered under a TypedKey.
 */
public interface ResultProvider {
    Object get(TypedKey key);

    /** What is registered under key, waited for while pending (its continuation: ResultContinuation). */
    default Object fetch(Object key, int retries, kotlin.coroutines.Continuation<Object> continuation) {
        return ContinuationOwnersKt.fetchResult(this, key, retries, continuation);
    }
}
