package unnamed

/** What a page load gave: its status and, when loaded, the value. */
interface LoadResult {
    val status: Enum<*>
    val value: Any?
}
