package unnamed

/** What happened to a PendingValue, as its listener is told. */
enum class EventKind {
    UPDATED,
}
