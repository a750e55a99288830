package unnamed

/** Both lists of a favorites store at one moment: first the games, second the tracks. */
data class ListSnapshot(@JvmField val first: List<TimedEntry>, @JvmField val second: List<TimedEntry>) {
    /** The favorite games (the first list), as a backup names them. */
    val games: List<TimedEntry> get() = first

    /** The favorite tracks (the second list). */
    val tracks: List<TimedEntry> get() = second

    fun total(): Int = first.size + second.size
}
