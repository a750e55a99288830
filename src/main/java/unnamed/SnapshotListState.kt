package unnamed

/*
 * A snapshot state list (mutableStateListOf): its value is an immutable list kept in snapshot
 * records; UtilsKt's runInSnapshot and attemptUpdate write it.
 */

/** A snapshot handle as UtilsKt names it. */
typealias SnapshotHandle = Snapshot

/** An immutable list; builder() gives a mutable copy whose build() is the edited list. */
class PersistentVector(@JvmField val items: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]

    fun builder(): Builder = Builder(ArrayList(items))

    /** A mutable copy of a list. */
    class Builder(@JvmField val items: ArrayList<Any?>) : MutableList<Any?> by items {
        fun build(): PersistentVector = PersistentVector(ArrayList(items))
    }

    companion object {
        @JvmField
        val EMPTY = PersistentVector(emptyList())
    }
}

/** One record of a state list: its list, the count of its writes and of its structural writes. */
class ListStateRecord(snapshotId: Long, @JvmField var list: PersistentVector?) : Node(snapshotId) {
    @JvmField var modification = 0
    @JvmField var structuralChange = 0

    override fun assign(value: Node) {
        value as ListStateRecord
        list = value.list
        modification = value.modification
        structuralChange = value.structuralChange
    }

    override fun copy(): Node = ListStateRecord(snapshotId, list).also { it.assign(this) }

    override fun withTime(time: Long): Node = ListStateRecord(time, list).also { it.assign(this) }
}

/** A list whose contents are snapshot state: reads are observed, writes recompose their readers. */
class SnapshotListState(initial: List<Any?>) : Observer() {
    @JvmField var firstStateRecord: Node = ListStateRecord(Snapshots.current().id, PersistentVector(initial))

    override fun getFirstStateRecord(): Node = firstStateRecord

    override fun setFirstStateRecord(value: Node) {
        firstStateRecord = value
    }
}

/** The snapshot operations that UtilsKt calls, on the app's snapshot system (Snapshots). */
object SnapshotOps {
    @JvmField
    val lock: Any = Snapshots.lock

    /** The record of state the current snapshot sees; the read is reported. */
    @JvmStatic
    fun readable(record: Node, state: Key): Node = Snapshots.readable(record, state)

    /** The record the current snapshot sees, without reporting a read. */
    @JvmStatic
    fun current(record: Node): Node = Snapshots.firstReadable(record)

    @JvmStatic
    fun currentSnapshot(): Snapshot = Snapshots.current()

    /** The record of state that snapshot may write (a copy of what it sees when it is not its own). */
    @JvmStatic
    fun writableRecord(record: Node, state: Key, snapshot: Snapshot): Node =
        Snapshots.overwritableRecord(record, state, snapshot, Snapshots.readableIn(record, snapshot))

    @JvmStatic
    fun notifyWrite(snapshot: Snapshot, state: Key) = Snapshots.notifyWrite(snapshot, state)
}
