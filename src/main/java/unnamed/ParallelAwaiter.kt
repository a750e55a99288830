package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Marks a slot whose flow has sent nothing yet (kotlinx keeps its own marker internal). */
private val UNINITIALIZED = Any()

/**
 * Collects all [flows] at once and hands the latest value of each to [transform]
 * once every flow has sent at least one value.
 */
internal suspend fun <R> FlowCollector<R>.combineLatest(
    flows: Array<out Flow<Any?>>,
    transform: suspend FlowCollector<R>.(Array<Any?>) -> Unit,
) = coroutineScope {
    val size = flows.size
    // With no flows, nothing is emitted.
    if (size == 0) return@coroutineScope
    val latest = arrayOfNulls<Any?>(size)
    // UNINITIALIZED marks slots with no value yet, so a null sent by a flow still counts as its
    // first value.
    latest.fill(UNINITIALIZED, 0, size)
    val updates = Channel<IndexedValue<Any?>>(size)
    val open = AtomicInteger(size)
    var remaining = size
    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect { value -> updates.send(IndexedValue(i, value)) }
            } finally {
                // The last flow to finish closes the channel, which ends the loop below.
                if (open.decrementAndGet() == 0) updates.close()
            }
        }
    }
    // Each flow contributes at most one value per round
    val epochs = ByteArray(size)
    var epoch: Byte = 0
    while (true) {
        epoch++
        var update = updates.receiveCatching().getOrNull() ?: break
        // Queued updates are folded into one round until a flow repeats or the queue is empty, so
        // transform runs once per round.
        while (true) {
            val index = update.index
            val previous = latest[index]
            latest[index] = update.value
            if (previous === UNINITIALIZED) remaining--
            if (epochs[index] == epoch) break
            epochs[index] = epoch
            update = updates.tryReceive().getOrNull() ?: break
        }
        // Runs only after every flow has sent at least one value.
        if (remaining == 0) {
            this@combineLatest.transform(latest)
        }
    }
}
