package unnamed

import com.prirelin.retrotunes.RetroTunesApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * The app's startup work on two objects, chosen by kind: 25 starts from the language kept in the
 * settings store and keeps the application's language in step with the one chosen in the app
 * (LocaleStore), for the application and its resources.
 * Run as a Runnable (kind 2) it readies the logging backend off the main thread.
 */
class InitTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any?, Runnable {

    constructor(kind: Byte) : this(null, null, null, kind)

    override fun run() {
        LoggerProvider.getLogger("io.ktor")
    }

    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            25 -> {
                val app = second as RetroTunesApplication
                // The language chosen last is kept in the settings store.
                val keys = (first as ObjectGraph).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingKeys::class.java), null, null) as SettingKeys
                val stored = (keys.store.data.first() as? SettingsEditor)?.get(SettingsViewModel.LANGUAGE) as String?
                if (stored != null) LocaleStore.localeState.compareAndSet(null, java.util.Locale.forLanguageTag(stored))
                LocaleStore.localeState.collect { chosen ->
                    val language = (chosen as? java.util.Locale)?.toLanguageTag() ?: chosen?.toString()
                    app.language = language
                    LocaleManager.apply(language)
                    FlowHolder.sharedFlow.value = (chosen as? java.util.Locale ?: java.util.Locale.getDefault()).language
                }
            }
            else -> (first as StartupHelper).run(second as ObjectGraph)
        }
        return Unit
    }
}
