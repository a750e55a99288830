package unnamed

// Rows of the two databases' tables, as the DAOs insert them.

/** A publisher row. */
data class PublisherRow(@JvmField val id: String, @JvmField val name: String)

/** A developer row. */
data class DeveloperRow(@JvmField val id: String, @JvmField val name: String)

/** A composer row (the catalog's composer, not the UI composer). */
data class ComposerEntity(@JvmField val id: String, @JvmField val name: String)

/** A composer credited on a game, at a position in the game's credits. */
data class GameComposerEntity(@JvmField val gameId: String, @JvmField val composerId: String, @JvmField val position: Int)

/** A catalog_meta entry. */
data class MetaEntry(@JvmField val key: String, @JvmField val value: String)

/** A favorite game with the time it was added. */
data class FavoriteGame(@JvmField val addedAtMs: Long, @JvmField val gameId: String)

/** A favorite track with the time it was added. */
data class FavoriteTrack(@JvmField val trackId: String, @JvmField val addedAtMs: Long)

/** The last time a track was played. */
data class PlayedTrack(@JvmField val trackId: String, @JvmField val playedAtMs: Long)

/** A playlist entry: its id (0 for a new one), position and track. */
data class TrackRow(@JvmField val id: Long, @JvmField val position: Long, @JvmField val trackId: String)

/** The whole catalog, as the seeder builds it and the catalog DAO swaps it in. */
data class CatalogSnapshot(
    @JvmField val developers: List<*>,
    @JvmField val publishers: List<*>,
    @JvmField val people: List<*>,
    @JvmField val games: List<*>,
    @JvmField val albums: List<*>,
    @JvmField val files: List<*>,
    @JvmField val tracks: List<*>,
    @JvmField val gameTags: List<*>,
    @JvmField val aliases: List<*>,
    @JvmField val trackTags: List<*>,
    @JvmField val labels: List<*>,
)

/** The seeder's names for rows whose class the queries read under another name. */
typealias FileRow = SoundtrackSource
typealias GameAliasRow = GameAlias
typealias TrackTagRow = TrackLocalization
typealias GameTagRow = GameLocalizationEntity
typealias PlaylistTrack = TrackRow
