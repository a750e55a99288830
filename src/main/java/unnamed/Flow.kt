package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow as the app's Kotlin and Java code names it: the real kotlinx Flow, collected
 * either by a kotlinx FlowCollector or by a SuspendAction (the collector's emit as a plain
 * function of value and continuation). Implement one collect; the other passes to it.
 */
interface Flow : kotlinx.coroutines.flow.Flow<Any?> {

    suspend fun collect(collector: SuspendAction) {
        collect(FlowCollector<Any?> { value ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                collector.invoke(value, Continuation.of(continuation))
            }
        })
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        collect(SuspendAction { value, continuation ->
            @Suppress("UNCHECKED_CAST")
            (collector::emit as kotlin.Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>).invoke(value, continuation)
        })
    }
}
