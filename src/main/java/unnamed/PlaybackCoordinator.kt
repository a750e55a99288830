package unnamed

/**
 * The artwork-fetch collaborators, created at start (RetroTunesApplication resolves it): the
 * catalog, the settings, the fetched-artwork folder, the thumbnail lookup, the download of a found
 * picture, the chosen language, the catalog refresh that shows new pictures, and the app scope.
 */
class PlaybackCoordinator(
    @JvmField val music: MusicRepository,
    @JvmField val settings: SettingKeys,
    @JvmField val pictures: PackageIndex,
    @JvmField val thumbnails: HttpRequest,
    @JvmField val download: Any?,
    @JvmField val language: SharedFlowSource,
    @JvmField val refresh: suspend () -> Unit,
    @JvmField val scope: CoroutineScope,
)
