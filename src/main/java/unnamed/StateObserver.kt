package unnamed

import kotlinx.coroutines.flow.collect

/**
 * Collects the [StateHolder]'s state flow through a [ModeTransform]: mode 0 hands the values
 * to an [AtomicSink] on the holder's reference, any other mode only drives the flow.
 */
class StateObserver(
    val owner: Any,
    val mode: Byte,
) {

    suspend fun run() {
        // The graph hands an HTTP client holder that keeps no states; a StateHolder is followed.
        val owner = owner as StateHolder
        // Only mode 0 keeps the values, passing them to the sink.
        if (mode == 0.toByte()) {
            val states = owner.store.states()
            val transformed = ModeTransform(states) { _, _ -> }
            val sink = AtomicSink(owner.lastState)
            transformed.collect(sink)
        } else {
            val states = owner.store.states()
            val transformed = ModeTransform(states) { _, _ -> }
            // Collects the flow and discards its values.
            transformed.collect()
        }
    }
}
