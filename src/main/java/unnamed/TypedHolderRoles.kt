package unnamed

import android.os.Bundle

// The roles TypedHolder serves, one interface each, with the members its callers name.

/** Something that can be cancelled once started. */
interface CancelHandle {
    fun cancel()
}

/** Converts between the player's media items and Cast queue items. */
interface QueueItemConverter {
    fun toMediaItem(queueItem: CastQueueItem): PlayerMediaItem
    fun toQueueItem(item: PlayerMediaItem): CastQueueItem
}

/** The owner a recompose scope reports its invalidations to (Compose's RecomposeScopeOwner). */
interface ScopeInvalidator {
    fun invalidate(scope: ScopeHandle, instance: Any?): InvalidationOutcome
}

/** Chains the next task onto a successful result. */
fun interface TaskSuccessHandler {
    fun then(value: Any?): PendingTask?
}

/** Drops entries from a pending set by its rule. */
fun interface EntryPruner {
    fun prune(pending: PendingSet)
}

/** A filter over candidates that may be switched off. */
interface CandidateCheck {
    fun matches(candidate: Candidate): Boolean
    fun isEnabled(): Boolean
}

/** A call on a bound service client, completed through the given completion. */
fun interface BinderCall {
    fun accept(client: Any?, completion: Any?)
}

/** Places a popup's content next to its anchor (Compose's PopupPositionProvider); sizes packed as x shl 32 or y. */
fun interface PositionProvider {
    fun position(anchor: IntBounds, windowSize: Long, direction: LayoutDir, contentSize: Long): Long
}

/** Receives one result. */
fun interface ResultListener {
    fun onResult(result: Any?)
}

/** Connection callbacks of a Play-services client. */
interface ConnectionListener {
    fun onConnected(hint: Bundle?)
    fun onSuspended(cause: Int)
}

/** Told when a task completes, or of each value and then the end of a stream. */
interface CompletionListener {
    fun onComplete(task: PendingTask)
    fun onComplete()
    fun onValue(value: Any?)
}

/** The clauses of a select expression register their blocks here. */
interface ClauseSink {
    fun selectUnit(clause: Clause, block: Function1<*, *>)
    fun selectValue(clause: Clause, block: Function1<*, *>)
    fun selectWithParam(clause: Clause, param: Clause, block: Function2<*, *, *>)
    fun selectMapped(clause: Clause, block: Function2<*, *, *>)
    fun selectWrapped(clause: Clause, block: Function1<*, *>)
}
