/*
 * Cancels a kotlinx scope's job with the given cause by handing both to kotlinx's
 * CoroutineScope.cancel.
 */
package unnamed;

/** kotlinx.coroutines' CoroutineScope.cancel. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
