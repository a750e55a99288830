package unnamed

/** A stretch of a track in milliseconds, from [start] to [end]. */
data class TrackRange(val start: Long, val end: Long) {
    fun length(): Long = end - start
}
