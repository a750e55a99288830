package unnamed

/** A favorites backup operation failed for a reason settings can name. */
class ExportException(@JvmField val kind: FailureKind, message: String?, cause: Throwable? = null) : Exception(message, cause)
