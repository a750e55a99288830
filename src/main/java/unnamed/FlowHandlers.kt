package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a flow's completion handler (as kotlinx's onCompletion does), keeping the upstream failure as suppressed. */
object FlowHandlers {

    suspend fun invokeHandler(collector: SuspendAction, handler: ComposeLambda3, cause: Throwable?) {
        try {
            handler.invoke(collector, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }
}

/** Calls a suspend lambda of two arguments, compiled as a Function3, from a suspend function. */
suspend operator fun ComposeLambda3.invoke(p1: Any?, p2: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(p1, p2, Continuation.of(it)) }
