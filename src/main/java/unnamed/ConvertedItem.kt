package unnamed

/** A catalog track made ready to play: what is shown of it, its music file, its subsong and its length and fade (ms). */
data class ConvertedItem(
    @JvmField val entry: ItemEntry,
    @JvmField val ref: MediaRef,
    @JvmField val position: Int,
    @JvmField val startedAt: Long?,
    @JvmField val endedAt: Long?,
)
