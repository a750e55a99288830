package unnamed

import android.content.Context
import java.util.function.Supplier
import kotlinx.coroutines.flow.Flow

// What BrowseTree serves to media-browser clients, and the catalog views it builds them from.

/** A game as browsing lists it: title in the reader's language, publisher, developer, year, artwork and system. */
data class GameEntry(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val publisher: PublisherRow?,
    @JvmField val developer: DeveloperRow?,
    @JvmField val year: Int?,
    @JvmField val artFile: String?,
    @JvmField val system: String? = null,
)

/** A game's composers, as its detail lists them. */
data class GameCredits(@JvmField val id: String, @JvmField val composers: List<ComposerCredit>)

/** A game's composers and its tracks in order. */
data class GameDetail(@JvmField val game: GameCredits, @JvmField val tracks: List<Track>)

/** The games and tracks that a search looks through. */
data class SearchIndex(@JvmField val games: List<GameEntry>, @JvmField val tracks: List<TrackEntry>)

/** A node of the browse tree: a folder ([browsable]) or a track ([playable]). */
data class BrowseItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String? = null,
    @JvmField val iconUri: String? = null,
    @JvmField val browsable: Boolean = false,
    @JvmField val playable: Boolean = false,
    @JvmField val subtext: String? = null,
)

/** A queue of track ids and the index to start playing at. */
data class BrowsePage(@JvmField val index: Int, @JvmField val items: List<String>)

/** The favourite games and tracks, most recent first. */
interface NetworkSource {
    fun favoriteGameIds(): Flow<List<String>>

    fun favoriteTrackIds(): Flow<List<String>>
}

/** Where browsing gets its context (for its strings). */
interface ContextProvider {
    val context: Supplier<Context>
}

/** The alphabet folders of the games list. */
object TitleIndex {
    /** "0-9" for a title starting with a digit, its first letter (A-Z) for a Latin one, else "other". */
    fun bucketOf(title: String): String {
        val first = TextNormalizer.normalize(title.trim()).firstOrNull { it.isLetterOrDigit() } ?: return "other"
        return when (first) {
            in '0'..'9' -> "0-9"
            in 'a'..'z' -> first.uppercase()
            else -> "other"
        }
    }
}

/** The games whose title holds [query] (spelling and case aside), those starting with it first. */
fun filterByQuery(query: String, games: List<GameEntry>): List<GameEntry> = rank(query, games) { it.title }

/** The tracks whose title or game title holds [query], those starting with it first. */
@JvmName("filterTracksByQuery")
fun filterByQuery(query: String, tracks: List<TrackEntry>): List<TrackEntry> =
    rank(query, tracks) { (it.track.title ?: "") + " " + it.gameTitle }

private fun <T> rank(query: String, items: List<T>, text: (T) -> String): List<T> {
    val key = TitleNormalizer.normalize(query)
    if (key.isEmpty()) return emptyList()
    val matches = items.map { it to TitleNormalizer.normalize(text(it)) }.filter { it.second.contains(key) }
    return matches.sortedBy { if (it.second.startsWith(key)) 0 else 1 }.map { it.first }
}
