package unnamed

/** One event for the screen, numbered so that two equal events are still told apart. */
data class EventEnvelope(@JvmField val id: Int, @JvmField val event: ExportEvent)
