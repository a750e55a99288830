package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Channel-flow helpers as the hand-written state machines call them: kotlinx's awaitClose, with the continuation passed in. */
object FlowBuilders {

    /** Suspends until [scope]'s channel is closed or cancelled, then runs [onClose]. */
    suspend fun awaitClose(scope: ProducerScope<*>, onClose: Function0<*>) {
        scope.awaitClose { onClose() }
    }

    @JvmStatic
    @JvmName("awaitCloseFrom")
    fun awaitClose(scope: ProducerScope<*>, onClose: Function0<*>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend (ProducerScope<*>, Function0<*>) -> Unit = { s, c -> awaitClose(s, c) }
        val call = body as Function3<ProducerScope<*>, Function0<*>, kotlin.coroutines.Continuation<*>, Any?>
        return call(scope, onClose, continuation)
    }

    /** A flow of the value that [read] gives when collected. */
    fun flowFrom(read: () -> Any?): Flow<Any?> = flow { emit(read()) }
}
