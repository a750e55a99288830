package unnamed

/**
 * The user's playlist as the exporter reads it (the graph's playlist store; PlaylistTrackRepository
 * implements it as CatalogDao): its track ids in order, and adding to its end.
 */
interface ErrorHandler {
    suspend fun fetchNames(): List<String>

    suspend fun addTracks(ids: List<String>)
}
