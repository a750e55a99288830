package unnamed

/** Scrolls through the nested-scroll chain (Compose's NestedScrollScope): returns the packed offset consumed. */
fun interface xz3 {
    fun scrollBy(offset: Long): Long
}
