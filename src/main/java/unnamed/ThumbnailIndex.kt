package unnamed

/** One title of a thumbnail index: its file name (without ".png") and its normalized lookup key. */
class ThumbnailEntry(@JvmField val name: String, @JvmField val key: String)

/**
 * The thumbnail titles of one system. Text form: the first line is the branch the images are on,
 * each further non-blank line one title name.
 */
class ThumbnailIndex(@JvmField val branch: String, @JvmField val entries: List<ThumbnailEntry>) {
    @JvmField
    val byKey: Map<String, List<ThumbnailEntry>> = entries.filter { it.key.isNotEmpty() }.groupBy { it.key }

    companion object {
        @JvmStatic
        fun parse(text: String): ThumbnailIndex {
            val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
            val branch = lines.firstOrNull() ?: "master"
            return ThumbnailIndex(branch, lines.drop(1).map { ThumbnailEntry(it, ThumbnailKeys.normalize(it)) })
        }
    }
}
