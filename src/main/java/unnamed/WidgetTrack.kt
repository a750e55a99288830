package unnamed

/** The track a widget shows: its title, the game it comes from, one more line, and its artwork uri. */
data class WidgetTrack(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val extra: String?,
    @JvmField val artwork: String?,
)
