package unnamed

/** A stream of events; collect suspends through the continuation it is given. */
interface EventFlow {
    fun collect(collector: Any?, continuation: Any?): Any?
}
