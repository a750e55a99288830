package unnamed

import kotlinx.coroutines.flow.Flow

/** A stream of catalog values that refreshes when the tables under it change. */
typealias ValueStream = Flow<Any?>

/**
 * The music catalog as the app reads it (CatalogRepository implements it): game lookups and the
 * streams of track listings, composers and catalog metadata. CatalogRepository's two typed
 * lookups (findListingByName, loadCatalogItems) join here with their CatalogData/CatalogItem types.
 */
interface MusicRepository {
    /** Whether a game of that name is in the catalog. */
    suspend fun hasGame(name: String): Boolean

    /** Every track with its game's title, artwork and system (TrackEntry). */
    fun listingsFlow(): ValueStream

    fun composersFlow(): ValueStream

    fun metaFlow(): ValueStream
}
