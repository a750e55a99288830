package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The stored settings as the player and the widget read them: [flow] (and [playbackSettings]) the
 * repeat/shuffle modes from the settings store, [service] the default play length and fade.
 */
class PreferencesRepository(keys: SettingKeys) {
    @JvmField val flow: FlowSource<PlaybackMode?> = FlowSource.of(PlaybackStore(keys).playbackSettings)
    val playbackSettings: FlowSource<PlaybackMode?> get() = flow
    @JvmField val service = TimingSettings()

    /** The default timing; null until one is stored, when PlaybackProgress's defaults apply. */
    class TimingSettings {
        @JvmField val playbackState = MutableStateFlow<PlaybackProgress?>(null)
    }
}
