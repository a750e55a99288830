package unnamed

/**
 * What the now-playing widgets draw: the current track (null when nothing is queued), the repeat
 * and shuffle modes, whether the track is a favorite, and the frame and font the card uses (null:
 * the default ones).
 */
data class WidgetState(
    @JvmField val info: WidgetTrack?,
    @JvmField val playing: Boolean,
    @JvmField val repeatMode: RepeatSetting,
    @JvmField val shuffled: Boolean,
    @JvmField val favorite: Boolean,
    @JvmField val frameSpec: String? = null,
    @JvmField val fontSpec: String? = null,
)
