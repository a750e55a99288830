package unnamed

/** The playlist export as the screen sees it: one-off events, the operation running, and sharing the list as text. */
interface PlaylistSource {
    val events: FlowSource<EventEnvelope?>
    val exportStatus: FlowSource<PlaylistFormat?>

    suspend fun exportPlaylist(): Any?
}
