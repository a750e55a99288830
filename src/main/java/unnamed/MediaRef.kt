package unnamed

/** Where an item's music file is and in which format. */
data class MediaRef(@JvmField val location: String, @JvmField val format: String?)
