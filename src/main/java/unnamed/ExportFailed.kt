package unnamed

/** A playlist export or import failed for a reason the screen names. */
data class ExportFailed(@JvmField val reason: ImportFailureReason) : ExportEvent
