package unnamed

/**
 * A favorites backup or document write failed for a reason settings can name: an IOException, so
 * a document write (StorageWriteCoroutine kind 2) passes it on before its other I/O failures.
 */
class ExportException(@JvmField val kind: FailureKind, message: String?, cause: Throwable? = null) : java.io.IOException(message, cause)
