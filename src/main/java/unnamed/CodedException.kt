package unnamed

/** A playlist document could not be read or written, with the code of the failure. */
class CodedException(@JvmField val code: ExportErrorCode, message: String?, cause: Throwable? = null) : Exception(message, cause)
