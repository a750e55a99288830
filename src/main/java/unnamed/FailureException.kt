package unnamed

/** A playlist operation failed for a reason the screen can name directly. */
class FailureException(@JvmField val reason: ImportFailureReason, message: String?) : Exception(message)
