package unnamed

/** A playlist change: count entries were added. */
data class TracksAdded(val count: Int)
