package unnamed

/** A value that may have to be waited for; get suspends through the continuation it is given. */
interface AsyncProvider {
    fun get(continuation: Any?): Any?
}
