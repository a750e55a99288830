package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** What the settings screen asks for (SettingsPanelLambda's EventAction, ItemAction, StatusAction and StatusTask). */
interface SettingsEvent

/** Leave the settings screen (its header button); the host hears it on [SettingsViewModel.effects]. */
object CloseSettingsEvent : SettingsEvent

/** Fetch pictures for the games, or not. */
class FetchPicturesEvent(@JvmField val enabled: Boolean) : SettingsEvent

/** Send crash reports, or not. */
class CrashReportingEvent(@JvmField val enabled: Boolean) : SettingsEvent

/** Show the app in this language; null follows the system's. */
class LanguageEvent(@JvmField val option: ThemeOption?) : SettingsEvent

/** Show the app in this colour theme. */
class ThemeEvent(@JvmField val mode: ThemeMode) : SettingsEvent

/** Remove an imported music file. */
class RemoveFileEvent(@JvmField val name: String) : SettingsEvent

/** A longer (or shorter) default play length, for tracks that give none: 30 s steps from 30 s to 10 min. */
class TrackLengthEvent(@JvmField val longer: Boolean) : SettingsEvent

/** A longer (or shorter) fade at the end of a track: 1 s steps from none to 20 s. */
class FadeEvent(@JvmField val longer: Boolean) : SettingsEvent

/** Back the favorites up (true) or restore them from a backup (false): the host picks the document. */
class BackupEvent(@JvmField val save: Boolean) : SettingsEvent

/**
 * The settings screen's model: its state joins the stored preferences (fetch pictures, crash reports, theme), the
 * add-ons the add-on manager knows, the imported music files, the language the app shows (LocaleStore) and the
 * favorites (their number), the favorites backup running and its last outcome ([backups]) and the default play length and
 * fade ([timing], which the player reads);
 * onEvent stores a change, installs or removes an add-on, removes an imported file, or hands a request the host must
 * answer to [effects].
 */
class SettingsViewModel @JvmOverloads constructor(
    private val keys: SettingKeys,
    private val addonManager: AddonManager?,
    favorites: NetworkSource? = null,
    private val files: MusicFileLoader? = null,
    private val timing: PreferencesRepository? = null,
    backups: PlaybackRepository? = null,
) : ViewModelBase() {

    /** Requests for the host: CloseSettingsEvent, BackupEvent. */
    val effects: SharedFlow<SettingsEvent> = MutableSharedFlow(extraBufferCapacity = 8)

    val state: StateFlow<SettingsState> = combine(
        keys.store.data,
        addonManager?.addons ?: flowOf(emptyList()),
        LocaleStore.localeState,
        files?.files ?: flowOf(emptyList()),
        // 0 until the user's favorites are read, so the rest shows at once.
        (favorites?.let { combine(it.favoriteGameIds(), it.favoriteTrackIds()) { games, tracks -> games.size + tracks.size } } ?: flowOf(0))
            .onStart { emit(0) },
    ) { prefs, addons, locale, imported, count ->
        val stored = prefs as? SettingsEditor
        val tag = (locale as? java.util.Locale)?.toLanguageTag() ?: locale?.toString()
        SettingsState(
            addons, imported.map { PackageInfo(it.name) }, stored?.get(FETCH_PICTURES) != false, stored?.get(CRASH_REPORTING) == true,
            ThemeOption.ALL.firstOrNull { it.tag == tag },
            ThemeMode.entries.firstOrNull { it.name == stored?.get(SettingKeys.THEME_MODE) } ?: ThemeMode.SYSTEM, null, null, count,
        )
    }.combine(backups?.let { combine(it.exportRequest, it.exportProgress, ::Pair) } ?: flowOf(Pair(null, null))) { s, (request, result) ->
        // The backup running now and the last one's outcome.
        val operation = when (request) { ExportContract.EXPORT -> Operation.SAVING; ExportContract.RESTORE -> Operation.RESTORING; null -> null }
        SettingsState(s.addons, s.packages, s.enabled, s.expanded, s.selectedType, s.theme, operation, result, s.count, s.timing)
    }.combine(timing?.service?.playbackState ?: flowOf(null)) { state, progress ->
        state.withTiming(progress ?: PlaybackProgress())
    }.stateIn(scope, SharingStarted.Eagerly, SettingsState(emptyList(), emptyList(), true, false, null, ThemeMode.SYSTEM, null, null, 0))

    fun onEvent(event: Any?) {
        when (event) {
            is FetchPicturesEvent -> scope.launch { keys.store.edit { it.set(FETCH_PICTURES, event.enabled) } }
            is CrashReportingEvent -> scope.launch { keys.store.edit { it.set(CRASH_REPORTING, event.enabled) } }
            // The theme is stored by its name (SuspendTask2 10).
            is ThemeEvent -> scope.launch { keys.store.edit { ContextRunner.invokeBlock(SuspendTask2(event.mode, null, 10.toByte()), it) } }
            // Applied at once (the screens read it again), and kept for the next start (InitTask 25); none follows the system.
            is LanguageEvent -> {
                val tag = event.option?.tag
                LocaleManager.apply(tag)
                LocaleStore.localeState.value = tag?.let { java.util.Locale.forLanguageTag(it) }
                scope.launch { keys.store.edit { if (tag == null) it.remove(LANGUAGE) else it.set(LANGUAGE, tag) } }
            }
            is StartEvent -> addonManager?.let { scope.launch { NamedActionContinuation(1, it, event.id).invoke() } }
            is StopEvent -> addonManager?.let { scope.launch { NamedActionContinuation(3, it, event.id).invoke() } }
            is RemoveFileEvent -> scope.launch { files?.deleteFile(event.name) }
            is TrackLengthEvent -> timing?.let { t ->
                val now = t.service.playbackState.value ?: PlaybackProgress()
                val next = PlaybackProgress((now.position + if (event.longer) 30_000L else -30_000L).coerceIn(30_000L, 600_000L), now.duration)
                t.service.playbackState.value = next
                scope.launch { t.saveTiming(next) }
            }
            is FadeEvent -> timing?.let { t ->
                val now = t.service.playbackState.value ?: PlaybackProgress()
                val next = PlaybackProgress(now.position, (now.duration + if (event.longer) 1_000L else -1_000L).coerceIn(0L, 20_000L))
                t.service.playbackState.value = next
                scope.launch { t.saveTiming(next) }
            }
            is SettingsEvent -> (effects as MutableSharedFlow<SettingsEvent>).tryEmit(event)
        }
    }

    companion object {
        @JvmField val FETCH_PICTURES = PreferenceKey("fetch_pictures")
        @JvmField val CRASH_REPORTING = PreferenceKey("crash_reporting")
        /** The language chosen in the app (a tag of ThemeOption), absent while it follows the system's. */
        @JvmField val LANGUAGE = PreferenceKey("language")
    }
}
