package unnamed

/** Where favorites come from, and whether it can be reached now. */
interface FavoritesSource {
    val isConnected: Boolean
}
