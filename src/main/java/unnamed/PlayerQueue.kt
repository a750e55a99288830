package unnamed

/** One entry of the queue the UI shows: the player item's id and its details (title, subtitle, art). */
data class QueueItem(@JvmField val id: String, @JvmField val details: Any?)

/** The error the UI shows for a failed playback: its message. */
data class PlaybackErrorInfo(@JvmField val message: String)
