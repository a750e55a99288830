package unnamed

/** One favorite in a backup: its game or track id and when it was added (epoch ms). */
data class FavoriteEntry(@JvmField val id: String, @JvmField val added: Long)
