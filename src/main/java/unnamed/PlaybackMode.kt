package unnamed

/** The repeat and shuffle modes, as the player publishes them and the playback store keeps them. */
data class PlaybackMode(@JvmField val repeatMode: RepeatSetting, @JvmField val shuffle: Boolean)
