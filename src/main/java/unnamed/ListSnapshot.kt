package unnamed

/** Both lists of a favorites store at one moment: first the games, second the tracks. */
data class ListSnapshot(@JvmField val first: List<TimedEntry>, @JvmField val second: List<TimedEntry>)
