package unnamed

/** A favorites backup operation: saving the favorites to a file, or restoring them from one. */
enum class ExportContract {
    EXPORT,
    RESTORE,
}
