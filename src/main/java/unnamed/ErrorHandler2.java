/*
 * Callback2 variant handling an error with its coroutine context; may rethrow.
 */
package unnamed;

public interface ErrorHandler2 extends Callback2 {
    void handleError(kotlin.coroutines.CoroutineContext context, Throwable error) throws Throwable;
}
