/*
 * Collects upstream into a SuspendAction and separates failures: an exception from upstream is
 * returned, one thrown by the collector is rethrown. fromDownstream remembers the collector's
 * exception so the catch block can compare.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/** The upstream half of kotlinx's catch: collects and returns the upstream's failure, rethrowing a downstream one. */
object FlowCatching {

    suspend fun catchFailure(upstream: Flow, collector: SuspendAction): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            upstream.collect(FlowCollector<Any?> { value ->
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { collector.invoke(value, Continuation.of(it)) }
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            })
        } catch (e: Throwable) {
            val downstream = fromDownstream
            val job = coroutineContext[Job]
            // The collector's own exception, or a cancellation while the job is cancelled, passes
            // through unchanged.
            if (e === downstream || (job != null && job.isCancelled && e is kotlinx.coroutines.CancellationException)) throw e
            if (downstream == null) return e
            // Otherwise both failed: an upstream cancellation yields to the collector's error,
            // else upstream's error is thrown with the collector's suppressed.
            if (e is kotlinx.coroutines.CancellationException) {
                downstream.addSuppressed(e)
                throw downstream
            }
            e.addSuppressed(downstream)
            throw e
        }
        return null
    }
}
