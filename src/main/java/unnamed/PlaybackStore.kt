package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The stored repeat and shuffle modes, kept in the settings store: the player saves its modes here,
 * and the widget reads and toggles them while no player is attached.
 */
class PlaybackStore(private val keys: SettingKeys) : ResultLoader {

    /** The stored modes, then each change (off and unshuffled until something is stored). */
    val playbackSettings: Flow<PlaybackMode?> = keys.store.data.map { prefs ->
        val stored = prefs as? SettingsEditor
        PlaybackMode(
            RepeatSetting.entries.firstOrNull { it.name == stored?.get(REPEAT) } ?: RepeatSetting.OFF,
            stored?.get(SHUFFLE) == true,
        )
    }

    suspend fun save(mode: PlaybackMode) {
        keys.store.edit { it.set(REPEAT, mode.repeatMode.name); it.set(SHUFFLE, mode.shuffle) }
    }

    suspend fun setShuffle(enabled: Boolean) {
        keys.store.edit { it.set(SHUFFLE, enabled) }
    }

    suspend fun setRepeat(mode: RepeatSetting) {
        keys.store.edit { it.set(REPEAT, mode.name) }
    }

    override suspend fun loadModes(): LoadResult {
        val mode = playbackSettings.first()
        val repeat = when (mode?.repeatMode) {
            RepeatSetting.ONE -> QueueRepeatMode.ONE
            RepeatSetting.ALL -> QueueRepeatMode.ALL
            else -> QueueRepeatMode.OFF
        }
        return object : LoadResult {
            override val status: Enum<*> = repeat
            override val value: Any? = mode?.shuffle == true
        }
    }

    companion object {
        val REPEAT = PreferenceKey("repeat_mode")
        val SHUFFLE = PreferenceKey("shuffle_enabled")
    }
}
