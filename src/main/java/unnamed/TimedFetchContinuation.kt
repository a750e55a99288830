/*
 * Forwards timestamp and key unchanged to the repository's moveTrack.
 */
package unnamed

class TimedFetchContinuation(
    private val source: PlaylistTrackRepository2,
    private val timestamp: Long,
    private val key: Long?,
) {
    suspend operator fun invoke() {
        source.moveTrack(timestamp, key)
    }
}
