package unnamed

/** The stored playback queue: the media ids in order and the index of the current one. */
data class PageSelection(@JvmField val currentIndex: Int, @JvmField val items: List<String>)
