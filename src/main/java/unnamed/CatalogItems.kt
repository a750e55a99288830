package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// The catalog as CatalogRepository hands it out: tracks, games and music files in the reader's
// language, and the streams that refresh them.

/** A track to play or list: its title (null: the gateway names it by [titleRes], its number), subsong, length and fade (ms). */
data class TrackRecord(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val titleRes: Int,
    @JvmField val position: Int,
    @JvmField val startedAt: Long?,
    @JvmField val endedAt: Long?,
)

/** A game in the reader's language: title, composers ([tags]), publisher, developer and year. */
data class GameDetails(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val tags: List<String>,
    @JvmField val text: String?,
    @JvmField val fallbackText: String?,
    @JvmField val number: Int?,
    @JvmField val artwork: String?,
    @JvmField val system: String,
)

/** Where a track's music file is read from, and its format. */
data class MediaSource(@JvmField val location: String, @JvmField val format: String)

/** One track with its game and music file. */
data class CatalogItem(@JvmField val record: TrackRecord, @JvmField val details: GameDetails, @JvmField val media: MediaSource)

/** A game with its tracks and music files. */
data class CatalogData(@JvmField val games: GameDetails, @JvmField val tracks: List<*>, @JvmField val sources: List<*>)

/** A composer credited on a game: its name in the reader's language and all its names. */
data class ComposerCredit(@JvmField val id: String, @JvmField val name: String, @JvmField val names: List<Any?>)

/** A name picked for the reader's language, with the other names it goes by. */
data class Naming(@JvmField val name: Any?, @JvmField val items: List<Any?>)

/** A game's details and the names they were made with. */
data class GameNamesEntry(@JvmField val game: GameDetails, @JvmField val names: CatalogNames)

/** The game part of a listing: its id, title, artwork and system. */
data class ListingGroup(@JvmField val id: String, @JvmField val title: String, @JvmField val genre: String?, @JvmField val kind: String)

/** A listing row as the observed query reads it: a track with its game's title, artwork and system. */
typealias CatalogFilter = TrackEntry

/** The catalog's localized names for one language: game titles and aliases, track titles and composer names. */
class CatalogNames(
    @JvmField val language: String,
    gameLocalizations: List<*>,
    gameAliases: List<*>,
    trackLocalizations: List<*>,
    composerNames: List<*>,
) {
    private val gameTitles = gameLocalizations.filterIsInstance<GameLocalizationEntity>().groupBy { it.gameId }
    private val aliases = gameAliases.filterIsInstance<GameAlias>().groupBy({ it.gameId }, { it.alias })
    private val trackTitles = trackLocalizations.filterIsInstance<TrackLocalization>()
        .filter { it.language == language }.associate { it.trackId to it.title }

    /** Each composer's names, by composer id. */
    @JvmField
    val map: Map<String, List<ComposerName>> = composerNames.filterIsInstance<ComposerName>().groupBy { it.composerId }

    /** A game's title in this language (else [fallback]), with its other titles and aliases. */
    fun lookup(gameId: String, fallback: String): Naming {
        val titles = gameTitles[gameId] ?: emptyList()
        val name = titles.firstOrNull { it.language == language }?.title ?: fallback
        return Naming(name, (titles.map { it.title } + (aliases[gameId] ?: emptyList())).filter { it != name }.distinct())
    }

    /** A composer's name in this language among [localized] (else [name]), with its other names and [extra]. */
    fun lookupList(name: String, localized: List<ComposerName>, extra: List<Any?>): Naming {
        val picked = localized.firstOrNull { it.language == language }?.name ?: name
        return Naming(picked, ((listOf(name) + localized.map { it.name }).filter { it != picked }.distinct() + extra))
    }

    /** A track's title in this language, or null. */
    fun trackTitle(trackId: String): String? = trackTitles[trackId]
}

/** Builds the names for one language from the language and the four name tables (CatalogRepository's catalogFlow). */
class CatalogNamesFactory private constructor() : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = CatalogNamesFactory()
    }

    override suspend fun invoke(language: Any?, games: Any?, aliases: Any?, tracks: Any?, composers: Any?): Any? =
        CatalogNames(language as String, games as List<*>, aliases as List<*>, tracks as List<*>, composers as List<*>)
}

/** Joins the games (with counts), their composers and the names into each game's details (CatalogRepository.composersFlow). */
class CatalogCombineStep(arity: Int, continuation: Any?, private val tag: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(games: Any?, composers: Any?, names: Any?): Any? {
        names as CatalogNames
        val byGame = (composers as List<*>).filterIsInstance<GameComposerName>().groupBy { it.gameId }
        return (games as List<*>).filterIsInstance<GameWithCounts>().map { game ->
            val credits = (byGame[game.game.id] ?: emptyList()).map { c ->
                val naming = names.lookupList(c.name, names.map[c.id] ?: emptyList(), emptyList())
                ComposerCredit(c.id, naming.name as String, naming.items)
            }
            ListUtils.games(game, credits, names)
        }
    }
}

/** A value that can be read and set at any time and observed as a flow (a kotlinx MutableStateFlow). */
interface ObservableValue : Flow<Any?> {
    var value: Any?
}

/** A flow that mapped or combined values come from. */
open class StateFlowMapper(private val source: Flow<Any?>) : Flow<Any?> by source

/** Two flows combined by [transform] each time either emits. */
class MergedStream(first: Flow<*>, second: Flow<*>, transform: Function2<*, *, *>, tag: Int) : Flow<Any?> by combine(first, second, { a, b ->
    @Suppress("UNCHECKED_CAST")
    (transform as (Any?, Any?) -> Any?)(a, b)
})

/** Whether the observed catalog_meta value is set (a seeding is in progress). */
class MappedStream(source: Flow<*>, tag: Int) : Flow<Any?> by source.map({ it != null })

/** Flow helpers under the names the repository code calls. */
object StreamOps {
    @JvmStatic
    fun runOn(flow: Flow<*>, dispatcher: CoroutineDispatcher): Flow<Any?> = flow.flowOn(dispatcher)

    @JvmStatic
    fun <T> combineFive(a: Flow<*>, b: Flow<*>, c: Flow<*>, d: Flow<*>, e: Flow<*>, transform: suspend (Any?, Any?, Any?, Any?, Any?) -> T): StateFlowMapper =
        StateFlowMapper(combine(a, b, c, d, e) { v1, v2, v3, v4, v5 -> transform(v1, v2, v3, v4, v5) })

    @JvmStatic
    fun combineThree(a: Flow<*>, b: Flow<*>, c: Flow<*>, transform: suspend (Any?, Any?, Any?) -> Any?): Flow<Any?> =
        combine(a, b, c) { v1, v2, v3 -> transform(v1, v2, v3) }
}
