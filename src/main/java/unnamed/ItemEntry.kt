package unnamed

/** A playable item: its id and what is shown of it. */
data class ItemEntry(@JvmField val id: String, @JvmField val info: ItemInfo)
