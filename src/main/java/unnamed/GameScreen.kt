package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/*
 * The game screen's data as TrackMetadataSource combines it: the catalog's game, composers, tracks
 * and sources with their names, then the player's current track, the favourites and the playlist.
 */

/** A game as the catalog has it: its row with counts, composers, tracks, music files and the names in the reader's language. */
data class GameMetadata(
    @JvmField val game: GameWithCounts?,
    @JvmField val composers: List<*>,
    @JvmField val tracks: List<*>,
    @JvmField val sources: List<*>,
    @JvmField val names: Any?,
)

/** Makes a GameMetadata of the five catalog reads (the combine's transform). */
class MetadataFlowSource(@JvmField val catalog: CatalogRepository?, completion: Any?) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(game: Any?, composers: Any?, tracks: Any?, sources: Any?, names: Any?): Any? =
        GameMetadata(game as GameWithCounts?, composers as List<*>, tracks as List<*>, sources as List<*>, names)
}

/**
 * The game screen's state: the game (null until read), the track the player is on, whether the game
 * is a favourite, the favourite tracks (null until known) and the playlist's tracks.
 */
data class InitialState(
    @JvmField val metadata: GameMetadata?,
    @JvmField val currentTrackId: String?,
    @JvmField val favorite: Boolean,
    @JvmField val favoriteTracks: List<*>?,
    @JvmField val playlist: Collection<*>,
) {
    /** The state before anything is read (the mask names the defaulted fields: all of them). */
    constructor(mask: Int) : this(null, null, false, null, emptyList<Any?>())
}

/** The second combine's transform: the game screen's state of its five inputs. */
object EmptyFlow {
    @JvmField
    val EMPTY: suspend (Any?, Any?, Any?, Any?, Any?) -> Any? = { metadata, current, favorite, favoriteTracks, playlist ->
        InitialState(metadata as GameMetadata?, current as String?, favorite as Boolean, favoriteTracks as List<*>?, playlist as Collection<*>)
    }
}

/**
 * A value read off an upstream flow, chosen by tag: 0 and 1 the id of the player's current track (of
 * its PlayerState; 0 for RemoteSearchController's selected track), 5 whether the owner's game is among the favourite game ids.
 */
class FlowBuilder(upstream: Flow<*>, owner: Any?, tag: Byte) : Flow<Any?> by upstream.map({ value ->
    when (tag.toInt()) {
        0, 1 -> (value as PlayerState).let { (it.queue.getOrNull(it.currentIndex) as QueueItem?)?.id }
        5 -> (owner as TrackMetadataSource).trackTitle in (value as List<*>)
        else -> throw UnsupportedOperationException("FlowBuilder $tag: no body yet")
    }
}) {
    constructor(upstream: Flow<*>, tag: Byte) : this(upstream, null, tag)

    /** collect, under the name its continuation (SuspendingContinuation) re-enters. */
    suspend fun build(collector: FlowCollector<Any?>?) = collect(collector!!)
}
