package unnamed

/** The stored repeat and shuffle modes, used while no player is attached. */
data class PlaybackSettings(@JvmField val repeat: RepeatSetting, @JvmField val shuffle: Boolean)
