package unnamed

/** A lock a coroutine waits for; lock suspends through the continuation it is given. */
interface TaskMutex {
    fun lock(continuation: Any?): Any?

    fun unlock(owner: Any?)
}
