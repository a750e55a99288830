package unnamed

/** Follows an activity's events through its registry. */
interface ActivityTracker {
    val registry: Any?
}
