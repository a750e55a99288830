package unnamed

/** What an attached player reports to the widgets: the current title and its play, shuffle and repeat modes. */
data class PlayerSnapshot(
    @JvmField val title: String?,
    @JvmField val playing: Boolean,
    @JvmField val shuffle: Boolean,
    @JvmField val repeat: RepeatSetting,
)
