package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.StateFlow

/** A value copied from its source under a lock, with a listener told of each update and a waiter for the next value. */
interface PendingValue {
    val listener: Listener?
    val extra: Any?
    val mutex: TaskMutex
    val source: StateFlow<Any?>
    var lastValue: Any?
    var waiter: CompletableDeferred<Any?>?

    fun interface Listener {
        fun onEvent(value: PendingValue, kind: EventKind, extra: Any?)
    }
}
