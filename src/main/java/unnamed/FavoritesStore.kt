package unnamed

/** The favorites kept on the device; sync brings them in step, online or not. */
interface FavoritesStore {
    fun sync(connected: Boolean, continuation: Any?): Any?
}
