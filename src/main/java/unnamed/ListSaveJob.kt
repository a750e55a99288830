/*
 * Runs one save on the playlist track repository: mode 0 inserts the items, any other mode updates
 * them, and the call's result is returned.
 */
package unnamed

class ListSaveJob(
    private val store: PlaylistTrackRepository2,
    private val items: List<Any?>,
    private val mode: Byte,
) : suspend () -> Any? {
    constructor(store: PlaylistTrackRepository2, items: List<Any?>, continuation: Any?, mode: Byte) : this(store, items, mode)

    override suspend operator fun invoke(): Any? = when (mode) {
        0.toByte() -> store.insert(items)
        else -> store.updateTracks(items)
    }
}
