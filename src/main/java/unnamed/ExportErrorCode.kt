package unnamed

/** Why reading or writing a playlist document failed. */
enum class ExportErrorCode {
    INVALID_URI,
    INVALID_TRACK_ID,
    PERMISSION_DENIED,
    NO_FILE_MANAGER,
    NO_STORAGE,
    IO_ERROR,
}
