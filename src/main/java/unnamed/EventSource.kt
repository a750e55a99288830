package unnamed

/** Holds a stream of events. */
interface EventSource {
    val events: EventFlow
}
