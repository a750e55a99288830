package unnamed

/** A playlist change: count entries were removed. */
data class TracksRemoved(val count: Int)
