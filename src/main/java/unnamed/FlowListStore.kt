/*
 * Keeps two lists of TimedEntry that can be observed as flows, read as one snapshot, or changed by
 * key. Kind 0 stores each list in a MutableStateFlow and changes it with compare-and-set retry
 * loops, so concurrent updates rebuild from the latest value instead of overwriting each other.
 * Kind 1 resolves an engine through resolveEngine on each suspend call and delegates to it, while
 * its observe methods return BlockFlow instances built over this store. The fields are typed Any
 * because their meaning depends on kind, and each method casts them according to that kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds two lists of [TimedEntry] values.
 *
 * Kind 0 keeps both lists in local state flows. Kind 1 forwards every call to the engine
 * that [SessionManager] resolves for it; its fields then hold the manager, the network
 * source, a local kind 0 store and the two forwarding flows.
 */
class FlowListStore : AudioEngine {

    /**
     * Decides how every method reads the other fields; a cast that does not match the kind fails
     * with ClassCastException.
     */
    val kind: Byte
    val source: Any
    val firstState: Any
    val secondState: Flow<*>
    val firstFlow: Flow<*>
    val secondFlow: Any

    constructor(manager: SessionManager, resolver: ValueResolver) {
        this.kind = 1
        this.secondFlow = manager
        // Built from the manager's database and the resolver; resolveEngine passes it on as the
        // NetworkSource argument.
        this.source = FavoritesTable(manager.database, resolver)
        // A local kind 0 store, handed to engineFor together with the source.
        this.firstState = FlowListStore(resolver)
        // Stored in secondState, so observeFirst returns the flow over block 0, while
        // observeSecond returns the one over block 1.
        val firstBlock = EngineFlowBlock(this, null, 0)
        this.secondState = BlockFlow(firstBlock, 4)
        val secondBlock = EngineFlowBlock(this, null, 1)
        this.firstFlow = BlockFlow(secondBlock, 4)
    }

    constructor(resolver: ValueResolver) {
        this.kind = 0
        this.source = resolver
        val empty = emptyList<TimedEntry>()
        this.firstState = MutableStateFlow(empty)
        this.secondState = MutableStateFlow(empty)
        this.firstFlow = StateListFlow(this.firstState as MutableStateFlow<List<TimedEntry>>, 1)
        this.secondFlow = StateListFlow(this.secondState as MutableStateFlow<List<TimedEntry>>, 2)
    }

    override fun observeSecond(): Flow<*> {
        return when (this.kind.toInt()) {
            0 -> this.secondFlow as StateListFlow
            else -> this.firstFlow
        }
    }

    override fun observeFirst(): Flow<*> {
        return when (this.kind.toInt()) {
            0 -> this.firstFlow
            else -> this.secondState
        }
    }

    /**
     * Kind 0 reads the two state values one after the other without locking, so under concurrent
     * updates the two lists may come from different moments.
     */
    override suspend fun snapshot(): ListSnapshot {
        return when (this.kind.toInt()) {
            0 -> ListSnapshot(
                (this.firstState as MutableStateFlow<List<TimedEntry>>).value,
                (this.secondState as MutableStateFlow<List<TimedEntry>>).value
            )
            else -> (resolveEngine() as AudioEngine).snapshot()
        }
    }

    override suspend fun updateFirst(key: String, enabled: Boolean) {
        when (this.kind.toInt()) {
            0 -> this.update(this.firstState as MutableStateFlow<List<TimedEntry>>, key, enabled)
            else -> (resolveEngine() as AudioEngine).updateFirst(key, enabled)
        }
    }

    override suspend fun updateSecond(key: String, enabled: Boolean) {
        when (this.kind.toInt()) {
            0 -> this.update(this.secondState as MutableStateFlow<List<TimedEntry>>, key, enabled)
            else -> (resolveEngine() as AudioEngine).updateSecond(key, enabled)
        }
    }

    /**
     * For each list, only snapshot entries whose key is absent from the current list are appended
     * before sorting; for example, current keys a, b merged with b, c add only c. Entries repeated
     * within the snapshot are not checked against each other.
     */
    override suspend fun merge(snapshot: ListSnapshot) {
        when (this.kind.toInt()) {
            0 -> {
                val first = this.firstState as MutableStateFlow<List<TimedEntry>>
                do {
                    val current = first.value
                    val added = java.util.ArrayList<TimedEntry>()
                    // The labelled continue drops a candidate as soon as a matching key is found
                    // in the current list.
                    l1@ for (candidate in snapshot.first) {
                        if (!current.isEmpty()) {
                            val iterator = current.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next().key == candidate.key) {
                                    continue@l1
                                }
                            }
                        }
                        added.add(candidate)
                    }
                    val combined = ListOps.concat(current, added)
                    val selector = KeySelector(7.toByte())
                } while (!first.compareAndSet(current, ListOps.sort(combined, SelectorComparator(selector, 11.toByte()))))
                // The second list goes through the same loop on its own, so a reader can see the
                // first list merged before the second.
                val second = this.secondState as MutableStateFlow<List<TimedEntry>>
                do {
                    val current = second.value
                    val added = java.util.ArrayList<TimedEntry>()
                    l2@ for (candidate in snapshot.second) {
                        if (!current.isEmpty()) {
                            val iterator = current.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next().key == candidate.key) {
                                    continue@l2
                                }
                            }
                        }
                        added.add(candidate)
                    }
                    val combined = ListOps.concat(current, added)
                    val selector = KeySelector(7.toByte())
                } while (!second.compareAndSet(current, ListOps.sort(combined, SelectorComparator(selector, 11.toByte()))))
            }
            else -> (resolveEngine() as AudioEngine).merge(snapshot)
        }
    }

    /**
     * Asks the manager for an engine on every call; each kind 1 method awaits this before
     * delegating.
     */
    suspend fun resolveEngine(): Any? {
        return (this.secondFlow as SessionManager).engineFor(this.source as NetworkSource, this.firstState as FlowListStore)
    }

    /**
     * enabled adds an entry stamped with the resolver's current value as a Long, while disabled
     * removes every entry with that key.
     */
    fun update(state: MutableStateFlow<List<TimedEntry>>, key: String, enabled: Boolean) {
        // The stamp is taken once, outside the retry loop, so every retry reuses the same entry.
        val entry = if (enabled) TimedEntry(key, true, ((this.source as ValueResolver).invoke() as Number).toLong()) else null
        do {
            val current = state.value
            // Removing an absent key still builds a new list with the same content, and the
            // compareAndSet then succeeds.
            val updated = if (entry == null) {
                val kept = java.util.ArrayList<TimedEntry>()
                val iterator = current.iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if (candidate.key != key) {
                        kept.add(candidate)
                    }
                }
                kept
            } else {
                var present = false
                if (!current.isEmpty()) {
                    val iterator = current.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().key == key) {
                            present = true
                            break
                        }
                    }
                }
                // An entry with this key already exists, so the list stays as it is.
                if (present) {
                    current
                } else {
                    // The new entry goes in front and the whole list is then sorted, so its final
                    // position comes from the sort, not from where it was inserted.
                    val extended = ListOps.prepend(entry, current)
                    val selector = KeySelector(7.toByte())
                    ListOps.sort(extended, SelectorComparator(selector, 11.toByte()))
                }
            }
        } while (!state.compareAndSet(current, updated))
    }
}
