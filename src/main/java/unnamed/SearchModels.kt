package unnamed

import android.content.SharedPreferences

/*
 * PreferenceFilterFunction's inputs and outputs: the shared preferences it copies into the data
 * store (kind 0), and the listing it searches (kind 1).
 */

/** Shared preferences to copy, limited to allowedKeys when they are given. */
class PreferenceSource(@JvmField val preferences: SharedPreferences, @JvmField val allowedKeys: Set<String>?)

/** The field a search looks in: TITLE ranks its matches, ANY keeps the listing's order. */
enum class SearchField { TITLE, ANY }

/** One entry of a searchable listing: its title and artist, and what the result lists. */
class SearchItem(@JvmField val title: String?, @JvmField val artist: String?, @JvmField val primary: Any?)

/** A listing to search: its items, sections and console group. */
class SearchSnapshot(@JvmField val items: List<SearchItem>, @JvmField val sections: List<Any?>, @JvmField val groupInfo: GroupInfo?)

data class SearchResult(
    @JvmField val items: List<Any?>,
    @JvmField val field: SearchField,
    @JvmField val sections: List<Any?>,
    @JvmField val groupInfo: GroupInfo?,
    @JvmField val query: String,
    @JvmField val hasItems: Boolean,
)

/**
 * A search query, compared without case and accents: a text matches when it contains the query, a
 * best match starts with it, a good match has a word that starts with it.
 */
class QueryMatcher(query: String) {
    @JvmField val query: Any = fold(query)

    private fun fold(text: String) = TextNormalizer.normalize(text).lowercase()

    fun matchesAny(title: String?, artist: String?): Boolean =
        listOfNotNull(title, artist).any { fold(it).contains(query as String) }

    fun isBestMatch(text: String): Boolean = fold(text).startsWith(query as String)

    fun isGoodMatch(text: String): Boolean = fold(text).split(' ').any { it.startsWith(query as String) }
}

/** Orders ranked search matches (Pair of item and rank) by their rank, best first (tag 5). */
class RankComparator(@JvmField val tag: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        ((a as Pair<*, *>).second as Int).compareTo((b as Pair<*, *>).second as Int)
}

/**
 * The items whose title or artist holds [query] (trimmed), case and accents aside, through the catalog search
 * (PreferenceFilterFunction kind 1): by [SearchField.TITLE] the best matches first, else in the items' order.
 */
@Suppress("UNCHECKED_CAST")
fun <T> search(items: List<T>, query: String, field: SearchField, title: (T) -> String?, artist: (T) -> String?): List<T> {
    val listing = SearchSnapshot(items.map { SearchItem(title(it), artist(it), it) }, emptyList(), null)
    val result = PreferenceFilterFunction(3, null, 1).invoke(Pair(listing, field), query.trim(), null) as SearchResult
    return result.items as List<T>
}
