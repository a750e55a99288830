package unnamed

/** What the player shows of a track: title, subtitle (its game), tags, text and track number. */
data class ItemInfo(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val tags: String?,
    @JvmField val text: String?,
    @JvmField val number: Int?,
)
