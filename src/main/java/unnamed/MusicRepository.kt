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

    /** A game with its tracks and music files, or null when there is no such game. */
    suspend fun findListingByName(name: String): CatalogData?

    /** The item of one track id, or null when the track, its file or its game is missing. */
    suspend fun loadListing(trackId: String): CatalogItem?

    /** The item of each track id, in order; null where the track, its file or its game is missing. */
    suspend fun loadCatalogItems(ids: List<String>): List<CatalogItem?>

    /** Every track with its game's title, artwork and system (TrackEntry). */
    fun listingsFlow(): ValueStream

    fun composersFlow(): ValueStream

    fun metaFlow(): ValueStream

    /**
     * Whether a music file with this content hash (ContentHash, SHA-256) is already in the catalog:
     * the same lookup as hasGame, whose query (GameDbQuery kind 0) counts music files by their sha256.
     */
    suspend fun containsHash(hash: String): Boolean = hasGame(hash)

    /** Runs the catalog's sync actions (RemoteSyncJob's), one at a time. */
    val sync: SyncRunner get() = SyncRunner.shared
}
