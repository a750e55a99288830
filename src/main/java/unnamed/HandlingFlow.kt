/*
 * Wraps an upstream Flow with a handler chosen by mode. In mode 0 the handler runs after upstream
 * completes, with a null cause and a CheckedCollector that is released afterwards, or through
 * FlowHandlers on failure before the error is rethrown. In other modes it runs only when
 * catchFailure reports a failure.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class HandlingFlow(
    val upstream: Flow,
    val handler: ComposeLambda3,
    val mode: Byte,
) : Flow {
    override suspend fun collect(collector: SuspendAction) {
        if (mode == 0.toByte()) {
            try {
                upstream.collect(collector)
            } catch (e: Throwable) {
                FlowHandlers.invokeHandler(ExceptionResult(e), handler, e)
                throw e
            }
            val checked = CheckedCollector(collector, coroutineContext)
            try {
                handler.invoke(checked, null)
            } finally {
                checked.release()
            }
        } else {
            val failure = FlowCatching.catchFailure(upstream, collector)
            if (failure != null) {
                handler.invoke(collector, failure as Throwable)
            }
        }
    }
}
