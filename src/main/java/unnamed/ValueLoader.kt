package unnamed

/** Loads a pair whose second part is text. */
fun interface ValueLoader {
    fun load(): Pair<Any?, String>
}
