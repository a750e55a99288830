package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine lock held around a read-modify-write of the stored queue: acquire suspends until it is free. */
class LockGuard {
    val mutex = Mutex()

    suspend fun acquire() = mutex.lock()

    /** Releases the lock; [cause] is the failure the guarded block ended with, if any. */
    fun close(cause: Throwable?) = mutex.unlock()
}
