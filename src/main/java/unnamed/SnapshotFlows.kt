package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Compose's snapshotFlow over one state: its value now, then again after each applied change, repeats left out. */
object SnapshotFlows {
    @JvmStatic
    fun of(state: State<*>): Flow<Any?> = callbackFlow {
        val remove = Snapshots.registerApplyObserver { _, _ -> trySend(Unit) }
        trySend(Unit)
        awaitClose { remove.run() }
    }.buffer(Channel.CONFLATED).map { state.value }.distinctUntilChanged()
}
