package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The stored settings as the player and the widget read them: [flow] (and [playbackSettings]) the
 * repeat/shuffle modes from the settings store, [service] the default play length and fade (read from the
 * settings store when made, kept there by [saveTiming]).
 */
class PreferencesRepository(private val keys: SettingKeys) {
    @JvmField val flow: FlowSource<PlaybackMode?> = FlowSource.of(PlaybackStore(keys).playbackSettings)
    val playbackSettings: FlowSource<PlaybackMode?> get() = flow
    @JvmField val service = TimingSettings()

    /** The default timing; null until one is stored, when PlaybackProgress's defaults apply. */
    class TimingSettings {
        @JvmField val playbackState = MutableStateFlow<PlaybackProgress?>(null)
    }

    init {
        CoroutineScope(Dispatchers.IO).launch {
            val stored = keys.store.data.first() as? SettingsEditor
            val length = stored?.get(TRACK_LENGTH) as? Long
            val fade = stored?.get(FADE) as? Long
            if (length != null && fade != null) service.playbackState.compareAndSet(null, PlaybackProgress(length, fade))
        }
    }

    /** Sets the default timing and keeps it in the settings store. */
    suspend fun saveTiming(timing: PlaybackProgress) {
        service.playbackState.value = timing
        keys.store.edit { it.set(TRACK_LENGTH, timing.position); it.set(FADE, timing.duration) }
    }

    companion object {
        @JvmField val TRACK_LENGTH = PreferenceKey("track_length_ms")
        @JvmField val FADE = PreferenceKey("fade_ms")
    }
}
