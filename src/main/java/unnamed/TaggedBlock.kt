package unnamed

import android.app.Activity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * A channel flow's block picked by tag. Tag 19: the window layout of an activity from the tracker's
 * backend, sent while the flow is collected; the listener goes when collection ends.
 */
class TaggedBlock(val source: Any?, val target: Any?, completion: Any?, val tag: Byte) : Function2<Any?, Any?, Any?> {
    private suspend fun run(scope: ProducerScope<Any?>) {
        val tracker = source as LayoutInfoTracker
        val listener: (Any?) -> Unit = { scope.trySend(it) }
        tracker.backend.addListener(target as Activity, listener)
        scope.awaitClose { tracker.backend.removeListener(listener) }
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend (Any?) -> Any? = {
            @Suppress("UNCHECKED_CAST")
            run(it as ProducerScope<Any?>)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Any?, Any?, Any?>)(receiver, continuation)
    }
}
