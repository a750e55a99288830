package unnamed

// Rows and joined rows of the catalog as the queries read them.

/** A track: one subsong of a music file, at a position in its game. */
data class Track(
    @JvmField val id: String,
    @JvmField val gameId: String,
    @JvmField val sourceId: String,
    @JvmField val subsongIndex: Int,
    @JvmField val position: Int,
    @JvmField val title: String?,
    @JvmField val lengthMs: Long?,
    @JvmField val fadeMs: Long?,
    @JvmField val exclusiveRegion: String?,
)

/** A music file of a game (table soundtrack_source). */
data class SoundtrackSource(
    @JvmField val id: String,
    @JvmField val gameId: String,
    @JvmField val fileName: String,
    @JvmField val sha256: String,
    @JvmField val format: String,
    @JvmField val location: String,
    @JvmField val sourceUrl: String?,
    @JvmField val region: String?,
    @JvmField val verified: Boolean,
)

/** Another title of a game. */
data class GameAlias(@JvmField val gameId: String, @JvmField val alias: String)

/** A track title in one language (table track_localization). */
data class TrackLocalization(@JvmField val trackId: String, @JvmField val language: String, @JvmField val title: String)

/** A game with its publisher's and developer's names and its number of tracks. */
data class GameWithCounts(
    @JvmField val game: GameEntity,
    @JvmField val publisherName: String?,
    @JvmField val developerName: String?,
    @JvmField val trackCount: Int,
)

/** A track with the title, artwork and system of its game. */
data class TrackEntry(
    @JvmField val track: Track,
    @JvmField val gameTitle: String,
    @JvmField val gameArtwork: String?,
    @JvmField val gameSystem: String,
)

/** A composer credited on a game. */
data class GameComposerName(@JvmField val gameId: String, @JvmField val id: String, @JvmField val name: String)
