package unnamed

class ListSaveJob(
    private val store: PlaylistTrackRepository2,
    private val items: List<Any?>,
    private val mode: Byte,
) {
    /**
     * Mode 0 inserts the items; any other mode updates them.
     */
    suspend operator fun invoke(): Any? = when (mode) {
        0.toByte() -> store.insertTracks(items)
        else -> store.updateTracks(items)
    }
}
