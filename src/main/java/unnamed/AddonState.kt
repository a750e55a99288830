package unnamed

/**
 * One add-on as the settings screen shows it: install status, last error, sizes, bytes downloaded
 * and install progress. The static copy is the form the Java callers use: each set bit of mask
 * keeps the field of [state] at that position instead of the given value.
 */
data class AddonState(
    @JvmField val id: String,
    val status: InstallStatus?,
    val error: InstallError?,
    val downloadSize: Long?,
    val installSize: Long?,
    val downloadedBytes: Long,
    val progress: Float?,
) {
    companion object {
        @JvmStatic
        fun copy(
            state: AddonState, status: InstallStatus?, error: InstallError?, downloadSize: Long?,
            installSize: Long?, downloaded: Long, progress: Float?, mask: Int,
        ) = AddonState(
            state.id,
            if (mask and 2 != 0) state.status else status,
            if (mask and 4 != 0) state.error else error,
            if (mask and 8 != 0) state.downloadSize else downloadSize,
            if (mask and 16 != 0) state.installSize else installSize,
            if (mask and 32 != 0) state.downloadedBytes else downloaded,
            if (mask and 64 != 0) state.progress else progress,
        )
    }
}

/** Whether an add-on is installed, being installed, or not. */
enum class InstallStatus { NOT_INSTALLED, INSTALLING, INSTALLED }

typealias AddonStatus = InstallStatus

/** Why installing or removing an add-on failed. */
enum class InstallError {
    UNAVAILABLE, CONNECTION, NEEDS_UPDATE, STORAGE_UNAVAILABLE, NO_SPACE, INTERRUPTED, DAMAGED, NOT_REMOVED
}
