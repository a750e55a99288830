/*
 * Keeps one PageSelection in memory for a PageSource. It loads the selection once through
 * ReadAction and saves each change through SuspendTask2, and both run via ContextRunner on the IO
 * dispatcher. Each of the three PageSource overrides takes the lock, calls ensureLoaded, and then
 * reads or updates state.
 */
package unnamed

import java.io.File

class PlaybackQueueFile(@JvmField val file: File) : PageSource {

    var initialized = false
    val context = CoroutineDispatchers.io
    val lock = LockGuard()
    val state = StateFactory2.create<PageSelection?>(value = null)
    val stateFlow = StateFlowHolder(
        flowState = InitAction(holder = this, null, scheduler = 3),
        size = 4,
    )

    suspend fun ensureLoaded() {
        // initialized is set only after the read returns, so a read that throws leaves it false
        // and the next call tries again.
        if (initialized) return
        state.value = ContextRunner.runIn(
            context = context,
            action = ReadAction(holder = this, null, scope = 4),
        ) as PageSelection?
        initialized = true
    }

    suspend fun setSelection(selection: PageSelection) {
        if (ValueComparer.areEqual(selection, state.value)) return
        // state changes before the save runs, so state already holds the new value while
        // SuspendTask2 is running, or if it fails.
        state.value = selection
        ContextRunner.runIn(
            context = context,
            action = SuspendTask2(this, selection, null, 11.toByte()),
        )
    }

    override suspend fun selection(): PageSelection? {
        lock.acquire()
        try {
            ensureLoaded()
            return state.value
        } finally {
            // close is in finally, so it runs on every exit path, including an exception from
            // ensureLoaded.
            lock.close(cause = null)
        }
    }

    override suspend fun select(selection: PageSelection) {
        // An empty selection returns before the lock is taken or anything is loaded.
        if (selection.items.isEmpty()) return
        lock.acquire()
        try {
            ensureLoaded()
            setSelection(selection = selection)
        } finally {
            lock.close(cause = null)
        }
    }

    override suspend fun selectIndex(index: Int) {
        lock.acquire()
        try {
            ensureLoaded()
            val selection = state.value ?: return
            val items = selection.items
            // With three items, only indexes 0 to 2 pass this check, so 3 or -1 change nothing. A
            // valid index keeps the same items list and replaces only currentIndex.
            if (index in items.indices) {
                setSelection(
                    selection = PageSelection(
                        currentIndex = index,
                        items = items,
                    ),
                )
            }
        } finally {
            lock.close(cause = null)
        }
    }

    /**
     * Java continuations of this file's suspend calls go on here (kind 0: selection). A resumed one
     * (sign bit in its label) hands back the result it was resumed with.
     */
    fun continueWith(kind: Int, continuation: CoroutineContinuation): Any? {
        if (continuation.label and Int.MIN_VALUE != 0) {
            Checks.throwOnFailure(continuation.result)
            return continuation.result
        }
        @Suppress("UNCHECKED_CAST")
        return (PlaybackQueueFile::selection as (PlaybackQueueFile, kotlin.coroutines.Continuation<Any?>) -> Any?)(this, continuation)
    }
}
